package unnamed;

/** Told by ListenerNotifier that its owner has changed. */
public interface ListenerCallback {
  void notifyChange();
}
