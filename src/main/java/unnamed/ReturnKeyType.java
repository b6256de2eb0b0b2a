package unnamed;

/** The return key that a lens asks the keyboard to show, by the name that the lens's request gives. */
public enum ReturnKeyType {
    Done("Done"),
    Go("Go"),
    Next("Next"),
    Return("Return"),
    Search("Search"),
    Send("Send");

    public final String value;

    private ReturnKeyType(String value) {
        this.value = value;
    }
}
