package de.vw.exam.client.common.adapter;

import de.vw.exam.shared.ws1.base.RelationDiagramTO;

/**
 * Interface definition for an adapter transforming an object to an
 * {@link RelationDiagramTO}.
 * 
 */
public interface IRelationDiagramTOAdapter {

	/**
	 * Transforms an object to an {@link RelationDiagramTO}.
	 * 
	 * @param o
	 *            Object to transform to an {@link RelationDiagramTO}.
	 * * @return the {@link RelationDiagramTO} representation of object
	 */
	RelationDiagramTO adaptToRelationDiagramTO(Object o);
}
