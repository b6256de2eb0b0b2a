/*
 * Zero-argument function that does nothing until invoke is called. On invoke it binds the stored
 * source and config through the binder and returns the result wrapped by Closeables.wrap.
 */
package unnamed;

public final class DeferredValue2 extends ArityFunction implements mec {
    public final BindingParams params;
    public final PipelineBinder binder;

    public DeferredValue2(BindingParams params, PipelineBinder binder) {
        super(0);
        this.params = params;
        this.binder = binder;
    }

    @Override
    public final Object invoke() {
        PipelineBinder pipelineBinder = this.binder;
        BindingParams params = this.params;
        return Closeables.wrap(pipelineBinder.bindOutputWithFlags(params.source, params.config));
    }
}
