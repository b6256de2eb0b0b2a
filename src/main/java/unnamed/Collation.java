package unnamed;

/** The SQLite collation that the storage code's queries compare text with. */
public enum Collation {
    /** ASCII letters compare regardless of case. */
    NOCASE
}
