package de.vw.exam.shared.ws1.base;

/** Transfer object of a user circle. */
public class UserCircleTO extends AdminObjectTO {

	private static final long serialVersionUID = 1L;
}
