package de.vw.exam.client.common.adapter;

import de.vw.exam.shared.ecore.util.CollectionUtil;
import de.vw.exam.shared.ws1.basetypes.ElementKind;
import de.vw.exam.shared.ws1.basetypes.devel.ElementKindUtil;

import java.util.Set;

/**
 * This base class provides an abstract implementation of the
 * {@link IWorkbenchAdapter} interface for admin objects.
 * 
 */
public abstract class AdminObjectWorkbenchAdapter extends
		ObjectWorkbenchAdapter {

	// - - - - -

	/**
	 * Create a new adapter instance.
	 */
	public AdminObjectWorkbenchAdapter() {
	}

	// - - - - -

	/**
	 * Reimplemented to determine whether config elements are requested by the
	 * type filter.
	 */
	@Override
	public Object[] getChildren(Object o, Set<ElementKind> visibleTypes) {

		// At least one config element type selected?
		if (containsConfigObjects(visibleTypes)) {
			return super.getChildren(o, visibleTypes);
		}

		return getAUChildren(o, visibleTypes);
	}

	// /////
	// Privates.
	// /////

	/**
	 * Does 'visibleTypes' contain at least one config element?
	 */
	@SuppressWarnings({ "unchecked" })
	private static boolean containsConfigObjects(
			Set<ElementKind> visibleTypes) {
		return (!CollectionUtil.intersect(visibleTypes,
				ElementKindUtil.ELEMENT_ALL_CONFIG).isEmpty());
	}

}
