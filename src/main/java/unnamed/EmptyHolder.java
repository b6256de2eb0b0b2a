package unnamed;

/**
 * HolderBase subclass that adds no state and exposes a shared INSTANCE.
 */
public final class EmptyHolder extends HolderBase {
   public static final EmptyHolder INSTANCE = new EmptyHolder();
}
