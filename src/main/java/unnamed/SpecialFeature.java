package unnamed;

/** A feature that never equals another (TypeMatcher3's kind 15). */
public interface SpecialFeature {
}
