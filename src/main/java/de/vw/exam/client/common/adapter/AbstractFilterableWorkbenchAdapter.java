package de.vw.exam.client.common.adapter;

import de.vw.exam.client.common.core.stereotype.StereotypeIconCache;
import de.vw.exam.client.common.core.stereotype.StereotypeViewData;
import de.vw.exam.client.rpc.api.ExamServer;
import de.vw.exam.client.rpc.api.ExamServerRepo;
import de.vw.exam.client.rpc.api.exception.ExamException;
import de.vw.exam.client.utilities.util.image.ImageConstants;
import de.vw.exam.client.utilities.util.image.ImageHelper;
import de.vw.exam.client.utilities.util.listener.CutCopy;
import de.vw.exam.client.utilities.util.listener.ExamTransfer;
import de.vw.exam.client.utilities.util.log.Log;
import de.vw.exam.shared.ws1.base.ModelElementTO;
import de.vw.exam.shared.ws1.basetypes.ElementKind;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Set;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.widgets.Display;

/**
 * {@linkplain IFilteredWorkbenchAdapter} extension to support the filtering of
 * children types by {@linkplain ElementKind}.
 * 
 */
public abstract class AbstractFilterableWorkbenchAdapter implements
		IFilteredWorkbenchAdapter<ElementKind> {

	/**
	 * Zero length array of children.
	 */
	public static final Object[] NO_CHILDREN = new Object[0];

	/** @category IWorkbenchAdapter */
	public Object[] getChildren(Object o) {
		// A null filter asks for children of every element kind.
		return this.getChildren(o, null);
	}

	/** @category IWorkbenchAdapter */
	public String getLabel(Object o) {
		// Anything that is not a ModelElementTO, or has no name, gets an empty label.
		if ((o instanceof ModelElementTO)) {
			ModelElementTO element = (ModelElementTO) o;
			if (element.getName() == null) {
				return "";
			}
			return element.getName().getDisplayText();
		}
		return "";
	}

	/** @category IWorkbenchAdapter */
	public ImageDescriptor getImageDescriptor(Object object) {
		if (object instanceof ModelElementTO) {
			// The checks run in this order: invisible marker, stereotype icon, greyed cut image,
			// default. So an invisible element never shows greyed, even while it is cut.
			ModelElementTO element = (ModelElementTO) object;

			// Big priority!
			if (!element.isVisible()) {
				return ImageHelper.getImageDescriptor(ImageConstants.INVISIBLE);
			}
			// A stereotype id with no cached icon falls through to the later checks.
			if ((element.getIconStereotypeId() != null)
					&& (!element.getIconStereotypeId().isEmpty())) {
				StereotypeViewData data = StereotypeIconCache.INSTANCE
						.getData(element);
				if ((data != null) && (data.getIcon() != null)) {
					return data.getIcon();
				}
			}
			// The cut-mode test comes first, so the clipboard is only read after a cut.
			if ((CutCopy.get() == CutCopy.CUT) && (isContainedInCutList(element))) {
				return this.getGreyedImageDescriptor(object);
			}
		}
		return this.getDefaultImageDescriptor(object);
	}

	/** Returns the default image descriptor for an object. */
	protected abstract ImageDescriptor getDefaultImageDescriptor(Object object);

	/**
	 * Returns a greyed image descriptor for an object. This method is called
	 * whenever an object is contained on the clipboard, i.e. it has been marked
	 * as cut.
	 */
	public abstract ImageDescriptor getGreyedImageDescriptor(Object object);

	/** @category IFilteredWorkbenchAdapter */
	@Override
	public Object[] getChildren(Object o,
			Set<ElementKind> visibleTypes) {
		if ((o instanceof ModelElementTO)) {
			ModelElementTO element = (ModelElementTO) o;
			try {
				// A missing or disconnected server, or a remote failure, yields NO_CHILDREN, never
				// null.
				ExamServer server = ExamServerRepo.INSTANCE.get();
				if ((server != null) && (server.isConnected())) {
					return server.modeler().getChildren(element, visibleTypes)
							.toArray();
				}
			} catch (ExamException | RemoteException e) {
				// The name may be null, so the message falls back to the element id.
				Log.logger(this).warn(
						"Unable to get the children of element '"
								+ (element.getName() == null ? element.getId()
										: element.getName().getDisplayText())
								+ "'. " + e.getMessage(), e);
			}
		}
		return NO_CHILDREN;
	}

	/** @category IWorkbenchAdapter */
	public Object getParent(Object o) {
		if ((o instanceof ModelElementTO)) {
			ModelElementTO element = (ModelElementTO) o;
			try {
				ExamServer server = ExamServerRepo.INSTANCE.get();
				// A missing server or a failed call returns null rather than throwing.
				if ((server == null) || (!server.isConnected())) {
					return null;
				}
				return server.modeler().getParent(element);
			} catch (ExamException | RemoteException e) {
				if (element.getName() == null) {
					Log.logger(this).warn(
							"Unable to get the parent of element '"
									+ element.getId() + "'. " + e.getMessage(),
							e);
					return null;
				}
				Log.logger(this).warn(
						"Unable to get the parent of element '"
								+ element.getName().getDisplayText() + "'. "
								+ e.getMessage(), e);
				return null;
			}
		}
		return null;
	}

	/** Check whether an element is contained in the internal cut list. */
	protected static boolean isContainedInCutList(ModelElementTO element) {
		// Display.getCurrent() is null off the UI thread, so calls from other threads always
		// report not cut.
		if (Display.getCurrent() != null) {
			// Each call opens a new Clipboard and disposes it before the membership test, so the
			// contents are taken out first.
			Clipboard c = new Clipboard(Display.getCurrent());
			Object contents = c.getContents(ExamTransfer.getTransfer());

			// Cut list contents as collection. May be null!
			Collection<ModelElementTO> elements = null;

			if ((contents instanceof IStructuredSelection)) {
				elements = ((IStructuredSelection) contents).toList();
			}

			// Important: Dispose clipboard on exit!
			c.dispose();

			// Empty cut list or element not contained?
			if ((elements == null) || (!elements.contains(element))) {
				return false;
			}
		} else {
			return false;

		}

		return true;
	}

}
