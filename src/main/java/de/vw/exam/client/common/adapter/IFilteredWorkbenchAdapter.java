package de.vw.exam.client.common.adapter;

import java.util.Set;

import org.eclipse.ui.model.IWorkbenchAdapter;

/**
 * {@linkplain IWorkbenchAdapter} extension to support the filtering of children
 * types.
 * 
 * @param <T> A generic filter type like the {@linkplain ElementKind}.
 * 
 */
public interface IFilteredWorkbenchAdapter<T> extends IWorkbenchAdapter {

	// - - - - -

	/**
	 * Zero length array of children.
	 */
	Object[] NO_CHILDREN = new Object[0];

	/**
	 * Return the type filtered children of this object.
	 * 
	 * @param o
	 *            The object.
	 * @param visibleTypes
	 *            Any root object element kind used as a filter or
	 *            <code>null</code> if all types have to be returned.
	 * @return an array of objects (element of that model tree)
	 */
	Object[] getChildren(Object o, Set<T> visibleTypes);

}
