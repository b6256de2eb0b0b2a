package unnamed;

public final class DisposableBinder<T> implements Consumer5<SingleSourceWrapper> {
    public final SingleSourceWrapper disposable;

    public DisposableBinder(SingleSourceWrapper disp) {
        this.disposable = disp;
    }

    @Override
    public void accept(Emitter emitter) {
        // Binds disp and then a ReloadTrigger for this binder to the emitter, in that order.
        SingleSourceWrapper disp = disposable;
        emitter.setDisposable(disp);
        emitter.setCancellable(new ReloadTrigger(this));
    }
}
