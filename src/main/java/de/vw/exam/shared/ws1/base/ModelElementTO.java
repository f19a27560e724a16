package de.vw.exam.shared.ws1.base;

import de.vw.exam.shared.ws1.types.NameTO;

/** Transfer object of an element of the EXAM model. */
public class ModelElementTO extends ObjectTO {

	private static final long serialVersionUID = 1L;

	private NameTO name;
	private boolean visible = true;
	private String iconStereotypeId;

	/** @return the name, may be <code>null</code>. */
	public NameTO getName() {
		return name;
	}

	public void setName(NameTO name) {
		this.name = name;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	/** @return the id of the stereotype that gives the element its icon. */
	public String getIconStereotypeId() {
		return iconStereotypeId;
	}

	public void setIconStereotypeId(String iconStereotypeId) {
		this.iconStereotypeId = iconStereotypeId;
	}
}
