/*
 * Gives packages their icon and reshapes the tree parent. A package whose inherited parent is the
 * server's root package reports the default EXAM project instead, so top-level packages appear
 * under that project. Every getParent call with a package parent queries the server for the root
 * package.
 */
package de.vw.exam.client.common.adapter.workbench;

import de.vw.exam.client.common.adapter.AbstractFilterableWorkbenchAdapter;
import de.vw.exam.client.rpc.api.ExamServerRepo;
import de.vw.exam.client.rpc.api.project.ProjectHelperExam;
import de.vw.exam.client.utilities.util.image.ImageConstants;
import de.vw.exam.client.utilities.util.image.ImageHelper;
import de.vw.exam.shared.ws1.base.PackageTO;
import de.vw.exam.shared.ws1.browser.PackageBrowserTO;

import java.rmi.RemoteException;

import org.eclipse.jface.resource.ImageDescriptor;

/**
 * Workbench Adapter for Package.
 * 
 */
public class PackageWorkbenchAdapter extends AbstractFilterableWorkbenchAdapter {

    /**
     * @see de.vw.exam.client.common.adapter.AbstractFilterableWorkbenchAdapter#getDefaultImageDescriptor(java.lang.Object)
     */
    @Override
    protected ImageDescriptor getDefaultImageDescriptor(final Object object) {
        return ImageHelper.getImageDescriptor(ImageConstants.PACKAGE);
    }

    /* packages whose parent is the root package report the default EXAM project as parent */
    @Override
    public Object getParent(Object o) {

        Object result = super.getParent(o);
        // Only a PackageTO parent is examined further; any other parent, or null, is returned as
        // is.
        if (result != null && result instanceof PackageTO) {
            try {
                // The root package is fetched remotely on each call and compared through the
                // parent's equals method.
                PackageBrowserTO root = ExamServerRepo.INSTANCE.srv().modeler().getRootPackage();
                if (!result.equals(root)) {
                    return result;
                }
                // The parent is the root package, so the default project is substituted for it.
                return ProjectHelperExam.getDefaultEXAMProject();

            } catch (RemoteException e) {
                // On a remote failure the stack trace is printed and the inherited parent is
                // returned, so the element then sits under the root package rather than the
                // project.
                e.printStackTrace();
                return result;
            }
        }
        return result;
    }

    public ImageDescriptor getGreyedImageDescriptor(final Object object) {
        // The greyed state uses the cut package image for every package.
        return ImageHelper.getImageDescriptor(ImageConstants.PACKAGE_CUT);
    }

}
