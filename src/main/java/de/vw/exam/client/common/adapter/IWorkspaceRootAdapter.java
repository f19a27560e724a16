package de.vw.exam.client.common.adapter;

import de.vw.exam.shared.ws1.basetypes.ElementKind;

import java.util.Set;

/**
 * Adapter interface which is able to provide the children of the workspace
 * root from the server.
 * 
 */
public interface IWorkspaceRootAdapter {

	/**
	 * Return the type filtered children of this object either with or without
	 * children.<br>
	 * <br>
	 * <b>Note:</b> This method is not defined in {@link IWorkbenchAdapter}
	 * because workspace root is not suited to the given
	 * {@linkplain ObjectTO}.<br>
	 * 
	 * @param parent
	 *            The display root element. Needed to differ the context of this
	 *            workspace root object.
	 * 
	 * @param visibleTypes
	 *            The type filter for this object.
	 * 
	 * @param withChildren
	 *            Returns the children depending of the given flag. Return
	 *            direct children of this object or the siblings, if
	 *            <code>false</code>.
	 * 
	 * @param withSiblings
	 *            Use this flag to get the siblings of a root type e.g. test
	 *            catalogue (to make info and validation nodes visible).
	 * 
	 * @return an array of objects (element of that model tree)
	 */
	Object[] getChildren(Object parent, Set<ElementKind> visibleTypes,
			boolean withChildren, boolean withSiblings);

}
