/*
 * Tests the client's workbench adapters for children, parents and rename against a server reached
 * through a connected project. Before each test a server is started, a project is made for its
 * port and connected, and the connection status must be OK; reset() runs after each test. Transfer
 * objects are built by to() from an id and an ElementKind, and results are compared as "id:label"
 * strings made by ids(). Two tests call reset() first to check the behaviour with no server, and
 * one connects to a free port to check the error label.
 */
package de.vw.exam.client.common.adapter;

import static de.vw.exam.client.common.adapter.ExamTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import de.vw.exam.client.rpc.api.ExamServerRepo;
import de.vw.exam.client.rpc.api.project.ProjectHelperExam;
import de.vw.exam.shared.ws1.base.*;
import de.vw.exam.shared.ws1.basetypes.ElementKind;
import de.vw.exam.shared.ws1.browser.BranchBrowserTO;
import de.vw.exam.shared.ws1.browser.DomainBaselineBrowserTO;
import de.vw.exam.shared.ws1.browser.PackageBrowserTO;
import de.vw.exam.shared.ws1.types.NameTO;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.ui.model.IWorkbenchAdapter;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Children, parents and rename through the EXAM server stand-in, connected as the client connects. */
class ServerTest {

	/**
	 * The connected project; a package directly below the root package must report it as its
	 * parent.
	 */
	private IProject project;

	@BeforeEach
	void connectToServer() throws Exception {
		startServer();
		project = examProject("Exam", port);
		connect(project);
		// Checked here so a failed connection stops the test in setup instead of showing up later
		// as empty children, which is what calls give without a server.
		assertTrue(ProjectHelperExam.getConnectionStatus(project).isOK());
	}

	@AfterEach
	void tearDown() throws Exception {
		// Runs after every test, including those that already called reset() themselves.
		reset();
	}

	/**
	 * The unchecked cast turns the raw adapter class into its ElementKind form, so getChildren can
	 * take an EnumSet<ElementKind> filter.
	 */
	@SuppressWarnings("unchecked")
	private static IFilteredWorkbenchAdapter<ElementKind> adapterOf(Object o) {
		return adapter(o, IFilteredWorkbenchAdapter.class);
	}

	/** @return the ids of the objects' labels as "id:label". */
	private static List<String> ids(Object[] objects) {
		List<String> ids = new ArrayList<>();
		for (Object o : objects) {
			// The label comes from each object's IWorkbenchAdapter, so a class with id "cls"
			// labelled Door gives "cls:Door"; an element that is no ObjectTO throws
			// ClassCastException.
			ids.add(((ObjectTO) o).getId() + ":" + adapter(o, IWorkbenchAdapter.class).getLabel(o));
		}
		return ids;
	}

	@Test
	void modelChildrenAndParents() throws Exception {
		PackageBrowserTO basics = to(PackageBrowserTO.class, "pkgBasics", ElementKind.PACKAGE);
		// List equality also compares order, so the children must arrive in exactly this order.
		assertEquals(List.of("lib:Vehicle library", "relDia:Door relations", "stereo:Safety", "dim:Market",
				"sysCfg:Bench", "syncCfg:Sync", "tool:Spec tool"), ids(adapterOf(basics).getChildren(basics)));
		// With a filter only children of the listed kinds remain, keeping their relative order.
		assertEquals(List.of("lib:Vehicle library", "tool:Spec tool"), ids(adapterOf(basics).getChildren(basics,
				EnumSet.of(ElementKind.LIBRARY, ElementKind.TEST_SPEC_TOOL))));

		// The children of "lib" are asked through the adapter of basics: the adapter answers for
		// its argument, not for the object it was looked up for.
		Object[] libChildren = adapterOf(basics).getChildren(to(PackageBrowserTO.class, "lib", ElementKind.LIBRARY));
		ImplementationClassTO door = (ImplementationClassTO) libChildren[0];
		assertEquals("lib", door.getDomainId());
		assertEquals("cls:Door", ids(libChildren).get(0));
		assertEquals("lib", ((ObjectTO) adapterOf(door).getParent(door)).getId());
		ArgumentTO argument = (ArgumentTO) adapterOf(door).getChildren(to(OperationTO.class, "opDecl",
				ElementKind.OPERATION_DECLARATION))[0];
		assertEquals("opDecl", ((ObjectTO) adapterOf(argument).getParent(argument)).getId());

		// The parent of a package directly below the root package is the project, not the root
		// package.
		assertEquals(project, adapterOf(basics).getParent(basics), "a package below the root package");
		PackageBrowserTO lib = to(PackageBrowserTO.class, "lib", ElementKind.LIBRARY);
		assertEquals(basics, adapterOf(lib).getParent(lib));
		// The root package itself has no parent.
		assertNull(adapterOf(basics).getParent(to(PackageBrowserTO.class, "root", ElementKind.PACKAGE)));
	}

	@Test
	void configurationChildrenAndParents() throws Exception {
		ModelConfigurationTO model = to(ModelConfigurationTO.class, "mc", ElementKind.MODEL_CONFIGURATION);
		BranchBrowserTO branch = (BranchBrowserTO) adapterOf(model).getChildren(model)[0];
		assertEquals("br:main", ids(new Object[] { branch }).get(0));
		assertEquals(model, adapterOf(branch).getParent(branch));
		Object[] baselines = adapterOf(branch).getChildren(branch);
		assertEquals(List.of("blLatest:latest", "blPub:latest published", "blRead:latest read-only", "blDomain:1.0",
				"blBackup:backup"), ids(baselines));
		DomainBaselineBrowserTO baseline = (DomainBaselineBrowserTO) baselines[0];
		assertEquals(branch, adapterOf(baseline).getParent(baseline));
		// A baseline has no children.
		assertEquals(0, adapterOf(baseline).getChildren(baseline).length);
		assertEquals(0, adapterOf(branch).getChildren(model).length, "a model configuration is no branch");
	}

	@Test
	void adminChildrenAndConfigurationChildrenOfAdminObjects() throws Exception {
		UserCircleTO circle = to(UserCircleTO.class, "circle", ElementKind.USER_CIRCLE);
		// Unfiltered, a circle lists only its group.
		assertEquals(List.of("grp:Testers"), ids(adapterOf(circle).getChildren(circle)));
		UserGroupTO group = to(UserGroupTO.class, "grp", ElementKind.USER_GROUP);
		assertEquals(List.of("usr:Jane Doe (jdoe)", "sos:rescue"), ids(adapterOf(group).getChildren(group)));
		// With a MODEL_CONFIGURATION filter the circle yields a configuration that the unfiltered
		// call did not list, so the filter decides which kind of children is fetched, not just
		// which are kept.
		assertEquals(List.of("circleCfg:Team model"),
				ids(adapterOf(circle).getChildren(circle, EnumSet.of(ElementKind.MODEL_CONFIGURATION))));
		// A USER filter gives nothing although users lie below the circle's group: only direct
		// children are returned.
		assertEquals(List.of(), ids(adapterOf(circle).getChildren(circle, EnumSet.of(ElementKind.USER))));
	}

	@Test
	void renameChangesTheNameOnTheServer() throws Exception {
		PackageBrowserTO lib = to(PackageBrowserTO.class, "lib", ElementKind.LIBRARY);
		// The class is taken from the server's answer, so the rename works on an element the
		// server knows.
		ImplementationClassTO door = (ImplementationClassTO) adapterOf(lib).getChildren(lib)[0];
		try {
			assertTrue(adapter(door, IExamAdapter.class).rename(door, new NameTO("Gate")));
			assertEquals("cls:Gate", ids(adapterOf(lib).getChildren(lib)).get(0));
		} finally {
			// Restores the old name even if an assertion above fails, so the model is left as it
			// was.
			adapter(door, IExamAdapter.class).rename(door, new NameTO("Door"));
		}
		// An id the server lacks makes rename return false instead of throwing.
		assertFalse(adapter(door, IExamAdapter.class).rename(to(ImplementationClassTO.class, "gone",
				ElementKind.IMPLEMENTATION_CLASS), new NameTO("X")), "the server knows no such element");
	}

	@Test
	void unknownElementHasNoChildrenAndNoParent() throws Exception {
		PackageBrowserTO unknown = to(PackageBrowserTO.class, "gone", ElementKind.PACKAGE);
		// An unknown id gives an empty array and a null parent rather than an exception.
		assertEquals(0, adapterOf(unknown).getChildren(unknown).length);
		assertNull(adapterOf(unknown).getParent(unknown));
		UserCircleTO circle = to(UserCircleTO.class, "gone", ElementKind.USER_CIRCLE);
		assertEquals(0, adapterOf(circle).getChildren(circle).length);
	}

	@Test
	void withoutServerThereAreNoChildrenAndNoParents() throws Exception {
		// After reset() the same calls give empty children, null parents and a false rename
		// instead of errors.
		reset();
		PackageBrowserTO basics = to(PackageBrowserTO.class, "pkgBasics", ElementKind.PACKAGE);
		assertEquals(0, adapterOf(basics).getChildren(basics).length);
		assertNull(adapterOf(basics).getParent(basics));
		BranchBrowserTO branch = to(BranchBrowserTO.class, "br", ElementKind.BRANCH);
		assertEquals(0, adapterOf(branch).getChildren(branch).length);
		assertNull(adapterOf(branch).getParent(branch));
		UserCircleTO circle = to(UserCircleTO.class, "circle", ElementKind.USER_CIRCLE);
		assertEquals(0, adapterOf(circle).getChildren(circle).length);
		assertFalse(adapter(basics, IExamAdapter.class).rename(basics, new NameTO("X")));
	}

	@Test
	void connectionToNoServerEndsInAnErrorShownInTheLabel() throws Exception {
		reset();
		// freePort() gives a port where nothing listens, so the connection is refused.
		IProject nowhere = examProject("Nowhere", freePort());
		connect(nowhere);
		IStatus status = ProjectHelperExam.getConnectionStatus(nowhere);
		assertEquals(IStatus.ERROR, status.getSeverity());
		// After a failed connect no server is held.
		assertNull(ExamServerRepo.INSTANCE.get());
		// The project label is the project name followed by " - " and the message of the
		// connection error.
		assertEquals("Nowhere - " + status.getException().getMessage(),
				adapter(nowhere, IWorkbenchAdapter.class).getLabel(nowhere));
		assertTrue(status.getException().getMessage().contains("Connection refused"));
	}
}
