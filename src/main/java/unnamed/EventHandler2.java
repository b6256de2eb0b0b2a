package unnamed;

/** The handler that HandlerFactory's kind 2 makes of a logged event's node. */
public final class EventHandler2 {
  public final NodeProto node;

  public EventHandler2(NodeProto node) {
    this.node = node;
  }
}
