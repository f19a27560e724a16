package de.vw.exam.client.common.adapter;

import de.vw.exam.client.rpc.api.ExamServerRepo;
import de.vw.exam.client.rpc.api.project.OpenServerConnectionJob;
import de.vw.exam.client.rpc.api.project.ProjectHelperExam;
import de.vw.exam.client.utilities.util.project.ProjectConfigurationHelper;
import de.vw.exam.shared.ws1.base.ObjectTO;
import de.vw.exam.shared.ws1.basetypes.ElementKind;
import de.vw.exam.stub.ExamServerStub;

import java.io.ByteArrayInputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Platform;

/** The EXAM server stand-in on a loopback port, EXAM projects that name it, and the client's connection. */
final class ExamTestSupport {

	/**
	 * One server for the whole test run, shared by all tests.
	 */
	static ExamServerStub server;
	static int port;

	private ExamTestSupport() {
	}

	static synchronized void startServer() throws Exception {
		// Synchronized with a null check, so the server starts only once, whichever test asks
		// first.
		if (server == null) {
			port = freePort();
			// The exam.model system property must name the model; without it Paths.get throws a
			// NullPointerException.
			server = ExamServerStub.start(Paths.get(System.getProperty("exam.model")), port);
		}
	}

	static int freePort() throws Exception {
		// Port 0 lets the system choose a free loopback port; the socket closes again before the
		// server binds it.
		try (ServerSocket socket = new ServerSocket(0, 0, InetAddress.getLoopbackAddress())) {
			return socket.getLocalPort();
		}
	}

	static IWorkspaceRoot root() {
		return ResourcesPlugin.getWorkspace().getRoot();
	}

	/** Creates an open project with the EXAM nature whose configuration file names the port, or none if null. */
	static IProject examProject(String name, Integer serverPort) throws Exception {
		IProject project = root().getProject(name);
		project.create(null);
		project.open(null);
		IProjectDescription description = project.getDescription();
		description.setNatureIds(new String[] { ProjectHelperExam.EXAM_NATURE_ID });
		// AVOID_NATURE_CONFIG sets the nature id without running the nature's configure step.
		project.setDescription(description, IResource.AVOID_NATURE_CONFIG, null);
		if (serverPort != null) {
			// The host is the loopback address, so the job connects to the local server.
			String config = ProjectConfigurationHelper.SERVER_HOST + "=" + InetAddress.getLoopbackAddress().getHostAddress()
					+ "\n" + ProjectConfigurationHelper.SERVER_PORT + "=" + serverPort + "\n";
			project.getFile(ProjectConfigurationHelper.FILE_NAME).create(
					new ByteArrayInputStream(config.getBytes(StandardCharsets.ISO_8859_1)), true, null);
		}
		return project;
	}

	/** Connects the client for the project as the client does, through the job. */
	static void connect(IProject project) throws Exception {
		OpenServerConnectionJob job = new OpenServerConnectionJob(project);
		// Join waits for the job, so the connection status is set when this returns.
		job.schedule();
		job.join();
	}

	/** Logs out, clears the client's server and deletes all projects. */
	static void reset() throws Exception {
		// Logout only when a server is connected.
		if (ExamServerRepo.INSTANCE.getSafe() != null) {
			ExamServerRepo.INSTANCE.get().logout();
		}
		// Cleared, because the job skips connecting while a server is present.
		ExamServerRepo.INSTANCE.setServer(null);
		for (IProject project : root().getProjects()) {
			ProjectHelperExam.removeConnectionStatus(project);
			// Deletes the contents too, forcing it even when the workspace is out of sync.
			project.delete(true, true, null);
		}
	}

	/** A transfer object as the server would send it, of that type, id and kind. */
	static <T extends ObjectTO> T to(Class<T> type, String id, ElementKind kind) throws Exception {
		// The type needs a no-argument constructor.
		T to = type.getDeclaredConstructor().newInstance();
		to.setId(id);
		to.setType(kind);
		return to;
	}

	@SuppressWarnings("unchecked")
	static <T> T adapter(Object element, Class<T> type) {
		// Unchecked cast; null when no adapter of that type is registered.
		return (T) Platform.getAdapterManager().getAdapter(element, type);
	}
}
