package de.vw.exam.client.common.adapter;

import de.vw.exam.shared.ws1.base.TestSuiteTO;

/**
 * Interface definition for an adapter transforming an object to an
 * {@link TestSuiteTO}.
 * 
 */
public interface ITestSuiteTOAdapter {

	/**
	 * Transforms an object to an {@link TestSuiteTO}.
	 * 
	 * @param o
	 *            Object to transform to an {@link TestSuiteTO}.
	 * * @return the {@link TestSuiteTO} representation of object
	 */
	TestSuiteTO adaptToTestSuiteTO(Object o);
}
