package com.belrorix.nloader.android;

/** Loads the app's native components. */
public final class NLOader {
    private static volatile DefaultLoadComponentDelegate delegate = new DefaultLoadComponentDelegate();
    private static volatile Object nativeComponentsLayout;

    private NLOader() {}

    /** Loads the native library of that name; throws UnsatisfiedLinkError when it is not there. */
    public static void initializeNativeComponent(String name) {
        delegate.loadComponent(name);
    }

    /** The delegate that loads each native component from now on. */
    public static void setLoadComponentDelegate(DefaultLoadComponentDelegate loadDelegate) {
        delegate = loadDelegate;
    }

    /** The layout of the native components that the lens engine hands in. */
    public static void setNativeComponentsLayout(Object layout) {
        nativeComponentsLayout = layout;
    }
}
