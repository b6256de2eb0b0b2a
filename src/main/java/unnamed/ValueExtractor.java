/*
 * Transformer registered for ValueCarrier that returns the carrier's value(); any other type fails
 * the cast.
 */
package unnamed;

public final class ValueExtractor extends UriProperty {
    public static final Transformer instance = new ValueExtractor();

    public ValueExtractor() {
        super(ValueCarrier.class);
    }

    @Override
    public final Object transform(Object object) {
        return ((ValueCarrier) object).value();
    }
}
