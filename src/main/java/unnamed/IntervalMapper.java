/*
 * Maps each RunningStats to a tick stream on the owner's scheduler whose initial delay and period
 * both equal $period; every tick goes through a TypedArrayMapper2 bound to those stats.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class IntervalMapper<T, R> implements sio {
  public IntervalMapper(DefaultFilterApplicator _owner, long _period, TimeUnit _unit) {
    this.owner = _owner;
    this.$period = _period;
    this.$unit = _unit;
  }

  @Override
  public final Object a(Object obj) {
    RunningStats stats = (RunningStats) obj;
    return Observable3.interval(this.$period, this.$period, this.$unit, this.owner.scheduler.getScheduler())
        .map(new TypedArrayMapper2<>(stats));
  }

  public final long $period;
  public final DefaultFilterApplicator owner;
  public final TimeUnit $unit;
}
