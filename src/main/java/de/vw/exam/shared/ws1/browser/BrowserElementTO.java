package de.vw.exam.shared.ws1.browser;

import de.vw.exam.shared.ws1.base.ModelElementTO;

/** A model element as the model browser shows it, with its model domain. */
public class BrowserElementTO extends ModelElementTO {

	private static final long serialVersionUID = 1L;

	private String domainId;

	/** @return the id of the model domain holding the element, empty or <code>null</code> outside of one. */
	public String getDomainId() {
		return domainId;
	}

	public void setDomainId(String domainId) {
		this.domainId = domainId;
	}
}
