package unnamed;

/** Base of the text edit events such as UpdateText; it declares nothing. */
public abstract class TextEditEvent {
}
