/*
 * Supplies the icon and label for ReleaseConfigurationTO tree nodes and takes the rest of its
 * behaviour from ObjectWorkbenchAdapter.
 */
package de.vw.exam.client.common.adapter.vc;

import de.vw.exam.client.common.adapter.ObjectWorkbenchAdapter;
import de.vw.exam.client.utilities.util.image.ImageConstants;
import de.vw.exam.client.utilities.util.image.ImageHelper;
import de.vw.exam.shared.ws1.base.ReleaseConfigurationTO;

import org.eclipse.jface.resource.ImageDescriptor;

/**
 * This is an adapter for wrapping ReleaseConfigurationTOs to handle them like ObjectTOs for
 * content providing.
 * 
 *
 */
public class ReleaseConfigWorkbenchAdapter extends ObjectWorkbenchAdapter 
{

	@Override
	public ImageDescriptor getImageDescriptor(Object object) {
		ReleaseConfigurationTO to = (ReleaseConfigurationTO) object;
		// A hidden configuration gets the invisible icon instead of the release configuration
		// icon, so its visibility shows in the tree.
		if(!to.isVisible())
		{
			return ImageHelper.getImageDescriptor(ImageConstants.INVISIBLE);
		}
		else
		{
			return ImageHelper.getImageDescriptor(ImageConstants.RELEASE_CONFIG);
		}
		
	}
	
	@Override
	public String getLabel(Object o) {
		// Any other object gets an empty label.
		if (o instanceof ReleaseConfigurationTO) {
			return ((ReleaseConfigurationTO) o).getName();
		}
		return "";
	}
}
