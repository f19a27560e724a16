package de.vw.exam.client.common.adapter;

import de.vw.exam.shared.ws1.base.ParameterTO;

/**
 * Interface definition for an adapter transforming an object to an
 * {@link ParameterTO}.
 * 
 */
public interface IParameterTOAdapter {

	/**
	 * Transforms an object to an {@link ParameterTO}.
	 * 
	 * @param o
	 *            Object to transform to an {@link ParameterTO}.
	 * * @return the {@link ParameterTO} representation of object
	 */
	ParameterTO adaptToParameterTO(Object o);
}
