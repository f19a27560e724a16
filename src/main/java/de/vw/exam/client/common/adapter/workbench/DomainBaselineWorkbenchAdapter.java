/*
 * Presents domain baselines as leaf nodes of the model browser tree. The icon reflects the
 * baseline's VersionPickerKind, the label is its name, and the parent is fetched from the
 * connected server. getChildren always returns NO_CHILDREN, with or without a filter, so a
 * baseline never expands.
 */
package de.vw.exam.client.common.adapter.workbench;

import de.vw.exam.client.common.adapter.IFilteredWorkbenchAdapter;
import de.vw.exam.client.rpc.api.ExamServer;
import de.vw.exam.client.rpc.api.ExamServerRepo;
import de.vw.exam.client.rpc.api.exception.ExamException;
import de.vw.exam.client.utilities.util.image.ImageConstants;
import de.vw.exam.client.utilities.util.image.ImageHelper;
import de.vw.exam.shared.ws1.base.DomainBaselineTO;
import de.vw.exam.shared.ws1.basetypes.ElementKind;
import de.vw.exam.shared.ws1.basetypes.VersionPickerKind;
import de.vw.exam.shared.ws1.browser.DomainBaselineBrowserTO;

import java.rmi.RemoteException;
import java.util.Set;

import org.eclipse.jface.resource.ImageDescriptor;

/**
 * This is an adapter for wrapping DomainBaselineTOs to handle them like ObjectTOs for
 * content providing.
 * 
 *
 */
public class DomainBaselineWorkbenchAdapter implements IFilteredWorkbenchAdapter<ElementKind> {

	@Override
	public Object[] getChildren(Object o) {
		return getChildren(o, null);
	}

	@Override
	public ImageDescriptor getImageDescriptor(Object object) {
		// Objects that are not DomainBaselineTO, and baseline types without a branch here (a null
		// type included), fall through to the plain domain baseline icon. MODEL_DOMAIN_BASELINE
		// maps to that same icon explicitly.
		if (object instanceof DomainBaselineTO) {
			DomainBaselineTO to = (DomainBaselineTO) object;
			VersionPickerKind type = to.getBaselineType();
			if (type == VersionPickerKind.LATEST) {
				return ImageHelper.getImageDescriptor(ImageConstants.LATEST);
			}
			if (type == VersionPickerKind.LATEST_PUBLISHED) {
				return ImageHelper.getImageDescriptor(ImageConstants.LATEST_PUBLISHED);
			}
			if (type == VersionPickerKind.LATEST_READONLY) {
				return ImageHelper.getImageDescriptor(ImageConstants.LATEST_READONLY);
			}
			if (type == VersionPickerKind.MODEL_DOMAIN_BASELINE) {
				return ImageHelper.getImageDescriptor(ImageConstants.DOMAIN_BASELINE);
			}
			if (type == VersionPickerKind.BACKUP_BASELINE) {
				return ImageHelper.getImageDescriptor(ImageConstants.BACKUP_BASELINE);
			}
		}
		return ImageHelper.getImageDescriptor(ImageConstants.DOMAIN_BASELINE);
	}

	@Override
	public String getLabel(Object o) {
		if (o instanceof DomainBaselineTO)
			return ((DomainBaselineTO) o).getName();
		return "";
		
	}

	@Override
	public Object getParent(Object o) {
		ExamServer server = ExamServerRepo.INSTANCE.get();
		// Without a connected server the method returns null before any remote call.
		if (server == null || !server.isConnected())
			return null;

		try {
			// Only DomainBaselineBrowserTO instances are looked up. Remote and server exceptions
			// are swallowed and also end in null.
			if (o instanceof DomainBaselineBrowserTO) {
				DomainBaselineBrowserTO baseline = (DomainBaselineBrowserTO) o;
				return server.modelcfg().getParent(baseline.getId());
			}
		} catch (RemoteException | ExamException e) {
			// nothing to log here
		}
		return null;
	}

	@Override
	public Object[] getChildren(Object o, Set<ElementKind> visibleTypes) {
		return NO_CHILDREN;
	}

}
