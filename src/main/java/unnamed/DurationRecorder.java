/*
 * Once its inputs complete, it copies the finished duration future's value into the holder and
 * returns the combined result future unchanged.
 */
package unnamed;

public final class DurationRecorder implements krh {
  public final DurationHolder holder;
  public final kul durationFuture;
  public final ktv result;

  public DurationRecorder(DurationHolder holder, kul durationFuture, ktv result) {
    this.holder = holder;
    this.durationFuture = durationFuture;
    this.result = result;
  }

  @Override
  public final ktv a() {
    DurationHolder holder = this.holder;
    kul durationFuture = this.durationFuture;
    ktv result = this.result;
    long duration =  (Long) kug.l(durationFuture);
    // The holder must still hold -1 here, so a second call fails this check instead of overwriting
    // the recorded value.
    kbg.q(holder.durationNanos == -1L, "Duration set more than once");
    holder.durationNanos = duration;
    return result;
  }
}
