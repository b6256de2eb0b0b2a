package com.google.android.libraries.web.shared.lifecycle;

import unnamed.WebModelHolder;

/** Hands out the models of a web window's holder by class. */
public final class WebModelProvider {
    /** The holder whose models this hands out. */
    public final WebModelHolder a;

    private WebModelProvider(WebModelHolder holder) {
        this.a = holder;
    }

    public static WebModelProvider a(WebModelHolder holder) {
        return new WebModelProvider(holder);
    }

    /** The model of that class; one that the holder doesn't bind is an error. */
    public <T> T b(Class<T> type) {
        T model = a.getModel(type);
        if (model == null) {
            throw new IllegalArgumentException("No model bound for " + type.getName());
        }
        return model;
    }
}
