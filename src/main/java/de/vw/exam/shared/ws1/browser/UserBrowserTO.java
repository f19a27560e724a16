/*
 * Extends the user transfer object with the first name, last name and emergency flag that the
 * browser shows, each kept in a plain field behind a getter and setter.
 */
package de.vw.exam.shared.ws1.browser;

import de.vw.exam.shared.ws1.base.UserTO;

/** A user as the browser shows it. */
public class UserBrowserTO extends UserTO {

	private static final long serialVersionUID = 1L;

	private String firstName;
	private String lastName;
	/**
	 * Defaults to false until setEmergencyUser is called.
	 */
	private boolean emergencyUser;

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public boolean isEmergencyUser() {
		return emergencyUser;
	}

	public void setEmergencyUser(boolean emergencyUser) {
		this.emergencyUser = emergencyUser;
	}
}
