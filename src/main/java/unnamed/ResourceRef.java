package unnamed;

/** A reference to a resource, as a ResourceHolder2 keeps it; its users read nothing from it. */
public interface ResourceRef {
}
