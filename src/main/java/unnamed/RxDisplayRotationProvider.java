/*
 * Turns the display state's change stream into rotation callbacks. Changes are mapped, then
 * prefixed with the default display's current rotation (0 if there is none), so the listener hears
 * at once, and are consumed by a DisplayRotationConsumer. The returned Closeable wraps the
 * subscription's Disposable, and errors go to Functions.ERROR_CONSUMER.
 */
package unnamed;

import android.view.Display;

import com.looksery.sdk.DisplayRotationProvider;

import java.io.Closeable;

public final class RxDisplayRotationProvider implements DisplayRotationProvider {
    public final DisplayState source;

    public RxDisplayRotationProvider(DisplayState source) {
        this.source = source;
    }

    @Override
    public final Closeable subscribeToRotationUpdates(DisplayRotationListener listener) {
        Observable3 rotations = this.source.changes;
        ModeMapper sumDoubleMapper = ModeMapper.BOOLEAN_ARRAY_MAPPER;
        rotations = rotations.map(sumDoubleMapper);
        Display display = DisplayUtils.getDefaultDisplay(this.source.context);
        rotations = rotations.startWithItem(display != null ? display.getRotation() : 0);
        DisplayRotationConsumer consumer = new DisplayRotationConsumer(listener);

        Disposable disposable = rotations.subscribe(consumer, Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION);
        return new DisposableCloseable(disposable);
    }
}
