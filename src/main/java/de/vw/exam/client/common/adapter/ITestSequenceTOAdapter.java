package de.vw.exam.client.common.adapter;

import de.vw.exam.shared.ws1.base.TestSequenceTO;

/**
 * Interface definition for an adapter transforming an object to an
 * {@link TestSequenceTO}.
 * 
 */
public interface ITestSequenceTOAdapter {

	/**
	 * Transforms an object to an {@link TestSequenceTO}.
	 * 
	 * @param o
	 *            Object to transform to an {@link TestSequenceTO}.
	 * * @return the {@link TestSequenceTO} representation of object
	 */
	TestSequenceTO adaptToTestSequenceTO(Object o);
}
