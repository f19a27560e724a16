package de.vw.exam.client.common.adapter;

import de.vw.exam.shared.ws1.basetypes.ElementKind;

import java.util.Set;

/**
 * This base class provides an abstract implementation of the
 * {@link IWorkbenchAdapter} interface which provides a label and a image
 * descriptor.<br>
 * 
 * Hint: There is no distinction between different types of root objects.<br>
 * 
 */
public abstract class ObjectWorkbenchAdapter extends ObjectGetChildrenBase
		implements IFilteredWorkbenchAdapter<ElementKind> {

	// - - - - -

	/**
	 * Return the children of this object.
	 * 
	 * @param aGeneric
	 *            The object, the adapter works on.
	 * 
	 * @return an array of objects (element of that model tree)
	 */
	@Override
	public Object[] getChildren(Object aGeneric) {
		return getChildren(aGeneric, null);
	}

	/** {@inheritDoc} */
	@Override
	public Object getParent(Object aGeneric) {
		return null;
	}

	/**
	 * Return the type filtered children of this object.
	 * 
	 * @param aGeneric
	 *            The object.
	 * 
	 * @param flt
	 *            Any MC and AU root object element kind used as a filter or
	 *            <code>null</code> if all elements should be returned.<br>
	 * 
	 *            <p>
	 *            Hint: <code>TCD</code>, <code>EquipmentLibrary</code> and
	 *            <code>ExamControl</code> do not support this.
	 * 
	 * @return an array of objects (element of that model tree)
	 */
	@Override
	public Object[] getChildren(Object aGeneric,
			Set<ElementKind> flt) {
		return getMCChildren(aGeneric, flt);
	}

}
