package de.vw.exam.client.common.adapter.exam;

import de.vw.exam.client.common.adapter.IExamAdapter;
import de.vw.exam.client.common.adapter.IProjectAdapter;
import de.vw.exam.client.license.manager.ExamLicenseManager;
import de.vw.exam.client.license.manager.KnownProducts;
import de.vw.exam.client.rpc.api.ExamServer;
import de.vw.exam.client.rpc.api.ExamServerRepo;
import de.vw.exam.client.rpc.api.exception.ExamException;
import de.vw.exam.client.rpc.api.project.OpenServerConnectionJob;
import de.vw.exam.client.rpc.api.project.ProjectHelperExam;
import de.vw.exam.client.utilities.util.file.FileTools;
import de.vw.exam.client.utilities.util.log.Log;
import de.vw.exam.client.utilities.util.project.ProjectConfigurationHelper;
import de.vw.exam.client.utilities.util.project.ProjectHelper;
import de.vw.exam.client.utilities.util.project.ProjectLifecycleNotifier;
import de.vw.exam.client.utilities.util.rcp.RCPTools;
import de.vw.exam.shared.common.types.BooleanByRef;
import de.vw.exam.shared.ws1.types.NameTO;

import java.io.File;
import java.rmi.RemoteException;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.internal.EditorHistoryItem;
import org.eclipse.ui.internal.Workbench;

/**
 * Handles Eclipse projects: renaming, opening, closing and deleting them, and keeping the EXAM
 * configuration file and server connection in step with the project's state.
 */
public class ProjectExamAdapter implements IExamAdapter, IProjectAdapter {

  @Override
  public boolean isDeletable(Object objToDelete) {
    return true;
  }

  @Override
  public boolean isRenameable(Object objToRename) {
    return true;
  }

  @Override
  public boolean rename(Object objToRename, NameTO newNameTO) {

    // The cast is outside the try, so a non-project argument throws instead of returning false.
    IProject project = (IProject) objToRename;
    String newName = newNameTO.getDisplayText();

    try {
      final boolean wasOpen = ProjectHelper.isOpen(project);

      // A closed project is opened only for the rename and closed again afterwards, so its open
      // state is kept.
      if (!wasOpen) {
        // Open project
        project.open(null);
      }

      project.refreshLocal(IResource.DEPTH_INFINITE, null);

      IProjectDescription description = project.getDescription();
      String oldName = description.getName();
      description.setName(newName);

      // Rename project by moving
      project.move(description, false, null);

      // Refresh everything related to old project
      ProjectLifecycleNotifier.notifyPropertyChanged(project, "name", oldName, newName);

      // The old handle still names the old project after the move, so the project is looked up
      // again by its new name.
      project = ProjectHelper.getProjectNamed(newName);

      ProjectConfigurationHelper.syncProjectConfigurationFromProjectToFile(project);

      if (!wasOpen) {
        // Close project
        project.close(null);
      }

      return true;
    } catch (Exception e) {
      Log.logger(this).error(e);
      return false;
    }
  }

  @Override
  public void openProject(IProject project) {
    // An already open project is left alone, and no connection job is scheduled.
    if (ProjectHelper.isOpen(project)) {
      return;
    }

    try {
      // Open project in Eclipse
      project.open(null);
      // Create or synchronize EXAM configuration file
      if (!ProjectConfigurationHelper.isProjectConfigurationFileExisting(project)) {
        ProjectConfigurationHelper.syncProjectConfigurationFromProjectToFile(project);
      } else {
        ProjectConfigurationHelper.syncProjectConfigurationFromFileToProject(project);
      }

      // Try to connect to the server if needed
      Job job = new OpenServerConnectionJob(project);
      // The connection is attempted in the background, so this method returns before it is
      // established.
      job.schedule();

    } catch (CoreException e) {
      Log.logger(this).warn("Unable to open project '" + project.getName() + "'. " + e.getMessage(), e);
    }
  }

  @Override
  public boolean closeProject(IProject project, boolean force) {
    // An already closed project counts as closed, and the server connection is left untouched.
    if (!ProjectHelper.isOpen(project)) {
      return true;
    }

    try {
      // a) Close the open model element editors in the workbench window.
      // If the project is closed in a forced way then the editor close procedure will be skipped.
      if (!force) {
        // Abort if closing the editors was cancelled.
        if (!closeAllEditors()) {
          return false;
        }

        // Clear editor history.
        clearEditorHistory();
      }

      // b) Close the underlying Eclipse project
      project.close(null);

      // Remove project states cache entry (status string storage)
      ProjectHelperExam.removeConnectionStatus(project);

      // c) Send event notification to inform project explorer, so it can refresh the project tree
      ProjectLifecycleNotifier.notifyProjectClosed(project);

      // This ends the single connection held in ExamServerRepo, whichever project was closed.
      closeServerConnection();

    } catch (CoreException e) {
      Log.logger(this).warn("Unable to close project '" + project.getName() + "'. " + e.getMessage(), e);
      return false;
    }
    return true;

  }

  /**
   * A failed logout is only logged. The server reference and license are dropped anyway, except
   * when there is no server, which returns early.
   */
  public static void closeServerConnection() {
    ExamServer server = ExamServerRepo.INSTANCE.get();
    if (server == null) {
      return;
    }

    // Close server connection
    if (server.isConnected()) {
      try {
        server.logout();
      } catch (ExamException | RemoteException e) {
        Log.logger(ProjectExamAdapter.class).warn("Unable to logout of server. Connection will be closed nevertheless! " + e.getMessage(), e);
      }
    }
    ExamServerRepo.INSTANCE.setServer(null);

    ExamLicenseManager.getInstance().removeLicense(KnownProducts.VERSION_PRODUCT);

  }

  private static void clearEditorHistory() {

    Workbench wb = (Workbench) PlatformUI.getWorkbench();
    for (EditorHistoryItem item : wb.getEditorHistory().getItems()) {
      wb.getEditorHistory().remove(item);
    }
    wb.getEditorHistory().refresh();
  }

  /**
   * The editors must be closed on the display thread. syncExec blocks until that is done, so the
   * result is set before it is read.
   */
  private static boolean closeAllEditors() {
    final BooleanByRef result = new BooleanByRef(true);

    PlatformUI.getWorkbench().getDisplay().syncExec(new Runnable() {
      @Override
      public void run() {
        result.set(RCPTools.closeAllModelEditorParts());
      }
    });
    return result.toBoolean();
  }

  /**
   * Projects can never be moved, copied or pasted.
   */
  @Override
  public boolean isMoveable(Object obj) {
    return false;
  }

  @Override
  public boolean isCopyable(Object obj) {
    return false;
  }

  @Override
  public boolean isPasteableTo(Object obj, Object destination) {
    return false;
  }

  @Override
  public boolean deleteProject(IProject project) {

    // Avoid doing anything if initial closing fails
    try {
      // A non-forced close lets the user cancel closing the editors, which also cancels the
      // delete.
      if (!closeProject(project, false)) {
        return false;
      }

      // The location is read before the delete because leftover files are removed from that path
      // afterwards.
      final IPath location = project.getLocation();
      final File file = location.toFile();
      project.delete(true, null);
      // Remove files that may remain after the project has been deleted.
      FileTools.deleteDirectory(file);

      // Remove project states cache entry (status string storage)
      ProjectHelperExam.removeConnectionStatus(project);

      // Send event notification to inform project explorer
      ProjectLifecycleNotifier.notifyProjectDeleted(project);
    } catch (CoreException | RuntimeException | Error e) {
      // Runtime exceptions and errors are only logged, like core exceptions.
      Log.logger(this).warn("Exception deleting project", e);
      return false;
    }
    return true;
  }

}
