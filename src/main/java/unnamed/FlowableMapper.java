/*
 * Maps a ResourceContext to the owner's flagStream, first emitting false, with each flag mapped by
 * a CycleLabelMapper bound to that context.
 */
package unnamed;

public final class FlowableMapper<T, R> implements sio {
  public FlowableMapper(FlagStreamHolder _owner, byte[] _arg) {
    this.owner = _owner;
  }

  @Override
  public final Object a(Object obj) {
    ResourceContext range = (ResourceContext) obj;
    return this.owner.flagStream
        .startWithItem(Boolean.FALSE)
        .map(new CycleLabelMapper<>(range));
  }

  public final FlagStreamHolder owner;
}
