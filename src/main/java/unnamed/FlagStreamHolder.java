package unnamed;

/** Holds the stream of a boolean flag, such as whether the lens carousel has cycled, for FlowableMapper. */
public final class FlagStreamHolder {
  public final Observable3<Boolean> flagStream;

  public FlagStreamHolder(Observable3<Boolean> flagStream) {
    this.flagStream = flagStream;
  }
}
