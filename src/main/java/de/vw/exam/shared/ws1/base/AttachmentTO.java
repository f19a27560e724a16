package de.vw.exam.shared.ws1.base;

/** Transfer object of an attachment. */
public class AttachmentTO extends AttachedFileTO {

	private static final long serialVersionUID = 1L;
}
