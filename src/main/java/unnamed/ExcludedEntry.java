package unnamed;

/** A collection entry that is left out; ArrayTypeMatcher passes every other entry. */
public final class ExcludedEntry extends CollectionsUtil {
}
