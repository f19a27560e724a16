package de.vw.exam.client.common.adapter;

import de.vw.exam.shared.ws1.base.MappingVariableTO;

/**
 * Interface definition for an adapter transforming an object to an
 * {@link MappingVariableTO}.
 * 
 */
public interface IMappingVariableTOAdapter {

	/**
	 * Transforms an object to an {@link MappingVariableTO}.
	 * 
	 * @param o
	 *            Object to transform to an {@link MappingVariableTO}.
	 * * @return the {@link MappingVariableTO} representation of object
	 */
	MappingVariableTO adaptToMappingVariableTO(Object o);
}
