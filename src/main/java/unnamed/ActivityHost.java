/*
 * Lets fragment-hosting code reach a FragmentHostActivity through several host interfaces. Each
 * override hands the call straight to the activity: it returns the activity's h and e fields or
 * its c() result, looks views up on it, or runs its h() and i() methods. onFragmentAttached does
 * not use the fragment it receives.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.view.Window;

import androidx.activity.OnBackPressedDispatcher;

public final class ActivityHost extends FragmentHostBase<FragmentHostActivity> implements ap, wk, FragmentHostCallbacks, BackPressedOwner {
    final FragmentHostActivity activity;

    public ActivityHost(FragmentHostActivity fragmenthostactivity)
    {
        // new Handler() binds to the calling thread's Looper, so this host must be built on a
        // thread that has one.
        super(fragmenthostactivity, fragmenthostactivity, new Handler());
        activity = fragmenthostactivity;
    }

    @Override
    public final OnBackPressedDispatcher getBackPressedDispatcher()
    {
        return activity.h;
    }

    @Override
    public final FragmentLifecycleRegistry getLifecycleRegistry()
    {
        return activity.e;
    }

    @Override
    public final ao c()
    {
        return activity.c();
    }

    @Override
    public final boolean hasDecorView()
    {
        Window window = activity.getWindow();
        // peekDecorView returns null until the window's decor view exists and never creates it, so
        // this check has no side effect.
        return window != null && window.peekDecorView() != null;
    }

    @Override
    public final void refresh()
    {
        activity.h();
    }

    @Override
    public final View findViewById(int i)
    {
        return activity.findViewById(i);
    }

    @Override
    public final void onFragmentAttached(es fragment)
    {
        activity.i();
    }
}
