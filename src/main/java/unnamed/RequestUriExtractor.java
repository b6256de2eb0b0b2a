/*
 * Single-argument function that returns the name of a LensRequest's content. Another argument
 * type, or content that is not Named, throws ClassCastException.
 */
package unnamed;

public final class RequestUriExtractor extends ArityFunction implements Transformer2 {
    public static final RequestUriExtractor INSTANCE = new RequestUriExtractor();

    public RequestUriExtractor() {
        super(1);
    }

    @Override
    public final Object transform(Object t) {
        return ((Named) ((LensRequest) t).content).name();
    }
}
