package de.vw.exam.client.common.adapter;

import de.vw.exam.shared.ws1.base.ParameterTableTO;

/**
 * Interface definition for an adapter transforming an object to an
 * {@link ParameterTableTO}.
 * 
 */
public interface IParameterTableTOAdapter {

	/**
	 * Transforms an object to an {@link ParameterTableTO}.
	 * 
	 * @param o
	 *            Object to transform to an {@link ParameterTableTO}.
	 * * @return the {@link ParameterTableTO} representation of object
	 */
	ParameterTableTO adaptToParameterTableTO(Object o);
}
