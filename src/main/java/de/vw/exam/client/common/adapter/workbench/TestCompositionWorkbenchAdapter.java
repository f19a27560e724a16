/*
 * Gives test composition objects in the filterable workbench adapter a fixed default icon and a
 * fixed greyed icon, both looked up through ImageHelper.
 */
package de.vw.exam.client.common.adapter.workbench;

import de.vw.exam.client.common.adapter.AbstractFilterableWorkbenchAdapter;
import de.vw.exam.client.utilities.util.image.ImageConstants;
import de.vw.exam.client.utilities.util.image.ImageHelper;

import org.eclipse.jface.resource.ImageDescriptor;

/**
 * Workbench Adapter for the TestCompositionTO-Object
 */
public class TestCompositionWorkbenchAdapter extends AbstractFilterableWorkbenchAdapter {
	/**
	 * Neither override inspects its argument, so the icon depends only on which adapter handles
	 * the object.
	 */
	@Override
	protected ImageDescriptor getDefaultImageDescriptor(Object object) {
		return ImageHelper.getImageDescriptor(ImageConstants.TESTCOMPOSITION);
	}

	@Override
	public ImageDescriptor getGreyedImageDescriptor(Object object) {
		return ImageHelper.getImageDescriptor(ImageConstants.TESTCOMPOSITION_CUT);
	}
}
