/*
 * Gives classification constraints fixed icons in place of the platform file icons used by
 * AttachmentWorkbenchAdapter. It still inherits that adapter's label rule, which appends the file
 * extension for AttachedFileTO objects.
 */
package de.vw.exam.client.common.adapter.workbench;

import de.vw.exam.client.utilities.util.image.ImageConstants;
import de.vw.exam.client.utilities.util.image.ImageHelper;

import org.eclipse.jface.resource.ImageDescriptor;

/**
 * Workbench adapter for {@link ModelElementKind#CLASSIFICATION_CONSTRAINT}.
 * 
 *
 */
public class ClassificationConstraintWorkbenchAdapter extends AttachmentWorkbenchAdapter {

	@Override
	protected ImageDescriptor getDefaultImageDescriptor(Object object) {
		return ImageHelper.getImageDescriptor(ImageConstants.CLASSIFICATION_CONSTRAINT);
	}

	@Override
	public ImageDescriptor getGreyedImageDescriptor(Object object) {
		return ImageHelper.getImageDescriptor(ImageConstants.CLASSIFICATION_CONSTRAINT_CUT);
	}

}
