package de.vw.exam.client.common.adapter;

import de.vw.exam.shared.ws1.base.MappingClassTO;

/**
 * Interface definition for an adapter transforming an object to an
 * {@link MappingClassTO}.
 * 
 */
public interface IMappingClassTOAdapter {

	/**
	 * Transforms an object to an {@link MappingClassTO}.
	 * 
	 * @param o
	 *            Object to transform to an {@link MappingClassTO}.
	 * * @return the {@link MappingClassTO} representation of object
	 */
	MappingClassTO adaptToMappingClassTO(Object o);
}
