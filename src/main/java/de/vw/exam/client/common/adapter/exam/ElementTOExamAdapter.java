/*
 * Decides whether model element transfer objects may be renamed, copied, deleted, moved or pasted
 * in the Eclipse client, and performs renames through the exam server's refactoring service. Copy,
 * delete and rename checks accept every object, while the move and paste checks look at the
 * element id, its ElementKind and its domain id. Paste validation runs in order: a self-target
 * check, the cross-domain check in checkOutsideModelDomainAllowed, then the container kinds
 * allowed for the source kind.
 */
package de.vw.exam.client.common.adapter.exam;

import de.vw.exam.client.common.adapter.IExamAdapter;
import de.vw.exam.client.rpc.api.ExamServerRepo;
import de.vw.exam.client.utilities.util.log.Log;
import de.vw.exam.shared.common.util.StringUtil;
import de.vw.exam.shared.ws1.base.ModelElementTO;
import de.vw.exam.shared.ws1.base.TestCompositionTO;
import de.vw.exam.shared.ws1.basetypes.ElementKind;
import de.vw.exam.shared.ws1.basetypes.devel.ElementKindUtil;
import de.vw.exam.shared.ws1.browser.BrowserElementTO;
import de.vw.exam.shared.ws1.types.NameTO;

import java.util.Set;

import org.eclipse.core.resources.IProject;

public class ElementTOExamAdapter implements IExamAdapter {
  @Override
  public boolean rename(Object objToRename, NameTO newNameTO) {
    // Stays false for objects that are not ModelElementTO and when the server call throws; the
    // exception is logged, not rethrown.
    boolean ret = false;

    if (objToRename instanceof ModelElementTO) {
      try {
        ExamServerRepo.INSTANCE.srv().refactoring().renameElement(newNameTO, (ModelElementTO) objToRename);
        ret = true;
      } catch (Exception e) {
        Log.logger(this).error("Rename Failed.", e);
      }
    }
    return ret;
  }

  @Override
  public boolean isCopyable(Object objToCopy) {
    return true;
  }

  @Override
  public boolean isDeletable(Object objToDelete) {
    return true;
  }

  @Override
  public boolean isMoveable(Object objToMove) {

    // Objects that are not ModelElementTO are reported as movable.
    if (objToMove instanceof ModelElementTO) {
      String sourceId = ((ModelElementTO) objToMove).getId();

      if (sourceId == null) {
        return false;
      }

      // An id containing an underscore or hyphen, or any TestCompositionTO, blocks the move; for
      // example a plain ModelElementTO with id "a_b" returns false, while one with id "ab" returns
      // true.
      if ((sourceId.contains("_")) || (sourceId.contains("-")) || (objToMove instanceof TestCompositionTO)) {
        return false;

      }

    }

    return true;
  }

  @Override
  public boolean isRenameable(Object objToRename) {
    return true;
  }

  @Override
  public boolean isPasteableTo(Object objToPaste, Object destination) {

    ElementKind sourceKind = null;
    ElementKind targetKind = null;
    String sourceId = null;
    String targetId = null;

    if (objToPaste instanceof ModelElementTO) {
      sourceKind = ((ModelElementTO) objToPaste).getType();
      sourceId = ((ModelElementTO) objToPaste).getId();

      if (destination instanceof IProject) {
        // A project root is treated as a package target, so only kinds whose direct containers
        // include PACKAGE can be dropped on it.
        targetKind = ElementKind.PACKAGE;

      } else if (destination instanceof ModelElementTO) {
        targetKind = ((ModelElementTO) destination).getType();
        targetId = ((ModelElementTO) destination).getId();

        // Pasting an element onto itself is refused.
        if (sourceId.equals(targetId)) {
          return false;
        }

      }

      // Check for invalid cross-domain operation
      if (!checkOutsideModelDomainAllowed(objToPaste, destination)) {
        return false;
      }

      // The kinds that may directly contain the source kind; the target kind must be one of them.
      final Set<ElementKind> containerTypes = ElementKindUtil.getDirectContainerTypesTO(sourceKind);

      if (!containerTypes.contains(targetKind)) {
        return false;
      }
      // SequenceDiagrams and Shortnames may only be pasted into package variants
      else if ((sourceKind == ElementKind.SEQUENCE_DIAGRAM) || (sourceKind == ElementKind.SHORT_NAME)) {
        if (!ElementKindUtil.PACKAGE_VARIANTS.contains(targetKind)) {
          return false;
        }
      }

      return true;
    } else {
      return false;
    }

  }

  /**
   * Returns false only when a source with a non-empty domain id goes to a destination with an
   * empty domain id or to a project, and its kind is neither allowed outside model domains nor a
   * model domain itself. Every other case passes, including sources that are not BrowserElementTO.
   */
  private static boolean checkOutsideModelDomainAllowed(Object objToPaste, Object destination) {
    boolean isDestOutsideDomain;
    if (objToPaste instanceof BrowserElementTO) {
      final BrowserElementTO objToPasteElement = (BrowserElementTO) objToPaste;
      final String objToPasteDomainId = objToPasteElement.getDomainId();

      // Model domains and elements allowed outside of model domains may be moved out of a model domain
      final ElementKind type = objToPasteElement.getType();
      boolean isAllowedOutsideDomain = ElementKindUtil.ELEMENT_OUTSIDE_MODELDOMAINS.contains(type) ||
          ElementKindUtil.MODEL_DOMAINS.contains(type);

      boolean isSrcOutsideDomain = StringUtil.isEmpty(objToPasteDomainId);

      // Check destination
      if (destination instanceof BrowserElementTO) {
        String destDomainId = ((BrowserElementTO) destination).getDomainId();
        isDestOutsideDomain = StringUtil.isEmpty(destDomainId);
      } else if (destination instanceof IProject) {
        isDestOutsideDomain = true;
      } else {
        // Destinations of any other type place no domain restriction.
        return true;
      }

      if (isDestOutsideDomain && !isSrcOutsideDomain) {
        // Source inside a model domain may only leave it if its kind is allowed outside
        if (!isAllowedOutsideDomain) {
          return false;
        }

      }
    }
    return true;
  }
}
