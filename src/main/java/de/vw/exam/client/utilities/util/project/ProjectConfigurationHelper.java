package de.vw.exam.client.utilities.util.project;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.QualifiedName;
import org.eclipse.core.runtime.Status;

/**
 * The EXAM configuration of a project: the host and port of its EXAM server. It is held by the project (as
 * persistent properties) and by the configuration file in the project's folder, and synced both ways.
 */
public final class ProjectConfigurationHelper {

	/** The configuration file, a properties file in the project's folder. */
	public static final String FILE_NAME = "exam.properties";

	public static final String SERVER_HOST = "server.host";
	public static final String SERVER_PORT = "server.port";

	private static final String[] KEYS = { SERVER_HOST, SERVER_PORT };

	private ProjectConfigurationHelper() {
	}

	/** @return a value of the project's configuration, or <code>null</code>. */
	public static String getProperty(IProject project, String key) throws CoreException {
		return project.getPersistentProperty(qualified(key));
	}

	/** @return the name of the project's persistent property that holds a value of the configuration. */
	private static QualifiedName qualified(String key) {
		return new QualifiedName(ProjectConfigurationHelper.class.getName(), key);
	}

	/** @return whether the configuration file exists; known for closed projects too. */
	public static boolean isProjectConfigurationFileExisting(IProject project) {
		IPath location = project.getLocation();
		return (location != null) && location.append(FILE_NAME).toFile().isFile();
	}

	/** Writes the project's configuration into the configuration file, creating it if needed. */
	public static void syncProjectConfigurationFromProjectToFile(IProject project) throws CoreException {
		Properties properties = new Properties();
		for (String key : KEYS) {
			String value = getProperty(project, key);
			if (value != null) {
				properties.setProperty(key, value);
			}
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			properties.store(out, "EXAM project configuration");
		} catch (IOException e) {
			throw new CoreException(Status.error(e.getMessage(), e));
		}
		IFile file = project.getFile(FILE_NAME);
		if (file.exists()) {
			file.setContents(new ByteArrayInputStream(out.toByteArray()), IResource.FORCE, null);
		} else {
			file.create(new ByteArrayInputStream(out.toByteArray()), IResource.FORCE, null);
		}
	}

	/** Reads the configuration file into the project's configuration. */
	public static void syncProjectConfigurationFromFileToProject(IProject project) throws CoreException {
		Properties properties = new Properties();
		try (InputStream in = project.getFile(FILE_NAME).getContents(true)) {
			properties.load(in);
		} catch (IOException e) {
			throw new CoreException(Status.error("Unable to read " + FILE_NAME + ": " + e.getMessage(), e));
		}
		for (String key : KEYS) {
			project.setPersistentProperty(qualified(key), properties.getProperty(key));
		}
	}
}
