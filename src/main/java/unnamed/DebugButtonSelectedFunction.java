/*
 * Ignores its input and returns whether the stream's debug info button is currently selected,
 * boxed as a Boolean.
 */
package unnamed;

import android.widget.ImageButton;

public final class DebugButtonSelectedFunction<T, R> implements Function4 {
    public final DebugInfoButtonStream stream;

    public DebugButtonSelectedFunction(DebugInfoButtonStream stream) {
        this.stream = stream;
    }

    @Override
    public final Object apply(Object p1) {
        ImageButton debugInfoButton = this.stream.debugView.debugInfoButton;
        return Boolean.valueOf(debugInfoButton.isSelected());
    }
}
