package com.belrorix.nloader.android;

/** Loads the app's native components. */
public final class NLOader {
    private NLOader() {}

    /** Loads the native library of that name; throws UnsatisfiedLinkError when it is not there. */
    public static void initializeNativeComponent(String name) {
        System.loadLibrary(name);
    }
}
