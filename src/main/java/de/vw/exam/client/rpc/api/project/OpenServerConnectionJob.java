package de.vw.exam.client.rpc.api.project;

import de.vw.exam.client.rpc.api.ExamServer;
import de.vw.exam.client.rpc.api.ExamServerRepo;
import de.vw.exam.client.utilities.util.project.ProjectConfigurationHelper;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;

/**
 * Connects the client to the EXAM server that the project's configuration names, unless it is connected already,
 * and records the outcome as the project's connection status.
 */
public class OpenServerConnectionJob extends Job {

	private final IProject project;

	public OpenServerConnectionJob(IProject project) {
		super("Connecting to the EXAM server of " + project.getName());
		this.project = project;
	}

	@Override
	protected IStatus run(IProgressMonitor monitor) {
		// Stays OK when a server is already connected, so a later job for another project records
		// success without connecting again.
		IStatus status = Status.OK_STATUS;
		// One job at a time: the others find the server that the first connected.
		synchronized (OpenServerConnectionJob.class) {
			// The check sits inside the lock, so only the first job connects and the rest reuse
			// its server.
			if (ExamServerRepo.INSTANCE.getSafe() == null) {
				try {
					if (ProjectConfigurationHelper.isProjectConfigurationFileExisting(project)) {
						// The file is synced into the project first, so the host and port read
						// below come from it when it exists.
						ProjectConfigurationHelper.syncProjectConfigurationFromFileToProject(project);
					}
					String host = ProjectConfigurationHelper.getProperty(project, ProjectConfigurationHelper.SERVER_HOST);
					String port = ProjectConfigurationHelper.getProperty(project, ProjectConfigurationHelper.SERVER_PORT);
					if ((host == null) || (port == null)) {
						throw new IllegalStateException("The EXAM configuration of project '" + project.getName()
								+ "' names no server.");
					}
					// A non-numeric port makes parseInt throw; the catch below turns that into the
					// error status.
					ExamServerRepo.INSTANCE.setServer(ExamServer.connect(host, Integer.parseInt(port.trim())));
				} catch (Exception e) {
					status = Status.error("Unable to connect to the EXAM server: " + e.getMessage(), e);
				}
			}
		}
		ProjectHelperExam.setConnectionStatus(project, status);
		// The job always ends OK; a failure shows only in the connection status set above.
		return Status.OK_STATUS;
	}
}
