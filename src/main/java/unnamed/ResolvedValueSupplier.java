/*
 * Zero-argument function that, on every invoke, attaches a stream from the data source for the
 * request's streamRequest and returns it wrapped by Closeables.wrap.
 */
package unnamed;

public final class ResolvedValueSupplier extends ArityFunction implements Function0 {

    public final RequestHolder request;
    public final StreamHost dataSource;

    public ResolvedValueSupplier(RequestHolder request, StreamHost dataSource, byte[] unusedMarker) {
        super(0);
        this.request = request;
        this.dataSource = dataSource;
    }

    @Override
    public final Object invoke() {
        return Closeables.wrap(this.dataSource.attachStream(this.request.streamRequest));
    }
}
