package de.vw.exam.shared.ws1.base;

import de.vw.exam.shared.ws1.browser.BrowserElementTO;

/** Transfer object of a legacy admin case. */
public class LegacyAdminCaseTO extends BrowserElementTO {

	private static final long serialVersionUID = 1L;
}
