package de.vw.exam.client.rpc.api;

import de.vw.exam.client.rpc.api.exception.ExamException;
import de.vw.exam.shared.ws1.base.ModelElementTO;
import de.vw.exam.shared.ws1.basetypes.ElementKind;
import de.vw.exam.shared.ws1.browser.BrowserElementTO;
import de.vw.exam.shared.ws1.browser.PackageBrowserTO;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Set;

/** The model service of the EXAM server. */
public interface Modeler extends Remote {

	/** @return the package that holds the whole model. */
	PackageBrowserTO getRootPackage() throws RemoteException;

	/** @return the children of the element whose kinds are in the filter; all of them if it is <code>null</code>. */
	List<BrowserElementTO> getChildren(ModelElementTO parent, Set<ElementKind> filter)
			throws ExamException, RemoteException;

	/** @return the parent of the element, <code>null</code> for the root package. */
	BrowserElementTO getParent(ModelElementTO element) throws ExamException, RemoteException;
}
