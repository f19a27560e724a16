package de.vw.exam.client.utilities.util.log;

import org.eclipse.core.runtime.ILog;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;

/** Writes into the Eclipse log of the bundle that holds the logging class. */
public final class Log {

	private final ILog log;
	private final String pluginId;

	private Log(Class<?> clazz) {
		this.log = Platform.getLog(clazz);
		this.pluginId = log.getBundle().getSymbolicName();
	}

	/** @return the logger of an object, or of a class if one is given. */
	public static Log logger(Object o) {
		return new Log((o instanceof Class) ? (Class<?>) o : o.getClass());
	}

	public void warn(String message, Throwable t) {
		log.log(new Status(IStatus.WARNING, pluginId, message, t));
	}

	public void error(String message, Throwable t) {
		log.log(new Status(IStatus.ERROR, pluginId, message, t));
	}

	public void error(Throwable t) {
		error(String.valueOf(t.getMessage()), t);
	}
}
