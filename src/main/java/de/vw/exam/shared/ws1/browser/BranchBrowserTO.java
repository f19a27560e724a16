package de.vw.exam.shared.ws1.browser;

import de.vw.exam.shared.ws1.base.BranchTO;

/** A branch as the browser shows it. */
public class BranchBrowserTO extends BranchTO {

	private static final long serialVersionUID = 1L;
}
