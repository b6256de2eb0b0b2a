package unnamed;

/**
 * Hands out the lens services of one lenses component, built once on first call
 * (DefaultLensesComponent.session() narrows the type to LensServices).
 */
public interface LensesSessionApi {
    Object session();
}
