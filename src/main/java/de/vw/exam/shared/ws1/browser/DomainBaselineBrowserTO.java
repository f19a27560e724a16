package de.vw.exam.shared.ws1.browser;

import de.vw.exam.shared.ws1.base.DomainBaselineTO;

/** A baseline as the browser shows it. */
public class DomainBaselineBrowserTO extends DomainBaselineTO {

	private static final long serialVersionUID = 1L;
}
