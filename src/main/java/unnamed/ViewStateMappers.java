package unnamed;

/** Maps view states. */
public final class ViewStateMappers {
  /** Whether a view in this state shows: not before its first state, and not when empty. */
  public static final Function4<ViewState, Boolean> TO_VISIBLE =
      state -> !(state instanceof InitialState) && !(state instanceof EmptyState3);

  private ViewStateMappers() {}
}
