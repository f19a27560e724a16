package de.vw.exam.shared.ws1.base;

/** Transfer object of a user, named by the login. */
public class UserTO extends AdminObjectTO {

	private static final long serialVersionUID = 1L;
}
