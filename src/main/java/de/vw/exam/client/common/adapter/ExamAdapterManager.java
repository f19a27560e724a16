package de.vw.exam.client.common.adapter;

import de.vw.exam.client.common.adapter.factory.RootModelAdapterFactory;

import org.eclipse.core.runtime.Platform;

/**
 * Convenience access to the adapter factories. Falls back to the
 * {@link RootModelAdapterFactory} if the platform provides no adapter.
 * 
 */
public class ExamAdapterManager {

	// - - - - -

	private ExamAdapterManager() {
		// Prevent instances.
	}

	// - - - - -

	/**
	 * @param element
	 *            The element to find an adapter for.
	 * @param adpType
	 *            The class of the adapter to find.
	 * @return The adapter or <code>null</code>, if the element cannot adapt to
	 *         the requested adapter type.
	 */
	@SuppressWarnings("unchecked")
	public static <T> T getAdapter(Object element, Class<T> adpType) {

		// Adapter registered at the platform?
		T adapter = (T) Platform.getAdapterManager().loadAdapter(element,
				adpType.getName());

		if (adapter == null) {
			adapter = new RootModelAdapterFactory().getAdapter(element,
					adpType);
		}
		return adapter;
	}

}
