package de.vw.exam.client.common.adapter;

import de.vw.exam.shared.ws1.base.InterfaceTO;

/**
 * Interface definition for an adapter transforming an object to an
 * {@link InterfaceTO}.
 * 
 */
public interface IInterfaceTOAdapter {

	/**
	 * Transforms an object to an {@link InterfaceTO}.
	 * 
	 * @param o
	 *            Object to transform to an {@link InterfaceTO}.
	 * * @return the {@link InterfaceTO} representation of object
	 */
	InterfaceTO adaptToInterfaceTO(Object o);
}
