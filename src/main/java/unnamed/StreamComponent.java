package unnamed;

/**
 * What ComponentBuilder12 builds: the component config it was given with its preview, capture and
 * result streams.
 */
public final class StreamComponent {
    public final ComponentConfig config;
    public final Observable3 previewStream;
    public final Observable3 captureStream;
    public final Observable3 resultStream;

    public StreamComponent(ComponentConfig config, Observable3 previewStream, Observable3 captureStream,
            Observable3 resultStream) {
        this.config = config;
        this.previewStream = previewStream;
        this.captureStream = captureStream;
        this.resultStream = resultStream;
    }
}
