package unnamed;

/** The default result that ValueConverter's TO_DEFAULT_RESULT hands out; one shared instance. */
public final class DefaultResult implements ArBarEvent {
    public static final DefaultResult INSTANCE = new DefaultResult();
}
