/*
 * Holds fixed families of element kinds and a table that maps each kind to the kinds that may hold
 * it directly. The table is filled once at class loading by calls that name a set of containers
 * and the kinds they may hold. A kind named in several calls gathers the union of their
 * containers. Lookups give a read-only view of that set.
 */
package de.vw.exam.shared.ws1.basetypes.devel;

import static de.vw.exam.shared.ws1.basetypes.ElementKind.*;

import de.vw.exam.shared.ws1.basetypes.ElementKind;

import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.Set;

/** Tables of the element kinds: families, and which kinds may hold which directly. */
public final class ElementKindUtil {

	/** The package and the kinds that are handled like a package. */
	public static final Set<ElementKind> PACKAGE_VARIANTS = Collections.unmodifiableSet(EnumSet.of(PACKAGE, LIBRARY,
			TEST_LOGIC));

	/** The model domains. */
	public static final Set<ElementKind> MODEL_DOMAINS = Collections.unmodifiableSet(EnumSet.of(LIBRARY, TEST_LOGIC));

	/** The kinds that may live outside of a model domain. */
	public static final Set<ElementKind> ELEMENT_OUTSIDE_MODELDOMAINS = Collections.unmodifiableSet(EnumSet.of(
			PACKAGE, STEREOTYPE, TAG_DEFINITION, RELATION_DIAGRAM, ATTACHMENT));

	/** The kinds of the configuration objects. */
	public static final Set<ElementKind> ELEMENT_ALL_CONFIG = Collections.unmodifiableSet(EnumSet.of(
			MODEL_CONFIGURATION, RELEASE_CONFIGURATION, BRANCH, DOMAIN_BASELINE));

	/** Kind to the kinds that may hold it directly. */
	private static final Map<ElementKind, Set<ElementKind>> CONTAINERS = new EnumMap<ElementKind, Set<ElementKind>>(
			ElementKind.class);

	static {
		// A package, library or test logic may hold each kind listed here, including one another,
		// so packages nest.
		contain(PACKAGE_VARIANTS, PACKAGE, LIBRARY, TEST_LOGIC, IMPLEMENTATION_CLASS, INTERFACE, ENUM, MAPPING_CLASS,
				PARAMETER_CLASS, EVENT, EVENT_MAPPING, TEST_CASE, LEGACY_TEST_CASE, ADMIN_CASE, LEGACY_ADMIN_CASE,
				TEST_SUITE, TEST_SEQUENCE, TEST_CAMPAIGN, ACTIVITY_DIAGRAM, RELATION_DIAGRAM, SEQUENCE_DIAGRAM,
				SHORT_NAME, STEREOTYPE, CLASSIFICATION_DIMENSION, SYSTEM_CONFIGURATION, SYNCHRONIZATION_CONFIGURATION,
				TEST_SPEC_TOOL, LIB_MODULE, SCRIPT, ATTACHMENT, PLACEHOLDER);
		contain(EnumSet.of(IMPLEMENTATION_CLASS, INTERFACE, MAPPING_CLASS), ATTRIBUTE, COMPOSITION,
				OPERATION_DECLARATION, OPERATION_IMPLEMENTATION, ARTIFICIAL_OPERATION);
		contain(EnumSet.of(MAPPING_CLASS), MAPPING_VARIABLE, VARIABLE_MAPPING);
		contain(EnumSet.of(OPERATION_DECLARATION, OPERATION_IMPLEMENTATION, ARTIFICIAL_OPERATION), ARGUMENT);
		// SEQUENCE_DIAGRAM already got the package variants above, so its containers become
		// PACKAGE, LIBRARY, TEST_LOGIC and OPERATION_IMPLEMENTATION.
		contain(EnumSet.of(OPERATION_IMPLEMENTATION), SEQUENCE_DIAGRAM);
		// Likewise SHORT_NAME ends with the three package variants plus ATTRIBUTE.
		contain(EnumSet.of(ATTRIBUTE), SHORT_NAME);
		contain(EnumSet.of(ENUM), ENUM_LITERAL);
		contain(EnumSet.of(PARAMETER_CLASS), PARAMETER_GROUP, PARAMETER_SET, PARAMETER_TABLE);
		// A parameter may sit in its class or in a group, set or table, which in turn sit only in
		// PARAMETER_CLASS.
		contain(EnumSet.of(PARAMETER_CLASS, PARAMETER_GROUP, PARAMETER_SET, PARAMETER_TABLE), PARAMETER);
		contain(EnumSet.of(CLASSIFICATION_DIMENSION), CLASSIFICATION_VALUE, CLASSIFICATION_CONSTRAINT);
		contain(EnumSet.of(EVENT), EVENT_STATUS_VARIABLE);
		contain(EnumSet.of(STEREOTYPE), TAG_DEFINITION);
		contain(EnumSet.of(SYSTEM_CONFIGURATION), GENERATOR_DIRECTIVE);
		contain(EnumSet.of(TEST_CASE, LEGACY_TEST_CASE, ADMIN_CASE, LEGACY_ADMIN_CASE, TEST_SEQUENCE), TEST_GROUP);
		// These kinds get TEST_GROUP as their only container, since no other call names them.
		contain(EnumSet.of(TEST_GROUP), TEST_COMPOSITION, TEST_ACTIVITY, SELECTION_STATEMENT);
	}

	private ElementKindUtil() {
	}

	private static void contain(Set<ElementKind> containers, ElementKind... kinds) {
		for (ElementKind kind : kinds) {
			// The first mention of a kind creates its empty set, and addAll merges the rest, so
			// the order of the calls and repeated containers change nothing.
			CONTAINERS.computeIfAbsent(kind, k -> EnumSet.noneOf(ElementKind.class)).addAll(containers);
		}
	}

	/** @return the kinds that may hold an element of the given kind directly. */
	public static Set<ElementKind> getDirectContainerTypesTO(ElementKind kind) {
		Set<ElementKind> containers = CONTAINERS.get(kind);
		// Kinds never named as contents, such as MODEL_CONFIGURATION, get the shared empty set
		// rather than null.
		return containers == null ? Collections.<ElementKind>emptySet() : Collections.unmodifiableSet(containers);
	}
}
