package unnamed;

/**
 * TransformingOperator's mapper when it is made with its byte[] constructor: maps the source's
 * value to the upstream with the same margin for each view as ThemeIconMapper gives.
 */
public final class EagerMapper<T, R> implements Function4 {
    public final TransformingOperator settings;
    public final Observable3 source;

    public EagerMapper(TransformingOperator settings, Observable3 source, byte[] unused) {
        this.settings = settings;
        this.source = source;
    }

    @Override
    public final Object apply(Object value) {
        return new ThemeIconMapper<>(settings, source).apply(value);
    }
}
