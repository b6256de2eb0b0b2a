package unnamed;

import java.io.Closeable;

/**
 * Binds one frame input to each pipeline binder that LensRepository3's stream emits.
 */
public final class BindInputFunction<T, R> implements Function4<PipelineBinder, Closeable> {
    public final FrameInput input;

    public BindInputFunction(FrameInput input) {
        this.input = input;
    }

    @Override
    public final Closeable apply(PipelineBinder binder) {
        return binder.bindInput(this.input);
    }
}
