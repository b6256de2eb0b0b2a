package unnamed;

/** ResultMapper's switchMap function: the stream that the mapper's client makes for a content descriptor. */
public final class ResultMapperFunction<T, R> implements Function4 {
    public final ResultMapper owner;

    public ResultMapperFunction(ResultMapper owner) {
        this.owner = owner;
    }

    @Override
    public Object apply(Object descriptor) {
        return this.owner.client.createStream((ModuleFactories) descriptor);
    }
}
