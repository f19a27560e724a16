/*
 * Maps an Eclipse project to the root package of the registered exam server's model; a non-project
 * element, a closed project, no registered server or a failed remote call each yield null.
 */
package de.vw.exam.client.common.adapter.exam;

import de.vw.exam.client.common.adapter.IElementTOAdapter;
import de.vw.exam.client.rpc.api.ExamServer;
import de.vw.exam.client.rpc.api.ExamServerRepo;
import de.vw.exam.client.utilities.util.log.Log;
import de.vw.exam.shared.ws1.base.ModelElementTO;

import java.rmi.RemoteException;

import org.eclipse.core.resources.IProject;

public class ProjectElementTOAdapter implements IElementTOAdapter {

	@Override
	public ModelElementTO adapt(Object element) {
		if (element instanceof IProject) {
			try {
				final boolean isOpen = ((IProject) element).isOpen();
				if (!isOpen) {
					return null;
				}
				ExamServer server = ExamServerRepo.INSTANCE.get();
				if (server == null) {
					return null;
				}
				// The result depends only on the registered server, not on which open project was
				// passed.
				return server.modeler().getRootPackage();
			} catch (RemoteException e) {
				// A remote failure is only logged and falls through to the null return.
				Log.logger(this).error(e);
			}

		}
		return null;
	}

}
