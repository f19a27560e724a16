package de.vw.exam.client.common.adapter;

import de.vw.exam.shared.ws1.types.NameTO;

/**
 * Interface definition for an adapter managing global functions e.g. rename,
 * delete, etc. Each element is responsible for the basic functions and therefor
 * has to provide an adapter which implements the {@link IExamAdapter} and the
 * {@link IWorkbenchAdapter}. Other plugins can define their own extensions for
 * the adapter factory to decide and react on own types.
 * 
 */
public interface IExamAdapter {

	/** Check if object is deleteable. */
	boolean isDeletable(Object o);

	/** Check if object is renameable. */
	boolean isRenameable(Object o);

	/** Check if object is moveable. */
	boolean isMoveable(Object o);

	/** Check if object is copyable. */
	boolean isCopyable(Object o);

	/** Check if object source is pasteable to object target. */
	boolean isPasteableTo(Object source, Object target);

	/** Perform rename and return success of */
	boolean rename(Object obj, NameTO name);
}
