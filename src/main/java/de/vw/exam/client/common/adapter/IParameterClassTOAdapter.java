package de.vw.exam.client.common.adapter;

import de.vw.exam.shared.ws1.base.ParameterClassTO;

/**
 * Interface definition for an adapter transforming an object to an
 * {@link ParameterClassTO}.
 * 
 */
public interface IParameterClassTOAdapter {

	/**
	 * Transforms an object to an {@link ParameterClassTO}.
	 * 
	 * @param o
	 *            Object to transform to an {@link ParameterClassTO}.
	 * * @return the {@link ParameterClassTO} representation of object
	 */
	ParameterClassTO adaptToParameterClassTO(Object o);
}
