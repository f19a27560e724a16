package de.vw.exam.client.common.adapter;

import de.vw.exam.shared.ws1.base.SystemConfigurationTO;

/**
 * Interface definition for an adapter transforming an object to an
 * {@link SystemConfigurationTO}.
 * 
 */
public interface ISystemConfigurationTOAdapter {

	/**
	 * Transforms an object to an {@link SystemConfigurationTO}.
	 * 
	 * @param o
	 *            Object to transform to an {@link SystemConfigurationTO}.
	 * * @return the {@link SystemConfigurationTO} representation of object
	 */
	SystemConfigurationTO adaptToSystemConfigurationTO(Object o);
}
