package de.vw.exam.client.common.adapter.object;

import de.vw.exam.client.common.adapter.IObjectTOAdapter;
import de.vw.exam.shared.ws1.base.ObjectTO;
import de.vw.exam.shared.ws1.vcontrol.MCConfigLineTO;

/**
 * A simple adapter producing an ObjectTO instance from a given MCConfigLineTO instance.
 * 
 *
 */
public class MCConfigLineTO2ObjectTOAdapter implements IObjectTOAdapter {

	@Override
	public ObjectTO adapt(Object element) {
		return internalAdapt(element);
	}
	
	private static ObjectTO internalAdapt(Object element) {
		if (element instanceof MCConfigLineTO)
			return ((MCConfigLineTO) element).getDomain();
		else
			return null;
	}

}
