/*
 * Holds the results fragment's dependencies and its toolbar behavior. It decides whether a
 * navigation click is absorbed by the LensFragment in the "NavHostFragment" host, and sets the
 * visibility of menu group 2131362185 from the host's current destination. The constructor
 * registers the language picker starter as a lifecycle observer of the fragment.
 */
package unnamed;

import android.app.Activity;
import androidx.appcompat.widget.Toolbar;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.libraries.lens.nbu.ui.LensFragment;
import com.google.android.libraries.lens.nbu.ui.languagepicker.LanguagePickerFragmentStarter;
import com.google.apps.tiktok.tracing.contrib.androidx.TracedDefaultLifecycleObserver;

// Peer logic for ResultsFragment.
public final class ResultsPeer {
    public final ActionHandler toolbarState;
    public final es fragment;
    public final EntryPointStore resultsStore;
    public final LauncherHolder eventLogger;
    private final FragmentNavigator lifecycleTracer;
    public final AppCompatActivity activity;
    public final EventLogger accountHandle;
    public final ViewTracer uiEvents;
    public final LanguagePickerFragmentStarter fragmentStarter;
    /**
     * Starts true; VisibilityHandler updates it, and ResultsFragment saves it with the instance
     * state.
     */
    public boolean toolbarVisible;

    public ResultsPeer(FragmentNavigator navigator, Activity activity, EventLogger recorder, ViewTracer viewTracer, es fragment, LanguagePickerFragmentStarter starter, EntryPointStore entryPointStore, LauncherHolder launcherHolder, ActionHandler toolbarState) {
        toolbarVisible = true;
        lifecycleTracer = navigator;
        // Throws ClassCastException unless the activity is an AppCompatActivity.
        this.activity = (AppCompatActivity) activity;
        accountHandle = recorder;
        uiEvents = viewTracer;
        this.fragment = fragment;
        fragmentStarter = starter;
        resultsStore = entryPointStore;
        this.eventLogger = launcherHolder;
        this.toolbarState = toolbarState;
        fragment.aI();
        fragment.getLifecycle().addObserver(TracedDefaultLifecycleObserver.wrap(starter));
    }

    public final boolean isLensFragmentVisible() {
        es navHost = (azh) fragment.x().E("NavHostFragment");
        es esVar = null;
        if (navHost != null) {
            esVar = CloseableFactory.getFirst(navHost.x().H(), null);
        }
        // The LensFragment's own handleBack result wins, and navigateUp is tried only when
        // handleBack returned false and a result fragment is present; a missing host or a fragment
        // of any other type yields false.
        if (esVar instanceof LensFragment) {
            LensFragment lensFragment = (LensFragment) esVar;
            boolean handled = lensFragment.peer().handleBack();
            if (!handled && lensFragment.peer().hasResultFragment()) {
                return lifecycleTracer.create(esVar).navigateUp();
            }
            return handled;
        }
        return false;
    }

    public final void updateToolbarMenu() {
        es E = fragment.x().E("NavHostFragment");
        if (E == null) {
            return;
        }
        NavDestination c = azh.e(E).c();
        if (c == null) {
            return;
        }
        int i = c.id;
        View view = fragment.N;
        if (view == null) {
            return;
        }
        Toolbar toolbar = (Toolbar) view.findViewById(2131362697);
        toolbar.getClass();
        // Example: destination 2131362155 or 2131362453 hides the group and any other id shows it;
        // with no host, destination or view the menu is left untouched.
        toolbar.getMenu().setGroupVisible(2131362185, i != 2131362155 && i != 2131362453);
    }
}
