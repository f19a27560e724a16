package de.vw.exam.client.common.adapter;

import de.vw.exam.shared.ws1.base.ParameterSetTO;

/**
 * Interface definition for an adapter transforming an object to an
 * {@link ParameterSetTO}.
 * 
 */
public interface IParameterSetTOAdapter {

	/**
	 * Transforms an object to an {@link ParameterSetTO}.
	 * 
	 * @param o
	 *            Object to transform to an {@link ParameterSetTO}.
	 * * @return the {@link ParameterSetTO} representation of object
	 */
	ParameterSetTO adaptToParameterSetTO(Object o);
}
