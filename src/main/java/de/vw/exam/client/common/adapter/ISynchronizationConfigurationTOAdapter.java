package de.vw.exam.client.common.adapter;

import de.vw.exam.shared.ws1.base.SynchronizationConfigurationTO;

/**
 * Interface definition for an adapter transforming an object to an
 * {@link SynchronizationConfigurationTO}.
 * 
 */
public interface ISynchronizationConfigurationTOAdapter {

	/**
	 * Transforms an object to an {@link SynchronizationConfigurationTO}.
	 * 
	 * @param o
	 *            Object to transform to an {@link SynchronizationConfigurationTO}.
	 * * @return the {@link SynchronizationConfigurationTO} representation of object
	 */
	SynchronizationConfigurationTO adaptToSynchronizationConfigurationTO(Object o);
}
