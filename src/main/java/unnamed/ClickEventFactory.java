package unnamed;

/**
 * An interaction to log against a view: a tap, or no gesture at all, with the details that the
 * caller attaches (null when there are none).
 */
public final class ClickEventFactory {
    public final boolean tap;
    public final Object details;

    public ClickEventFactory(boolean tap, Object details) {
        this.tap = tap;
        this.details = details;
    }

    /** A tap without details. */
    public static ClickEventFactory create() {
        return new ClickEventFactory(true, null);
    }

    /** No gesture and no details. */
    public static ClickEventFactory empty() {
        return new ClickEventFactory(false, null);
    }

    /** A tap on a mode button, telling whether the language state stays the same. */
    public static ClickEventFactory createModeDetails(boolean sameLanguage) {
        return new ClickEventFactory(true, Boolean.valueOf(sameLanguage));
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ClickEventFactory && tap == ((ClickEventFactory) other).tap
                && ObjectsUtil.equal(details, ((ClickEventFactory) other).details));
    }

    @Override
    public int hashCode() {
        return (tap ? 1231 : 1237) * 31 + (details == null ? 0 : details.hashCode());
    }
}
