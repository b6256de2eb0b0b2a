package unnamed;

public final class DisposableBinder<T> implements Consumer5<SingleSourceWrapper> {
    public final SingleSourceWrapper disposable;

    public DisposableBinder(SingleSourceWrapper disp) {
        this.disposable = disp;
    }

    @Override
    public void subscribe(Emitter emitter) {
        // Emits disp, then binds a ReloadTrigger for this binder to the emitter, in that order.
        SingleSourceWrapper disp = disposable;
        emitter.onNext(disp);
        emitter.setCancellable(new ReloadTrigger(this));
    }
}
