package de.vw.exam.client.rpc.api;

import de.vw.exam.client.rpc.api.exception.ExamException;
import de.vw.exam.shared.ws1.basetypes.ElementKind;
import de.vw.exam.shared.ws1.basetypes.VersionPickerKind;
import de.vw.exam.shared.ws1.browser.BrowserObjectTO;
import de.vw.exam.shared.ws1.browser.DomainBaselineBrowserTO;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Set;

/** The model configuration service of the EXAM server. */
public interface ModelCfg extends Remote {

	/**
	 * @param parentId
	 *            the id of the parent, <code>null</code> for the top level.
	 * @param recursive
	 *            whether all descendants are returned, not only the children.
	 * @param filter
	 *            the kinds to return, <code>null</code> for all.
	 */
	List<BrowserObjectTO> getMCChildren(String parentId, boolean recursive, Set<ElementKind> filter)
			throws ExamException, RemoteException;

	/** @return the parent of a configuration object, <code>null</code> at the top level. */
	BrowserObjectTO getParent(String id) throws ExamException, RemoteException;

	/**
	 * @return the baselines of a branch, of the given model domain and type (<code>null</code>: any), backup
	 *         baselines only if asked for.
	 */
	List<DomainBaselineBrowserTO> getBaselines(String branchId, String domainId, VersionPickerKind type,
			boolean includeBackups) throws ExamException, RemoteException;
}
