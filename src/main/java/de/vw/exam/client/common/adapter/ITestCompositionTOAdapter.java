package de.vw.exam.client.common.adapter;

import de.vw.exam.shared.ws1.base.TestCompositionTO;

/**
 * Interface definition for an adapter transforming an object to an
 * {@link TestCompositionTO}.
 * 
 */
public interface ITestCompositionTOAdapter {

	/**
	 * Transforms an object to an {@link TestCompositionTO}.
	 * 
	 * @param o
	 *            Object to transform to an {@link TestCompositionTO}.
	 * * @return the {@link TestCompositionTO} representation of object
	 */
	TestCompositionTO adaptToTestCompositionTO(Object o);
}
