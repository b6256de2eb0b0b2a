/*
 * Carries the Context that ApplicationComponentProvider passes in when it builds
 * CameraAppComponent.
 */
package unnamed;

import android.content.Context;

public final class ApplicationContextModule {
    public final Context appContext;
    
    public ApplicationContextModule(final Context appContext) {
        this.appContext = appContext;
    }
}
