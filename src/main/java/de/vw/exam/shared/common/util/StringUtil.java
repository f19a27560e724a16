package de.vw.exam.shared.common.util;

/** String helpers. */
public final class StringUtil {

	private StringUtil() {
	}

	/** @return whether the string is <code>null</code> or has no characters. */
	public static boolean isEmpty(String s) {
		return (s == null) || s.isEmpty();
	}
}
