package unnamed;

/** The outcome of a lens request that succeeded; streams tell it from the other outcomes with instanceof. */
public final class Success extends Outcome {
}
