package de.vw.exam.client.utilities.util.listener;

/**
 * What the client's last cut or copy action put on the clipboard: {@link #CUT}, {@link #COPY} or
 * {@link #NONE}.
 */
public final class CutCopy {

	public static final int NONE = 0;
	public static final int CUT = 1;
	public static final int COPY = 2;

	private static volatile int state = NONE;

	private CutCopy() {
	}

	public static int get() {
		return state;
	}

	public static void set(int newState) {
		state = newState;
	}
}
