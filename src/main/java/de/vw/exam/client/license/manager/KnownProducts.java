package de.vw.exam.client.license.manager;

/** The licensed products of the EXAM client. */
public enum KnownProducts {
	VERSION_PRODUCT;
}
