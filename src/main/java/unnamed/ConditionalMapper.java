/*
 * Maps a BaseDialog input to the empty observable combined with the pair, limited to two items and
 * transformed; any other input maps to the empty observable.
 */
package unnamed;

public final class ConditionalMapper<T, R> implements Function4 {
    public final TypedPair pair;

    public ConditionalMapper(TypedPair pair) {
        this.pair = pair;
    }

    @Override
    public final Object apply(Object t) {
        return ((Timeouts) t) instanceof BaseDialog ? EmptyObservable.EMPTY.combineLatestWith(pair, LatestCombiner.DEFAULT).take(2L).transformWith(TypedMapper2.CHAR_ARRAY) : EmptyObservable.EMPTY;
    }
}
