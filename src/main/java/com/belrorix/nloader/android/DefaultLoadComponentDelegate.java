package com.belrorix.nloader.android;

/** Loads a native component as a library of the same name, from the app's own libraries. */
public class DefaultLoadComponentDelegate {
    public void loadComponent(String name) {
        System.loadLibrary(name);
    }
}
