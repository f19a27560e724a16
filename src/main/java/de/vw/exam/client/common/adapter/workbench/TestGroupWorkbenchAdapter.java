/*
 * Chooses icons for test groups in the filterable workbench adapter. It switches to the exception
 * group icon pair when the group's display name equals the name of TestGroupType.EXCEPTION. The
 * default and greyed lookups repeat the same check, so both states use the same group kind.
 */
package de.vw.exam.client.common.adapter.workbench;

import de.vw.exam.client.common.adapter.AbstractFilterableWorkbenchAdapter;
import de.vw.exam.client.utilities.util.image.ImageConstants;
import de.vw.exam.client.utilities.util.image.ImageHelper;
import de.vw.exam.shared.ws1.base.TestGroupTO;
import de.vw.exam.shared.ws1.basetypes.TestGroupType;

import org.eclipse.jface.resource.ImageDescriptor;

/**
 * Workbench adapter for the TestGroupTO-Object
 */
public class TestGroupWorkbenchAdapter extends AbstractFilterableWorkbenchAdapter {

	@Override
	protected ImageDescriptor getDefaultImageDescriptor(Object object) {
		// Any object that is not a TestGroupTO fails this cast with ClassCastException, and a null
		// from getName() fails on the next line.
		TestGroupTO tg = (TestGroupTO) object;
		// The constant is on the left of equals, so a null display text falls through to the plain
		// test group icon.
		if (TestGroupType.EXCEPTION.getName().equals(tg.getName().getDisplayText())) {
			return ImageHelper.getImageDescriptor(ImageConstants.EXCEPTIONGROUP);
		}
		return ImageHelper.getImageDescriptor(ImageConstants.TESTGROUP);
	}

	@Override
	public ImageDescriptor getGreyedImageDescriptor(Object object) {
		TestGroupTO tg = (TestGroupTO) object;
		if (TestGroupType.EXCEPTION.getName().equals(tg.getName().getDisplayText())) {
			return ImageHelper.getImageDescriptor(ImageConstants.EXCEPTIONGROUP_CUT);
		}
		return ImageHelper.getImageDescriptor(ImageConstants.TESTGROUP_CUT);
	}
}
