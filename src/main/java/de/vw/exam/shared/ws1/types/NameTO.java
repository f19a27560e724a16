/*
 * Holds a serializable display text that is fixed at construction, so a different name needs a new
 * instance.
 */
package de.vw.exam.shared.ws1.types;

import java.io.Serializable;

/** The name of a model element. */
public class NameTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String displayText;

	public NameTO(String displayText) {
		this.displayText = displayText;
	}

	public String getDisplayText() {
		return displayText;
	}
}
