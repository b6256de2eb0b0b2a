package unnamed;

/**
 * The text input view's text changed: the new text and selection, whether the change clears the
 * text (a return key that ends a single-line input), and whether it is to be applied even so.
 */
public final class TextChangedEvent extends ViewEvent {
    public final String text;
    public final int selectionStart;
    public final int selectionEnd;
    public final boolean clearingText;
    public final boolean forceChange;

    public TextChangedEvent(String text, int selectionStart, int selectionEnd, boolean clearingText,
            boolean forceChange) {
        this.text = text;
        this.selectionStart = selectionStart;
        this.selectionEnd = selectionEnd;
        this.clearingText = clearingText;
        this.forceChange = forceChange;
    }
}
