package unnamed;

/** The context a lens runs in, paired with the lens in TypedMapper3's kind 3. */
public interface LensContext {
    ContextSession session();
}
