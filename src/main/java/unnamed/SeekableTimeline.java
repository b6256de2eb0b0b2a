package unnamed;

public final class SeekableTimeline implements SeekableSource {

  public final TimeConverter timeline;
  public final long durationUs;
  public final long minPosition;
  public final long maxPosition;
  public final long minTime;
  public final long maxTime;

  public SeekableTimeline(
          TimeConverter midTimeline,
          long durationUs,
          long minPosition,
          long maxPosition,
          long minTime,
          long maxTime) {
    this.timeline = midTimeline;
    this.durationUs = durationUs;
    this.minPosition = minPosition;
    this.maxPosition = maxPosition;
    this.minTime = minTime;
    this.maxTime = maxTime;
  }

  @Override
  public final boolean isSeekable() {
    // Always seekable, whatever the bounds.
    return true;
  }

  @Override
  public final long getDurationUs() {
    return durationUs;
  }

  @Override
  public final SeekPoints getSeekPoints(long timeUs) {
    // Time is converted through the timeline, then interpolated against the position and time
    // bounds.
    long position = SeekOperation.calculateNextSearchPosition(timeline.convert(timeUs),
            minPosition, maxPosition, minTime, maxTime, 0L);
    TimePosition p = new TimePosition(timeUs, position);
    // Both seek points are the same, so a seek lands on one exact position.
    return new SeekPoints(p, p);
  }

  /**
   * The time at a byte position, interpolated between the bounds. The constructor's arguments
   * come in as floor time, ceiling time, floor position, ceiling position, in that order.
   */
  @Override
  public final long seekTo(long position) {
    if (maxTime <= minTime) {
      return minPosition;
    }
    return minPosition
        + (long) ((double) (position - minTime) * (maxPosition - minPosition) / (maxTime - minTime));
  }

  /** The end of the data is not known to this map. */
  @Override
  public final long getPosition() {
    return -1L;
  }
}
