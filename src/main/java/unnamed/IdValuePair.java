package unnamed;

/** An int paired with the id of the holder's current lens. */
public final class IdValuePair {
    public final int id;
    public final String value;

    public IdValuePair(int id, String value) {
        this.id = id;
        this.value = value;
    }
}
