package de.vw.exam.shared.ws1.browser;

import de.vw.exam.shared.ws1.base.ObjectTO;

/** Transfer object of a configuration object as the browser shows it. */
public class BrowserObjectTO extends ObjectTO {

	private static final long serialVersionUID = 1L;

	private String name;
	private boolean visible = true;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}
}
