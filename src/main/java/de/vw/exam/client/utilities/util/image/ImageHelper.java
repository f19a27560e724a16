package de.vw.exam.client.utilities.util.image;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.program.Program;
import org.eclipse.swt.widgets.Display;

/** Access to the icons of the EXAM client and of the platform. */
public final class ImageHelper {

	/** Platform icons by file type; they live as long as the display. */
	private static final Map<String, Image> PLATFORM_ICONS = new HashMap<String, Image>();

	private ImageHelper() {
	}

	/** @return the image descriptor of an icon of the EXAM client. */
	public static ImageDescriptor getImageDescriptor(ExamImageDescriptor descriptor) {
		return ImageDescriptor.createFromFile(ImageHelper.class, descriptor.getPath());
	}

	/**
	 * @return the platform's icon for files of the given type, or <code>null</code> if the platform has none.
	 */
	public static synchronized Image getIcon(String fileType) {
		if ((fileType == null) || fileType.isEmpty()) {
			return null;
		}
		if (!PLATFORM_ICONS.containsKey(fileType)) {
			Program program = Program.findProgram(fileType);
			ImageData data = (program == null) ? null : program.getImageData();
			PLATFORM_ICONS.put(fileType, (data == null) ? null : new Image(Display.getDefault(), data));
		}
		return PLATFORM_ICONS.get(fileType);
	}
}
