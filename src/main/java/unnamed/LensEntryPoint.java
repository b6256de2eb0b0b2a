package unnamed;

import java.util.HashSet;

/**
 * Where the lens screen was entered from. NONE reports nothing; the others are reported once, by
 * the first screen that reads them from the EntryPointStore, each through its own event.
 */
public enum LensEntryPoint {
  NONE,
  CAMERA_GO_CAPTURE,
  CAMERA_GO_IMAGE,
  AGSA_SEARCHBOX,
  DEMO_APP,
  AGSA_QSB;

  /** Tags the event with this entry point. */
  public final void tagEvent(FlowEventRecorder recorder) {
    recorder.tagMap.computeIfAbsent("entry_point", key -> new HashSet<>()).add(name());
  }
}
