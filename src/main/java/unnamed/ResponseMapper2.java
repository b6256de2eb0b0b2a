/*
 * Mapping function that casts each input to FilterRequest2 and returns executeFuture's result on
 * the item filter that the source's applicator creates for that call.
 */
package unnamed;

public final class ResponseMapper2<T, R> implements Function4
{
    public final ApplyFilterWithTransformer source;

    @Override
    public final Object apply(Object o) {
        FilterRequest2 it = (FilterRequest2) o;
        return this.source.filterApplicator.createItemFilter().executeFuture(it);
    }

    public ResponseMapper2(ApplyFilterWithTransformer source) {
        this.source = source;
    }
}
