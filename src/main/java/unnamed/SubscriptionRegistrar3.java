package unnamed;

public final class SubscriptionRegistrar3<T> implements Consumer5<RunningStats> {
    public final DefaultTextureProcessor processor;

    public SubscriptionRegistrar3(DefaultTextureProcessor streamManager3) {
        this.processor = streamManager3;
    }

    /**
     * A new instance is made per call; it joins processor.listeners only if the emitter is live at
     * that point.
     */
    @Override
    public void subscribe(Emitter emitter) {
        // Step 1: Create a new RunningStats instance
        RunningStats subscription = new RunningStats();

        // Step 2: Check if emitter is disposed
        if (!emitter.isDisposed()) {
            // Step 3: Set up removal action
            RemoveSubscriptionAction removalAction = new RemoveSubscriptionAction(this, subscription);

            // Disposing the emitter later runs removalAction, which holds this registrar and the
            // instance.
            Disposable disposable = ActionFactory.create(removalAction);

            // Attach disposable to emitter
            DisposableHelper.set(emitter, disposable);

            // Step 4: Add subscription to listeners
            processor.listeners.add(subscription);
        }

        // Step 5: If emitter isn't disposed, hand the instance to it
        if (!emitter.isDisposed()) {
            emitter.onNext(subscription);
        }
    }
}
