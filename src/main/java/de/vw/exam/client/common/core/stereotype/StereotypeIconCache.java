package de.vw.exam.client.common.core.stereotype;

import de.vw.exam.shared.ws1.base.ModelElementTO;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The view data of the stereotypes that give elements their icons, by stereotype id. */
public enum StereotypeIconCache {
	INSTANCE;

	private final Map<String, StereotypeViewData> data = new ConcurrentHashMap<String, StereotypeViewData>();

	/** Registers the view data of a stereotype. */
	public void put(String stereotypeId, StereotypeViewData viewData) {
		data.put(stereotypeId, viewData);
	}

	/** @return the view data of the element's icon stereotype, or <code>null</code> if none is registered. */
	public StereotypeViewData getData(ModelElementTO element) {
		String id = element.getIconStereotypeId();
		return (id == null) ? null : data.get(id);
	}
}
