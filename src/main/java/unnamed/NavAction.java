package unnamed;

import android.os.Bundle;

/** An action of a destination: the destination it leads to, its back-stack options and its default arguments. */
public final class NavAction {
    public final int destinationId;
    public final NavOptions options;
    public final Bundle defaultArgs;

    public NavAction(int destinationId, NavOptions options, Bundle defaultArgs) {
        this.destinationId = destinationId;
        this.options = options;
        this.defaultArgs = defaultArgs;
    }
}
