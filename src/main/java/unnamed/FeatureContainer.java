package unnamed;

/** A container of the features that a web config registers. */
public interface FeatureContainer {
}
