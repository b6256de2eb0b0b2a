package unnamed;

/**
 * StateHolderBase subclass that adds no state and exposes a shared INSTANCE.
 */
public final class EmptyStateHolder extends StateHolderBase {
   public static final EmptyStateHolder INSTANCE = new EmptyStateHolder();
}
