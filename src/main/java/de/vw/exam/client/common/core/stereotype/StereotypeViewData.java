package de.vw.exam.client.common.core.stereotype;

import org.eclipse.jface.resource.ImageDescriptor;

/** How the elements of a stereotype are shown. */
public class StereotypeViewData {

	private final ImageDescriptor icon;

	public StereotypeViewData(ImageDescriptor icon) {
		this.icon = icon;
	}

	/** @return the icon of the stereotype's elements, may be <code>null</code>. */
	public ImageDescriptor getIcon() {
		return icon;
	}
}
