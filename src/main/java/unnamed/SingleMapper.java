/*
 * Maps a Host to the owner's scheduler item stream, each item mapped by an EffectMapper bound to
 * that Host.
 */
package unnamed;

public final class SingleMapper<T, R> implements sio {
  public SingleMapper(SubscriptionBinder2 _owner) {
    this.owner = _owner;
  }

  @Override
  public final Object a(Object obj) {
    Host moshiHelper = (Host) obj;
    return this.owner.scheduler.getItems()
        .map(new EffectMapper<>(moshiHelper, (byte[]) null));
  }

  public final SubscriptionBinder2 owner;
}
