package de.vw.exam.client.common.adapter.workbench;

import de.vw.exam.client.common.adapter.ConfigObjectWorkbenchAdapter;
import de.vw.exam.client.utilities.util.image.ImageConstants;
import de.vw.exam.client.utilities.util.image.ImageHelper;
import de.vw.exam.shared.ws1.base.ModelConfigurationTO;

import org.eclipse.jface.resource.ImageDescriptor;

/**
 * Workbench Adapter for Model Configs.
 * 
 */
public class ModelConfigWorkbenchAdapter extends ConfigObjectWorkbenchAdapter {

    /**
     * Return a image descriptor for the Model Config.
     * 
     * @see org.eclipse.ui.model.IWorkbenchAdapter#getImageDescriptor(Object)
     */
    @Override
    public ImageDescriptor getImageDescriptor(final Object object) {
        // The icon only differentiates between visible and invisible configs.
        ModelConfigurationTO cfg = (ModelConfigurationTO) object;
        if (!cfg.isVisible()) {
            return ImageHelper.getImageDescriptor(ImageConstants.INVISIBLE);
        }
        return ImageHelper.getImageDescriptor(ImageConstants.MODEL_CONFIG);
    }

    /**
     * @see de.vw.exam.client.common.adapter.ConfigObjectWorkbenchAdapter#getLabel(java.lang.Object)
     */
    @Override
    public String getLabel(final Object o) {
        if (o instanceof ModelConfigurationTO) {
            return ((ModelConfigurationTO) o).getName();
        }
        return "";
    }

}
