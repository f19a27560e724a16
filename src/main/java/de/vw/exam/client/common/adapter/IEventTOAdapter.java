package de.vw.exam.client.common.adapter;

import de.vw.exam.shared.ws1.base.EventTO;

/**
 * Interface definition for an adapter transforming an object to an
 * {@link EventTO}.
 * 
 */
public interface IEventTOAdapter {

	/**
	 * Transforms an object to an {@link EventTO}.
	 * 
	 * @param o
	 *            Object to transform to an {@link EventTO}.
	 * * @return the {@link EventTO} representation of object
	 */
	EventTO adaptToEventTO(Object o);
}
