package de.vw.exam.shared.common.types;

/** A boolean that an inner class or another thread can set. */
public class BooleanByRef {

	/**
	 * Volatile, so a value set in one thread is seen by toBoolean in another.
	 */
	private volatile boolean value;

	public BooleanByRef(boolean value) {
		this.value = value;
	}

	public void set(boolean value) {
		this.value = value;
	}

	public boolean toBoolean() {
		return value;
	}
}
