package de.vw.exam.client.common.adapter.exam;

import de.vw.exam.client.common.adapter.IExamAdapter;
import de.vw.exam.shared.ws1.types.NameTO;

/**
 * Artificial Operation adapter that does nothing. This operation implementation does nothing as there is no special UI data or domain model data to be handled for special
 * artificial operation elements modeled e. g. to encapsulate individual sub-trees of the domain model into virtual folders.
 */
public class ArtificialOperationExamAdapter implements IExamAdapter {
  public ArtificialOperationExamAdapter() {
    super();
  }

  @Override
  public boolean isDeletable(Object useCaseOperation) {
    return false;
  }

  @Override
  public boolean isRenameable(Object useCaseOperation) {
    return false;
  }

  @Override
  public boolean isMoveable(Object useCaseOperation) {
    return false;
  }

  @Override
  public boolean isCopyable(Object useCaseOperation) {
    return false;
  }

  @Override
  public boolean isPasteableTo(Object useCaseOperation, Object destination) {
    return false;
  }

  @Override
  public boolean rename(Object useCaseOperation, NameTO name) {
    return false;
  }

}
