package unnamed;

/** A model that the text input view accepts: {@link KeyboardShownEvent2} or {@link EmptyOutput}. */
public abstract class ResponseParam {
}
