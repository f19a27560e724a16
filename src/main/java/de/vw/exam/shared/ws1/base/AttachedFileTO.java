package de.vw.exam.shared.ws1.base;

import de.vw.exam.shared.ws1.browser.BrowserElementTO;

/** Transfer object of a file held in the model. */
public class AttachedFileTO extends BrowserElementTO {

	private static final long serialVersionUID = 1L;

	private String fileType;

	/** @return the file extension without dot, may be <code>null</code>. */
	public String getFileType() {
		return fileType;
	}

	public void setFileType(String fileType) {
		this.fileType = fileType;
	}
}
