package unnamed;

/** Maps the lenses debug mode's UI events. */
public final class DebugEventMappers {
  /** A debug mode event to the view state that it leaves the debug view in. */
  public static final Function4<DebugModeEvent, ViewState> TO_STATE = DebugModeEvent::viewState;

  private DebugEventMappers() {}
}
