package unnamed;

/** Ends the lens query with the failure of its processing: the state shows the error and no result. */
public final class ProcessingErrorHandler implements kah<Throwable, Object> {
    public final LensController controller;

    public ProcessingErrorHandler(LensController controller) {
        this.controller = controller;
    }

    @Override
    public final Object a(Throwable error) {
        controller.updateState(builder -> {
            builder.result = null;
            builder.error = error;
            builder.loadingState = 2;
            return builder;
        });
        return null;
    }
}
