/*
 * Resolves Eclipse adapters for model transfer objects and workspace resources. It answers four
 * kinds of request: workbench display adapters, exam adapters, project adapters and, for projects
 * only, an element adapter. getAdapter dispatches on the requested type to one private lookup per
 * kind, and each lookup returns either an adapter chosen from the adaptable's runtime type or
 * null. Workbench adapters for transfer objects come from a fixed table keyed by the element kind
 * the object reports. Workbench adapters for workspace resources, and all exam adapters, are
 * created on first use and cached per runtime class in static maps shared by every factory
 * instance.
 */
package de.vw.exam.client.common.adapter.factory;

import de.vw.exam.client.common.adapter.IElementTOAdapter;
import de.vw.exam.client.common.adapter.IExamAdapter;
import de.vw.exam.client.common.adapter.IFilteredWorkbenchAdapter;
import de.vw.exam.client.common.adapter.IProjectAdapter;
import de.vw.exam.client.common.adapter.exam.ArtificialOperationExamAdapter;
import de.vw.exam.client.common.adapter.exam.ElementTOExamAdapter;
import de.vw.exam.client.common.adapter.exam.ProjectElementTOAdapter;
import de.vw.exam.client.common.adapter.exam.ProjectExamAdapter;
import de.vw.exam.client.common.adapter.vc.ReleaseConfigWorkbenchAdapter;
import de.vw.exam.client.common.adapter.workbench.ActivityDiagramWorkbenchAdapter;
import de.vw.exam.client.common.adapter.workbench.AdminCaseWorkbenchAdapter;
import de.vw.exam.client.common.adapter.workbench.ArgumentWorkbenchAdapter;
import de.vw.exam.client.common.adapter.workbench.AttachmentWorkbenchAdapter;
import de.vw.exam.client.common.adapter.workbench.AttributeWorkbenchAdapter;
import de.vw.exam.client.common.adapter.workbench.BranchWorkbenchAdapter;
import de.vw.exam.client.common.adapter.workbench.ClassificationConstraintWorkbenchAdapter;
import de.vw.exam.client.common.adapter.workbench.ClassificationDimensionWorkbenchAdapter;
import de.vw.exam.client.common.adapter.workbench.ClassificationValueWorkbenchAdapter;
import de.vw.exam.client.common.adapter.workbench.CompositionWorkbenchAdapter;
import de.vw.exam.client.common.adapter.workbench.DomainBaselineWorkbenchAdapter;
import de.vw.exam.client.common.adapter.workbench.EnumWorkbenchAdapter;
import de.vw.exam.client.common.adapter.workbench.EventMappingWorkbenchAdapter;
import de.vw.exam.client.common.adapter.workbench.EventStatusVariableWorkbenchAdapter;
import de.vw.exam.client.common.adapter.workbench.EventWorkbenchAdapter;
import de.vw.exam.client.common.adapter.workbench.GeneratorDirectiveWorkbenchAdapter;
import de.vw.exam.client.common.adapter.workbench.ImplementationClassWorkbenchAdapter;
import de.vw.exam.client.common.adapter.workbench.InterfaceWorkbenchAdapter;
import de.vw.exam.client.common.adapter.workbench.LegacyAdminCaseWorkbenchAdapter;
import de.vw.exam.client.common.adapter.workbench.LegacyTestCaseWorkbenchAdapter;
import de.vw.exam.client.common.adapter.workbench.LibModuleWorkbenchAdapter;
import de.vw.exam.client.common.adapter.workbench.LibraryWorkbenchAdapter;
import de.vw.exam.client.common.adapter.workbench.LiteralWorkbenchAdapter;
import de.vw.exam.client.common.adapter.workbench.MappingClassWorkbenchAdapter;
import de.vw.exam.client.common.adapter.workbench.MappingVariableWorkbenchAdapter;
import de.vw.exam.client.common.adapter.workbench.ModelConfigWorkbenchAdapter;
import de.vw.exam.client.common.adapter.workbench.OperationDeclarationWorkbenchAdapter;
import de.vw.exam.client.common.adapter.workbench.OperationWorkbenchAdapter;
import de.vw.exam.client.common.adapter.workbench.PackageWorkbenchAdapter;
import de.vw.exam.client.common.adapter.workbench.ParameterClassWorkbenchAdapter;
import de.vw.exam.client.common.adapter.workbench.ParameterGroupWorkbenchAdapter;
import de.vw.exam.client.common.adapter.workbench.ParameterSetWorkbenchAdapter;
import de.vw.exam.client.common.adapter.workbench.ParameterTableWorkbenchAdapter;
import de.vw.exam.client.common.adapter.workbench.ParameterWorkbenchAdapter;
import de.vw.exam.client.common.adapter.workbench.PlaceholderWorkbenchAdapter;
import de.vw.exam.client.common.adapter.workbench.ProjectWorkbenchAdapter;
import de.vw.exam.client.common.adapter.workbench.RelationDiagramWorkbenchAdapter;
import de.vw.exam.client.common.adapter.workbench.ScriptWorkbenchAdapter;
import de.vw.exam.client.common.adapter.workbench.SelectionStatementWorkbenchAdapter;
import de.vw.exam.client.common.adapter.workbench.SequenceDiagramWorkbenchAdapter;
import de.vw.exam.client.common.adapter.workbench.ShortnameLinkWorkbenchAdapter;
import de.vw.exam.client.common.adapter.workbench.ShortnameWorkbenchAdapter;
import de.vw.exam.client.common.adapter.workbench.StereotypeWorkbenchAdapter;
import de.vw.exam.client.common.adapter.workbench.SynchronizationConfigurationWorkbenchAdapter;
import de.vw.exam.client.common.adapter.workbench.SystemConfigurationWorkbenchAdapter;
import de.vw.exam.client.common.adapter.workbench.TagDefinitionWorkbenchAdapter;
import de.vw.exam.client.common.adapter.workbench.TestActivityWorkbenchAdapter;
import de.vw.exam.client.common.adapter.workbench.TestCampaignWorkbenchAdapter;
import de.vw.exam.client.common.adapter.workbench.TestCaseWorkbenchAdapter;
import de.vw.exam.client.common.adapter.workbench.TestCompositionWorkbenchAdapter;
import de.vw.exam.client.common.adapter.workbench.TestGroupWorkbenchAdapter;
import de.vw.exam.client.common.adapter.workbench.TestLogicWorkbenchAdapter;
import de.vw.exam.client.common.adapter.workbench.TestSequenceWorkbenchAdapter;
import de.vw.exam.client.common.adapter.workbench.TestSpecToolWorkbenchAdapter;
import de.vw.exam.client.common.adapter.workbench.TestSuiteWorkbenchAdapter;
import de.vw.exam.client.common.adapter.workbench.UserCircleWorkbenchAdapter;
import de.vw.exam.client.common.adapter.workbench.UserGroupWorkbenchAdapter;
import de.vw.exam.client.common.adapter.workbench.UserWorkbenchAdapter;
import de.vw.exam.client.common.adapter.workbench.VariableMappingWorkbenchAdapter;
import de.vw.exam.client.common.adapter.workbench.WorkspaceRootWorkbenchAdapter;
import de.vw.exam.shared.ws1.base.ArtificialOperationTO;
import de.vw.exam.shared.ws1.base.ModelElementTO;
import de.vw.exam.shared.ws1.base.ObjectTO;
import de.vw.exam.shared.ws1.basetypes.ElementKind;
import de.vw.exam.shared.ws1.browser.ShortnameRefBrowserTO;

import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.ui.model.IWorkbenchAdapter;

public class RootModelAdapterFactory implements IAdapterFactory {
    /**
     * Cache of workbench adapters for objects that are not ObjectTOs, keyed by exact runtime class
     * and filled lazily by getWorkbenchAdapter(Object). It starts empty. A ConcurrentHashMap
     * refuses null keys and values, which is why only non-null adapters are stored in it.
     */
    protected static final Map<Class<?>, IFilteredWorkbenchAdapter<ElementKind>> WORKBENCH_ADAPTERS =
        new ConcurrentHashMap<Class<?>, IFilteredWorkbenchAdapter<ElementKind>>();
    /**
     * Table from element kind to workbench adapter, consulted for every ObjectTO except
     * ShortnameRefBrowserTO. An EnumMap keeps one entry per kind, so a second put for the same
     * kind would silently replace the first. A kind without an entry makes the lookup return null.
     */
    protected static final Map<ElementKind, IFilteredWorkbenchAdapter<ElementKind>> ELEMENTKIND_ADAPTERS =
        new EnumMap<ElementKind, IFilteredWorkbenchAdapter<ElementKind>>(ElementKind.class);
    static {
        // Each adapter put here is one instance shared by every transfer object of that kind for
        // the life of the class, since the static block runs once.
        ELEMENTKIND_ADAPTERS.put(ElementKind.ACTIVITY_DIAGRAM, new ActivityDiagramWorkbenchAdapter());
        ELEMENTKIND_ADAPTERS.put(ElementKind.LEGACY_ADMIN_CASE, new LegacyAdminCaseWorkbenchAdapter());
        ELEMENTKIND_ADAPTERS.put(ElementKind.ADMIN_CASE, new AdminCaseWorkbenchAdapter());
        ELEMENTKIND_ADAPTERS.put(ElementKind.ARGUMENT, new ArgumentWorkbenchAdapter());
        ELEMENTKIND_ADAPTERS.put(ElementKind.ATTACHMENT, new AttachmentWorkbenchAdapter());
        ELEMENTKIND_ADAPTERS.put(ElementKind.CLASSIFICATION_CONSTRAINT, new ClassificationConstraintWorkbenchAdapter());
        ELEMENTKIND_ADAPTERS.put(ElementKind.CLASSIFICATION_DIMENSION, new ClassificationDimensionWorkbenchAdapter());
        ELEMENTKIND_ADAPTERS.put(ElementKind.CLASSIFICATION_VALUE, new ClassificationValueWorkbenchAdapter());
        ELEMENTKIND_ADAPTERS.put(ElementKind.COMPOSITION, new CompositionWorkbenchAdapter());
        ELEMENTKIND_ADAPTERS.put(ElementKind.ENUM, new EnumWorkbenchAdapter());
        ELEMENTKIND_ADAPTERS.put(ElementKind.ATTRIBUTE, new AttributeWorkbenchAdapter());
        ELEMENTKIND_ADAPTERS.put(ElementKind.EVENT_MAPPING, new EventMappingWorkbenchAdapter());
        ELEMENTKIND_ADAPTERS.put(ElementKind.EVENT_STATUS_VARIABLE, new EventStatusVariableWorkbenchAdapter());
        ELEMENTKIND_ADAPTERS.put(ElementKind.EVENT, new EventWorkbenchAdapter());
        ELEMENTKIND_ADAPTERS.put(ElementKind.IMPLEMENTATION_CLASS, new ImplementationClassWorkbenchAdapter());
        ELEMENTKIND_ADAPTERS.put(ElementKind.INTERFACE, new InterfaceWorkbenchAdapter());
        ELEMENTKIND_ADAPTERS.put(ElementKind.ENUM_LITERAL, new LiteralWorkbenchAdapter());
        ELEMENTKIND_ADAPTERS.put(ElementKind.GENERATOR_DIRECTIVE, new GeneratorDirectiveWorkbenchAdapter());
        ELEMENTKIND_ADAPTERS.put(ElementKind.LIB_MODULE, new LibModuleWorkbenchAdapter());
        ELEMENTKIND_ADAPTERS.put(ElementKind.LIBRARY, new LibraryWorkbenchAdapter());
        ELEMENTKIND_ADAPTERS.put(ElementKind.MAPPING_CLASS, new MappingClassWorkbenchAdapter());
        ELEMENTKIND_ADAPTERS.put(ElementKind.MAPPING_VARIABLE, new MappingVariableWorkbenchAdapter());
        // ARTIFICIAL_OPERATION and OPERATION_IMPLEMENTATION both map to OperationWorkbenchAdapter,
        // but each put creates its own instance. The two kinds get the same adapter class through
        // two separate objects.
        ELEMENTKIND_ADAPTERS.put(ElementKind.ARTIFICIAL_OPERATION, new OperationWorkbenchAdapter());
        ELEMENTKIND_ADAPTERS.put(ElementKind.OPERATION_DECLARATION, new OperationDeclarationWorkbenchAdapter());
        ELEMENTKIND_ADAPTERS.put(ElementKind.OPERATION_IMPLEMENTATION, new OperationWorkbenchAdapter());
        ELEMENTKIND_ADAPTERS.put(ElementKind.PACKAGE, new PackageWorkbenchAdapter());
        ELEMENTKIND_ADAPTERS.put(ElementKind.PARAMETER_CLASS, new ParameterClassWorkbenchAdapter());
        ELEMENTKIND_ADAPTERS.put(ElementKind.PARAMETER_GROUP, new ParameterGroupWorkbenchAdapter());
        ELEMENTKIND_ADAPTERS.put(ElementKind.PARAMETER_TABLE, new ParameterTableWorkbenchAdapter());
        ELEMENTKIND_ADAPTERS.put(ElementKind.PARAMETER_SET, new ParameterSetWorkbenchAdapter());
        ELEMENTKIND_ADAPTERS.put(ElementKind.PARAMETER, new ParameterWorkbenchAdapter());
        ELEMENTKIND_ADAPTERS.put(ElementKind.PLACEHOLDER, new PlaceholderWorkbenchAdapter());
        ELEMENTKIND_ADAPTERS.put(ElementKind.RELATION_DIAGRAM, new RelationDiagramWorkbenchAdapter());
        ELEMENTKIND_ADAPTERS.put(ElementKind.SCRIPT, new ScriptWorkbenchAdapter());
        ELEMENTKIND_ADAPTERS.put(ElementKind.SEQUENCE_DIAGRAM, new SequenceDiagramWorkbenchAdapter());
        ELEMENTKIND_ADAPTERS.put(ElementKind.SELECTION_STATEMENT, new SelectionStatementWorkbenchAdapter());
        // This SHORT_NAME entry is never reached for ShortnameRefBrowserTO objects, because
        // getWorkbenchAdapter(ObjectTO) intercepts them before reading this table.
        ELEMENTKIND_ADAPTERS.put(ElementKind.SHORT_NAME, new ShortnameWorkbenchAdapter());
        ELEMENTKIND_ADAPTERS.put(ElementKind.STEREOTYPE, new StereotypeWorkbenchAdapter());
        ELEMENTKIND_ADAPTERS.put(ElementKind.SYNCHRONIZATION_CONFIGURATION,
            new SynchronizationConfigurationWorkbenchAdapter());
        ELEMENTKIND_ADAPTERS.put(ElementKind.SYSTEM_CONFIGURATION, new SystemConfigurationWorkbenchAdapter());
        ELEMENTKIND_ADAPTERS.put(ElementKind.TAG_DEFINITION, new TagDefinitionWorkbenchAdapter());
        ELEMENTKIND_ADAPTERS.put(ElementKind.TEST_ACTIVITY, new TestActivityWorkbenchAdapter());
        ELEMENTKIND_ADAPTERS.put(ElementKind.TEST_CAMPAIGN, new TestCampaignWorkbenchAdapter());
        ELEMENTKIND_ADAPTERS.put(ElementKind.LEGACY_TEST_CASE, new LegacyTestCaseWorkbenchAdapter());
        ELEMENTKIND_ADAPTERS.put(ElementKind.TEST_CASE, new TestCaseWorkbenchAdapter());
        ELEMENTKIND_ADAPTERS.put(ElementKind.TEST_COMPOSITION, new TestCompositionWorkbenchAdapter());
        ELEMENTKIND_ADAPTERS.put(ElementKind.TEST_GROUP, new TestGroupWorkbenchAdapter());
        ELEMENTKIND_ADAPTERS.put(ElementKind.TEST_LOGIC, new TestLogicWorkbenchAdapter());
        ELEMENTKIND_ADAPTERS.put(ElementKind.TEST_SEQUENCE, new TestSequenceWorkbenchAdapter());
        ELEMENTKIND_ADAPTERS.put(ElementKind.TEST_SPEC_TOOL, new TestSpecToolWorkbenchAdapter());
        ELEMENTKIND_ADAPTERS.put(ElementKind.TEST_SUITE, new TestSuiteWorkbenchAdapter());
        ELEMENTKIND_ADAPTERS.put(ElementKind.VARIABLE_MAPPING, new VariableMappingWorkbenchAdapter());
        ELEMENTKIND_ADAPTERS.put(ElementKind.MODEL_CONFIGURATION, new ModelConfigWorkbenchAdapter());
        ELEMENTKIND_ADAPTERS.put(ElementKind.RELEASE_CONFIGURATION, new ReleaseConfigWorkbenchAdapter());
        ELEMENTKIND_ADAPTERS.put(ElementKind.USER, new UserWorkbenchAdapter());
        ELEMENTKIND_ADAPTERS.put(ElementKind.USER_GROUP, new UserGroupWorkbenchAdapter());
        ELEMENTKIND_ADAPTERS.put(ElementKind.USER_CIRCLE, new UserCircleWorkbenchAdapter());
        ELEMENTKIND_ADAPTERS.put(ElementKind.BRANCH, new BranchWorkbenchAdapter());
        ELEMENTKIND_ADAPTERS.put(ElementKind.DOMAIN_BASELINE, new DomainBaselineWorkbenchAdapter());
    }
    /**
     * Cache of exam adapters keyed by exact runtime class, filled by getExamAdapter. A class that
     * matches none of that method's rules is never stored, so it is re-checked on every request.
     */
    protected static final Map<Class<?>, IExamAdapter> EXAM_ADAPTERS =
        new ConcurrentHashMap<Class<?>, IExamAdapter>();

    /**
     * Project adapter created by getProjectAdapter on the first request for an IProject and reused
     * afterwards. It is a different object from the ProjectExamAdapter that getExamAdapter caches
     * for the same project class. Asking an IProject for IProjectAdapter and for IExamAdapter
     * therefore yields two separate instances.
     */
    protected static IProjectAdapter projectAdapter = null;
    /**
     * Single element adapter, created when the class loads, returned for every IProject that is
     * asked for IElementTOAdapter.
     */
    private static final IElementTOAdapter PROJECT_ELEMENT_TO_ADAPTER = new ProjectElementTOAdapter();

    /**
     * Each branch compares the requested type by identity, so a request for any other interface,
     * even a related one, gets null. Requests for IWorkbenchAdapter and IFilteredWorkbenchAdapter
     * are both answered by the same lookup. The casts are unchecked because generics cannot verify
     * at compile time that the returned object is a T.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> T getAdapter(final Object adaptableObject, final Class<T> adapterType) {
        // Adapter factories must only return null or an object of the type that was passed.
        if (adapterType == IFilteredWorkbenchAdapter.class || adapterType == IWorkbenchAdapter.class) {
            return (T) getWorkbenchAdapter(adaptableObject);
        } else if (adapterType == IExamAdapter.class) {
            return (T) getExamAdapter(adaptableObject);
        } else if (adapterType == IProjectAdapter.class) {
            // Projects get the shared project adapter; any other object gets null from the lookup.
            return (T) getProjectAdapter(adaptableObject);
        } else if (adapterType == IElementTOAdapter.class && adaptableObject instanceof IProject) {
            // Only this branch tests the adaptable before dispatching. Any object that is not an
            // IProject and is asked for IElementTOAdapter falls through to null.
            return (T)PROJECT_ELEMENT_TO_ADAPTER;
        }
        // Adapter factories must return null if there is no registered adapter for the passed object.
        return null;
    }

    /**
     * Expects a non-null adaptableObject: for null the instanceof test fails and getClass throws a
     * NullPointerException. Transfer objects are resolved through the element-kind table. Other
     * objects are first looked up in the class cache, and an adapter is created only for workspace
     * roots and projects.
     */
    private static IWorkbenchAdapter getWorkbenchAdapter(final Object adaptableObject) {
        if (adaptableObject instanceof ObjectTO) {
            return getWorkbenchAdapter((ObjectTO) adaptableObject);
        } else {
            // The cache key is the exact runtime class, so each concrete resource class gets its
            // own entry. Example: the first IProject request creates a ProjectWorkbenchAdapter and
            // stores it under that project's class. Every later project of the same class then
            // receives that same instance from the map.
            final Class<?> clazz = adaptableObject.getClass();
            IFilteredWorkbenchAdapter<ElementKind> adapter = WORKBENCH_ADAPTERS.get(clazz);
            if (adapter != null) {
                return adapter;
            } else {
                // The workspace root is tested before projects. An object that is neither leaves
                // adapter null, and that null is returned without being cached.
                if (adaptableObject instanceof IWorkspaceRoot) {
                    adapter = new WorkspaceRootWorkbenchAdapter();
                } else if (adaptableObject instanceof IProject) {
                    adapter = new ProjectWorkbenchAdapter();
                }
                // Skipping null here respects ConcurrentHashMap's ban on null values. It also
                // means unsupported classes are tested again on each call.
                if (adapter != null) {
                    WORKBENCH_ADAPTERS.put(clazz, adapter);
                }
                return adapter;
            }
        }
    }

    /**
     * ShortnameRefBrowserTO is tested first, so it gets a link adapter regardless of the kind it
     * reports. That adapter is created anew on every call and never cached. Any other transfer
     * object is resolved by getType(). For example, an object whose type is ENUM_LITERAL gets the
     * shared LiteralWorkbenchAdapter. A kind with no table entry, or a null type, gives null,
     * because EnumMap.get returns null for both.
     */
    private static IWorkbenchAdapter getWorkbenchAdapter(final ObjectTO elementTO) {
        if (elementTO instanceof ShortnameRefBrowserTO) {
            return new ShortnameLinkWorkbenchAdapter();
        } else {
            return ELEMENTKIND_ADAPTERS.get(elementTO.getType());
        }
    }

    /**
     * The field is filled on the first IProject request and the same object is returned for every
     * later one. A non-project returns null without touching the field.
     */
    private static IProjectAdapter getProjectAdapter(final Object adaptableObject) {
        if (adaptableObject instanceof IProject) {
            if (projectAdapter == null) {
                projectAdapter = new ProjectExamAdapter();
            }
            return projectAdapter;
        } else {
            return null;
        }
    }

    /**
     * This method has the same precondition: getClass throws on a null object. The cache is read
     * before any type test. Once a class has an entry, its adapter is returned without evaluating
     * the rules below again.
     */
    private static IExamAdapter getExamAdapter(final Object adaptableObject) {
        final Class<?> clazz = adaptableObject.getClass();
        IExamAdapter adapter = EXAM_ADAPTERS.get(clazz);
        if (adapter != null) {
            return adapter;
        } else {
            // Order matters for objects that pass more than one test. ArtificialOperationTO is
            // checked before ModelElementTO, so an object that is both gets
            // ArtificialOperationExamAdapter rather than ElementTOExamAdapter.
            if (adaptableObject instanceof IProject) {
                adapter = new ProjectExamAdapter();
            } else if (adaptableObject instanceof ArtificialOperationTO) {
                adapter = new ArtificialOperationExamAdapter();
            } else if (adaptableObject instanceof ModelElementTO) {
                adapter = new ElementTOExamAdapter();
            } else {
                // Objects not handled get no adapter and are not cached
                return null;
            }
            // Caching is per concrete class. For example, two different ModelElementTO subclasses
            // each get their own ElementTOExamAdapter instance, and each instance is reused for
            // all later objects of its class.
            EXAM_ADAPTERS.put(clazz, adapter);
            return adapter;
        }
    }

    /**
     * Names the four adapter types this factory declares it can produce, which the platform uses
     * to decide which adapter requests to route here.
     */
    @SuppressWarnings("rawtypes")
    @Override
    public Class<?>[] getAdapterList() {
        // Adapter factories must define all adapters they can create.
        return new Class[] { IWorkbenchAdapter.class, IFilteredWorkbenchAdapter.class, IExamAdapter.class, IProjectAdapter.class };
    }
}
