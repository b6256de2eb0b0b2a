/*
 * Supplies an object stream through CtaStreams. Its scope flat-maps the dependencies' source
 * through RequestSql.QUERY, then through ModeMapper.SHORT_ARRAY_MAPPER. It subscribes and observes
 * on schedulers taken from the dependencies, and hands results to the fallback subscriber.
 */
package unnamed;

public final class RequestFlowFactory implements CtaComponent {

    public final RequestDependencies dependencies;

    public RequestFlowFactory(RequestDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public Observable3<Object> getObjectSource() {
        return CtaStreams.toObservable(this);
    }

    @Override
    public Disposable getScope() {
        return dependencies.source
                .flatMap(RequestSql.QUERY)
                .flatMap(ModeMapper.SHORT_ARRAY_MAPPER)
                .subscribeOn(dependencies.scheduler.get())
                .observeOn(dependencies.scheduler.get())
                .subscribe(dependencies.fallback);
    }
}
