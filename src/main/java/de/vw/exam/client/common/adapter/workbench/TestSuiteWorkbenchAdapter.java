/*
 * Gives test suite objects in the filterable workbench adapter a fixed default icon and a fixed
 * greyed icon, both looked up through ImageHelper.
 */
package de.vw.exam.client.common.adapter.workbench;

import de.vw.exam.client.common.adapter.AbstractFilterableWorkbenchAdapter;
import de.vw.exam.client.utilities.util.image.ImageConstants;
import de.vw.exam.client.utilities.util.image.ImageHelper;

import org.eclipse.jface.resource.ImageDescriptor;

/**
 * Workbench Adapter for the TestSuiteTO-Object
 */
public class TestSuiteWorkbenchAdapter extends AbstractFilterableWorkbenchAdapter {
	@Override
	protected ImageDescriptor getDefaultImageDescriptor(Object object) {
		return ImageHelper.getImageDescriptor(ImageConstants.TEST_SUITE);
	}

	/**
	 * The argument is ignored here as well, so every test suite gets the same greyed image.
	 */
	@Override
	public ImageDescriptor getGreyedImageDescriptor(Object object) {
		return ImageHelper.getImageDescriptor(ImageConstants.TEST_SUITE_CUT);
	}
}
