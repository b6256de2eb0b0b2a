package unnamed;

/**
 * The lens session's text input changed, beside UpdateKeyboardState: the new text, its selection,
 * and the two flags that UpdateText takes after them (whether the edit is done, and whether the
 * lens is to be told of it).
 */
public final class UpdateTextInput extends HashUtils {
    public final String text;
    public final int selectionStart;
    public final int selectionEnd;
    public final boolean composingStart;
    public final boolean composingEnd;

    public UpdateTextInput(String text, int selectionStart, int selectionEnd, boolean composingStart,
            boolean composingEnd) {
        this.text = text;
        this.selectionStart = selectionStart;
        this.selectionEnd = selectionEnd;
        this.composingStart = composingStart;
        this.composingEnd = composingEnd;
    }
}
