package de.vw.exam.client.common.adapter;

import de.vw.exam.shared.ws1.base.ImplementationClassTO;

/**
 * Interface definition for an adapter transforming an object to an
 * {@link ImplementationClassTO}.
 * 
 */
public interface IImplementationClassTOAdapter {

	/**
	 * Transforms an object to an {@link ImplementationClassTO}.
	 * 
	 * @param o
	 *            Object to transform to an {@link ImplementationClassTO}.
	 * * @return the {@link ImplementationClassTO} representation of object
	 */
	ImplementationClassTO adaptToImplementationClassTO(Object o);
}
