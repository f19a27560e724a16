package de.vw.exam.shared.ws1.base;

import de.vw.exam.shared.ws1.basetypes.ElementKind;

import java.io.Serializable;
import java.util.Objects;

/**
 * Transfer object of everything the EXAM server holds. Two objects are equal
 * if they have the same id.
 */
public class ObjectTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;
	private ElementKind type;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public ElementKind getType() {
		return type;
	}

	public void setType(ElementKind type) {
		this.type = type;
	}

	@Override
	public boolean equals(Object obj) {
		return (obj instanceof ObjectTO) && Objects.equals(id, ((ObjectTO) obj).id);
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(id);
	}

	@Override
	public String toString() {
		return type + " " + id;
	}
}
