/*
 * Supplies the icon and display text for user objects in workbench views, choosing each by the
 * concrete transfer-object type passed in.
 */
package de.vw.exam.client.common.adapter.workbench;

import de.vw.exam.client.common.adapter.AdminObjectWorkbenchAdapter;
import de.vw.exam.client.utilities.util.image.ImageConstants;
import de.vw.exam.client.utilities.util.image.ImageHelper;
import de.vw.exam.shared.ws1.authorization.devel.UsernameUtil;
import de.vw.exam.shared.ws1.base.UserTO;
import de.vw.exam.shared.ws1.browser.UserBrowserTO;

import org.eclipse.jface.resource.ImageDescriptor;

public class UserWorkbenchAdapter extends AdminObjectWorkbenchAdapter {

    @Override
    public ImageDescriptor getImageDescriptor(Object object) {
        // Only a browser-row user flagged as an emergency user gets the special icon; any other
        // object, including null, gets the ordinary user icon.
        if(object instanceof UserBrowserTO && ((UserBrowserTO)object).isEmergencyUser()) {
            return ImageHelper.getImageDescriptor(ImageConstants.EMERGENCY_USER);
        }
        return ImageHelper.getImageDescriptor(ImageConstants.USER);
    }

    @Override
    public String getLabel(Object o) {
        // Browser rows show the full name built by the username utility, while user transfer
        // objects show their stored name.
        if (o instanceof UserBrowserTO) {
            UserBrowserTO user = (UserBrowserTO) o;
            return UsernameUtil.getFullName(user);
        }
        if (o instanceof UserTO) {
            UserTO user = (UserTO) o;
            return user.getName();
        }
        // Any other object, including null, gets an empty label rather than null.
        return "";
    }

}
