/*
 * Fetches all tags from the repository, filters and maps them, and collects them into a list. The
 * list is then transformed with a NamedListMapper bound to the incoming ValueProducer.
 */
package unnamed;

public final class ListMapper2<T, R> implements ValueMapper {
    public final TagListSource repo;

    public ListMapper2(TagListSource repo) {
        this.repo = repo;
    }

    @Override
    public final Object apply(Object t) {
        ValueProducer context = (ValueProducer) t;
        return repo.fetchTags(AllCriteria.INSTANCE)
                .filter(new FilterPredicate())
                .map(TypedMapper2.NO_ARGS).toList().transform(new NamedListMapper(context));
    }
}
