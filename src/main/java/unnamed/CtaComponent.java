package unnamed;

/**
 * A scoped component of the lens screens (the CTAs, previews and log providers): CtaStreams turns
 * it into its object source.
 */
public interface CtaComponent extends ScopedComponentProvider {
}
