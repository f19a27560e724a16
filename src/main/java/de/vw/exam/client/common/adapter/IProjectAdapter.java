package de.vw.exam.client.common.adapter;

import org.eclipse.core.resources.IProject;

/**
 * Interface definition for an adapter managing actions on projects like open,
 * close and delete. Each project is responsible for those actions and therefor
 * has to provide an adapter which implements the {@link IProjectAdapter}.
 * 
 */
public interface IProjectAdapter {

	/** open the project */
	void openProject(IProject project);

	/** close the project */
	boolean closeProject(IProject project, boolean force);

	/** delete the project */
	boolean deleteProject(IProject project);
}
