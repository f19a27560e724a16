/*
 * Keeps one process-wide listener list and hands each project event to every registered listener,
 * in registration order and on the caller's thread. Notifications walk a snapshot of the
 * copy-on-write list, so a listener may add or remove listeners while being notified. Such a
 * change takes effect from the next event.
 */
package de.vw.exam.client.utilities.util.project;

import java.util.concurrent.CopyOnWriteArrayList;

import org.eclipse.core.resources.IProject;

/** Tells the registered listeners, such as the client's views, when a project is closed, deleted or changed. */
public final class ProjectLifecycleNotifier {

	/** Listener of project life cycle events. */
	public interface IProjectLifecycleListener {

		void projectClosed(IProject project);

		void projectDeleted(IProject project);

		/**
		 * Both values are passed through as given; the notifier neither compares them nor skips
		 * equal ones.
		 */
		void propertyChanged(IProject project, String property, Object oldValue, Object newValue);
	}

	private static final CopyOnWriteArrayList<IProjectLifecycleListener> LISTENERS = new CopyOnWriteArrayList<IProjectLifecycleListener>();

	private ProjectLifecycleNotifier() {
	}

	public static void addListener(IProjectLifecycleListener listener) {
		// Compared by equals, a listener registered twice still gets each event once.
		LISTENERS.addIfAbsent(listener);
	}

	public static void removeListener(IProjectLifecycleListener listener) {
		LISTENERS.remove(listener);
	}

	public static void notifyProjectClosed(IProject project) {
		// An exception from one listener ends the loop, and the later listeners miss that event.
		for (IProjectLifecycleListener listener : LISTENERS) {
			listener.projectClosed(project);
		}
	}

	public static void notifyProjectDeleted(IProject project) {
		for (IProjectLifecycleListener listener : LISTENERS) {
			listener.projectDeleted(project);
		}
	}

	public static void notifyPropertyChanged(IProject project, String property, Object oldValue, Object newValue) {
		for (IProjectLifecycleListener listener : LISTENERS) {
			listener.propertyChanged(project, property, oldValue, newValue);
		}
	}
}
