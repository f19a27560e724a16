package de.vw.exam.client.common.adapter;

import de.vw.exam.shared.ws1.base.AdminCaseTO;

/**
 * Interface definition for an adapter transforming an object to an
 * {@link AdminCaseTO}.
 * 
 */
public interface IAdminCaseTOAdapter {

	/**
	 * Transforms an object to an {@link AdminCaseTO}.
	 * 
	 * @param o
	 *            Object to transform to an {@link AdminCaseTO}.
	 * 
	 * @return the {@link AdminCaseTO} representation of object
	 */
	AdminCaseTO adaptToAdminCaseTO(Object o);
}
