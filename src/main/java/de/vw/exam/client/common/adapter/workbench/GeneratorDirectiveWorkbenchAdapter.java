/*
 * Supplies the icons for generator directives: the generator-directive image normally, and a cut
 * image in the greyed state; all other behaviour is inherited from AttachmentWorkbenchAdapter.
 */
package de.vw.exam.client.common.adapter.workbench;

import de.vw.exam.client.utilities.util.image.ImageConstants;
import de.vw.exam.client.utilities.util.image.ImageHelper;

import org.eclipse.jface.resource.ImageDescriptor;

public class GeneratorDirectiveWorkbenchAdapter extends
        AttachmentWorkbenchAdapter {

    @Override
    protected ImageDescriptor getDefaultImageDescriptor(Object object) {
        return ImageHelper
                .getImageDescriptor(ImageConstants.GENERATORDIRECTIVE);
    }

    @Override
    public ImageDescriptor getGreyedImageDescriptor(Object object) {
        // Uses the attachment cut image, not a directive-specific one, so greyed directives look
        // the same as greyed attachments.
        return ImageHelper.getImageDescriptor(ImageConstants.ATTACHMENT_CUT);
    }
}
