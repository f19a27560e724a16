package de.vw.exam.shared.ws1.base;

import de.vw.exam.shared.ws1.browser.BrowserObjectTO;

/** Transfer object of a model configuration. */
public class ModelConfigurationTO extends BrowserObjectTO {

	private static final long serialVersionUID = 1L;
}
