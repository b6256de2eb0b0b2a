/*
 * Zips a single value: wraps it in a one-element array, passes that to the source's combiner and
 * rejects a null result.
 */
package unnamed;

public final class ZipFunction implements Function4 {
    public final CombineLatestArray source;

    public ZipFunction(CombineLatestArray source) {
        this.source = source;
    }

    @Override
    public final Object apply(Object obj) {
        obj = this.source.combiner.apply(new Object[]{obj});
        // A null result fails here with the zipper message.
        Checks2.checkNotNull(obj, "The zipper returned a null value");
        return obj;
    }
}
