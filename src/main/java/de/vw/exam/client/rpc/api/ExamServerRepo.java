package de.vw.exam.client.rpc.api;

/** Holds the client's EXAM server. */
public enum ExamServerRepo {
	INSTANCE;

	private volatile ExamServer server;

	/** @return the server, connected or not, or <code>null</code>. */
	public ExamServer get() {
		return server;
	}

	/** @return the server if it is connected, else <code>null</code>. */
	public ExamServer getSafe() {
		ExamServer s = server;
		return ((s != null) && s.isConnected()) ? s : null;
	}

	/** @return the connected server; throws an {@link IllegalStateException} if there is none. */
	public ExamServer srv() {
		ExamServer s = getSafe();
		if (s == null) {
			throw new IllegalStateException("Not connected to an EXAM server.");
		}
		return s;
	}

	public void setServer(ExamServer server) {
		this.server = server;
	}
}
