package unnamed;

/** The metadata of one lens, as the metadata response gives it. */
public interface LensMetadata {
}
