package unnamed;

/** Injects the filters view. */
public interface ViewInjector {
  void inject2();

  /**
   * The call that the mode list's holder makes when it is built: it hands the peer to the view that
   * registered its binding with PeerInitRegistry (as ResultPeerBase does).
   */
  static void inject(Object holder) {
    PeerInitRegistry.init(holder);
  }
}
