package de.vw.exam.client.rpc.api.exception;

/** An error that the EXAM server reports. */
public class ExamException extends Exception {

	private static final long serialVersionUID = 1L;

	public ExamException(String message) {
		super(message);
	}
}
