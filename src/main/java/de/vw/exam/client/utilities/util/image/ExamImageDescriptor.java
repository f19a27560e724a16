package de.vw.exam.client.utilities.util.image;

/** Names an icon file of the bundle's <code>icons</code> folder. */
public final class ExamImageDescriptor {

	private final String fileName;

	ExamImageDescriptor(String fileName) {
		this.fileName = fileName;
	}

	/** @return the path of the icon within the bundle. */
	public String getPath() {
		return "/icons/" + fileName;
	}
}
