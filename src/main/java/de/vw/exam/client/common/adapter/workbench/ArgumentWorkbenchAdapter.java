/*
 * Chooses icons for ArgumentTO nodes by their passing mechanism. The normal image comes from one
 * set of constants, and the greyed image comes from a parallel set of _CUT constants.
 */
package de.vw.exam.client.common.adapter.workbench;

import de.vw.exam.client.common.adapter.AbstractFilterableWorkbenchAdapter;
import de.vw.exam.client.utilities.util.image.ImageConstants;
import de.vw.exam.client.utilities.util.image.ImageHelper;
import de.vw.exam.shared.ws1.base.ArgumentTO;

import org.eclipse.jface.resource.ImageDescriptor;

/**
 * Workbench adapter for {@link ModelElementKind#ARGUMENT}.
 * 
 *
 */
public class ArgumentWorkbenchAdapter extends AbstractFilterableWorkbenchAdapter {

	@Override
	protected ImageDescriptor getDefaultImageDescriptor(Object object) {
		ArgumentTO arg = (ArgumentTO) object;
		// IN, OUT and IN_OUT each map to their own icon; any other mechanism falls back to the
		// generic argument icon.
		switch (arg.getMechanism()) {
		case IN:
			return ImageHelper.getImageDescriptor(ImageConstants.ARGUMENT_IN);
		case OUT:
			return ImageHelper.getImageDescriptor(ImageConstants.ARGUMENT_OUT);
		case IN_OUT:
			return ImageHelper.getImageDescriptor(ImageConstants.ARGUMENT_INOUT);
		default:
			// fall back
			return ImageHelper.getImageDescriptor(ImageConstants.ARGUMENT);
		}
	}

	@Override
	public ImageDescriptor getGreyedImageDescriptor(Object object) {
		ArgumentTO arg = (ArgumentTO) object;
		// Mirrors getDefaultImageDescriptor case by case, so a new mechanism needs a branch in
		// both methods.
		switch (arg.getMechanism()) {
		case IN:
			return ImageHelper.getImageDescriptor(ImageConstants.ARGUMENT_IN_CUT);
		case OUT:
			return ImageHelper.getImageDescriptor(ImageConstants.ARGUMENT_OUT_CUT);
		case IN_OUT:
			return ImageHelper.getImageDescriptor(ImageConstants.ARGUMENT_INOUT_CUT);
		default:
			// fall back
			return ImageHelper.getImageDescriptor(ImageConstants.ARGUMENT_CUT);
		}
	}

}
