package de.vw.exam.client.common.adapter;

import de.vw.exam.shared.ws1.base.TestActivityTO;

/**
 * Interface definition for an adapter transforming an object to an
 * {@link TestActivityTO}.
 * 
 */
public interface ITestActivityTOAdapter {

	/**
	 * Transforms an object to an {@link TestActivityTO}.
	 * 
	 * @param o
	 *            Object to transform to an {@link TestActivityTO}.
	 * * @return the {@link TestActivityTO} representation of object
	 */
	TestActivityTO adaptToTestActivityTO(Object o);
}
