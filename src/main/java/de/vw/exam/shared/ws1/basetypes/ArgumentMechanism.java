package de.vw.exam.shared.ws1.basetypes;

/** The direction in which an argument is passed. */
public enum ArgumentMechanism {
	IN, OUT, IN_OUT;
}
