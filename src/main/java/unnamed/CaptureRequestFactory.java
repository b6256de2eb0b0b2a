package unnamed;

/** Built by CameraAppComponent and handed on as one of the graph's bindings; it keeps what it is built with. */
public final class CaptureRequestFactory {
    public final Provider6<CaptureRequestBuilder> requestBuilderProvider;

    public CaptureRequestFactory(Provider6<CaptureRequestBuilder> requestBuilderProvider) {
        this.requestBuilderProvider = requestBuilderProvider;
    }
}
