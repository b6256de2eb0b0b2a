/*
 * Base for a SchedulerHolder that passes stop, failure and type-identity calls on to whatever
 * getDelegate returns; subclasses supply only the delegate.
 */
package unnamed;

public abstract class DelegatingPipe implements SchedulerHolder {

  /** @return the delegate pipeline */
  public abstract SchedulerHolder getDelegate();

  @Override
  public final void onStartEvent(ResponseSource config) {
    throw null;
  }

  @Override public final void onStopEvent(ResponseSource config) {
    // getDelegate is called afresh on each forward, so a subclass may return a different delegate
    // between calls.
    getDelegate().onStopEvent(config);
  }

  @Override public final void onFailure(TransportListener failureReason) {
    getDelegate().onFailure(failureReason);
  }

  @Override
  public final TypeInstanceId typeInstanceId() {
    return getDelegate().typeInstanceId();
  }

  @Override
  public final String toString() {
    // Labels the output with the runtime subclass's simple name rather than this base class's
    // name.
    ToStringHelper stringHelper = new ToStringHelper(getClass().getSimpleName());
    stringHelper.add("delegate", getDelegate());
    return stringHelper.toString();
  }
}
