package unnamed;

/** The lens controller's state as a data source, keyed by the controller's lock that its changes are told under. */
public final class LensStateProvider implements jfr<LensState, Object> {
    public final LensController controller;

    public LensStateProvider(LensController controller) {
        this.controller = controller;
    }

    @Override
    public final DataResult getDataSource() {
        return DataResult.of(ksh.f(kug.p(controller.state.get())));
    }

    @Override
    public final ktv<Void> fetch() {
        return kug.p(null);
    }

    @Override
    public final Object getKey() {
        return controller.lock;
    }
}
