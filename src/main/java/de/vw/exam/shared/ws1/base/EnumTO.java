package de.vw.exam.shared.ws1.base;

import de.vw.exam.shared.ws1.browser.BrowserElementTO;

/** Transfer object of an enum. */
public class EnumTO extends BrowserElementTO {

	private static final long serialVersionUID = 1L;
}
