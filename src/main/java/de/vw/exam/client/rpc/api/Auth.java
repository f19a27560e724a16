package de.vw.exam.client.rpc.api;

import de.vw.exam.client.rpc.api.exception.ExamException;
import de.vw.exam.shared.ws1.base.AdminObjectTO;
import de.vw.exam.shared.ws1.basetypes.ElementKind;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Set;

/** The session and administration service of the EXAM server. */
public interface Auth extends Remote {

	/** Opens a session; @return its id. */
	String login() throws RemoteException;

	/** Ends the session. */
	void logout(String sessionId) throws ExamException, RemoteException;

	/** @return the admin children of an object whose kinds are in the filter; all of them if it is <code>null</code>. */
	List<AdminObjectTO> getAUChildren(String parentId, Set<ElementKind> filter) throws ExamException, RemoteException;
}
