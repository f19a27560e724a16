package de.vw.exam.client.common.adapter;

/**
 * Base class of the workbench adapters for configuration objects.
 * 
 */
public abstract class ConfigObjectWorkbenchAdapter extends
		ObjectWorkbenchAdapter {
}
