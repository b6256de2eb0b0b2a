package unnamed;

/** The value beside TypeConstants.instance that ModeMapper gives when the first flag is set. */
public final class ShowValue extends LongHashUtil {
    public static final ShowValue INSTANCE = new ShowValue();
}
