package de.vw.exam.client.utilities.util.listener;

import org.eclipse.jface.util.LocalSelectionTransfer;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.swt.dnd.TransferData;

/**
 * Clipboard transfer of the client's cut and copy list, an
 * {@link org.eclipse.jface.viewers.IStructuredSelection} that stays in this process.
 */
public class ExamTransfer extends LocalSelectionTransfer {

	private static final ExamTransfer INSTANCE = new ExamTransfer();

	public static ExamTransfer getTransfer() {
		return INSTANCE;
	}

	@Override
	public void javaToNative(Object object, TransferData transferData) {
		setSelection((ISelection) object);
		super.javaToNative(object, transferData);
	}
}
