package de.vw.exam.client.common.adapter;

import de.vw.exam.shared.ws1.base.ParameterGroupTO;

/**
 * Interface definition for an adapter transforming an object to an
 * {@link ParameterGroupTO}.
 * 
 */
public interface IParameterGroupTOAdapter {

	/**
	 * Transforms an object to an {@link ParameterGroupTO}.
	 * 
	 * @param o
	 *            Object to transform to an {@link ParameterGroupTO}.
	 * * @return the {@link ParameterGroupTO} representation of object
	 */
	ParameterGroupTO adaptToParameterGroupTO(Object o);
}
