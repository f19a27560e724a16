package de.vw.exam.client.common.adapter;

import de.vw.exam.shared.ws1.base.OperationTO;

/**
 * Interface definition for an adapter transforming an object to an
 * {@link OperationTO}.
 * 
 */
public interface IOperationTOAdapter {

	/**
	 * Transforms an object to an {@link OperationTO}.
	 * 
	 * @param o
	 *            Object to transform to an {@link OperationTO}.
	 * * @return the {@link OperationTO} representation of object
	 */
	OperationTO adaptToOperationTO(Object o);
}
