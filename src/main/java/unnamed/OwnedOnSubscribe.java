/*
 * Creates a new RunningStats for each subscription, attaches an action built from Callback2 to the
 * emitter, registers the stats in the owner's listeners and then emits them, each step only while
 * the emitter is not disposed.
 */
package unnamed;

public final class OwnedOnSubscribe<T> implements Consumer5<RunningStats> {

    public final DefaultFilterApplicator owner;

    public OwnedOnSubscribe(DefaultFilterApplicator owner) {
        this.owner = owner;
    }

    @Override
    public final void subscribe(Emitter emitter) {
        RunningStats listener = new RunningStats();

        if (!emitter.isDisposed()) {
            DisposableHelper.set(emitter, ActionFactory.create(new Callback2(this, listener)));
            this.owner.listeners.add(listener);
        }

        if (!emitter.isDisposed()) {
            emitter.onNext(listener);
        }
    }
}
