/*
 * Carries, besides the browser element's data, the direction in which an argument is passed.
 */
package de.vw.exam.shared.ws1.base;

import de.vw.exam.shared.ws1.basetypes.ArgumentMechanism;
import de.vw.exam.shared.ws1.browser.BrowserElementTO;

/** Transfer object of an argument of an operation. */
public class ArgumentTO extends BrowserElementTO {

	private static final long serialVersionUID = 1L;

	/**
	 * Null until set; there is no default direction.
	 */
	private ArgumentMechanism mechanism;

	public ArgumentMechanism getMechanism() {
		return mechanism;
	}

	public void setMechanism(ArgumentMechanism mechanism) {
		this.mechanism = mechanism;
	}
}
