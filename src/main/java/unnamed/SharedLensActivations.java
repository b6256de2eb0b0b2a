package unnamed;

/** The session's lens activations: hides the shared activation stream behind a plain Observable3. */
public final class SharedLensActivations extends Observable3<LensActivation> {
    public final Observable3<? extends LensActivation> activations;

    @SuppressWarnings("unchecked")
    public SharedLensActivations(Observable3<?> activations) {
        this.activations = (Observable3<? extends LensActivation>) activations;
    }

    @Override
    public void subscribeActual(Observer2<? super LensActivation> observer) {
        activations.subscribe(observer);
    }
}
