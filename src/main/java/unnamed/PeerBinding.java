package unnamed;

/** Links a view to its peer once the peer is built: the view registers it with PeerInitRegistry. */
public interface PeerBinding extends PeerConsumer {
  void bind(Object peer);

  @Override
  default void accept(Object peer) {
    bind(peer);
  }
}
