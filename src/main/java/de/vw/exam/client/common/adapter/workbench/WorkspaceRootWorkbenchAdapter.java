/*
 * Adapts the workspace root so tree views list projects as its children, while icon, label and
 * parent are all null. The filtered variants choose between all projects and open ones only, and
 * can skip the project level when it adds nothing.
 */
package de.vw.exam.client.common.adapter.workbench;

import de.vw.exam.client.common.adapter.ExamAdapterManager;
import de.vw.exam.client.common.adapter.IFilteredWorkbenchAdapter;
import de.vw.exam.client.common.adapter.IWorkspaceRootAdapter;
import de.vw.exam.client.rpc.api.project.ProjectHelperExam;
import de.vw.exam.shared.ws1.basetypes.ElementKind;

import java.util.Set;

import org.eclipse.core.resources.IProject;
import org.eclipse.jface.resource.ImageDescriptor;

public class WorkspaceRootWorkbenchAdapter implements IFilteredWorkbenchAdapter<ElementKind>, IWorkspaceRootAdapter {

	@Override
	public Object[] getChildren(Object o) {
		// Passes no filter; the two-argument overload ignores the filter anyway and always returns
		// every project.
		return getChildren(o, null);
	}

	@Override
	public ImageDescriptor getImageDescriptor(Object object) {
		return null;
	}

	@Override
	public String getLabel(Object o) {
		return null;
	}

	@Override
	public Object getParent(Object o) {
		return null;
	}

	@Override
	public Object[] getChildren(Object o, Set<ElementKind> visibleTypes) {
		return ProjectHelperExam.getAllEXAMProjects();
	}

	@Override
	public Object[] getChildren(Object element, Set<ElementKind> filter, boolean includeInvalidProjects,
			boolean excludeProjectIfUnambiguous) {
		// Including invalid projects returns the full project list and ignores both the filter and
		// the unambiguity flag.
		if(includeInvalidProjects) {
			return ProjectHelperExam.getAllEXAMProjects();
		}
		
		IProject[] result = ProjectHelperExam.getOpenEXAMProjects();
		
		// With exactly one open project and the flag set, the project's own filtered adapter
		// supplies its filtered children in place of the project; zero or several projects, or the
		// flag unset, return the project array.
		if(result.length == 1 && excludeProjectIfUnambiguous) {
			IFilteredWorkbenchAdapter<ElementKind> childAdapter = ExamAdapterManager.getAdapter(
                    result[0], IFilteredWorkbenchAdapter.class);
			return childAdapter.getChildren(result[0], filter);
		} else {
			return result;
		}
		
	}

}
