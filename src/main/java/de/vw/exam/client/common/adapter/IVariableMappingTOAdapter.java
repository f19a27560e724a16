package de.vw.exam.client.common.adapter;

import de.vw.exam.shared.ws1.base.VariableMappingTO;

/**
 * Interface definition for an adapter transforming an object to an
 * {@link VariableMappingTO}.
 * 
 */
public interface IVariableMappingTOAdapter {

	/**
	 * Transforms an object to an {@link VariableMappingTO}.
	 * 
	 * @param o
	 *            Object to transform to an {@link VariableMappingTO}.
	 * * @return the {@link VariableMappingTO} representation of object
	 */
	VariableMappingTO adaptToVariableMappingTO(Object o);
}
