/*
 * Gives legacy test cases a fixed icon, with a cut variant for the greyed state; labels and
 * filtering come from AbstractFilterableWorkbenchAdapter.
 */
package de.vw.exam.client.common.adapter.workbench;

import de.vw.exam.client.common.adapter.AbstractFilterableWorkbenchAdapter;
import de.vw.exam.client.utilities.util.image.ImageConstants;
import de.vw.exam.client.utilities.util.image.ImageHelper;

import org.eclipse.jface.resource.ImageDescriptor;

/**
 * Workbench Adapter for LegacyTestCase.
 *
 */
public class LegacyTestCaseWorkbenchAdapter extends
        AbstractFilterableWorkbenchAdapter {

    /**
     * @see de.vw.exam.client.common.adapter.AbstractFilterableWorkbenchAdapter#getDefaultImageDescriptor(java.lang.Object)
     */
    @Override
    protected ImageDescriptor getDefaultImageDescriptor(final Object object) {
        // The object argument is ignored, so every legacy test case shows the same icon.
        return ImageHelper.getImageDescriptor(ImageConstants.LEGACY_TEST_CASE);
    }

    /**
     * Also ignores its argument and returns the cut variant of the legacy test case icon for any
     * object.
     */
    public ImageDescriptor getGreyedImageDescriptor(final Object object) {
        return ImageHelper
                .getImageDescriptor(ImageConstants.LEGACY_TEST_CASE_CUT);
    }

}
