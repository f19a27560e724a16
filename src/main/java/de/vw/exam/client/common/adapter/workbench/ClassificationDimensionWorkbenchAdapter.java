/*
 * Gives classification dimension nodes one fixed icon, with the matching _CUT constant as the
 * greyed image; everything else is inherited from AbstractFilterableWorkbenchAdapter.
 */
package de.vw.exam.client.common.adapter.workbench;

import de.vw.exam.client.common.adapter.AbstractFilterableWorkbenchAdapter;
import de.vw.exam.client.utilities.util.image.ImageConstants;
import de.vw.exam.client.utilities.util.image.ImageHelper;

import org.eclipse.jface.resource.ImageDescriptor;

/**
 * Workbench adapter for {@link ModelElementKind#CLASSIFICATION_DIMENSION}.
 * 
 *
 */
public class ClassificationDimensionWorkbenchAdapter extends AbstractFilterableWorkbenchAdapter {

	@Override
	protected ImageDescriptor getDefaultImageDescriptor(Object object) {
		return ImageHelper.getImageDescriptor(ImageConstants.CLASSIFICATION_DIMENSION);
	}

	@Override
	public ImageDescriptor getGreyedImageDescriptor(Object object) {
		// The greyed image is the _CUT form of the same icon, returned for every object.
		return ImageHelper.getImageDescriptor(ImageConstants.CLASSIFICATION_DIMENSION_CUT);
	}

}
