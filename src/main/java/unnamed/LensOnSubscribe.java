package unnamed;

/**
 * Emits one fixed Lens to each emitter, then registers a ControllerAction wrapping itself as the
 * cancellable.
 */
public final class LensOnSubscribe<T> implements Consumer5<Lens> {
    public final Lens lens;

    public LensOnSubscribe(Lens lens) {
        this.lens = lens;
    }

    @Override
    public final void subscribe(Emitter emitter) {
        emitter.onNext(lens);
        emitter.setCancellable(new ControllerAction(this));
    }
}
