package de.vw.exam.client.common.adapter;

import de.vw.exam.shared.ws1.base.ClassificationDimensionTO;

/**
 * Interface definition for an adapter transforming an object to an
 * {@link ClassificationDimensionTO}.
 * 
 */
public interface IClassificationDimensionTOAdapter {

	/**
	 * Transforms an object to an {@link ClassificationDimensionTO}.
	 * 
	 * @param o
	 *            Object to transform to an {@link ClassificationDimensionTO}.
	 * * @return the {@link ClassificationDimensionTO} representation of object
	 */
	ClassificationDimensionTO adaptToClassificationDimensionTO(Object o);
}
