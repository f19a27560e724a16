package de.vw.exam.client.common.adapter;

import de.vw.exam.shared.ws1.base.EventMappingTO;

/**
 * Interface definition for an adapter transforming an object to an
 * {@link EventMappingTO}.
 * 
 */
public interface IEventMappingTOAdapter {

	/**
	 * Transforms an object to an {@link EventMappingTO}.
	 * 
	 * @param o
	 *            Object to transform to an {@link EventMappingTO}.
	 * * @return the {@link EventMappingTO} representation of object
	 */
	EventMappingTO adaptToEventMappingTO(Object o);
}
