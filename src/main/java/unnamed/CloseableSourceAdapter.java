/*
 * Forwards input, stream and output bindings to the services of the delegate's session and returns
 * each binding's Closeable. Every call resolves the session again through getSessionOrDefault, so
 * each binding goes to whichever session is current when it is made.
 */
package unnamed;

import java.io.Closeable;
import java.util.Set;

public final class CloseableSourceAdapter implements PipelineBinder, StreamHost, LensInput {
    public final SessionFactory2 delegate;

    public CloseableSourceAdapter(SessionFactory2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Closeable bindInput(FrameInput frameInput) {
        return delegate.source.getSessionOrDefault().getServices().bindInput(frameInput);
    }

    @Override
    public final Closeable attachStream(FrameStream frame) {
        return delegate.source.getSessionOrDefault().getServices().attachStream(frame);
    }

    @Override
    public final Closeable bindOutput(Output output) {
        throw null;
    }

    @Override
    public final Closeable bindOutputWithFlags(Output output, Set<? extends PreviewBinder> previewBinders) {
        return delegate.source.getSessionOrDefault().getServices().bindOutputWithFlags(output, previewBinders);
    }
}
