package de.vw.exam.shared.ws1.base;

import de.vw.exam.shared.ws1.browser.BrowserObjectTO;

/** Transfer object of a branch. */
public class BranchTO extends BrowserObjectTO {

	private static final long serialVersionUID = 1L;
}
