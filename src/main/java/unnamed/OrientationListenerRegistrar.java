/*
 * Orientation stream source. On subscribe it creates an orientation detector bound to this
 * registrar, the emitter and the context. If the detector can detect orientation, it is enabled
 * and an action over it is attached to the emitter. Otherwise the stream completes at once without
 * emitting anything.
 */
package unnamed;

import android.content.Context;

public final class OrientationListenerRegistrar<T> implements Consumer5<Integer> {

    public final Context context;
    public final Converter mapper;

    public OrientationListenerRegistrar(final Context context, final Converter mapper) {
        this.context = context;
        this.mapper = mapper;
    }

    @Override
    public final void subscribe(final Emitter emitter) {
        final OrientationDetector orientationDetector = new OrientationDetector(this, emitter, context);
        if (orientationDetector.canDetectOrientation()) {
            orientationDetector.enable();
            // The action wrapping the detector is set as the emitter's disposable, tying it to the
            // subscription's lifetime.
            DisposableHelper.set(emitter, ActionFactory.create(new OrientationAction(orientationDetector)));
            // Returning here skips onComplete, so the stream stays open while detection runs.
            return;
        }
        emitter.onComplete();
    }
}
