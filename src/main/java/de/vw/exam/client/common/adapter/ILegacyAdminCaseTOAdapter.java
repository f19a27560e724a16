package de.vw.exam.client.common.adapter;

import de.vw.exam.shared.ws1.base.LegacyAdminCaseTO;

/**
 * Interface definition for an adapter transforming an object to an
 * {@link LegacyAdminCaseTO}.
 * 
 */
public interface ILegacyAdminCaseTOAdapter {

	/**
	 * Transforms an object to an {@link LegacyAdminCaseTO}.
	 * 
	 * @param o
	 *            Object to transform to an {@link LegacyAdminCaseTO}.
	 * * @return the {@link LegacyAdminCaseTO} representation of object
	 */
	LegacyAdminCaseTO adaptToLegacyAdminCaseTO(Object o);
}
