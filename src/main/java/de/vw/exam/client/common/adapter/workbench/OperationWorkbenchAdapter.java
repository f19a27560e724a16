/*
 * Chooses the operation icon from the operation's implementation type. The default and greyed
 * methods make the same three-way choice. Python operations get the Python-body image and SD
 * operations the sequence-diagram image. Any other type, or an object that is not an OperationTO,
 * gets the plain operation image. The greyed method returns the matching cut variants, so a new
 * type must be added to both methods.
 */
package de.vw.exam.client.common.adapter.workbench;

import de.vw.exam.client.common.adapter.AbstractFilterableWorkbenchAdapter;
import de.vw.exam.client.utilities.util.image.ImageConstants;
import de.vw.exam.client.utilities.util.image.ImageHelper;
import de.vw.exam.shared.ws1.base.OperationTO;
import de.vw.exam.shared.ws1.basetypes.ImplementationType;

import org.eclipse.jface.resource.ImageDescriptor;

/**
 * Workbench Adapter for OperationTO.
 * 
 */
public class OperationWorkbenchAdapter extends AbstractFilterableWorkbenchAdapter {

    /**
     * @see de.vw.exam.client.common.adapter.AbstractFilterableWorkbenchAdapter#getDefaultImageDescriptor(java.lang.Object)
     */
    @Override
    protected ImageDescriptor getDefaultImageDescriptor(final Object object) {
        
        // Objects that are not OperationTO skip the type checks and fall through to the plain
        // icon.
        if(object instanceof OperationTO){
            OperationTO op = (OperationTO)object;
            // The enum constants are compared by identity, so a null implementation type matches
            // neither branch and gets the plain icon.
            if (op.getImplementationType() == ImplementationType.PYTHON) {
                return ImageHelper.getImageDescriptor(ImageConstants.OPERATION_PY_BODY);
            }
            else if (op.getImplementationType() == ImplementationType.SD) {
                return ImageHelper.getImageDescriptor(ImageConstants.OPERATION_SEQUENCE_DIAGRAM);
            }
        }
        return ImageHelper.getImageDescriptor(ImageConstants.OPERATION);
    }

    public ImageDescriptor getGreyedImageDescriptor(final Object object) {
        // Mirrors the checks in getDefaultImageDescriptor, returning the cut image for each case,
        // with OPERATION_CUT as the fallback.
        if(object instanceof OperationTO){
            OperationTO op = (OperationTO)object;
            if (op.getImplementationType() == ImplementationType.PYTHON) {    
                return ImageHelper.getImageDescriptor(ImageConstants.OPERATION_PY_BODY_CUT);
            }
            else if (op.getImplementationType() == ImplementationType.SD) {
                return ImageHelper.getImageDescriptor(ImageConstants.OPERATION_SEQUENCE_DIAGRAM_CUT);
            }
        }
        return ImageHelper.getImageDescriptor(ImageConstants.OPERATION_CUT);
    }

    
}
