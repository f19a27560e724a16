package de.vw.exam.client.utilities.util.file;

import java.io.File;
import java.nio.file.Files;

/** File helpers. */
public final class FileTools {

	private FileTools() {
	}

	/**
	 * Deletes a directory with all it holds. A symbolic link is deleted itself, not what it points to.
	 * 
	 * @return whether nothing of it is left.
	 */
	public static boolean deleteDirectory(File dir) {
		// A link is not listed, so deleting it never reaches the files it points to.
		File[] files = Files.isSymbolicLink(dir.toPath()) ? null : dir.listFiles();
		if (files != null) {
			for (File file : files) {
				deleteDirectory(file);
			}
		}
		// Also true if the directory was already gone; false if a child could not be deleted,
		// since the directory is then not empty.
		return dir.delete() || !dir.exists();
	}

	/**
	 * @param type
	 *            a file type like "txt", may be <code>null</code>.
	 * @param upperCase
	 *            whether the extension is given in upper case.
	 * @return the file extension with its dot, e.g. ".txt", or "" if there is no type.
	 */
	public static String formatFileExtension(String type, boolean upperCase) {
		if ((type == null) || type.isEmpty()) {
			return "";
		}
		// Both "txt" and ".txt" give ".txt"; with upper case, ".TXT".
		String ext = type.startsWith(".") ? type : "." + type;
		return upperCase ? ext.toUpperCase() : ext;
	}
}
