package unnamed;

/** The one value that stands for "none": no url, no result, nothing produced yet. */
public final class EmptyValue {
    public static final EmptyValue INSTANCE = new EmptyValue();

    private EmptyValue() {}
}
