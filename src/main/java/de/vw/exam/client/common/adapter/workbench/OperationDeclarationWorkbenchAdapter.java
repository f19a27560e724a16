/*
 * Supplies the normal and greyed icons for operation declaration elements, with all other
 * behaviour inherited from AbstractFilterableWorkbenchAdapter.
 */
package de.vw.exam.client.common.adapter.workbench;

import de.vw.exam.client.common.adapter.AbstractFilterableWorkbenchAdapter;
import de.vw.exam.client.utilities.util.image.ImageConstants;
import de.vw.exam.client.utilities.util.image.ImageHelper;

import org.eclipse.jface.resource.ImageDescriptor;

public class OperationDeclarationWorkbenchAdapter extends
        AbstractFilterableWorkbenchAdapter {

    /**
     * @see de.vw.exam.client.common.adapter.AbstractFilterableWorkbenchAdapter#getDefaultImageDescriptor(java.lang.Object)
     */
    @Override
    protected ImageDescriptor getDefaultImageDescriptor(final Object object) {
        // The object argument is ignored, so every operation declaration shows the
        // OPERATION_DECLARATION image.
        return ImageHelper
                .getImageDescriptor(ImageConstants.OPERATION_DECLARATION);
    }

    /**
     * The greyed look is the separate OPERATION_DECLARATION_CUT image, chosen without reference to
     * the object rather than derived from the default.
     */
    public ImageDescriptor getGreyedImageDescriptor(final Object object) {
        return ImageHelper
                .getImageDescriptor(ImageConstants.OPERATION_DECLARATION_CUT);
    }
}
