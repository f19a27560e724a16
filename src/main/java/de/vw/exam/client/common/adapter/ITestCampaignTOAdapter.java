package de.vw.exam.client.common.adapter;

import de.vw.exam.shared.ws1.base.TestCampaignTO;

/**
 * Interface definition for an adapter transforming an object to an
 * {@link TestCampaignTO}.
 * 
 */
public interface ITestCampaignTOAdapter {

	/**
	 * Transforms an object to an {@link TestCampaignTO}.
	 * 
	 * @param o
	 *            Object to transform to an {@link TestCampaignTO}.
	 * * @return the {@link TestCampaignTO} representation of object
	 */
	TestCampaignTO adaptToTestCampaignTO(Object o);
}
