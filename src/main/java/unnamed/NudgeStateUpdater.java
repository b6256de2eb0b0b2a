/*
 * Function that the nudge store uses to rewrite the stored NudgeRecordList. It scans for the first
 * record whose normalized type is 2. If that record's state is in enabledStates, with unknown
 * numbers read as ENABLED, it returns a new list in which that record's state is newState.
 * Otherwise it returns the input as it is. If no record has type 2, it logs a severe message and
 * returns the input.
 */
package unnamed;

import java.util.Set;

/** Moves the lens switch nudge to a new state when its current state is in the given set. */
public final class NudgeStateUpdater implements Function2 {
  public final Set enabledStates;
  public final NudgeState newState;

  public NudgeStateUpdater(Set enabledStates, NudgeState newState) {
    this.enabledStates = enabledStates;
    this.newState = newState;
  }

  @Override
  public final Object apply(Object o) {
    Set enabledStates = this.enabledStates;
    NudgeState newState = this.newState;
    NudgeRecordList input = (NudgeRecordList) o;
    int i = 0;
    while (i < input.records.size()) {
      NudgeRecord currentRecord = input.records.get(i);
      // Only the record of nudge type 2 is considered.
      int type = NudgeTypes.normalize(currentRecord.reserved);
      if (type == 0 || type != 2) {
        i++;
        continue;
      }
      NudgeState currentNudgeState = NudgeState.forNumber(currentRecord.state);
      // For example, a stored state of 7 is not a known number, so it is checked as ENABLED.
      if (enabledStates.contains(currentNudgeState == null ? NudgeState.ENABLED : currentNudgeState)) {
        ProtoBuilder listBuilder = (ProtoBuilder) input.invoke(5);
        listBuilder.mergeFrom(input);
        ProtoBuilder recordBuilder = (ProtoBuilder) currentRecord.invoke(5);
        recordBuilder.mergeFrom(currentRecord);
        // While needsCopy is set the builder still shares its instance, so copyOnWrite gives it
        // its own before fields are written, and clearing the flag avoids a second copy.
        if (recordBuilder.needsCopy) {
          recordBuilder.copyOnWrite();
          recordBuilder.needsCopy = false;
        }
        NudgeRecord targetRecord = (NudgeRecord) recordBuilder.instance;
        targetRecord.state = newState.number;
        targetRecord.bitField0 |= 2;
        if (listBuilder.needsCopy) {
          listBuilder.copyOnWrite();
          listBuilder.needsCopy = false;
        }
        NudgeRecordList targetList = (NudgeRecordList) listBuilder.instance;
        NudgeRecord updatedRecord = (NudgeRecord) recordBuilder.build();
        updatedRecord.getClass();
        // The new list's records may still be shared, so they are made mutable before the record
        // at the same index is replaced.
        targetList.ensureMutable();
        targetList.records.set(i, updatedRecord);
        input = (NudgeRecordList) listBuilder.build();
      }
      return input;
    }
    // Reached only when no record has type 2, which includes an empty list.
    LogHelper.logFormatted(
        NudgeDataService.LOGGER.severe(),
        "possiblyUpdateNudgeState failed to find NudgeType: %s",
        "TYPE_LENS_SWITCH",
        "com/google/android/apps/cameralite/nudge/data/NudgeDataService",
        "",
        '^',
        "NudgeDataService.java");
    return input;
  }
}
