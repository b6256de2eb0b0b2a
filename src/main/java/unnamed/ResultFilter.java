/*
 * Turns a stream of hosts into booleans that change only when the outcome changes. Each host value
 * is paired with earlier state, starting from an unknown value and false, then mapped through
 * FilterResultMapper, with repeats dropped before and after mapping.
 */
package unnamed;

public final class ResultFilter implements CtaSource<Host, Boolean> {
    public final FilterSource source;

    public ResultFilter(FilterSource source) {
        this.source = source;
    }

    @Override // unnamed.CtaSource
    public final lxb<Boolean> apply(Observable3<Host> obs) {
        return obs.map(HostMappers.TO_VALUE).scan(new TypedPair<>(UnknownValueSingleton.INSTANCE, Boolean.FALSE), PairCombiner2.PAIR_ACCUMULATOR).distinctUntilChanged().map(new FilterResultMapper<>(this)).distinctUntilChanged();
    }
}
