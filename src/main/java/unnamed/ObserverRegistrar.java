/*
 * Creates a new RunningStats for each subscription, adds it to the image processor's listeners and
 * emits it once. The emitter's disposable is set to an action built from ListenerRemoval2 before
 * the listener is added.
 */
package unnamed;

public final class ObserverRegistrar<T> implements Consumer5<RunningStats> {
    public final ImageProcessor3 imageProcessor;

    public ObserverRegistrar(ImageProcessor3 imageProcessor) {
        this.imageProcessor = imageProcessor;
    }

    @Override
    public void subscribe(Emitter emitter) {
        RunningStats observer = new RunningStats();

        if (!emitter.isDisposed()) {
            ListenerRemoval2 lieListener = new ListenerRemoval2(this, observer);
            DisposableHelper
                    .set(emitter, ActionFactory.create(lieListener));
            this.imageProcessor.listeners.add(observer);
        }

        // Checked again because the emitter may have been disposed during registration, in which
        // case nothing is emitted.
        if (!emitter.isDisposed()) {
            emitter.onNext(observer);
        }
    }
}
