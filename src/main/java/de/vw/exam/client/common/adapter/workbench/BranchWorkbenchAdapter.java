/*
 * Lets branch nodes appear in the model browser tree. A branch's children are the domain baselines
 * fetched from the connected server, and its parent is also looked up on the server. Both lookups
 * give nothing when no server is connected. The visibleTypes filter plays no part in the query.
 */
package de.vw.exam.client.common.adapter.workbench;

import de.vw.exam.client.common.adapter.IFilteredWorkbenchAdapter;
import de.vw.exam.client.rpc.api.ExamServer;
import de.vw.exam.client.rpc.api.ExamServerRepo;
import de.vw.exam.client.rpc.api.exception.ExamException;
import de.vw.exam.client.utilities.util.image.ImageConstants;
import de.vw.exam.client.utilities.util.image.ImageHelper;
import de.vw.exam.client.utilities.util.log.Log;
import de.vw.exam.shared.ws1.base.BranchTO;
import de.vw.exam.shared.ws1.base.ObjectTO;
import de.vw.exam.shared.ws1.basetypes.ElementKind;
import de.vw.exam.shared.ws1.browser.BranchBrowserTO;
import de.vw.exam.shared.ws1.browser.DomainBaselineBrowserTO;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Set;

import org.eclipse.jface.resource.ImageDescriptor;

/**
 * This is an adapter for wrapping BranchTOs to handle them like ObjectTOs for
 * content providing.
 *
 */
public class BranchWorkbenchAdapter implements IFilteredWorkbenchAdapter<ElementKind> {

	@Override
	public Object[] getChildren(Object o) {
		// The unfiltered variant passes a null filter, which gives the same result.
		return getChildren(o, null);
	}

	@Override
	public ImageDescriptor getImageDescriptor(Object object) {
		return ImageHelper.getImageDescriptor(ImageConstants.BRANCH);
	}

	@Override
	public String getLabel(Object o) {
		if (o instanceof BranchTO)
			return ((BranchTO) o).getName();
		return "";
	}

	@Override
	public Object getParent(Object o) {
		ExamServer server = ExamServerRepo.INSTANCE.get();
		if (server == null || !server.isConnected())
			return null;

		try {
			// Only BranchBrowserTO instances are resolved; other objects, and lookups that throw,
			// yield no parent.
			if (o instanceof BranchBrowserTO) {
				BranchBrowserTO branch = (BranchBrowserTO) o;
				return server.modelcfg().getParent(branch.getId());
			}
		} catch (RemoteException | ExamException e) {
			// nothing to log here
		}
		return null;
	}

	@Override
	public Object[] getChildren(Object o, Set<ElementKind> visibleTypes) {

		String objId = null;

		// For input that is not an ObjectTO, objId stays null and is passed to getBaselines as it
		// is.
		if (o instanceof ObjectTO) {
			objId = ((ObjectTO) o).getId();
		}

		try {
			ExamServer server = ExamServerRepo.INSTANCE.get();
			if (server == null || !server.isConnected())
				return NO_CHILDREN;

			List<DomainBaselineBrowserTO> result = server.modelcfg().getBaselines(objId, null, null, true);
			return result.toArray();
		} catch (ExamException | RemoteException e) {
			// A server failure is logged as a warning that names the element, and the node is left
			// with no children instead of the exception propagating.
			Log.logger(this).warn("Unable to get the children of element '" +getLabel(o)+"'. " + e.getMessage(), e);
		}

		return NO_CHILDREN;
	}
}
