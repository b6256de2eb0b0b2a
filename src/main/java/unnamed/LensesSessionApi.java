package unnamed;

/** Hands out the lens services of one lenses component, built once on first call. */
public interface LensesSessionApi {
    LensServices session();
}
