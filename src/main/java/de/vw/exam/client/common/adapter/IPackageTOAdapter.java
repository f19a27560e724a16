package de.vw.exam.client.common.adapter;

import de.vw.exam.shared.ws1.base.PackageTO;

/**
 * Interface definition for an adapter transforming an object to an
 * {@link PackageTO}.
 * 
 */
public interface IPackageTOAdapter {

	/**
	 * Transforms an object to an {@link PackageTO}.
	 * 
	 * @param o
	 *            Object to transform to an {@link PackageTO}.
	 * * @return the {@link PackageTO} representation of object
	 */
	PackageTO adaptToPackageTO(Object o);
}
