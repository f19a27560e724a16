package de.vw.exam.client.common.adapter;

import de.vw.exam.shared.ws1.base.ShortnameTO;

/**
 * Interface definition for an adapter transforming an object to an
 * {@link ShortnameTO} which contains Long and Short name information for an
 * element.
 * 
 */
public interface IShortNameTOAdapter {

	/**
	 * Transforms an object to an {@link ShortnameTO}.
	 * 
	 * @param o
	 *            Object to transform to an {@link ShortnameTO}.
	 *            * @return the {@link ShortnameTO} representation of object
	 */
	ShortnameTO adaptToShortNameTO(Object o);
}
