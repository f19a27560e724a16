package de.vw.exam.shared.ws1.basetypes;

/** How an operation is implemented: a Python body or a sequence diagram. */
public enum ImplementationType {
	PYTHON, SD;
}
