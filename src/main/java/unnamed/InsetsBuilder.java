/*
 * Builds platform WindowInsets through a WindowInsets.Builder and returns the result as a
 * WindowInsetsWrapper. The builder starts empty or as a copy of a wrapper's platform insets. The
 * overridden callbacks set stable and system-window insets, and getContext builds whatever state
 * has been set so far.
 */
package unnamed;

import android.view.WindowInsets;

final class InsetsBuilder extends ContextHolder3 {

    final WindowInsets.Builder builder;

    public InsetsBuilder() {
        builder = new WindowInsets.Builder();
    }

    public InsetsBuilder(WindowInsetsWrapper insets) {
        super(insets);
        WindowInsets platformInsets = insets.q();
        // When q() returns null, the builder starts empty instead of copying.
        builder = platformInsets != null ? new WindowInsets.Builder(platformInsets) : new WindowInsets.Builder();
    }

    @Override
    public final WindowInsetsWrapper getContext() {
        WindowInsetsWrapper platformInsets = WindowInsetsWrapper.wrap(builder.build());
        platformInsets.n(null);
        return platformInsets;
    }

    @Override
    public final void onStart(Insets2 insets) {
        builder.setStableInsets(insets.toPlatformInsets());
    }

    @Override
    public final void onStop(Insets2 t) {
        builder.setSystemWindowInsets(t.toPlatformInsets());
    }
}
