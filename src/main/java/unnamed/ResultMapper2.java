/*
 * Maps an Outcome to a stream. A ValueOutcome becomes one ValueEvent with its value, and a
 * PendingOutcome takes the first item of the mapper's observable through DEFAULT_MAPPER.
 */
package unnamed;

public final class ResultMapper2<T, R> implements Function4 {
    public final ConditionalSwitchMapper mapper;

    public ResultMapper2(ConditionalSwitchMapper conditionalSwitchMapper, byte[] marker) {
        this.mapper = conditionalSwitchMapper;
    }

    @Override
    public final Object apply(Object obj) {
        Outcome outcome = (Outcome) obj;
        if (outcome instanceof ValueOutcome) {
            return Observable3.just(new ValueEvent(((ValueOutcome) outcome).value));
        }
        if (outcome instanceof PendingOutcome) {
            return this.mapper.observable.take(1L).map(Mappers.DEFAULT_MAPPER);
        }
        // Any other Outcome, and null (which fails both instanceof tests), throws
        // InvalidStateException.
        throw new InvalidStateException();
    }
}
