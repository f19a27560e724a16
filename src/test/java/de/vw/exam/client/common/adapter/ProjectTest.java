/*
 * Runs EXAM projects in the real workspace against the server that startServer brings up once on a
 * loopback port. Covered here are the workspace root's children, the icons and labels of project
 * nodes, and opening, closing, deleting and renaming through the project adapters. Also covered
 * are the root package that a connected project yields and the IsAdaptableToElementTO property
 * tester. The test instance registers itself with ProjectLifecycleNotifier before each test and
 * records close, delete and property events as strings, which the tests compare against exact
 * lists. Connections go through connect, which runs the client's job and waits for it to finish.
 */
package de.vw.exam.client.common.adapter;

import static de.vw.exam.client.common.adapter.ExamTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import de.vw.exam.client.common.adapter.propertytester.IsAdaptableToElementTO;
import de.vw.exam.client.rpc.api.ExamServerRepo;
import de.vw.exam.client.rpc.api.project.ProjectHelperExam;
import de.vw.exam.client.utilities.util.image.ImageConstants;
import de.vw.exam.client.utilities.util.image.ImageHelper;
import de.vw.exam.client.utilities.util.project.ProjectConfigurationHelper;
import de.vw.exam.client.utilities.util.project.ProjectLifecycleNotifier;
import de.vw.exam.shared.ws1.base.ObjectTO;
import de.vw.exam.shared.ws1.base.TestCaseTO;
import de.vw.exam.shared.ws1.basetypes.ElementKind;
import de.vw.exam.shared.ws1.browser.PackageBrowserTO;
import de.vw.exam.shared.ws1.types.NameTO;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.model.IWorkbenchAdapter;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** EXAM projects in the workspace: the root, project nodes, open, close, delete, rename and the property tester. */
class ProjectTest implements ProjectLifecycleNotifier.IProjectLifecycleListener {

	/**
	 * A copy-on-write list lets the notifier add events from any thread while the test reads them.
	 */
	private final List<String> events = new CopyOnWriteArrayList<>();

	@BeforeEach
	void setUp() throws Exception {
		// startServer starts the server only on its first call; later tests reuse that server and
		// its port.
		startServer();
		ProjectLifecycleNotifier.addListener(this);
	}

	@AfterEach
	void tearDown() throws Exception {
		ProjectLifecycleNotifier.removeListener(this);
		reset();
	}

	@Override
	public void projectClosed(IProject project) {
		// Each callback appends one line in a fixed format, which the tests then compare
		// literally.
		events.add("closed " + project.getName());
	}

	@Override
	public void projectDeleted(IProject project) {
		events.add("deleted " + project.getName());
	}

	@Override
	public void propertyChanged(IProject project, String property, Object oldValue, Object newValue) {
		// A rename, for example, gives the line name Exam -> Renamed.
		events.add(property + " " + oldValue + " -> " + newValue);
	}

	private static IProject closedExamProject(String name) throws Exception {
		// The project is created with a configuration file naming the server and then closed, so
		// it exists but is not open.
		IProject project = examProject(name, port);
		project.close(null);
		return project;
	}

	private static List<String> ids(Object[] objects) {
		List<String> ids = new ArrayList<>();
		for (Object o : objects) {
			// Projects are identified by name and transfer objects by id, so one list can hold
			// both kinds of child.
			ids.add(o instanceof IProject ? ((IProject) o).getName() : ((ObjectTO) o).getId());
		}
		return ids;
	}

	private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
		// Polls up to 200 times at 50 ms each, about ten seconds, then asserts once more so that a
		// timeout fails on the condition itself.
		for (int i = 0; (i < 200) && !condition.getAsBoolean(); i++) {
			Thread.sleep(50);
		}
		assertTrue(condition.getAsBoolean());
	}

	@Test
	void workspaceRootListsTheExamProjects() throws Exception {
		IProject open = examProject("A", port);
		// B is open but has no EXAM nature, so it must not appear among the root's children.
		root().getProject("B").create(null);
		root().getProject("B").open(null);
		closedExamProject("C");
		IWorkbenchAdapter rootAdapter = adapter(root(), IWorkbenchAdapter.class);
		assertEquals(List.of("A", "C"), ids(rootAdapter.getChildren(root())));
		IWorkspaceRootAdapter filtered = (IWorkspaceRootAdapter) rootAdapter;
		// With flags (true, false) closed EXAM projects are included, and with (false, false) only
		// open ones remain. With (false, true) the root lists model elements of connected projects
		// instead of the projects, so that list stays empty until a connection exists.
		assertEquals(List.of("A", "C"), ids(filtered.getChildren(root(), null, true, false)));
		assertEquals(List.of("A"), ids(filtered.getChildren(root(), null, false, false)));
		assertEquals(0, filtered.getChildren(root(), null, false, true).length, "not connected");
		connect(open);
		// After connecting, the root shows the packages of the model the server loaded, pkgBasics
		// and pkgTests.
		assertEquals(List.of("pkgBasics", "pkgTests"), ids(filtered.getChildren(root(), null, false, true)));
	}

	@Test
	void projectNodeShowsItsState() throws Exception {
		IProject exam = examProject("Exam", port);
		IProject plain = root().getProject("Plain");
		plain.create(null);
		plain.open(null);
		IProject closed = closedExamProject("Closed");
		IWorkbenchAdapter adapter = adapter(exam, IWorkbenchAdapter.class);
		// The icon distinguishes an EXAM project, a plain project and a closed EXAM project.
		assertEquals(ImageHelper.getImageDescriptor(ImageConstants.PROJECT_EXAM), adapter.getImageDescriptor(exam));
		assertEquals(ImageHelper.getImageDescriptor(ImageConstants.PROJECT), adapter.getImageDescriptor(plain));
		assertEquals(ImageHelper.getImageDescriptor(ImageConstants.PROJECT_EXAM_CLOSED),
				adapter.getImageDescriptor(closed));
		assertEquals("Exam", adapter.getLabel(exam));
		assertEquals(root(), adapter.getParent(exam));
		// Without a connection, an open EXAM project has no children.
		assertEquals(0, adapter.getChildren(exam).length, "not connected");

		connect(exam);
		assertEquals(List.of("pkgBasics", "pkgTests"), ids(adapter.getChildren(exam)));
		// Plain and closed projects have no children, even while a connection exists.
		assertEquals(0, adapter.getChildren(plain).length);
		assertEquals(0, adapter.getChildren(closed).length);

		for (IProject project : new IProject[] { exam, closed }) {
			// An error status overrides open or closed: the icon becomes disconnected, and the
			// label appends the status message after " - ".
			ProjectHelperExam.setConnectionStatus(project, Status.error("server gone"));
			assertEquals(ImageHelper.getImageDescriptor(ImageConstants.PROJECT_DISCONNECTED),
					adapter.getImageDescriptor(project));
			assertEquals(project.getName() + " - server gone", adapter.getLabel(project));
		}
	}

	@Test
	void openProjectReadsItsConfigurationAndConnects() throws Exception {
		IProject project = closedExamProject("Exam");
		// openProject opens the project and connects in the background; the status is set only
		// once that finishes, hence the wait.
		adapter(project, IProjectAdapter.class).openProject(project);
		assertTrue(project.isOpen());
		waitFor(() -> ProjectHelperExam.getConnectionStatus(project) != null);
		assertTrue(ProjectHelperExam.getConnectionStatus(project).isOK());
		assertNotNull(ExamServerRepo.INSTANCE.getSafe());
		// The port written into the configuration file is read back unchanged.
		assertEquals(String.valueOf(port),
				ProjectConfigurationHelper.getProperty(project, ProjectConfigurationHelper.SERVER_PORT));
	}

	@Test
	void openProjectWithoutConfigurationCreatesTheFile() throws Exception {
		IProject project = examProject("Bare", null);
		project.close(null);
		// Without a configuration file, openProject creates one; the connection then fails with a
		// status saying no server is named, and no server is set in the repository.
		adapter(project, IProjectAdapter.class).openProject(project);
		assertTrue(project.getFile(ProjectConfigurationHelper.FILE_NAME).exists());
		waitFor(() -> ProjectHelperExam.getConnectionStatus(project) != null);
		assertTrue(ProjectHelperExam.getConnectionStatus(project).getMessage().contains("names no server"));
		assertNull(ExamServerRepo.INSTANCE.get());
	}

	@Test
	void closeProjectClosesEditorsProjectAndConnection() throws Exception {
		IProject project = examProject("Exam", port);
		connect(project);
		// The session count is taken after connect, so closing must end exactly the one session
		// this project opened.
		int sessions = server.getSessionCount();
		IFile file = project.getFile("notes.txt");
		file.create(new ByteArrayInputStream(new byte[0]), true, null);
		// FileEditorInput is created by reflection through the class loader of the
		// org.eclipse.ui.ide bundle.
		IEditorInput input = (IEditorInput) Platform.getBundle("org.eclipse.ui.ide")
				.loadClass("org.eclipse.ui.part.FileEditorInput").getConstructor(IFile.class).newInstance(file);
		IWorkbenchPage page = PlatformUI.getWorkbench().getWorkbenchWindows()[0].getActivePage();
		// Opening an editor has to run on the UI thread; a checked failure is rethrown unchecked
		// from the lambda.
		PlatformUI.getWorkbench().getDisplay().syncExec(() -> {
			try {
				page.openEditor(input, "org.eclipse.ui.DefaultTextEditor");
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		});
		assertEquals(1, page.getEditorReferences().length);

		// With force false, closeProject closes the editor on the project's file, the project and
		// its connection, and sends exactly one closed event.
		assertTrue(adapter(project, IProjectAdapter.class).closeProject(project, false));
		assertEquals(0, page.getEditorReferences().length);
		assertFalse(project.isOpen());
		assertNull(ProjectHelperExam.getConnectionStatus(project));
		assertEquals(List.of("closed Exam"), events);
		assertNull(ExamServerRepo.INSTANCE.get());
		assertEquals(sessions - 1, server.getSessionCount());
		// Closing a project that is already closed still reports success.
		assertTrue(adapter(project, IProjectAdapter.class).closeProject(project, false), "already closed");
	}

	@Test
	void forcedCloseClosesProjectAndConnection() throws Exception {
		IProject project = examProject("Exam", port);
		connect(project);
		// With force true, the outcome is the same for a project that has no open editors.
		assertTrue(adapter(project, IProjectAdapter.class).closeProject(project, true));
		assertFalse(project.isOpen());
		assertNull(ProjectHelperExam.getConnectionStatus(project));
		assertEquals(List.of("closed Exam"), events);
		assertNull(ExamServerRepo.INSTANCE.get());
	}

	@Test
	void deleteProjectRemovesProjectAndFolder(@TempDir File outside) throws Exception {
		IProject project = examProject("Exam", port);
		File folder = project.getLocation().toFile();
		File kept = new File(outside, "kept.txt");
		assertTrue(kept.createNewFile());
		// A symbolic link inside the project points at a folder outside the workspace.
		Files.createSymbolicLink(new File(folder, "link").toPath(), outside.toPath());
		// deleteProject removes the project's folder without following the link, so kept.txt
		// survives; the listener sees closed before deleted.
		assertTrue(adapter(project, IProjectAdapter.class).deleteProject(project));
		assertFalse(project.exists());
		assertFalse(folder.exists());
		assertTrue(kept.exists(), "a folder that the project links to keeps its files");
		assertEquals(List.of("closed Exam", "deleted Exam"), events);
	}

	@Test
	void renameMovesTheProjectAndKeepsItsConfiguration() throws Exception {
		IProject project = examProject("Exam", port);
		// Loads the configuration from the file into the project first; after the rename, the file
		// in the new project must still name the port.
		ProjectConfigurationHelper.syncProjectConfigurationFromFileToProject(project);
		assertTrue(adapter(project, IExamAdapter.class).rename(project, new NameTO("Renamed")));
		IProject renamed = root().getProject("Renamed");
		assertFalse(project.exists());
		assertTrue(renamed.isOpen());
		// A rename sends one name event from the old name to the new one, and no close or delete
		// events.
		assertEquals(List.of("name Exam -> Renamed"), events);
		Properties file = new Properties();
		file.load(renamed.getFile(ProjectConfigurationHelper.FILE_NAME).getContents());
		assertEquals(String.valueOf(port), file.getProperty(ProjectConfigurationHelper.SERVER_PORT));

		renamed.close(null);
		// A closed project can be renamed as well, and it stays closed.
		assertTrue(adapter(renamed, IExamAdapter.class).rename(renamed, new NameTO("Closed")));
		assertFalse(root().getProject("Closed").isOpen());
	}

	@Test
	void projectGivesItsRootPackageWhenOpenAndConnected() throws Exception {
		IProject project = examProject("Exam", port);
		IElementTOAdapter adapter = adapter(project, IElementTOAdapter.class);
		// adapt needs the project open and connected; the model's root package has the id root.
		assertNull(adapter.adapt(project), "not connected");
		connect(project);
		assertEquals("root", adapter.adapt(project).getId());
		project.close(null);
		// Closing the project makes adapt return null again, even though a connection had been
		// made.
		assertNull(adapter.adapt(project));
	}

	@Test
	void propertyTesterAsksForAdaptableElementsOfTheKinds() throws Exception {
		IsAdaptableToElementTO tester = new IsAdaptableToElementTO();
		String property = "isAdaptableToElementTO";
		TestCaseTO test = to(TestCaseTO.class, "t", ElementKind.TEST_CASE);
		PackageBrowserTO pkg = to(PackageBrowserTO.class, "p", ElementKind.PACKAGE);
		// With no arguments, any element adaptable to a transfer object passes; with arguments,
		// its kind's name must be one of them.
		assertTrue(tester.test(test, property, null, null));
		assertTrue(tester.test(test, property, new Object[] { "PACKAGE", "TEST_CASE" }, null));
		assertFalse(tester.test(test, property, new Object[] { "PACKAGE" }, null));
		// An argument that names no ElementKind constant gives false rather than an exception.
		assertFalse(tester.test(test, property, new Object[] { "NO_SUCH_KIND" }, null));
		// For a collection, every member must match one of the kinds; an empty collection gives
		// false.
		assertTrue(tester.test(List.of(test, pkg), property, new Object[] { "PACKAGE", "TEST_CASE" }, null));
		assertFalse(tester.test(List.of(test, pkg), property, new Object[] { "TEST_CASE" }, null));
		assertFalse(tester.test(List.of(), property, null, null));
		// A different property name, or an object that is not a model element, gives false.
		assertFalse(tester.test(test, "otherProperty", null, null));
		assertFalse(tester.test("no element", property, null, null));

		IProject project = examProject("Exam", port);
		// A project counts through its root package, so it passes only once connected, and only
		// for PACKAGE.
		assertFalse(tester.test(project, property, null, null), "not connected");
		connect(project);
		assertTrue(tester.test(project, property, new Object[] { "PACKAGE" }, null));
		assertFalse(tester.test(project, property, new Object[] { "TEST_CASE" }, null));
	}
}
