package unnamed;

/** A feature that a FeatureHolder holds (ValueMapper's kind 13 hands it on). */
public interface AttachedComponent {
}
