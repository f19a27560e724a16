package de.vw.exam.client.common.adapter;

import de.vw.exam.shared.ws1.base.AttachedFileTO;

/**
 * Interface definition for an adapter transforming an object to an
 * {@link AttachedFileTO}.
 * 
 */
public interface IAttachedFileTOAdapter {

	/**
	 * Transforms an object to an {@link AttachedFileTO}.
	 * 
	 * @param o
	 *            Object to transform to an {@link AttachedFileTO}.
	 * 
	 * @return the {@link AttachedFileTO} representation of object
	 */
	AttachedFileTO adaptToAttachedFileTO(Object o);
}
