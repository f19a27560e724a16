package de.vw.exam.client.utilities.util.project;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;

/** Helpers for the workspace's projects. */
public final class ProjectHelper {

	private ProjectHelper() {
	}

	public static boolean isOpen(IProject project) {
		return (project != null) && project.isOpen();
	}

	/** @return the project of that name in the workspace; it need not exist. */
	public static IProject getProjectNamed(String name) {
		return ResourcesPlugin.getWorkspace().getRoot().getProject(name);
	}
}
