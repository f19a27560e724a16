package de.vw.exam.shared.ecore.util;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/** Collection helpers. */
public final class CollectionUtil {

	private CollectionUtil() {
	}

	/** @return the elements that both collections hold; empty if either is <code>null</code>. */
	public static <T> Set<T> intersect(Collection<? extends T> a, Collection<? extends T> b) {
		Set<T> result = new HashSet<T>();
		if ((a != null) && (b != null)) {
			result.addAll(a);
			result.retainAll(b);
		}
		return result;
	}
}
