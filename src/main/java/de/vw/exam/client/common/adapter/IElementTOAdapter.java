package de.vw.exam.client.common.adapter;

import de.vw.exam.shared.ws1.base.ModelElementTO;

/**
 * Interface definition for an adapter transforming an object to an
 * {@link ModelElementTO}.
 * 
 */
public interface IElementTOAdapter {

	/**
	 * Transforms an object to an {@link ModelElementTO}.
	 * 
	 * @param o
	 *            Object to transform to an {@link ModelElementTO}.
	 * * @return the {@link ModelElementTO} representation of object
	 */
	ModelElementTO adapt(Object o);
}
