package de.vw.exam.client.common.adapter;

import de.vw.exam.shared.ws1.base.LegacyTestCaseTO;

/**
 * Interface definition for an adapter transforming an object to an
 * {@link LegacyTestCaseTO}.
 * 
 */
public interface ILegacyTestCaseTOAdapter {

	/**
	 * Transforms an object to an {@link LegacyTestCaseTO}.
	 * 
	 * @param o
	 *            Object to transform to an {@link LegacyTestCaseTO}.
	 * * @return the {@link LegacyTestCaseTO} representation of object
	 */
	LegacyTestCaseTO adaptToLegacyTestCaseTO(Object o);
}
