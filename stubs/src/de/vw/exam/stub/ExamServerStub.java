/*
 * STAND-IN for the EXAM server, which can't be had here. Not part of the EXAM client.
 *
 * It exports the services Modeler, ModelCfg, Auth and Refactoring over Java RMI on the loopback address at the
 * port it is given, and answers from an in-memory model read from a plain text file, one element a line:
 *
 *   id;KIND;parent id;name[;key=value...]
 *
 * with the keys visible (false), stereotype, mechanism (IN, OUT, IN_OUT), impl (PYTHON, SD), file (file type),
 * baseline (a VersionPickerKind), domain (the model domain of a baseline), emergency (true), first and last.
 *
 * Start: java -cp <plug-in classes>:<stub classes> de.vw.exam.stub.ExamServerStub <model file> <port>
 */
package de.vw.exam.stub;

import de.vw.exam.client.rpc.api.Auth;
import de.vw.exam.client.rpc.api.ModelCfg;
import de.vw.exam.client.rpc.api.Modeler;
import de.vw.exam.client.rpc.api.Refactoring;
import de.vw.exam.client.rpc.api.exception.ExamException;
import de.vw.exam.shared.ws1.base.*;
import de.vw.exam.shared.ws1.basetypes.ArgumentMechanism;
import de.vw.exam.shared.ws1.basetypes.ElementKind;
import de.vw.exam.shared.ws1.basetypes.ImplementationType;
import de.vw.exam.shared.ws1.basetypes.VersionPickerKind;
import de.vw.exam.shared.ws1.basetypes.devel.ElementKindUtil;
import de.vw.exam.shared.ws1.browser.*;
import de.vw.exam.shared.ws1.types.NameTO;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.RMIServerSocketFactory;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class ExamServerStub implements Modeler, ModelCfg, Auth, Refactoring {

	/** An element of the model with its parent and the keys of its line. */
	private static final class Entry {
		ObjectTO to;
		String parent;
		Map<String, String> keys = new HashMap<>();
	}

	private final Map<String, Entry> entries = new LinkedHashMap<>();
	private final Set<String> sessions = ConcurrentHashMap.newKeySet();
	private Registry registry;

	public static void main(String[] args) throws Exception {
		start(Paths.get(args[0]), Integer.parseInt(args[1]));
		System.out.println("EXAM server stand-in listening on the loopback address, port " + args[1]);
	}

	/** Reads the model and exports the services on the loopback address at the port. */
	public static ExamServerStub start(Path model, int port) throws IOException {
		InetAddress loopback = InetAddress.getLoopbackAddress();
		System.setProperty("java.rmi.server.hostname", loopback.getHostAddress());
		RMIServerSocketFactory sockets = p -> new ServerSocket(p, 0, loopback);
		ExamServerStub server = new ExamServerStub();
		server.read(model);
		server.registry = LocateRegistry.createRegistry(port, null, sockets);
		Object exported = UnicastRemoteObject.exportObject(server, 0, null, sockets);
		for (Class<?> service : new Class<?>[] { Modeler.class, ModelCfg.class, Auth.class, Refactoring.class }) {
			server.registry.rebind(service.getSimpleName(), (java.rmi.Remote) exported);
		}
		return server;
	}

	/** Unexports the services. */
	public void stop() throws RemoteException {
		UnicastRemoteObject.unexportObject(this, true);
		UnicastRemoteObject.unexportObject(registry, true);
	}

	private void read(Path model) throws IOException {
		for (String line : Files.readAllLines(model, StandardCharsets.UTF_8)) {
			if (line.isBlank() || line.startsWith("#")) {
				continue;
			}
			String[] fields = line.split(";");
			Entry entry = new Entry();
			entry.parent = fields[2].isEmpty() ? null : fields[2];
			for (int i = 4; i < fields.length; i++) {
				String[] keyValue = fields[i].split("=", 2);
				entry.keys.put(keyValue[0], keyValue[1]);
			}
			entry.to = create(fields[0], ElementKind.valueOf(fields[1]), fields[3], entry.keys);
			entries.put(fields[0], entry);
		}
		for (Entry entry : entries.values()) {
			if (entry.to instanceof BrowserElementTO element) {
				element.setDomainId(domainOf(entry));
			}
		}
	}

	/** @return the transfer object of the element's kind, filled from its line. */
	private static ObjectTO create(String id, ElementKind kind, String name, Map<String, String> keys) {
		ObjectTO to = switch (kind) {
			case PACKAGE, LIBRARY, TEST_LOGIC -> new PackageBrowserTO();
			case ARGUMENT -> new ArgumentTO();
			case ATTACHMENT -> new AttachmentTO();
			case LIB_MODULE -> new AttachedFileTO();
			case OPERATION_DECLARATION, OPERATION_IMPLEMENTATION -> new OperationTO();
			case ARTIFICIAL_OPERATION -> new ArtificialOperationTO();
			case TEST_GROUP -> new TestGroupTO();
			case TEST_COMPOSITION -> new TestCompositionTO();
			case ADMIN_CASE -> new AdminCaseTO();
			case CLASSIFICATION_DIMENSION -> new ClassificationDimensionTO();
			case CLASSIFICATION_VALUE -> new ClassificationValueTO();
			case ENUM -> new EnumTO();
			case EVENT_MAPPING -> new EventMappingTO();
			case EVENT -> new EventTO();
			case IMPLEMENTATION_CLASS -> new ImplementationClassTO();
			case INTERFACE -> new InterfaceTO();
			case LEGACY_ADMIN_CASE -> new LegacyAdminCaseTO();
			case LEGACY_TEST_CASE -> new LegacyTestCaseTO();
			case MAPPING_CLASS -> new MappingClassTO();
			case MAPPING_VARIABLE -> new MappingVariableTO();
			case PARAMETER_CLASS -> new ParameterClassTO();
			case PARAMETER_GROUP -> new ParameterGroupTO();
			case PARAMETER_SET -> new ParameterSetTO();
			case PARAMETER -> new ParameterTO();
			case PARAMETER_TABLE -> new ParameterTableTO();
			case RELATION_DIAGRAM -> new RelationDiagramTO();
			case SHORT_NAME -> new ShortnameTO();
			case SYNCHRONIZATION_CONFIGURATION -> new SynchronizationConfigurationTO();
			case SYSTEM_CONFIGURATION -> new SystemConfigurationTO();
			case TEST_ACTIVITY -> new TestActivityTO();
			case TEST_CAMPAIGN -> new TestCampaignTO();
			case TEST_CASE -> new TestCaseTO();
			case TEST_SEQUENCE -> new TestSequenceTO();
			case TEST_SUITE -> new TestSuiteTO();
			case VARIABLE_MAPPING -> new VariableMappingTO();
			case MODEL_CONFIGURATION -> new ModelConfigurationTO();
			case RELEASE_CONFIGURATION -> new ReleaseConfigurationTO();
			case BRANCH -> new BranchBrowserTO();
			case DOMAIN_BASELINE -> new DomainBaselineBrowserTO();
			case USER -> new UserBrowserTO();
			case USER_GROUP -> new UserGroupTO();
			case USER_CIRCLE -> new UserCircleTO();
			default -> new BrowserElementTO();
		};
		to.setId(id);
		to.setType(kind);
		boolean visible = !"false".equals(keys.get("visible"));
		if (to instanceof ModelElementTO element) {
			element.setName(new NameTO(name));
			element.setVisible(visible);
			element.setIconStereotypeId(keys.get("stereotype"));
		}
		if (to instanceof BrowserObjectTO object) {
			object.setName(name);
			object.setVisible(visible);
		}
		if (to instanceof AdminObjectTO object) {
			object.setName(name);
		}
		if (to instanceof ArgumentTO argument) {
			argument.setMechanism(ArgumentMechanism.valueOf(keys.getOrDefault("mechanism", "IN")));
		}
		if ((to instanceof OperationTO operation) && keys.containsKey("impl")) {
			operation.setImplementationType(ImplementationType.valueOf(keys.get("impl")));
		}
		if (to instanceof AttachedFileTO file) {
			file.setFileType(keys.get("file"));
		}
		if (to instanceof DomainBaselineTO baseline) {
			baseline.setBaselineType(VersionPickerKind.valueOf(keys.getOrDefault("baseline", "LATEST")));
		}
		if (to instanceof UserBrowserTO user) {
			user.setFirstName(keys.get("first"));
			user.setLastName(keys.get("last"));
			user.setEmergencyUser("true".equals(keys.get("emergency")));
		}
		return to;
	}

	/** @return the id of the element, if it is a model domain, or of the nearest one holding it, or <code>null</code>. */
	private String domainOf(Entry entry) {
		for (Entry e = entry; e != null; e = entries.get(e.parent)) {
			if (ElementKindUtil.MODEL_DOMAINS.contains(e.to.getType())) {
				return e.to.getId();
			}
		}
		return null;
	}

	private synchronized Entry entry(String id) throws ExamException {
		Entry entry = entries.get(id);
		if (entry == null) {
			throw new ExamException("The server has no element '" + id + "'.");
		}
		return entry;
	}

	/** @return the objects of that type whose parent is the given one and whose kind is in the filter. */
	private synchronized <T extends ObjectTO> List<T> children(String parentId, Class<T> type, Set<ElementKind> filter,
			boolean recursive) {
		List<T> result = new ArrayList<>();
		for (Entry entry : entries.values()) {
			if (type.isInstance(entry.to) && Objects.equals(parentId, entry.parent)) {
				if ((filter == null) || filter.contains(entry.to.getType())) {
					result.add(type.cast(entry.to));
				}
				if (recursive) {
					result.addAll(children(entry.to.getId(), type, filter, true));
				}
			}
		}
		return result;
	}

	// Modeler

	@Override
	public synchronized PackageBrowserTO getRootPackage() {
		for (Entry entry : entries.values()) {
			if ((entry.parent == null) && (entry.to.getType() == ElementKind.PACKAGE)) {
				return (PackageBrowserTO) entry.to;
			}
		}
		return null;
	}

	@Override
	public List<BrowserElementTO> getChildren(ModelElementTO parent, Set<ElementKind> filter) throws ExamException {
		return children(entry(parent.getId()).to.getId(), BrowserElementTO.class, filter, false);
	}

	@Override
	public BrowserElementTO getParent(ModelElementTO element) throws ExamException {
		String parent = entry(element.getId()).parent;
		return (parent == null) ? null : (BrowserElementTO) entry(parent).to;
	}

	// ModelCfg

	@Override
	public List<BrowserObjectTO> getMCChildren(String parentId, boolean recursive, Set<ElementKind> filter)
			throws ExamException {
		if (parentId != null) {
			entry(parentId);
		}
		return children(parentId, BrowserObjectTO.class, filter, recursive);
	}

	@Override
	public BrowserObjectTO getParent(String id) throws ExamException {
		String parent = entry(id).parent;
		return ((parent != null) && (entry(parent).to instanceof BrowserObjectTO object)) ? object : null;
	}

	@Override
	public List<DomainBaselineBrowserTO> getBaselines(String branchId, String domainId, VersionPickerKind type,
			boolean includeBackups) throws ExamException {
		if (entry(branchId).to.getType() != ElementKind.BRANCH) {
			throw new ExamException("'" + branchId + "' is no branch.");
		}
		List<DomainBaselineBrowserTO> result = new ArrayList<>();
		for (DomainBaselineBrowserTO baseline : children(branchId, DomainBaselineBrowserTO.class, null, false)) {
			VersionPickerKind kind = baseline.getBaselineType();
			if (((domainId == null) || domainId.equals(entry(baseline.getId()).keys.get("domain")))
					&& ((type == null) || (type == kind))
					&& (includeBackups || (kind != VersionPickerKind.BACKUP_BASELINE))) {
				result.add(baseline);
			}
		}
		return result;
	}

	// Auth

	@Override
	public String login() {
		String id = UUID.randomUUID().toString();
		sessions.add(id);
		return id;
	}

	@Override
	public void logout(String sessionId) throws ExamException {
		if (!sessions.remove(sessionId)) {
			throw new ExamException("There is no session '" + sessionId + "'.");
		}
	}

	/** @return the number of open sessions. */
	public int getSessionCount() {
		return sessions.size();
	}

	@Override
	public List<AdminObjectTO> getAUChildren(String parentId, Set<ElementKind> filter) throws ExamException {
		return children(entry(parentId).to.getId(), AdminObjectTO.class, filter, false);
	}

	// Refactoring

	@Override
	public synchronized void renameElement(NameTO newName, ModelElementTO element) throws ExamException {
		if (!(entry(element.getId()).to instanceof ModelElementTO stored)) {
			throw new ExamException("'" + element.getId() + "' is no model element.");
		}
		stored.setName(newName);
	}
}
