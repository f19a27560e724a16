package de.vw.exam.shared.ws1.base;

/** Transfer object of a user group. */
public class UserGroupTO extends AdminObjectTO {

	private static final long serialVersionUID = 1L;
}
