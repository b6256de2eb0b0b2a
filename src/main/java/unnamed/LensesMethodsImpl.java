package unnamed;

/** The lenses' methods as the lens session implements them (TypeMatcher3's kind 0). */
public final class LensesMethodsImpl extends LensesMethods {
}
