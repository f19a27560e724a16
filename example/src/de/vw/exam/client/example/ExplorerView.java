/*
 * Shows the workspace's projects in a tree fed by the workbench content and label providers, and
 * opens a closed project on double-click through its IProjectAdapter. When the part is created, it
 * schedules one OpenServerConnectionJob per open EXAM project. A listener on the global job
 * manager refreshes the tree each time such a job ends. The listener is added in createPartControl
 * and removed in dispose, so it lives exactly as long as the view.
 */
package de.vw.exam.client.example;

import de.vw.exam.client.common.adapter.IProjectAdapter;
import de.vw.exam.client.rpc.api.project.OpenServerConnectionJob;
import de.vw.exam.client.rpc.api.project.ProjectHelperExam;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Adapters;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.model.BaseWorkbenchContentProvider;
import org.eclipse.ui.model.WorkbenchLabelProvider;
import org.eclipse.ui.part.ViewPart;

/**
 * EXAMPLE ONLY: plays the EXAM client's explorer in its plainest form. Every label, icon and child comes from the
 * adapters of de.vw.exam.client.common.adapter, through the workbench's content and label providers.
 */
public class ExplorerView extends ViewPart {

	/**
	 * Set only in createPartControl; the listener and setFocus both rely on that having run first.
	 */
	private TreeViewer viewer;

	/** Refreshes the tree when a connection to the EXAM server has been tried. */
	private final JobChangeAdapter connected = new JobChangeAdapter() {
		@Override
		public void done(IJobChangeEvent event) {
			// The job manager reports every job of the platform, so only connection jobs pass
			// here, and they pass whether the connection worked, failed or was cancelled.
			if (event.getJob() instanceof OpenServerConnectionJob) {
				// done runs in the job's thread, but SWT widgets may only be touched in the UI
				// thread.
				viewer.getControl().getDisplay().asyncExec(() -> {
					// The view can be closed between the job ending and this runnable running.
					if (!viewer.getControl().isDisposed()) {
						viewer.refresh();
					}
				});
			}
		}
	};

	@Override
	public void createPartControl(Composite parent) {
		viewer = new TreeViewer(parent);
		viewer.setContentProvider(new BaseWorkbenchContentProvider());
		viewer.setLabelProvider(new WorkbenchLabelProvider());
		// With the workspace root as input, the top-level nodes are the root's children, its
		// projects.
		viewer.setInput(ResourcesPlugin.getWorkspace().getRoot());
		viewer.addDoubleClickListener(event -> {
			Object element = ((IStructuredSelection) event.getSelection()).getFirstElement();
			// Only closed projects react; a double-click on an open project or any other element
			// does nothing here.
			if ((element instanceof IProject project) && !project.isOpen()) {
				Adapters.adapt(project, IProjectAdapter.class).openProject(project);
			}
		});
		// Registered before the jobs are scheduled, so that a job ending at once is not missed.
		Job.getJobManager().addJobChangeListener(connected);
		for (IProject project : ProjectHelperExam.getOpenEXAMProjects()) {
			new OpenServerConnectionJob(project).schedule();
		}
	}

	@Override
	public void dispose() {
		// The job manager outlives the view and would otherwise keep this listener and the view
		// reachable.
		Job.getJobManager().removeJobChangeListener(connected);
		super.dispose();
	}

	@Override
	public void setFocus() {
		viewer.getControl().setFocus();
	}
}
