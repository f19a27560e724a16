package de.vw.exam.client.rpc.api.project;

import de.vw.exam.client.utilities.util.project.ProjectConfigurationHelper;
import de.vw.exam.client.utilities.util.project.ProjectHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;

/** The EXAM projects of the workspace and the state of their server connections. */
public final class ProjectHelperExam {

	/** The nature of EXAM projects. */
	public static final String EXAM_NATURE_ID = "de.vw.exam.client.rpc.api.examnature";

	private static final Map<IProject, IStatus> CONNECTION_STATUS = new ConcurrentHashMap<IProject, IStatus>();

	private ProjectHelperExam() {
	}

	/** @return whether the project is open and has the EXAM nature. */
	public static boolean hasEXAMProjectNature(IProject project) {
		try {
			return ProjectHelper.isOpen(project) && project.hasNature(EXAM_NATURE_ID);
		} catch (CoreException e) {
			return false;
		}
	}

	/** @return the open EXAM projects and the closed projects that have an EXAM configuration file. */
	public static IProject[] getAllEXAMProjects() {
		List<IProject> result = new ArrayList<IProject>();
		for (IProject project : ResourcesPlugin.getWorkspace().getRoot().getProjects()) {
			if (project.isOpen() ? hasEXAMProjectNature(project)
					: ProjectConfigurationHelper.isProjectConfigurationFileExisting(project)) {
				result.add(project);
			}
		}
		return result.toArray(new IProject[result.size()]);
	}

	public static IProject[] getOpenEXAMProjects() {
		List<IProject> result = new ArrayList<IProject>();
		for (IProject project : ResourcesPlugin.getWorkspace().getRoot().getProjects()) {
			if (hasEXAMProjectNature(project)) {
				result.add(project);
			}
		}
		return result.toArray(new IProject[result.size()]);
	}

	/** @return the first open EXAM project, or <code>null</code>. */
	public static IProject getDefaultEXAMProject() {
		IProject[] projects = getOpenEXAMProjects();
		return (projects.length == 0) ? null : projects[0];
	}

	/** @return the outcome of the project's last connection, or <code>null</code>. */
	public static IStatus getConnectionStatus(IProject project) {
		return CONNECTION_STATUS.get(project);
	}

	public static void setConnectionStatus(IProject project, IStatus status) {
		CONNECTION_STATUS.put(project, status);
	}

	public static void removeConnectionStatus(IProject project) {
		CONNECTION_STATUS.remove(project);
	}
}
