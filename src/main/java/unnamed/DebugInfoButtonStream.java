/*
 * Builds a shared stream of debug events from clicks on the debug view's info button.
 */
package unnamed;

import android.widget.ImageButton;

import com.belrorix.lenses.camera.debug.StudioLensDebugView;

public final class DebugInfoButtonStream extends ArityFunction implements ValueProvider {
    public final StudioLensDebugView debugView;

    public DebugInfoButtonStream(StudioLensDebugView debugView) {
        super(0);
        this.debugView = debugView;
    }

    @Override
    public final Object invoke() {
        ImageButton debugInfoButton = debugView.debugInfoButton;
        // The button must be bound before invoke. If it is not, throwUninitialized reports it and
        // throw null stops execution.
        if (debugInfoButton == null) {
            ObjectsUtil.throwUninitialized("debugInfoButton");
            throw null;
        }

        ClickObservable clicks = new ClickObservable(debugInfoButton);
        // Clicks pass through DebugButtonSelectedFunction and DEBUG_INFO_RESULT, then
        // skipDuplicates. ofType keeps only DebugEvent instances, and share() lets all subscribers
        // use one click listener.
        Observable3 ret = clicks.map(new DebugButtonSelectedFunction<>(this)).map(ResultMappers.DEBUG_INFO_RESULT).skipDuplicates().ofType(DebugEvent.class).share();
        return ret;
    }
}
