package unnamed;

/**
 * Holds an array of names.
 */
public final class NameList {
    public final String[] names;

    public NameList(String[] names) {
        this.names = names;
    }
}
