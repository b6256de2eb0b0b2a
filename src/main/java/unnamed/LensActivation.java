package unnamed;

/** A lens made active in the session (the lenses component's getLensActivations stream). */
public interface LensActivation {
}
