/*
 * Extends the package workbench adapter so that test logic objects show the domain test logic
 * icon.
 */
package de.vw.exam.client.common.adapter.workbench;

import de.vw.exam.client.utilities.util.image.ImageConstants;
import de.vw.exam.client.utilities.util.image.ImageHelper;

import org.eclipse.jface.resource.ImageDescriptor;

/**
 * Adapter for TestLogic-Objects
 */
public class TestLogicWorkbenchAdapter extends PackageWorkbenchAdapter {

	@Override
	protected ImageDescriptor getDefaultImageDescriptor(Object object) {
		return ImageHelper.getImageDescriptor(ImageConstants.DOMAIN_TESTLOGIC);
	}

	/**
	 * Returns the same constant as the default image, so test logic objects look identical whether
	 * greyed or not.
	 */
	@Override
	public ImageDescriptor getGreyedImageDescriptor(Object object) {
		return ImageHelper.getImageDescriptor(ImageConstants.DOMAIN_TESTLOGIC);
	}
}
