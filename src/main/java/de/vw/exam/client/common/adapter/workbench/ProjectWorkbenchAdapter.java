/*
 * Describes Eclipse workspace projects in the navigator: their children, icon, label and parent.
 * Children appear only for open projects that have the EXAM nature while a server is connected.
 * They are then the children of the server's root package, fetched through the adapter registered
 * for that package so that the visibleTypes filter passes straight through. Icon and label both
 * read the project's connection status, and a null status counts as connected. Every project
 * reports the workspace root as its parent.
 */
package de.vw.exam.client.common.adapter.workbench;

import de.vw.exam.client.common.adapter.AbstractFilterableWorkbenchAdapter;
import de.vw.exam.client.common.adapter.ExamAdapterManager;
import de.vw.exam.client.common.adapter.IFilteredWorkbenchAdapter;
import de.vw.exam.client.rpc.api.ExamServer;
import de.vw.exam.client.rpc.api.ExamServerRepo;
import de.vw.exam.client.rpc.api.project.ProjectHelperExam;
import de.vw.exam.client.utilities.util.image.ExamImageDescriptor;
import de.vw.exam.client.utilities.util.image.ImageConstants;
import de.vw.exam.client.utilities.util.image.ImageHelper;
import de.vw.exam.client.utilities.util.log.Log;
import de.vw.exam.client.utilities.util.project.ProjectHelper;
import de.vw.exam.shared.ws1.basetypes.ElementKind;
import de.vw.exam.shared.ws1.browser.PackageBrowserTO;

import java.rmi.RemoteException;
import java.util.Set;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.resource.ImageDescriptor;

/**
 * Adapter for {@link IProject}-objects.
 */
public class ProjectWorkbenchAdapter extends AbstractFilterableWorkbenchAdapter {

	/**
	 * Returns the object's children
	 * 
	 */
	@Override
	public Object[] getChildren(Object o, Set<ElementKind> visibleTypes) {
		// Any argument other than an IProject throws ClassCastException here, before any check
		// runs.
		IProject project = (IProject) o;

		if (!ProjectHelper.isOpen(project)) {
			return NO_CHILDREN;
		}
		// An open project without the EXAM nature shows no children, even when a server is
		// connected.
		if (!ProjectHelperExam.hasEXAMProjectNature(project)) {
			return NO_CHILDREN;
		}

		// A missing or disconnected server yields the empty array rather than an error.
		ExamServer server = ExamServerRepo.INSTANCE.get();
		if (server != null && server.isConnected()) {
			try {
				// Nothing from the project is sent to the server, so the children come only from
				// the server's root package.
				PackageBrowserTO rootPackage = server.modeler().getRootPackage();
				@SuppressWarnings("unchecked")
				IFilteredWorkbenchAdapter<ElementKind> adapter = ExamAdapterManager.getAdapter(rootPackage, IFilteredWorkbenchAdapter.class);
				return adapter.getChildren(rootPackage, visibleTypes);
			}
			catch (RemoteException e) {
				// A remote failure is logged as a warning and the project then shows no children.
				Log.logger(this).warn("Unable to get the children of project '" + project.getName() + "'. " + e.getMessage(), e);
			}
		}
		return NO_CHILDREN;

	}

	/**
	 * Returns the image descriptor for the object.
	 * 
	 */
	@Override
	public ImageDescriptor getImageDescriptor(Object object) {
		IProject project = (IProject) object;

		ExamImageDescriptor img;

		// For a closed project, a non-OK status gives the disconnected icon and anything else
		// gives the closed EXAM icon; the nature is not checked on this path.
		if (!ProjectHelper.isOpen(project)) {
			IStatus status = ProjectHelperExam.getConnectionStatus(project);
			if (status != null && !status.isOK()) {
				img = ImageConstants.PROJECT_DISCONNECTED;
			}
			else {
				img = ImageConstants.PROJECT_EXAM_CLOSED;
			}
		}
		else {
			// For an open project, lacking the nature gives the plain project icon; having it
			// gives the disconnected or EXAM icon, depending on the status.
			if (!ProjectHelperExam.hasEXAMProjectNature(project)) {
				img = ImageConstants.PROJECT;
			}
			else {
				IStatus status = ProjectHelperExam.getConnectionStatus(project);
				if (status != null && !status.isOK()) {
					img = ImageConstants.PROJECT_DISCONNECTED;
				}
				else {
					img = ImageConstants.PROJECT_EXAM;
				}
			}
		}
		return ImageHelper.getImageDescriptor(img);
	}

	/**
	 * Returns the label to display for the object.
	 * 
	 */
	@Override
	public String getLabel(Object o) {
		IProject project = (IProject) o;
		IStatus status = ProjectHelperExam.getConnectionStatus(project);
		String name = project.getName();
		// A non-OK status adds a suffix, preferring the exception message: project Demo with an
		// exception message of timeout becomes "Demo - timeout"; with no exception, the status
		// message is used.
		if (status != null && !status.isOK()) {
			Throwable ex = status.getException();
			if (ex != null) {
				name = name + " - " + ex.getMessage();
			}
			else {
				name = name + " - " + status.getMessage();
			}
		}
		return name;
	}

	/**
	 * Returns the workspace root as the parent object.
	 * 
	 */
	@Override
	public Object getParent(Object o) {
		// The argument is ignored, so every project sits directly under the workspace root.
		return ResourcesPlugin.getWorkspace().getRoot();
	}

	/**
	 * Returns the image descriptor for the element, ignoring states, styles, or decorations.
	 * 
	 */
	@Override
	protected ImageDescriptor getDefaultImageDescriptor(Object object) {
		// Because this delegates, the result still changes with open state, nature and connection
		// status.
		return getImageDescriptor(object);
	}

	/**
	 * Returns the image descriptor for the greyed out element
	 * 
	 */
	@Override
	public ImageDescriptor getGreyedImageDescriptor(Object object) {
		// Projects have no greyed variant, so null is returned for every input.
		return null;
	}
}
