package unnamed;

/**
 * An event of the text input view, such as a change of the selected range.
 */
public abstract class TextInputEvent {
}
