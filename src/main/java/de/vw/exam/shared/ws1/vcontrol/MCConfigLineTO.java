package de.vw.exam.shared.ws1.vcontrol;

import de.vw.exam.shared.ws1.base.ObjectTO;

import java.io.Serializable;

/** A line of a model configuration: the model domain that it configures. */
public class MCConfigLineTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private ObjectTO domain;

	public ObjectTO getDomain() {
		return domain;
	}

	public void setDomain(ObjectTO domain) {
		this.domain = domain;
	}
}
