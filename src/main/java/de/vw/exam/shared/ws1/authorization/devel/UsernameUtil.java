package de.vw.exam.shared.ws1.authorization.devel;

import de.vw.exam.shared.common.util.StringUtil;
import de.vw.exam.shared.ws1.browser.UserBrowserTO;

/** Display names of users. */
public final class UsernameUtil {

	private UsernameUtil() {
	}

	/** @return "first last (login)", or the login alone if the user has no first and last name. */
	public static String getFullName(UserBrowserTO user) {
		String fullName = ((StringUtil.isEmpty(user.getFirstName()) ? "" : user.getFirstName()) + " "
				+ (StringUtil.isEmpty(user.getLastName()) ? "" : user.getLastName())).trim();
		return fullName.isEmpty() ? user.getName() : fullName + " (" + user.getName() + ")";
	}
}
