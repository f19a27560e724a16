package de.vw.exam.client.common.adapter.internal;

import de.vw.exam.client.utilities.util.plugin.AbstractBasicUIPlugin;

/**
 * Only internally to be used.
 * 
 *
 */
public class AdapterPlugin extends AbstractBasicUIPlugin {

	private static AdapterPlugin plugin;

	/**
	 * The constructor
	 */
	public AdapterPlugin() {
		plugin = this;
	}

	/**
	 * Returns the shared instance
	 * 
	 * @return the shared instance
	 */
	public static AdapterPlugin getDefault() {
		return plugin;
	}

}
