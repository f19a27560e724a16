/*
 * Gives tag definition objects in the filterable workbench adapter a fixed default icon and a
 * fixed greyed icon, both fetched through ImageHelper by ImageConstants keys.
 */
package de.vw.exam.client.common.adapter.workbench;

import de.vw.exam.client.common.adapter.AbstractFilterableWorkbenchAdapter;
import de.vw.exam.client.utilities.util.image.ImageConstants;
import de.vw.exam.client.utilities.util.image.ImageHelper;

import org.eclipse.jface.resource.ImageDescriptor;

/**
 * Workbench Adapter for the TagDefinitionTO-Object
 */
public class TagDefinitionWorkbenchAdapter extends AbstractFilterableWorkbenchAdapter {

	@Override
	protected ImageDescriptor getDefaultImageDescriptor(Object object) {
		return ImageHelper.getImageDescriptor(ImageConstants.TAGDEFINITION);
	}

	/**
	 * The argument is not read, so the greyed image is the same for every tag definition.
	 */
	@Override
	public ImageDescriptor getGreyedImageDescriptor(Object object) {
		return ImageHelper.getImageDescriptor(ImageConstants.TAGDEFINITION_CUT);
	}
}
