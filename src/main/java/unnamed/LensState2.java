/*
 * Immutable value holding lens lists, the removed set, the current schedule, an action and flip
 * data, with field-by-field equals and hashCode, a readable toString, and a derived camera side.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class LensState2 {

  public final List<LensRequest> allLenses;
  public final List<LensRequest> leftLenses;
  public final List<LensRequest> rightLenses;
  public final List<CustomAction> customActions;
  public final Set<LensRequest> removedLenses;
  public final LensGroup currentSchedule;
  public final QueueDrainer action;
  public final boolean isScheduleFlipped;
  public final LensSource flippedOnLensId;

  public LensState2(List<LensRequest> allLenses, List<LensRequest> leftLenses,
                    List<LensRequest> rightLenses, List<CustomAction> customActions,
                    Set<LensRequest> removedLenses, LensGroup currentSchedule,
                    QueueDrainer action, boolean isScheduleFlipped,
                    LensSource flippedOnLensId, byte[] marker) {
    // The lists and the set are stored by reference, so changes made to them elsewhere show up in
    // this state's equals, hashCode and toString.
    this.allLenses = allLenses;
    this.leftLenses = leftLenses;
    this.rightLenses = rightLenses;
    this.customActions = customActions;
    this.removedLenses = removedLenses;
    this.currentSchedule = currentSchedule;
    this.action = action;
    this.isScheduleFlipped = isScheduleFlipped;
    this.flippedOnLensId = flippedOnLensId;
  }

  public CameraFacing2 getScheduleSide() {
    // instanceof is false for null, so a missing schedule counts as BACK; any schedule that is not
    // a FrontLenses is BACK too.
    if (currentSchedule instanceof FrontLenses) {
      return CameraFacing2.FRONT;
    } else {
      return CameraFacing2.BACK;
    }
  }

  @Override
  public int hashCode() {
    // Standard 31-multiplier hash over every field in declaration order, using 0 for null and 1 or
    // 0 for the boolean, so equal states hash alike as long as ObjectsUtil.equal agrees with each
    // field's own equals.
    int result = allLenses != null ? allLenses.hashCode() : 0;
    result = 31 * result + (leftLenses != null ? leftLenses.hashCode() : 0);
    result = 31 * result + (rightLenses != null ? rightLenses.hashCode() : 0);
    result = 31 * result + (customActions != null ? customActions.hashCode() : 0);
    result = 31 * result + (removedLenses != null ? removedLenses.hashCode() : 0);
    // currentSchedule may be null, in which case it contributes 0 like the other fields.
    result = 31 * result + (currentSchedule != null ? currentSchedule.hashCode() : 0);
    result = 31 * result + (action != null ? action.hashCode() : 0);
    result = 31 * result + (isScheduleFlipped ? 1 : 0);
    result = 31 * result + (flippedOnLensId != null ? flippedOnLensId.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The output is labelled State(...) rather than with the class name, listing fields in
    // constructor order.
    return "State(" +
        "allLenses=" + allLenses +
        ", leftLenses=" + leftLenses +
        ", rightLenses=" + rightLenses +
        ", customActions=" + customActions +
        ", removedLenses=" + removedLenses +
        ", currentSchedule=" + currentSchedule +
        ", action=" + action +
        ", isScheduleFlipped=" + isScheduleFlipped +
        ", flippedOnLensId=" + flippedOnLensId +
        ')';
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Rejects null and other types; the class is final, so no subclass can make the comparison
    // asymmetric.
    if (o instanceof LensState2) {
      LensState2 that = (LensState2) o;

      // Compares the same fields as hashCode, in the same order, stopping at the first mismatch.
      return ObjectsUtil.equal(allLenses, that.allLenses) &&
          ObjectsUtil.equal(leftLenses, that.leftLenses) &&
          ObjectsUtil.equal(rightLenses, that.rightLenses) &&
          ObjectsUtil.equal(customActions, that.customActions) &&
          ObjectsUtil.equal(removedLenses, that.removedLenses) &&
          ObjectsUtil.equal(currentSchedule, that.currentSchedule) &&
          ObjectsUtil.equal(action, that.action) &&
          isScheduleFlipped == that.isScheduleFlipped &&
          ObjectsUtil.equal(flippedOnLensId, that.flippedOnLensId);
    } else {
      return false;
    }
  }

}
