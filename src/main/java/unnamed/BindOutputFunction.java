package unnamed;

import java.io.Closeable;
import java.util.Set;

/**
 * Binds one output, with its preview binders, to each pipeline binder that LensRepository3's
 * stream emits.
 */
public final class BindOutputFunction<T, R> implements Function4<PipelineBinder, Closeable> {
    public final Output output;
    public final Set<? extends PreviewBinder> previewBinders;

    public BindOutputFunction(Output output, Set<? extends PreviewBinder> previewBinders) {
        this.output = output;
        this.previewBinders = previewBinders;
    }

    @Override
    public final Closeable apply(PipelineBinder binder) {
        return binder.bindOutputWithFlags(this.output, this.previewBinders);
    }
}
