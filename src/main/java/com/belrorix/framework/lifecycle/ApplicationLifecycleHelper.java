/*
 * Records when the app returns to the foreground: a lifecycle observer stores the wall-clock time
 * of each ON_RESUME in lastForegroundTime, while its ON_PAUSE handler and the constructor read the
 * clock without keeping the value. The registered flag guards detaching: f() removes the observer
 * from the lazily supplied lifecycle owner only on a true-to-false transition, and g() reports the
 * flag's negation.
 */
package com.belrorix.framework.lifecycle;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.OnLifecycleEvent;

import com.belrorix.dagger.scope.CoreServiceScope;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.LifecycleOwnerSupplier;
import unnamed.Lazies;
import unnamed.TimeSource;
import unnamed.Lazy;
import unnamed.tgn;

@CoreServiceScope
public final class ApplicationLifecycleHelper
    implements tgn {
    public ApplicationLifecycleHelper()
    {
        TimeSource.get();
        System.currentTimeMillis();
    }


    /**
     * Supplies the LifecycleOwner that f() removes the observer from.
     */
    public final Lazy lazyComponent = Lazies.newLazy(new LifecycleOwnerSupplier((short[]) null ));

    public final LifecycleObserver lifecycleObserver = new LifecycleObserver() {

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        public void onApplicationBackground() {
            TimeSource.get().getClass();
            System.currentTimeMillis();
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public void onApplicationForeground() {
            ApplicationLifecycleHelper helper = ApplicationLifecycleHelper.this;
            TimeSource.get().getClass();
            helper.lastForegroundTime = System.currentTimeMillis();
        }
    };

    /**
     * Milliseconds since the epoch, stored by the resume handler; zero until the first ON_RESUME.
     */
    public long lastForegroundTime;

    public final AtomicBoolean registered = new AtomicBoolean(false);

    @Override
    public final void f() {
        // compareAndSet lets only one of several or repeated calls remove the observer; once the
        // flag is false, calls do nothing.
        if (this.registered.compareAndSet(true, false)) {
            ((LifecycleOwner) this.lazyComponent.b()).getLifecycle().removeObserver(this.lifecycleObserver);
        }
    }

    @Override
    public final boolean g() {
        return !this.registered.get();
    }
}
