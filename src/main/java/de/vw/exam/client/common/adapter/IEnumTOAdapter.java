package de.vw.exam.client.common.adapter;

import de.vw.exam.shared.ws1.base.EnumTO;

/**
 * Interface definition for an adapter transforming an object to an
 * {@link EnumTO}.
 * 
 */
public interface IEnumTOAdapter {

	/**
	 * Transforms an object to an {@link EnumTO}.
	 * 
	 * @param o
	 *            Object to transform to an {@link EnumTO}.
	 * * @return the {@link EnumTO} representation of object
	 */
	EnumTO adaptToEnumTO(Object o);
}
