/*
 * Transforms an observable by flat-mapping the scheduler Single2 through a BooleanSwitchFunction
 * that holds this transformer and the input, so that function can read all three stored Single2
 * fields.
 */
package unnamed;

public final class ComposedTransformer<Upstream, Downstream> implements CtaSource<SourceListener, SourceListener> {
    public final Single2 scheduler;
    public final Single2 upstream;
    public final Single2 downstream;

    public ComposedTransformer(Single2 scheduler, Single2 upstream, Single2 downstream) {
        this.scheduler = scheduler;
        this.upstream = upstream;
        this.downstream = downstream;
    }

    @Override
    public final Single<SourceListener> transform(Observable3<SourceListener> data) {
        return scheduler.flatMap(new BooleanSwitchFunction<>(this, data));
    }
}
