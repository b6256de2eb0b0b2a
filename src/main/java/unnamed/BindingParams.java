package unnamed;

import java.util.Set;

/**
 * An output and the preview binders it is bound with: what DeferredValue2 hands to
 * PipelineBinder.bindOutputWithFlags (as SourceConfig is what LazyValueSupplier hands to bindInput).
 */
public final class BindingParams {
    public final Output source;
    public final Set<? extends PreviewBinder> config;

    public BindingParams(Output source, Set<? extends PreviewBinder> config) {
        this.source = source;
        this.config = config;
    }
}
