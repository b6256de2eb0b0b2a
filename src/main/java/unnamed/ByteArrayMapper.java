/*
 * Wraps an incoming byte array in a RestoredResult with the factory's payload; the factory must be
 * a PayloadSourceImpl.
 */
package unnamed;

public final class ByteArrayMapper<T, R> implements Function4 {
    public final PayloadSource factory;
    
    public ByteArrayMapper(PayloadSource factory) {
        this.factory = factory;
    }
    
    @Override
    public final Object apply(Object bytes) {
        return new RestoredResult(((PayloadSourceImpl) factory)
          .payload, (byte[]) bytes);
    }
}
