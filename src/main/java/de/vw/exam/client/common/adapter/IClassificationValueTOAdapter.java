package de.vw.exam.client.common.adapter;

import de.vw.exam.shared.ws1.base.ClassificationValueTO;

/**
 * Interface definition for an adapter transforming an object to an
 * {@link ClassificationValueTO}.
 * 
 */
public interface IClassificationValueTOAdapter {

	/**
	 * Transforms an object to an {@link ClassificationValueTO}.
	 * 
	 * @param o
	 *            Object to transform to an {@link ClassificationValueTO}.
	 * 
	 * @return the {@link ClassificationValueTO} representation of object
	 */
	ClassificationValueTO adaptToClassificationValueTO(Object o);
}
