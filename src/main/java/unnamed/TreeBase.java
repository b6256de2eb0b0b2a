package unnamed;

/** A box of an MP4 file's tree, known by its four-character type packed into an int. */
public abstract class TreeBase {
    public final int type;

    protected TreeBase(int type) {
        this.type = type;
    }

    /** The type as its four characters, for example 0x6d6f6f76 gives "moov". */
    public static String describe(int type) {
        return new String(new char[] {
            (char) ((type >> 24) & 0xFF), (char) ((type >> 16) & 0xFF), (char) ((type >> 8) & 0xFF), (char) (type & 0xFF)});
    }

    @Override
    public String toString() {
        return describe(type);
    }
}
