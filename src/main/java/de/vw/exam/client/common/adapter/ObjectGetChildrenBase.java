package de.vw.exam.client.common.adapter;

import de.vw.exam.client.rpc.api.ExamServer;
import de.vw.exam.client.rpc.api.ExamServerRepo;
import de.vw.exam.client.rpc.api.exception.ExamException;
import de.vw.exam.client.utilities.util.log.Log;
import de.vw.exam.shared.ws1.base.AdminObjectTO;
import de.vw.exam.shared.ws1.base.ObjectTO;
import de.vw.exam.shared.ws1.basetypes.ElementKind;
import de.vw.exam.shared.ws1.browser.BrowserObjectTO;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Set;

/**
 * Helper class to support SRP.
 * 
 */
public class ObjectGetChildrenBase {

	// - - - - -

	/**
	 * Return the type filtered children of this object.
	 * 
	 * @param aGeneric
	 *            The object.
	 * 
	 * @param flt
	 *            Any MC and AU root object element kind used as a filter.<br>
	 * 
	 *            <p>
	 *            Hint: <code>TCD</code>, <code>EquipmentLibrary</code> and
	 *            <code>ExamControl</code> do not support this.
	 * 
	 * @return an array of objects (element of that model tree)
	 */
	public Object[] getMCChildren(Object aGeneric,
			Set<ElementKind> flt) {

		String parentId = null;

		// A parent that is not an ObjectTO is still queried, with a null id.
		if (aGeneric instanceof ObjectTO) {
			ObjectTO parent = (ObjectTO) aGeneric;
			parentId = parent.getId();
		}

		try {
			ExamServer server = ExamServerRepo.INSTANCE.get();
			if ((server != null) && (server.isConnected())) {

				// The array's runtime type is BrowserObjectTO[], so storing any other type in it
				// throws ArrayStoreException.
				List<BrowserObjectTO> children = server.modelcfg()
						.getMCChildren(parentId, false, flt);

				// Transform collection to array.
				return children.toArray(new BrowserObjectTO[children.size()]);
			}
		}
		catch (ExamException | RemoteException exc) {
			Log.logger(this).warn(
					"Unable to get the children of element '" + aGeneric + "'. "
							+ exc.getMessage(), exc);
		}

		// Failure paths return a new empty array. Only remote errors are logged; a missing or
		// disconnected server returns empty silently.
		return new Object[0];
	}

	/**
	 * Return the type filtered children of this object.
	 * 
	 * @param aGeneric
	 *            The object.
	 * 
	 * @param flt
	 *            Any AU root object element kind used as a filter.
	 * 
	 * @return an array of objects (element of that model tree)
	 */
	public Object[] getAUChildren(Object aGeneric,
			Set<ElementKind> flt) {

		// Unlike getMCChildren, a parent that is not an ObjectTO returns empty without calling the
		// server.
		if (aGeneric instanceof ObjectTO) {
			ObjectTO parent = (ObjectTO) aGeneric;

			try {
				// Unlike getMCChildren, this uses getSafe() with no isConnected() check.
				ExamServer server = ExamServerRepo.INSTANCE.getSafe();
				if (server != null) {
					List<AdminObjectTO> children = server.auth()
							.getAUChildren(parent.getId(), flt);

					// Transform collection to array.
					return children.toArray(new AdminObjectTO[children.size()]);
				}
			}
			catch (ExamException | RemoteException exc) {
				Log.logger(this).warn(
						"Unable to get the children of element '" + aGeneric
								+ "'. " + exc.getMessage(), exc);
			}
		}

		return new Object[0];
	}

}
