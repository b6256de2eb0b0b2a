package unnamed;

/** The body of a lens's requestKeyboard call: the text and selection to edit, and the keyboard and return key it asks for. */
public final class KeyboardRequestParams {
    @JsonKey("text")
    public final String text;
    @JsonKey("selectionStart")
    public final int selectionStart;
    @JsonKey("selectionEnd")
    public final int selectionEnd;
    @JsonKey("keyboardType")
    public final String keyboardType;
    @JsonKey("returnKeyType")
    public final String returnKeyType;

    public KeyboardRequestParams(String text, int selectionStart, int selectionEnd, String keyboardType, String returnKeyType) {
        this.text = text;
        this.selectionStart = selectionStart;
        this.selectionEnd = selectionEnd;
        this.keyboardType = keyboardType;
        this.returnKeyType = returnKeyType;
    }
}
