/*
 * Five field-naming strategies declared as okp constants, with no per-constant behavior in this
 * enum.
 */
package unnamed;

public enum FieldNamingStrategy implements okp {
    IDENTITY,
    UPPER_CAMEL_CASE,
    UPPER_CAMEL_CASE_WITH_SPACES,
    LOWER_CASE_WITH_UNDERSCORES,
    LOWER_CASE_WITH_DASHES;

    FieldNamingStrategy() {
    }
}
