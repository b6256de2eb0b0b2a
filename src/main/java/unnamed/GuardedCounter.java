package unnamed;

/** A state that callers read and change while holding this object's lock; 0 is idle. */
public final class GuardedCounter {
  public int state;
}
