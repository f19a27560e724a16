/*
 * Decides, for Eclipse expression evaluation, whether every selected object is a ModelElementTO or
 * can be adapted to one, optionally limited to the element kinds passed as arguments. test turns
 * the receiver into a list with getSelectedEntities, builds the kind filter from args, then checks
 * each entity in turn and returns false at the first one that fails.
 */
package de.vw.exam.client.common.adapter.propertytester;

import de.vw.exam.client.common.adapter.ExamAdapterManager;
import de.vw.exam.client.common.adapter.IElementTOAdapter;
import de.vw.exam.shared.ws1.base.ModelElementTO;
import de.vw.exam.shared.ws1.basetypes.ElementKind;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.core.expressions.PropertyTester;

/**
 * Property tester used in popup menus, view toolbars, etc. for context related creation of
 * new elements, opening a dialog, etc.
 * 
 *
 */
public class IsAdaptableToElementTO extends PropertyTester {
	private final static String IS_ADAPTABLETOELEMENTTO_PROPERTY = "isAdaptableToElementTO";

	public IsAdaptableToElementTO(){
	}

	@Override
	public boolean test(Object receiver, String property, Object[] args, Object expectedValue) {
		// Any other property name yields false, whatever the receiver.
		if (IS_ADAPTABLETOELEMENTTO_PROPERTY.equals(property)) {
			boolean checkElementKind = false;
			
			List<?> selectedEntities = getSelectedEntities(receiver);
			if (selectedEntities == null || selectedEntities.isEmpty())
				return false;
			
			Set<ElementKind> elementKinds = new HashSet<ElementKind>();
			
			// check if filter for element kinds is present
			if (args != null && args.length > 0) {
				// The filter is active as soon as any argument exists, even if none parse, so
				// arguments that are all non-String or all rejected by ElementKind.get make every
				// entity fail.
				checkElementKind = true;
				
				for (Object arg : args) {
					if (arg instanceof String) {
						try {
							elementKinds.add(ElementKind.get((String) arg));
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			}
			
			ElementKind kind = null;
			for (Object entity : selectedEntities) {
				if (entity instanceof ModelElementTO)
					kind = ((ModelElementTO) entity).getType();
				else {
					// An entity that is not a transfer object needs an IElementTOAdapter that
					// yields a non-null element, or the whole selection is rejected.
					IElementTOAdapter adapter = ExamAdapterManager.getAdapter(entity, IElementTOAdapter.class);
					if (adapter == null)
						return false;
					
					ModelElementTO elementTO = adapter.adapt(entity);
					if (elementTO == null)
						return false;
					
					kind = elementTO.getType();
				}
				
				// check of element kind is in list
				if (checkElementKind && !elementKinds.contains(kind))
					return false;
			}
			
			return true;
		}
		
		return false;
	}

	/**
	 * Lists are used as they are; any other receiver, null included, becomes a one-element list,
	 * so the emptiness check in test only catches an empty List.
	 */
	protected static List<?> getSelectedEntities(Object selection) {
		if (selection instanceof List) {
			return (List<?>) selection;
		} else {
			List<Object> selectedEntities = new ArrayList<Object>();
			selectedEntities.add(selection);
			return selectedEntities;
		}
	}

}
