/*
 * Checks the edit rules that an element's or project's IExamAdapter reports: whether it may be
 * moved, deleted, copied, renamed, or pasted onto a target. Transfer objects are built with a
 * kind, an id and, through element, a model domain id. pasteable always consults the adapter of
 * the source, not of the target. The outcomes seen here depend on the characters of the id, on
 * which kinds may hold which, on the model domain of source and target, and on a few kinds that
 * allow nothing at all.
 */
package de.vw.exam.client.common.adapter;

import static de.vw.exam.client.common.adapter.ExamTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import de.vw.exam.shared.ws1.base.*;
import de.vw.exam.shared.ws1.basetypes.ElementKind;
import de.vw.exam.shared.ws1.browser.BrowserElementTO;
import de.vw.exam.shared.ws1.browser.PackageBrowserTO;
import de.vw.exam.shared.ws1.types.NameTO;

import org.eclipse.core.resources.IProject;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** What may be renamed, deleted, moved, copied and pasted, as the adapters that the platform hands out decide. */
class EditRulesTest {

	@AfterEach
	void tearDown() throws Exception {
		// Removing the projects matters here because two tests each create a project named Exam.
		reset();
	}

	/**
	 * Like to, but it also sets the model domain id that the paste rules look at; in these tests
	 * both null and empty mean no domain.
	 */
	private static <T extends BrowserElementTO> T element(Class<T> type, String id, ElementKind kind, String domain)
			throws Exception {
		T to = to(type, id, kind);
		to.setDomainId(domain);
		return to;
	}

	private static boolean pasteable(Object source, Object target) {
		// The source's adapter decides, so every caller passes a model element or project as the
		// source, except where an adapter is fetched explicitly.
		return adapter(source, IExamAdapter.class).isPasteableTo(source, target);
	}

	@Test
	void elementIsMoveableUnlessItsIdOrKindForbidsIt() throws Exception {
		IExamAdapter rules = adapter(to(PackageBrowserTO.class, "p", ElementKind.PACKAGE), IExamAdapter.class);
		// An id made of letters and digits passes the check.
		assertTrue(rules.isMoveable(to(PackageBrowserTO.class, "p1", ElementKind.PACKAGE)));
		// A null id, an underscore or a hyphen each makes an element not moveable.
		assertFalse(rules.isMoveable(to(PackageBrowserTO.class, null, ElementKind.PACKAGE)));
		assertFalse(rules.isMoveable(to(PackageBrowserTO.class, "p_1", ElementKind.PACKAGE)));
		assertFalse(rules.isMoveable(to(PackageBrowserTO.class, "p-1", ElementKind.PACKAGE)));
		// A test composition is refused because of its kind, even though its id is plain.
		assertFalse(rules.isMoveable(to(TestCompositionTO.class, "c1", ElementKind.TEST_COMPOSITION)));
		assertTrue(rules.isDeletable(to(PackageBrowserTO.class, "p1", ElementKind.PACKAGE)));
		assertTrue(rules.isCopyable(to(PackageBrowserTO.class, "p1", ElementKind.PACKAGE)));
		assertTrue(rules.isRenameable(to(PackageBrowserTO.class, "p1", ElementKind.PACKAGE)));
	}

	@Test
	void elementIsPasteableIntoTheKindsThatMayHoldIt() throws Exception {
		ImplementationClassTO door = element(ImplementationClassTO.class, "cls", ElementKind.IMPLEMENTATION_CLASS, "lib");
		PackageBrowserTO lib = element(PackageBrowserTO.class, "lib", ElementKind.LIBRARY, "lib");
		assertTrue(pasteable(door, lib));
		// An equal element counts as the element itself: same type, id, kind and domain gives
		// false, even as a separate object.
		assertFalse(pasteable(door, element(ImplementationClassTO.class, "cls", ElementKind.IMPLEMENTATION_CLASS,
				"lib")), "onto itself");
		// An enum may not hold an implementation class.
		assertFalse(pasteable(door, element(EnumTO.class, "enm", ElementKind.ENUM, "lib")));
		// An argument may go into an operation declaration.
		assertTrue(pasteable(element(ArgumentTO.class, "arg", ElementKind.ARGUMENT, "lib"),
				element(OperationTO.class, "op", ElementKind.OPERATION_DECLARATION, "lib")));
		// A target or source that is not a model element gives false instead of an error.
		assertFalse(pasteable(door, "no element"));
		assertFalse(adapter(lib, IExamAdapter.class).isPasteableTo("no element", lib));
	}

	@Test
	void sequenceDiagramsAndShortNamesGoOnlyIntoPackageVariants() throws Exception {
		BrowserElementTO diagram = element(BrowserElementTO.class, "sd", ElementKind.SEQUENCE_DIAGRAM, "lib");
		PackageBrowserTO pkg = element(PackageBrowserTO.class, "pkg", ElementKind.PACKAGE, "lib");
		// Only the package accepts these two: an operation implementation refuses a sequence
		// diagram, and an attribute refuses a short name.
		assertTrue(pasteable(diagram, pkg));
		assertFalse(pasteable(diagram, element(OperationTO.class, "op", ElementKind.OPERATION_IMPLEMENTATION, "lib")));
		ShortnameTO shortName = element(ShortnameTO.class, "sn", ElementKind.SHORT_NAME, "lib");
		assertTrue(pasteable(shortName, pkg));
		assertFalse(pasteable(shortName, element(BrowserElementTO.class, "attr", ElementKind.ATTRIBUTE, "lib")));
	}

	@Test
	void onlyKindsAllowedOutsideMayLeaveAModelDomain() throws Exception {
		// A null domain marks a package that lies outside every model domain.
		PackageBrowserTO outside = element(PackageBrowserTO.class, "pkg", ElementKind.PACKAGE, null);
		IProject project = examProject("Exam", null);
		ImplementationClassTO door = element(ImplementationClassTO.class, "cls", ElementKind.IMPLEMENTATION_CLASS, "lib");
		// A class from domain lib may go neither into that outside package nor onto a project.
		assertFalse(pasteable(door, outside));
		assertFalse(pasteable(door, project));
		// Stereotypes and libraries may land outside a domain; the library carries its own domain
		// id, lib2.
		assertTrue(pasteable(element(BrowserElementTO.class, "st", ElementKind.STEREOTYPE, "lib"), outside));
		assertTrue(pasteable(element(PackageBrowserTO.class, "lib2", ElementKind.LIBRARY, "lib2"), outside));
		// Pasting a package onto a project counts as pasting it into the project's root package.
		assertTrue(pasteable(element(PackageBrowserTO.class, "p2", ElementKind.PACKAGE, "lib"), project),
				"onto a project as into its root package");
		// An empty domain id on the source counts as no domain, so even an implementation class
		// may join the outside package.
		assertTrue(pasteable(element(ImplementationClassTO.class, "cls2", ElementKind.IMPLEMENTATION_CLASS, ""),
				outside), "not inside a domain");
	}

	@Test
	void artificialOperationAllowsNothing() throws Exception {
		ArtificialOperationTO operation = to(ArtificialOperationTO.class, "op", ElementKind.ARTIFICIAL_OPERATION);
		IExamAdapter rules = adapter(operation, IExamAdapter.class);
		// Because || stops at the first true, rename is attempted only after every check has
		// already returned false; any true fails the assertion.
		assertFalse(rules.isDeletable(operation) || rules.isRenameable(operation) || rules.isMoveable(operation)
				|| rules.isCopyable(operation) || rules.isPasteableTo(operation, to(PackageTO.class, "p",
						ElementKind.PACKAGE)) || rules.rename(operation, new NameTO("x")));
	}

	@Test
	void projectMayBeDeletedAndRenamedButNotMovedCopiedOrPasted() throws Exception {
		IProject project = examProject("Exam", null);
		IExamAdapter rules = adapter(project, IExamAdapter.class);
		// A project may be deleted and renamed, but is not pasteable, not even onto itself.
		assertTrue(rules.isDeletable(project) && rules.isRenameable(project));
		assertFalse(rules.isMoveable(project) || rules.isCopyable(project) || rules.isPasteableTo(project, project));
	}
}
