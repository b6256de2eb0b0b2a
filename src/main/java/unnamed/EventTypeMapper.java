/*
 * Maps each supported EventData subtype to its singleton TimeCodec by instanceof checks, failing
 * on any other input.
 */
package unnamed;

public final class EventTypeMapper extends ArityFunction
        implements Converter {

    public static final EventTypeMapper INSTANCE;

    static {
        // The static initializer creates the only shared instance; the super call declares an
        // arity of 1.
        EventTypeMapper mapper = new EventTypeMapper();
        INSTANCE = mapper;
    }

    public EventTypeMapper() {
        super(1);
    }

    @Override
    public final Object invoke(final Object t) {

        TimeCodec codec;

        EventData data = (EventData) t;

        if (data instanceof SeedEvent) {
            codec = SeedEventCodec.INSTANCE;

        } else if (data instanceof NoOpDefault) {
            codec = EmptyStateHolder2.INSTANCE;

        } else if (data instanceof NoOpPlaceholder) {
            codec = NoOpSingleton4.INSTANCE;

        } else if (data instanceof EmptyFlowHolder) {
            codec = EmptyFlowCodec.INSTANCE;

        } else {
            // Reached for unknown subtypes and also for null, since null fails every instanceof
            // test.
            throw new InvalidStateException();
        }

        return codec;
    }
}
