package de.vw.exam.client.common.adapter;

import de.vw.exam.shared.ws1.base.ObjectTO;

/**
 * Interface definition for an adapter transforming an object to an
 * {@link ObjectTO}.
 * 
 */
public interface IObjectTOAdapter {

	/**
	 * Transforms an object to an {@link ObjectTO}.
	 * 
	 * @param o
	 *            Object to transform to an {@link ObjectTO}.
	 * @return the {@link ObjectTO} representation of object
	 */
	ObjectTO adapt(Object o);
}
