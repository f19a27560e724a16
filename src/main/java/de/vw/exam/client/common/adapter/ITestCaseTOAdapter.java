package de.vw.exam.client.common.adapter;

import de.vw.exam.shared.ws1.base.TestCaseTO;

/**
 * Interface definition for an adapter transforming an object to an
 * {@link TestCaseTO}.
 * 
 */
public interface ITestCaseTOAdapter {

	/**
	 * Transforms an object to an {@link TestCaseTO}.
	 * 
	 * @param o
	 *            Object to transform to an {@link TestCaseTO}.
	 * * @return the {@link TestCaseTO} representation of object
	 */
	TestCaseTO adaptToTestCaseTO(Object o);
}
