package de.vw.exam.client.common.adapter.factory;

import de.vw.exam.client.common.adapter.IObjectTOAdapter;
import de.vw.exam.client.common.adapter.object.MCConfigLineTO2ObjectTOAdapter;
import de.vw.exam.shared.ws1.vcontrol.MCConfigLineTO;

import org.eclipse.core.runtime.IAdapterFactory;

/**
 * Factory, which supplies the available adapters of the {@link IObjectTOAdapter} type.
 */
public class ObjectTOAdapterFactory implements IAdapterFactory {

	/**
	 * Returns an adapter for the given <code>adaptableObject</code>, which implements the
	 * {@link IObjectTOAdapter} interface.
	 * 
	 * @see IAdapterFactory#getAdapter(Object, Class)
	 */
	@Override
	public <T> T getAdapter( final Object adaptableObject, final Class<T> adapterType ) {
		if( adapterType == IObjectTOAdapter.class ) {
			return (T) getObjectTOAdapter( adaptableObject );
		}

		return null;
	}

	/**
	 * Retrieve an {@link IObjectTOAdapter} for the given <code>adaptableObject</code>.
	 * 
	 * @param adaptableObject An object (i.e. a {@link MCConfigLineTO})
	 * @return The adapter for the given <code>adaptableObject</code>
	 */
	private static IObjectTOAdapter getObjectTOAdapter( final Object adaptableObject ) {

		if( adaptableObject instanceof MCConfigLineTO ) {
			return new MCConfigLineTO2ObjectTOAdapter();
		}

		return null;
	}

	/**
	 * Returns the types this factory can adapt to.
	 * 
	 * @see IAdapterFactory#getAdapterList()
	 */
	@Override
	public Class<?>[] getAdapterList() {

		return new Class<?>[] { IObjectTOAdapter.class };
	}
}
