package unnamed;

/** The options of a visual element (ClientVisualElement.DEFAULT_OPTIONS when none are given). */
public final class VisualElementOptions {
}
