package de.vw.exam.shared.ws1.base;

/** Transfer object of an artificial operation, a virtual folder of the model. */
public class ArtificialOperationTO extends OperationTO {

	private static final long serialVersionUID = 1L;
}
