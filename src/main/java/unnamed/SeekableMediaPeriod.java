package unnamed;

/**
 * Positions and durations whose names end in Us are in microseconds.
 */
public interface SeekableMediaPeriod extends MediaPeriod {

  long getAdjustedSeekUs(long positionUs);

  long seekToInternal(long positionUs, SeekParameters seekParameters);

  void discardBuffer(EventListener listener, long positionUs);

  boolean isBusy();

  PeriodGroups getGroups();

  boolean loadUntil(long positionUs);

  long readJumpPosition();

  void checkError();

  long getBufferedUs();

  long getNextLoadUs();

  void trimBuffer(long positionUs);

  /**
   * The selection, flag and input arrays are passed together for one update of this period.
   */
  long applySelections(Selection[] selections, boolean[] keepFlags, SampleInput[] inputs,
      boolean[] resetFlags, long positionUs);
}
