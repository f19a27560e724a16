/*
 * Supplies the icons for script objects on top of the attachment workbench adapter: one default
 * image and one greyed image, each fetched through ImageHelper by a fixed ImageConstants key.
 */
package de.vw.exam.client.common.adapter.workbench;

import de.vw.exam.client.utilities.util.image.ImageConstants;
import de.vw.exam.client.utilities.util.image.ImageHelper;

import org.eclipse.jface.resource.ImageDescriptor;

/**
 * Workbench Adapter for the ScriptTO-Object
 */
public class ScriptWorkbenchAdapter extends AttachmentWorkbenchAdapter {

	@Override
	protected ImageDescriptor getDefaultImageDescriptor(Object object) {
		return ImageHelper.getImageDescriptor(ImageConstants.SCRIPT);
	}

	/**
	 * The argument is not read, so every script gets the same greyed image.
	 */
	@Override
	public ImageDescriptor getGreyedImageDescriptor(Object object) {
		return ImageHelper.getImageDescriptor(ImageConstants.SCRIPT_CUT);
	}
}
