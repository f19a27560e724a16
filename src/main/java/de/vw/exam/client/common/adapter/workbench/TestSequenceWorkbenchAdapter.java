/*
 * Gives test sequence objects in the filterable workbench adapter a fixed default icon and a fixed
 * greyed icon, both looked up through ImageHelper.
 */
package de.vw.exam.client.common.adapter.workbench;

import de.vw.exam.client.common.adapter.AbstractFilterableWorkbenchAdapter;
import de.vw.exam.client.utilities.util.image.ImageConstants;
import de.vw.exam.client.utilities.util.image.ImageHelper;

import org.eclipse.jface.resource.ImageDescriptor;

/**
 * Workbench Adapter for the TestSequenceTO-Object
 */
public class TestSequenceWorkbenchAdapter extends AbstractFilterableWorkbenchAdapter {

	@Override
	protected ImageDescriptor getDefaultImageDescriptor(Object object) {
		return ImageHelper.getImageDescriptor(ImageConstants.TEST_SEQUENCE);
	}

	/**
	 * As with the default image, the argument is ignored, so all test sequences share one greyed
	 * image.
	 */
	@Override
	public ImageDescriptor getGreyedImageDescriptor(Object object) {
		return ImageHelper.getImageDescriptor(ImageConstants.TEST_SEQUENCE_CUT);
	}

}
