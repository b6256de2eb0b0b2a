package com.google.android.libraries.web.shared.lifecycle.internal;

import androidx.lifecycle.ViewModel;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.InstanceProvider;
import unnamed.WebModelHolder;

/**
 * The view model that holds a web window's models across configuration changes. It publishes itself
 * into the component's holder reference; each model is built by its binding the first time it is asked
 * for and kept in d.
 */
public class HiltWebModelHolderViewModel extends ViewModel implements WebModelHolder {
    /** The models built or stored so far, by class. */
    public final Map<Class<?>, Object> d = new HashMap<>();
    /** The view model of the parent window. */
    public HiltWebModelHolderViewModel e;
    /** Whether the window's web targets may be read. */
    public boolean g;
    private final Map<Class<?>, ? extends InstanceProvider<?>> bindings;

    public HiltWebModelHolderViewModel(AtomicReference<HiltWebModelHolderViewModel> holder, Map<Class<?>, ? extends InstanceProvider<?>> bindings) {
        this.bindings = bindings;
        holder.set(this);
    }

    @Override
    public synchronized <T> T getModel(Class<T> type) {
        Object model = d.get(type);
        if (model == null) {
            InstanceProvider<?> binding = bindings.get(type);
            if (binding == null) {
                return null;
            }
            model = binding.get();
            d.put(type, model);
        }
        return type.cast(model);
    }
}
