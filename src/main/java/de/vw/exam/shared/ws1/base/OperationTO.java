/*
 * Carries, besides the browser element's data, how an operation is implemented;
 * ArtificialOperationTO inherits it.
 */
package de.vw.exam.shared.ws1.base;

import de.vw.exam.shared.ws1.basetypes.ImplementationType;
import de.vw.exam.shared.ws1.browser.BrowserElementTO;

/** Transfer object of an operation. */
public class OperationTO extends BrowserElementTO {

	private static final long serialVersionUID = 1L;

	/**
	 * Null until set; neither PYTHON nor SD is assumed by default.
	 */
	private ImplementationType implementationType;

	public ImplementationType getImplementationType() {
		return implementationType;
	}

	public void setImplementationType(ImplementationType implementationType) {
		this.implementationType = implementationType;
	}
}
