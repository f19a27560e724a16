/*
 * Supplies the icons and label for library modules. Both images are fixed, whatever the object.
 * getLabel builds a file-style name for AttachedFileTO objects and hands any other object to the
 * superclass.
 */
package de.vw.exam.client.common.adapter.workbench;

import de.vw.exam.client.common.adapter.AbstractFilterableWorkbenchAdapter;
import de.vw.exam.client.utilities.util.file.FileTools;
import de.vw.exam.client.utilities.util.image.ImageConstants;
import de.vw.exam.client.utilities.util.image.ImageHelper;
import de.vw.exam.shared.ws1.base.AttachedFileTO;

import org.eclipse.jface.resource.ImageDescriptor;

/**
 * Workbench Adapter for LibModuleTO.
 *
 */
public class LibModuleWorkbenchAdapter extends
        AbstractFilterableWorkbenchAdapter {

    /**
     * @see de.vw.exam.client.common.adapter.AbstractFilterableWorkbenchAdapter#getDefaultImageDescriptor(java.lang.Object)
     */
    @Override
    protected ImageDescriptor getDefaultImageDescriptor(final Object object) {
        return ImageHelper.getImageDescriptor(ImageConstants.LIB_MODULE);
    }

    public ImageDescriptor getGreyedImageDescriptor(final Object object) {
        return ImageHelper
                .getImageDescriptor(ImageConstants.LIB_MODULE_CUT);
    }

    @Override
    public String getLabel(Object o) {
        if (o instanceof AttachedFileTO) {
            AttachedFileTO att = (AttachedFileTO) o;
            // Starts from the display text of the file's name; for example, name "Tools" with a
            // file type that the formatter turns into ".py" gives "Tools.py".
            String name = att.getName().getDisplayText();
            String type = att.getFileType();
            String dotExt = FileTools.formatFileExtension(type, false);
            // An empty formatted extension leaves the display name unchanged.
            if (!dotExt.isEmpty()) {
                name = name + dotExt;
            }
            return name;
        }

        // Objects that are not attached files keep the inherited label.
        return super.getLabel(o);
    }
    
    
}
