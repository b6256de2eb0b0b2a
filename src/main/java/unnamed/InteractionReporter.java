package unnamed;

/** The app's reporter of the user's interactions with a screen. */
public final class InteractionReporter {
}
