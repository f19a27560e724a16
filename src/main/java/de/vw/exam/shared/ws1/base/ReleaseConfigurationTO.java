package de.vw.exam.shared.ws1.base;

import de.vw.exam.shared.ws1.browser.BrowserObjectTO;

/** Transfer object of a release configuration. */
public class ReleaseConfigurationTO extends BrowserObjectTO {

	private static final long serialVersionUID = 1L;
}
