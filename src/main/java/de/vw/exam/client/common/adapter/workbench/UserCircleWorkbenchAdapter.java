/*
 * Presents user circles in the admin object workbench adapter with a fixed icon and, for
 * UserCircleTO objects, their name as the label.
 */
package de.vw.exam.client.common.adapter.workbench;

import de.vw.exam.client.common.adapter.AdminObjectWorkbenchAdapter;
import de.vw.exam.client.utilities.util.image.ImageConstants;
import de.vw.exam.client.utilities.util.image.ImageHelper;
import de.vw.exam.shared.ws1.base.UserCircleTO;

import org.eclipse.jface.resource.ImageDescriptor;

/**
 * Adapter for {@link UserCircleTO}-objects.
 */
public class UserCircleWorkbenchAdapter extends AdminObjectWorkbenchAdapter {

	/**
	 * The argument is not inspected, so any object passed here gets the user circle icon.
	 */
	public ImageDescriptor getImageDescriptor(Object object) {
		return ImageHelper.getImageDescriptor(ImageConstants.USER_CIRCLE);
	}

	/**
	 * Returns the label to display for the object.
	 */
	public String getLabel(Object o) {
		// instanceof is false for null as well as for other types, so both get an empty label
		// instead of an exception.
		if (o instanceof UserCircleTO) {
			return ((UserCircleTO) o).getName();
		} else {
			return "";
		}
	}

}
