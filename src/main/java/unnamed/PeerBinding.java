package unnamed;

/** Links a view to its peer once the peer is built. */
public interface PeerBinding {
  void bind(Object peer);
}
