package com.google.mediapipe.framework;

import android.content.Context;

/**
 * Stand-in for MediaPipe's asset helper, which hands the native side the app's asset manager.
 * There is no native side here: nothing to hand on.
 */
public final class AndroidAssetUtil {
    private AndroidAssetUtil() {}

    public static boolean a(Context context) {
        return context.getAssets() != null;
    }
}
