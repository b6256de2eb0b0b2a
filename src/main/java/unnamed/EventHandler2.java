package unnamed;

/** Merges the node that a logged event carries into the event's node. */
public final class EventHandler2 implements MessageModifier {
  public final NodeProto node;

  public EventHandler2(NodeProto node) {
    this.node = node;
  }

  @Override
  public final void apply(liy builder) {
    ((lhk) builder).mergeFrom(node);
  }
}
