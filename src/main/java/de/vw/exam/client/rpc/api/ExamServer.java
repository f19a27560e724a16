package de.vw.exam.client.rpc.api;

import de.vw.exam.client.rpc.api.exception.ExamException;

import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;

/** A session with the EXAM server, whose services are reached over Java RMI. */
public class ExamServer {

	private final Modeler modeler;
	private final ModelCfg modelCfg;
	private final Auth auth;
	private final Refactoring refactoring;
	private final String sessionId;
	private volatile boolean connected;

	private ExamServer(Registry registry) throws RemoteException, NotBoundException {
		modeler = (Modeler) registry.lookup(Modeler.class.getSimpleName());
		modelCfg = (ModelCfg) registry.lookup(ModelCfg.class.getSimpleName());
		auth = (Auth) registry.lookup(Auth.class.getSimpleName());
		refactoring = (Refactoring) registry.lookup(Refactoring.class.getSimpleName());
		sessionId = auth.login();
		connected = true;
	}

	/** Opens a session with the EXAM server whose RMI registry is at that host and port. */
	public static ExamServer connect(String host, int port) throws RemoteException, NotBoundException {
		return new ExamServer(LocateRegistry.getRegistry(host, port));
	}

	public boolean isConnected() {
		return connected;
	}

	/** Ends the session; the client is disconnected afterwards, even if the server fails. */
	public void logout() throws ExamException, RemoteException {
		connected = false;
		auth.logout(sessionId);
	}

	public Modeler modeler() {
		return modeler;
	}

	public ModelCfg modelcfg() {
		return modelCfg;
	}

	public Auth auth() {
		return auth;
	}

	public Refactoring refactoring() {
		return refactoring;
	}
}
