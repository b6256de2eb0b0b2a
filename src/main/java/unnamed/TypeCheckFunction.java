/*
 * One-argument function that maps a SchedulerTag to NoOpScheduler.INSTANCE. INSTANCE holds an
 * instance made in the static initializer. An input that is not a SchedulerTag fails the cast with
 * ClassCastException.
 */
package unnamed;

public final class TypeCheckFunction extends ArityFunction implements Transformer2 {
    public static final TypeCheckFunction INSTANCE;

    static {
        INSTANCE = new TypeCheckFunction();
    }

    public TypeCheckFunction() {
        super(1);
    }

    @Override
    public final Object transform(Object input) {
        // Only NoOpTag is accepted, and any other tag throws InvalidStateException.
        if(!((SchedulerTag)input instanceof NoOpTag)) {
            throw new InvalidStateException();
        }
        return NoOpScheduler.INSTANCE;
    }
}
