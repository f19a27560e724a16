package de.vw.exam.client.utilities.util.plugin;

import org.eclipse.ui.plugin.AbstractUIPlugin;

/** Base of the UI plug-ins of the EXAM client. */
public abstract class AbstractBasicUIPlugin extends AbstractUIPlugin {
}
