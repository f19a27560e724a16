package de.vw.exam.client.utilities.util.rcp;

import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

/** Helpers for the workbench. To be called in the UI thread. */
public final class RCPTools {

	private RCPTools() {
	}

	/**
	 * Closes the open editors of all workbench windows, asking to save the dirty ones.
	 * 
	 * @return <code>false</code> if that was cancelled.
	 */
	public static boolean closeAllModelEditorParts() {
		for (IWorkbenchWindow window : PlatformUI.getWorkbench().getWorkbenchWindows()) {
			for (IWorkbenchPage page : window.getPages()) {
				if (!page.closeAllEditors(true)) {
					return false;
				}
			}
		}
		return true;
	}
}
