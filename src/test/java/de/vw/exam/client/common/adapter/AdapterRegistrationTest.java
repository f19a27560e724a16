/*
 * Checks, through the platform's adapter manager, which adapter class this bundle's registrations
 * hand out for browser transfer objects, configuration and admin objects, a model configuration
 * line, an EXAM project and the workspace root. Each test builds bare objects with the support
 * helpers and then asserts either the concrete adapter class or null for a requested interface.
 * ExamAdapterManager is also checked: for the same object it must give the same class as the
 * platform manager. No server is started here, so any project stays unconnected.
 */
package de.vw.exam.client.common.adapter;

import static de.vw.exam.client.common.adapter.ExamTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import de.vw.exam.client.common.adapter.exam.ElementTOExamAdapter;
import de.vw.exam.client.common.adapter.exam.ProjectElementTOAdapter;
import de.vw.exam.client.common.adapter.exam.ProjectExamAdapter;
import de.vw.exam.client.common.adapter.object.MCConfigLineTO2ObjectTOAdapter;
import de.vw.exam.client.common.adapter.vc.ReleaseConfigWorkbenchAdapter;
import de.vw.exam.client.common.adapter.workbench.PackageWorkbenchAdapter;
import de.vw.exam.client.common.adapter.workbench.ProjectWorkbenchAdapter;
import de.vw.exam.client.common.adapter.workbench.UserGroupWorkbenchAdapter;
import de.vw.exam.client.common.adapter.workbench.WorkspaceRootWorkbenchAdapter;
import de.vw.exam.shared.ws1.base.ObjectTO;
import de.vw.exam.shared.ws1.base.ReleaseConfigurationTO;
import de.vw.exam.shared.ws1.base.UserGroupTO;
import de.vw.exam.shared.ws1.basetypes.ElementKind;
import de.vw.exam.shared.ws1.browser.PackageBrowserTO;
import de.vw.exam.shared.ws1.vcontrol.MCConfigLineTO;

import org.eclipse.core.resources.IProject;
import org.eclipse.ui.model.IWorkbenchAdapter;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.osgi.framework.Bundle;
import org.osgi.framework.FrameworkUtil;

/** The platform hands out this plug-in's adapters, as registered in its plugin.xml. */
class AdapterRegistrationTest {

	@AfterEach
	void tearDown() throws Exception {
		// Deletes every workspace project and clears the client's server, so the next test can
		// create a project of the same name again.
		reset();
	}

	@Test
	void bundleIsActiveInTheWorkbench() {
		Bundle bundle = FrameworkUtil.getBundle(ExamAdapterManager.class);
		assertEquals("de.vw.exam.client.common.adapter", bundle.getSymbolicName());
		// ACTIVE means the bundle has been started, so the remaining tests exercise its
		// registrations rather than a bundle that is merely installed.
		assertEquals(Bundle.ACTIVE, bundle.getState());
	}

	@Test
	void modelConfigurationAndAdminObjectsGetTheirAdapters() throws Exception {
		PackageBrowserTO pkg = to(PackageBrowserTO.class, "p", ElementKind.PACKAGE);
		// One adapter class answers both the plain and the filtered workbench interface for a
		// package.
		assertInstanceOf(PackageWorkbenchAdapter.class, adapter(pkg, IWorkbenchAdapter.class));
		assertInstanceOf(PackageWorkbenchAdapter.class, adapter(pkg, IFilteredWorkbenchAdapter.class));
		assertInstanceOf(ElementTOExamAdapter.class, adapter(pkg, IExamAdapter.class));
		// The bundle's own manager must agree with the platform's answer for the same object.
		assertInstanceOf(PackageWorkbenchAdapter.class, ExamAdapterManager.getAdapter(pkg, IWorkbenchAdapter.class));

		ReleaseConfigurationTO release = to(ReleaseConfigurationTO.class, "r", ElementKind.RELEASE_CONFIGURATION);
		assertInstanceOf(ReleaseConfigWorkbenchAdapter.class, adapter(release, IWorkbenchAdapter.class));
		// A release configuration gets a workbench adapter but no edit rules, so the lookup for
		// IExamAdapter yields null.
		assertNull(adapter(release, IExamAdapter.class));

		UserGroupTO group = to(UserGroupTO.class, "g", ElementKind.USER_GROUP);
		assertInstanceOf(UserGroupWorkbenchAdapter.class, adapter(group, IWorkbenchAdapter.class));
	}

	@Test
	void projectAndWorkspaceRootGetTheirAdapters() throws Exception {
		// The null port means no configuration file is written, yet the EXAM nature alone is
		// enough for these lookups to succeed.
		IProject project = examProject("Registered", null);
		assertInstanceOf(ProjectWorkbenchAdapter.class, adapter(project, IWorkbenchAdapter.class));
		assertInstanceOf(ProjectExamAdapter.class, adapter(project, IExamAdapter.class));
		// The same adapter class serves both IExamAdapter and IProjectAdapter.
		assertInstanceOf(ProjectExamAdapter.class, adapter(project, IProjectAdapter.class));
		assertInstanceOf(ProjectElementTOAdapter.class, adapter(project, IElementTOAdapter.class));
		assertInstanceOf(ProjectElementTOAdapter.class, ExamAdapterManager.getAdapter(project, IElementTOAdapter.class));
		assertInstanceOf(WorkspaceRootWorkbenchAdapter.class, adapter(root(), IWorkbenchAdapter.class));
		assertInstanceOf(WorkspaceRootWorkbenchAdapter.class, adapter(root(), IFilteredWorkbenchAdapter.class));
	}

	@Test
	void configurationLineAdaptsToItsDomain() throws Exception {
		MCConfigLineTO line = new MCConfigLineTO();
		line.setDomain(to(ObjectTO.class, "lib", ElementKind.LIBRARY));
		IObjectTOAdapter adapter = adapter(line, IObjectTOAdapter.class);
		assertInstanceOf(MCConfigLineTO2ObjectTOAdapter.class, adapter);
		// adapt returns the transfer object that was stored as the line's domain, so its id is the
		// one set above.
		assertEquals("lib", adapter.adapt(line).getId());
		// Any object other than a configuration line adapts to null rather than failing.
		assertNull(adapter.adapt("no line"));
	}
}
