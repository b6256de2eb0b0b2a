package unnamed;

/** The extensions of an App Flow event's details that the lens writes: the lens state, as a LensStateLog. */
public final class EventKeys {
  public static final lhc LENS_STATE =
      lhq.K(EventDetails.DEFAULT_INSTANCE, LensStateLog.DEFAULT_INSTANCE, LensStateLog.DEFAULT_INSTANCE, 1, lkl.MESSAGE);

  private EventKeys() {}
}
