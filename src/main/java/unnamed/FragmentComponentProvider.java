/*
 * Creates and caches a FragmentComponent for one es instance, and offers static helpers for
 * wrapping contexts, finding an Activity and ensuring arguments. get builds the component once
 * under lock. It requires the fragment's D() result to be non-null and a GetProvider, then runs
 * the onFragmentAttached hook. It then obtains a FragmentComponentBuilder through
 * FragmentEntryPoint from that D() result, binds the fragment, and constructs the component.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public class FragmentComponentProvider implements GetProvider<Object> {
    private final es fragment;
    private final Object lock = new Object();

    private volatile Object component;
    
    public FragmentComponentProvider(final es fragment) {
        this.fragment = fragment;
    }

    /**
     * Both helpers return a ViewComponentManager.FragmentContextWrapper tied to fragment, one
     * built from a Context and one from a LayoutInflater.
     */
    public static ContextWrapper createContextWrapper(final Context context, final es fragment) {
        return new ViewComponentManager.FragmentContextWrapper(context, fragment);
    }

    public static ContextWrapper createInflaterContextWrapper(final LayoutInflater layoutInflater, final es fragment) {
        return new ViewComponentManager.FragmentContextWrapper(layoutInflater, fragment);
    }
    
    // Unwraps context wrappers until an Activity or a non-wrapper context is reached.
    public static final Context findActivity(final Context context) {
        // Example: a ContextWrapper around an Activity unwraps once and returns the Activity. A
        // context that is neither a wrapper nor an Activity comes back as passed, and null also
        // comes back as null because instanceof is false.
        Object o = context;
        while (o instanceof ContextWrapper && !(o instanceof Activity)) {
            o = ((ContextWrapper)o).getBaseContext();
        }
        return (Context)o;
    }
    
    public static final void ensureArguments(final es fragment) {
        // Calls as with a new empty Bundle only when m is null, so repeated calls change nothing
        // once m is set.
        if (fragment.m == null) {
            fragment.as(new Bundle());
        }
    }
    
    @Override
    public final Object get() {
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    // Both checks run before onFragmentAttached, so the hook never runs when D()
                    // returns null or a non-GetProvider. These cases throw NullPointerException
                    // and IllegalStateException, the latter naming the class D() returned.
                    Preconditions6.checkNotNullWithMessage(this.fragment.D(), "Sting Fragments must be attached before creating the component.");
                    Preconditions6.checkArgument(this.fragment.D() instanceof GetProvider, "Sting Fragments must be attached to an @Sting Activity. Found: %s", this.fragment.D().getClass());
                    this.onFragmentAttached(this.fragment);
                    final FragmentComponentBuilder builder = HiltEntryPointResolver.get(this.fragment.D(), FragmentEntryPoint.class).fragmentComponentBuilder();
                    builder.fragment = this.fragment;
                    ModuleFactories.checkBound(builder.fragment, es.class);
                    // The component takes the builder's parentComponent together with the fragment
                    // bound just above.
                    this.component = new FragmentComponent(builder.parentComponent, builder.fragment);
                }
            }
        }
        return this.component;
    }
    
    /**
     * Empty hook that subclasses may override; get calls it inside the lock, before the component
     * builder is obtained.
     */
    protected void onFragmentAttached(final es fragment) {
    }
}
