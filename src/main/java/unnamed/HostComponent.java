package unnamed;

/** The component of a lens host session (Host.component()): its state store. */
public interface HostComponent {
  Store store();

  /** The session's store of states, observed by key. */
  interface Store {
    Observable3<?> observe(StateKey key);
  }
}
