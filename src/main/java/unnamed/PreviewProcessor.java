package unnamed;

/** Processes preview frames before they are shown; the app's camera sessions change none. */
public final class PreviewProcessor {
}
