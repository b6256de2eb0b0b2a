/*
 * Builds a shared stream of debug events from the QA profiling switch in the internal debug view.
 */
package unnamed;

import android.widget.Switch;

import com.belrorix.lenses.camera.debug.InternalDebugView;

public final class QaProfilingSwitchStream extends ArityFunction implements ValueProvider {
    public final InternalDebugView debugView;

    public QaProfilingSwitchStream(InternalDebugView debugView) {
        super(0);
        this.debugView = debugView;
    }

    @Override
    public final Object invoke() {
        Switch qaProfilingSwitch = debugView.qaProfilingSwitch;
        // The switch must be bound before invoke. If it is not, throwUninitialized reports it and
        // throw null stops here.
        if (qaProfilingSwitch == null) {
            ObjectsUtil.throwUninitialized("qaProfilingSwitch");
            throw null;
        }

        CheckedObservable checkedChanges = new CheckedObservable<>(qaProfilingSwitch);
        Observable3 mapped = checkedChanges.map(SwitchMappers.CHECKED_STATE);
        // Checked changes are mapped by CHECKED_STATE, and only DebugEvent instances pass. share()
        // keeps a single listener on the switch for all subscribers.
        Observable3 ret = mapped.ofType(DebugEvent.class).share();
        return ret;
    }
}
