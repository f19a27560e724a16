/*
 * Gives attachment nodes the platform icon for their file type when ImageHelper has one, and a
 * fixed attachment icon otherwise. Attached files are labelled with their display name followed by
 * their file extension.
 */
package de.vw.exam.client.common.adapter.workbench;

import de.vw.exam.client.common.adapter.AbstractFilterableWorkbenchAdapter;
import de.vw.exam.client.utilities.util.file.FileTools;
import de.vw.exam.client.utilities.util.image.ImageConstants;
import de.vw.exam.client.utilities.util.image.ImageHelper;
import de.vw.exam.shared.ws1.base.AttachedFileTO;
import de.vw.exam.shared.ws1.base.AttachmentTO;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;

/**
 * Workbench adapter for attachments. The platform icon of the file type is used
 * where available.
 * 
 *
 */
public class AttachmentWorkbenchAdapter extends AbstractFilterableWorkbenchAdapter {

	@Override
	protected ImageDescriptor getDefaultImageDescriptor(Object object) {
		ImageDescriptor platformImage = getPlatformImage(object);
		if (platformImage != null)
			return platformImage;
		
		return ImageHelper.getImageDescriptor(ImageConstants.ATTACHMENT);
	}

	@Override
	public ImageDescriptor getGreyedImageDescriptor(Object object) {
		// The platform icon is returned unchanged here as well, so the normal and greyed states
		// differ only in the fallback icon.
		ImageDescriptor platformImage = getPlatformImage(object);
		if (platformImage != null)
			return platformImage;
		
		return ImageHelper.getImageDescriptor(ImageConstants.ATTACHMENT_CUT);
	}

	private static ImageDescriptor getPlatformImage(Object object) {
		AttachmentTO att = (AttachmentTO) object;
		Image image = ImageHelper.getIcon(att.getFileType());
		// A null icon makes both callers fall back to their own constant.
		if (image != null)
			return ImageDescriptor.createFromImage(image);
		
		return null;
	}
	
	@Override
	public String getLabel(Object o) {
		if (o instanceof AttachedFileTO) {
			AttachedFileTO att = (AttachedFileTO) o;
			String name = att.getName().getDisplayText();
			
			String type = att.getFileType();
			String dotExt = FileTools.formatFileExtension(type, false);
			// The formatted extension is appended straight after the display name, and only when
			// formatFileExtension returns a non-empty string.
			if (!dotExt.isEmpty())
				name += dotExt;
			
			return name;
		}

		// Objects other than AttachedFileTO keep the inherited label.
		return super.getLabel(o);
	}
}
