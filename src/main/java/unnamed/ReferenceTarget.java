package unnamed;

/** What a ReferenceHolder refers to; its users read nothing from it. */
public interface ReferenceTarget {
}
