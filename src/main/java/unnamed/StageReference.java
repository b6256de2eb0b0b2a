package unnamed;

/** A result stage that only refers to another stage (ValueMatcher's NOT_REFERENCE_STAGE drops such stages). */
public interface StageReference {
}
