/*
 * Checks the labels and icons that each element kind's IWorkbenchAdapter returns, comparing icons
 * as descriptors with ImageHelper's descriptor for an ImageConstants entry. Icons follow the
 * element's state: visibility, an icon stereotype registered in StereotypeIconCache, the shared
 * CutCopy state together with the clipboard contents, argument direction, implementation type,
 * test group name, emergency users and baseline type. Labels are names, extended by a file type
 * for attachments and by first and last name for users. The one test that sets CutCopy relies on
 * tearDown to set it back.
 */
package de.vw.exam.client.common.adapter;

import static de.vw.exam.client.common.adapter.ExamTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import de.vw.exam.client.common.core.stereotype.StereotypeIconCache;
import de.vw.exam.client.common.core.stereotype.StereotypeViewData;
import de.vw.exam.client.utilities.util.image.ExamImageDescriptor;
import de.vw.exam.client.utilities.util.image.ImageConstants;
import de.vw.exam.client.utilities.util.image.ImageHelper;
import de.vw.exam.client.utilities.util.listener.CutCopy;
import de.vw.exam.client.utilities.util.listener.ExamTransfer;
import de.vw.exam.shared.ws1.base.*;
import de.vw.exam.shared.ws1.basetypes.ArgumentMechanism;
import de.vw.exam.shared.ws1.basetypes.ElementKind;
import de.vw.exam.shared.ws1.basetypes.ImplementationType;
import de.vw.exam.shared.ws1.basetypes.VersionPickerKind;
import de.vw.exam.shared.ws1.browser.DomainBaselineBrowserTO;
import de.vw.exam.shared.ws1.browser.PackageBrowserTO;
import de.vw.exam.shared.ws1.browser.UserBrowserTO;
import de.vw.exam.shared.ws1.types.NameTO;

import java.util.concurrent.atomic.AtomicReference;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.model.IWorkbenchAdapter;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Labels and icons of the elements, as the client's views get them from the platform. */
class LabelAndIconTest {

	@AfterEach
	void tearDown() {
		// CutCopy is shared state, so a CUT left behind by one test must not leak into the icon
		// assertions of later tests.
		CutCopy.set(CutCopy.NONE);
	}

	private static ImageDescriptor icon(ExamImageDescriptor image) {
		// Icons are compared as descriptors, so these tests pass only if two lookups of the same
		// constant give equal descriptors.
		return ImageHelper.getImageDescriptor(image);
	}

	private static ImageDescriptor iconOf(Object o) {
		// Looks the workbench adapter up anew for each object, as a view would.
		return adapter(o, IWorkbenchAdapter.class).getImageDescriptor(o);
	}

	private static String labelOf(Object o) {
		return adapter(o, IWorkbenchAdapter.class).getLabel(o);
	}

	private static <T extends ModelElementTO> T named(Class<T> type, String id, ElementKind kind, String name)
			throws Exception {
		T to = to(type, id, kind);
		// A null name leaves the element without any NameTO, which is the case the empty label
		// covers.
		to.setName(name == null ? null : new NameTO(name));
		return to;
	}

	@Test
	void labelIsTheNameOrEmpty() throws Exception {
		assertEquals("Basics", labelOf(named(PackageBrowserTO.class, "p", ElementKind.PACKAGE, "Basics")));
		// Without a name the label is an empty string, not null.
		assertEquals("", labelOf(named(PackageBrowserTO.class, "p", ElementKind.PACKAGE, null)));
		// getImageData(100) loads the image at 100% zoom, so a non-null result shows the file
		// behind the descriptor exists, not just the descriptor.
		assertNotNull(icon(ImageConstants.PACKAGE).getImageData(100), "the icon file is in the bundle");
	}

	@Test
	void invisibleIconComesBeforeTheStereotypeIcon() throws Exception {
		ImageDescriptor safety = icon(ImageConstants.STEREOTYPE);
		// Registers an icon under the stereotype id safety; the test case chooses it through
		// setIconStereotypeId.
		StereotypeIconCache.INSTANCE.put("safety", new StereotypeViewData(safety));
		TestCaseTO test = named(TestCaseTO.class, "t", ElementKind.TEST_CASE, "Test");
		assertEquals(icon(ImageConstants.TEST_CASE), iconOf(test));
		test.setIconStereotypeId("safety");
		assertEquals(safety, iconOf(test));
		// A stereotype id with no entry in the cache falls back to the kind's own icon.
		test.setIconStereotypeId("unregistered");
		assertEquals(icon(ImageConstants.TEST_CASE), iconOf(test));
		// Invisibility wins over a registered stereotype icon.
		test.setVisible(false);
		test.setIconStereotypeId("safety");
		assertEquals(icon(ImageConstants.INVISIBLE), iconOf(test));
	}

	@Test
	void elementOnTheCutListIsGreyed() throws Exception {
		PackageBrowserTO cut = named(PackageBrowserTO.class, "cut", ElementKind.PACKAGE, "Cut");
		PackageBrowserTO other = named(PackageBrowserTO.class, "other", ElementKind.PACKAGE, "Other");
		AtomicReference<Object[]> icons = new AtomicReference<>();
		// The clipboard exists only on the UI thread, so the writes and icon lookups run inside
		// syncExec; the results leave the lambda through the AtomicReference.
		Display.getDefault().syncExec(() -> {
			Clipboard clipboard = new Clipboard(Display.getCurrent());
			// Puts a selection holding only cut onto the clipboard, in the client's transfer
			// format.
			clipboard.setContents(new Object[] { new StructuredSelection(cut) },
					new Transfer[] { ExamTransfer.getTransfer() });
			clipboard.dispose();
			// Taken before CUT is set, this shows that being on the clipboard alone does not grey
			// the icon.
			ImageDescriptor beforeCut = iconOf(cut);
			CutCopy.set(CutCopy.CUT);
			// With CUT set, only the element that is on the clipboard turns grey; other keeps its
			// normal icon.
			icons.set(new Object[] { beforeCut, iconOf(cut), iconOf(other) });
		});
		assertEquals(icon(ImageConstants.PACKAGE), icons.get()[0]);
		assertEquals(icon(ImageConstants.PACKAGE_CUT), icons.get()[1]);
		assertEquals(icon(ImageConstants.PACKAGE), icons.get()[2]);
		// This lookup runs on the test thread while CutCopy is still CUT, and it still yields the
		// normal icon.
		assertEquals(icon(ImageConstants.PACKAGE), iconOf(cut), "outside the UI thread there is no clipboard");
	}

	@Test
	void argumentIconShowsItsDirection() throws Exception {
		ArgumentTO argument = to(ArgumentTO.class, "a", ElementKind.ARGUMENT);
		argument.setMechanism(ArgumentMechanism.IN);
		assertEquals(icon(ImageConstants.ARGUMENT_IN), iconOf(argument));
		argument.setMechanism(ArgumentMechanism.OUT);
		assertEquals(icon(ImageConstants.ARGUMENT_OUT), iconOf(argument));
		argument.setMechanism(ArgumentMechanism.IN_OUT);
		assertEquals(icon(ImageConstants.ARGUMENT_INOUT), iconOf(argument));
		// The greyed variant keeps the argument's direction, here in-out.
		assertEquals(icon(ImageConstants.ARGUMENT_INOUT_CUT),
				((AbstractFilterableWorkbenchAdapter) adapter(argument, IWorkbenchAdapter.class)).getGreyedImageDescriptor(argument));
	}

	@Test
	void operationIconShowsItsImplementationType() throws Exception {
		OperationTO operation = to(OperationTO.class, "o", ElementKind.OPERATION_IMPLEMENTATION);
		// An operation with no implementation type set gets the plain operation icon.
		assertEquals(icon(ImageConstants.OPERATION), iconOf(operation));
		operation.setImplementationType(ImplementationType.PYTHON);
		assertEquals(icon(ImageConstants.OPERATION_PY_BODY), iconOf(operation));
		operation.setImplementationType(ImplementationType.SD);
		assertEquals(icon(ImageConstants.OPERATION_SEQUENCE_DIAGRAM), iconOf(operation));
	}

	@Test
	void exceptionTestGroupHasItsOwnIcon() throws Exception {
		// The icon follows the group's name: Exception, the only TestGroupType, gets its own icon,
		// and any other name gets the plain group icon.
		assertEquals(icon(ImageConstants.EXCEPTIONGROUP),
				iconOf(named(TestGroupTO.class, "g", ElementKind.TEST_GROUP, "Exception")));
		assertEquals(icon(ImageConstants.TESTGROUP),
				iconOf(named(TestGroupTO.class, "g", ElementKind.TEST_GROUP, "Preparation")));
	}

	@Test
	void attachmentLabelHasItsFileExtension() throws Exception {
		AttachmentTO attachment = named(AttachmentTO.class, "f", ElementKind.ATTACHMENT, "spec");
		assertEquals("spec", labelOf(attachment));
		// The file type is appended after a dot; with none set, the label is the bare name.
		attachment.setFileType("txt");
		assertEquals("spec.txt", labelOf(attachment));
		// A library module, held as an AttachedFileTO, follows the same rule, giving doorlib.py.
		AttachedFileTO module = named(AttachedFileTO.class, "m", ElementKind.LIB_MODULE, "doorlib");
		module.setFileType("py");
		assertEquals("doorlib.py", labelOf(module));
	}

	@Test
	void userShowsFullNameAndEmergencyIcon() throws Exception {
		UserBrowserTO user = to(UserBrowserTO.class, "u", ElementKind.USER);
		// While first and last name are unset, the label is the login alone; once both are set, it
		// becomes first name, last name and then the login in brackets.
		user.setName("jdoe");
		assertEquals("jdoe", labelOf(user));
		user.setFirstName("Jane");
		user.setLastName("Doe");
		assertEquals("Jane Doe (jdoe)", labelOf(user));
		assertEquals(icon(ImageConstants.USER), iconOf(user));
		// The emergency flag swaps the user icon for a distinct one.
		user.setEmergencyUser(true);
		assertEquals(icon(ImageConstants.EMERGENCY_USER), iconOf(user));
	}

	@Test
	void configurationsShowVisibility() throws Exception {
		ModelConfigurationTO model = to(ModelConfigurationTO.class, "m", ElementKind.MODEL_CONFIGURATION);
		model.setName("Door model");
		ReleaseConfigurationTO release = to(ReleaseConfigurationTO.class, "r", ElementKind.RELEASE_CONFIGURATION);
		release.setName("Release 1");
		assertEquals("Door model", labelOf(model));
		assertEquals("Release 1", labelOf(release));
		assertEquals(icon(ImageConstants.MODEL_CONFIG), iconOf(model));
		assertEquals(icon(ImageConstants.RELEASE_CONFIG), iconOf(release));
		// ReleaseConfigurationTO starts visible, because BrowserObjectTO initialises visible to
		// true; hiding either configuration switches it to the invisible icon.
		model.setVisible(false);
		release.setVisible(false);
		assertEquals(icon(ImageConstants.INVISIBLE), iconOf(model));
		assertEquals(icon(ImageConstants.INVISIBLE), iconOf(release));
	}

	@Test
	void baselineIconShowsItsType() throws Exception {
		DomainBaselineBrowserTO baseline = to(DomainBaselineBrowserTO.class, "b", ElementKind.DOMAIN_BASELINE);
		// The array lists icons in VersionPickerKind's declaration order, so icons[type.ordinal()]
		// pairs each kind with its icon; for example LATEST_READONLY, ordinal 2, pairs with
		// ImageConstants.LATEST_READONLY. Adding or reordering a constant means this array must
		// change too.
		ExamImageDescriptor[] icons = { ImageConstants.LATEST, ImageConstants.LATEST_PUBLISHED,
				ImageConstants.LATEST_READONLY, ImageConstants.DOMAIN_BASELINE, ImageConstants.BACKUP_BASELINE };
		for (VersionPickerKind type : VersionPickerKind.values()) {
			baseline.setBaselineType(type);
			// The kind's name is used as the failure message, showing which kind broke.
			assertEquals(icon(icons[type.ordinal()]), iconOf(baseline), type.name());
		}
	}
}
