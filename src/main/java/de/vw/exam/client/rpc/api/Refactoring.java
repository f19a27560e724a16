package de.vw.exam.client.rpc.api;

import de.vw.exam.client.rpc.api.exception.ExamException;
import de.vw.exam.shared.ws1.base.ModelElementTO;
import de.vw.exam.shared.ws1.types.NameTO;

import java.rmi.Remote;
import java.rmi.RemoteException;

/** The refactoring service of the EXAM server. */
public interface Refactoring extends Remote {

	/** Gives the element a new name. */
	void renameElement(NameTO newName, ModelElementTO element) throws ExamException, RemoteException;
}
