package de.vw.exam.shared.ws1.basetypes;

/** The kinds of test groups, by their display names. */
public enum TestGroupType {
	EXCEPTION("Exception");

	private final String name;

	private TestGroupType(String name) {
		this.name = name;
	}

	/** @return the display name of the group. */
	public String getName() {
		return name;
	}
}
