package de.vw.exam.shared.ws1.base;

/** Transfer object of an object of the administration: users, groups and circles. */
public class AdminObjectTO extends ObjectTO {

	private static final long serialVersionUID = 1L;

	private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
