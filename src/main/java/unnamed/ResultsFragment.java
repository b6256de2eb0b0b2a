/*
 * Fragment that shows the results toolbar and a nested navigation host, keeping its logic in a
 * ResultsPeer. f builds the peer once from the FragmentComponent. Every method that reaches the
 * peer needs f to have run and j not to have run, since getPeer throws in either case. Most
 * overrides bracket their body with traceManager.enter() and TraceContext.end(), or with a
 * TraceScope2, ending the trace on the exception path too.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavController;

import com.google.android.libraries.lens.nbu.ui.languagepicker.LanguagePickerFragmentStarter;
import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

// Result UI portion of Lens NBU.
public final class ResultsFragment extends LensFragmentComponentBaseInternal implements ComponentAware<ResultsPeer>, udp, HasLifecycleCallbacks, Bindable {
    /**
     * Set in j; once true, f refuses to attach again and getPeer throws.
     */
    private boolean destroyed;
    /**
     * Assigned only in f, the first time it runs, and not replaced afterwards.
     */
    private ResultsPeer peer;
    /**
     * Lazily built wrapper returned by e and by y.
     */
    private Context context;

    /**
     * Created with the fragment and returned by ba; f also wraps it in a TracedFragmentLifecycle
     * observer.
     */
    private final FragmentLifecycleRegistry fragmentLifecycle = new FragmentLifecycleRegistry(this);

    @Deprecated
    public ResultsFragment() {
        ThreadChecks.checkMainThread();
    }

    @Override
    public final void X(Activity activity) {
        traceManager.enter();
        try {
            super.X(activity);
        } catch (Throwable e) {
            // If TraceContext.end fails while an exception is already propagating, its error is
            // added as suppressed so the original exception is the one rethrown; every traced
            // override repeats this pattern.
            try {
                TraceContext.end();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        TraceContext.end();
    }

    @Override
    public final void Z(Menu menu, MenuInflater inflater) {
        super.Z(menu, inflater);
        ResultsPeer resultsPeer = peer();
        // The menu resource is inflated first so that updateToolbarMenu can then apply the group
        // visibility for the current destination.
        inflater.inflate(2131623938, menu);
        resultsPeer.updateToolbarMenu();
    }

    @Override
    public final View aa(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        traceManager.enter();
        View inflate;
        try {
            aU(inflater, group, bundle);
            ResultsPeer resultsPeer = peer();
            // Inflated with attachToRoot false; the view is returned to the caller rather than
            // added to group here.
            inflate = inflater.inflate(2131558481, group, false);
            // Tags the root view with element 75961, and the toolbar below with 120975, through
            // toolbarState.elements.
            resultsPeer.toolbarState.elements.create(75961).bindTo(inflate);
            Toolbar toolbar = (Toolbar) inflate.findViewById(2131362697);
            toolbar.setTitle("");
            resultsPeer.toolbarState.elements.create(120975).bindTo(toolbar);

            // Adds the navigation host fragment once and keeps the toolbar menu in sync with its destination.
            if (resultsPeer.fragment.x().E("NavHostFragment") == null) {
                // The tag lookup makes this block run only when no host exists yet; when the view
                // is recreated and the host is still there, neither the host nor menuUpdater is
                // added again.
                Bundle bundle1 = new Bundle();
                // Gives the navigation host graph 2131755008 under the argument key that androidx
                // NavHostFragment reads its graph id from.
                bundle1.putInt("android-support-nav:fragment:graphId", 2131755008);
                es esVar = new azh();
                esVar.as(bundle1);
                gc e = resultsPeer.fragment.x().e();
                // Added under id 2131361983 with tag "NavHostFragment", the tag that
                // isLensFragmentVisible and updateToolbarMenu look up.
                e.o(2131361983, esVar, "NavHostFragment");
                e.l(esVar);
                e.b();
                NavController e2 = azh.e(esVar);
                MenuUpdater menuUpdater = new MenuUpdater(resultsPeer);

                // updateMenu runs once here only when e2.f is non-empty; menuUpdater is added to
                // e2.j in either case.
                if (!e2.f.isEmpty()) {
                    axm f = e2.f.last();
                    NavDestination aybVar = f.destination;
                    Bundle arguments = f.arguments;
                    menuUpdater.updateMenu();
                }
                e2.j.add(menuUpdater);
            }

            if (bundle != null) {
                // Only restored state changes visibility: a saved true or a missing key gives
                // VISIBLE (0), a saved false gives GONE (8); with no bundle the layout's own
                // setting stays.
                toolbar.setVisibility(true != bundle.getBoolean("LensNbuToolbarVisible", true) ? 8 : 0);
            }
            if (inflate == null) {
                throw new NullPointerException("Fragment cannot use Event annotations with null view!");
            }
        } catch (Throwable e) {
            try {
                TraceContext.end();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        TraceContext.end();
        return inflate;
    }

    @Override
    public final boolean ad(MenuItem item) {
        // Uses a TraceScope2 from enterOptionsItemSelected instead of enter and end; it is closed
        // on both the normal and the exception path.
        TraceScope2 traceScope = this.traceManager.enterOptionsItemSelected();
        boolean handled;
        try {
            traceManager.restoreTrace(this.traceManager.currentTrace);
            aV(item);
            ResultsPeer resultsPeer = peer();
            // 2131362173 loads target languages through fragmentStarter, and 2131362227 and
            // 2131362204 open fixed terms and privacy URIs through the launcher. Those three ids
            // return true; any other id returns false.
            int itemId = item.getItemId();
            handled = true;
            if (itemId == 2131362173) {
                resultsPeer.fragmentStarter.loadTargetLanguages();
            } else if (itemId == 2131362227) {
                resultsPeer.eventLogger.launcher.launchUri(Uri.parse("https://www.google.com/policies/terms/"));
            } else if (itemId == 2131362204) {
                resultsPeer.eventLogger.launcher.launchUri(Uri.parse("https://www.google.com/policies/privacy/"));
            } else {
                handled = false;
            }
        } catch (Throwable e) {
            try {
                traceScope.close();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        traceScope.close();
        return handled;
    }

    @Override
    public final void aj(View view, Bundle bundle) {
        traceManager.enter();
        try {
            Objects2.forContext(y()).view = view;
            Class<PanelVisibility> cls = PanelVisibility.class;
            ResultsPeer resultsPeer = peer();
            // PanelVisibility events now reach VisibilityHandler, which shows or hides the toolbar
            // and updates toolbarVisible, the value l later saves.
            Objects2.listen(this, cls, new VisibilityHandler(resultsPeer));
            aT(view, bundle);
        } catch (Throwable e) {
            try {
                TraceContext.end();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        TraceContext.end();
    }

    @Override
    public final FragmentLifecycleRegistry ba() {
        return this.fragmentLifecycle;
    }

    @Override
    @Deprecated
    public final Context e() {
        // Built once from componentContext and cached; later calls return the same wrapper even if
        // componentContext changes.
        if (this.context == null) {
            this.context = new ContextWrapperFactory(this, componentContext);
        }
        return this.context;
    }

    @Override
    public final void f(Context context) {
        traceManager.enter();
        try {
            if (this.destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.f(context);
            // The peer and the lifecycle observer are set up only on the first call, so a repeated
            // f before destruction keeps the existing peer and adds no second observer.
            if (this.peer == null) {
                Object component;
                try {
                    // A component of another type becomes an IllegalStateException, with the cast
                    // failure as its cause.
                    component = (FragmentComponent) a();
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
                }
                FragmentNavigator navigator = ((FragmentComponent) component).fragmentNavigator();
                // The activity passed on must be an AppCompatActivity, because ResultsPeer casts
                // it.
                Activity activity = ((FragmentComponent) component).activityComponent.getActivity();
                EventLogger recorder = ((FragmentComponent) component).activityComponent.applicationScope.activityScope.getLoggerSingleton();
                ViewTracer viewTracer = ((FragmentComponent) component).activityComponent.applicationScope.activityScope.viewTracer();
                es fragment = ((FragmentComponent) component).fragment;
                LanguagePickerFragmentStarter starter = ((FragmentComponent) component).languagePickerFragmentStarter();
                EntryPointStore entryPointStore = ((FragmentComponent) component).activityComponent.entryPointStore();
                IntentLauncher intentLauncher = ((FragmentComponent) component).activityComponent.applicationScope.activityScope.intentLauncher();
                // The intent launcher is wrapped in a LauncherHolder, which ad later reaches as
                // resultsPeer.eventLogger.launcher.
                LauncherHolder launcherHolder = new LauncherHolder(intentLauncher);
                ActionHandler visualElements = ((FragmentComponent) component).activityComponent.applicationScope.activityScope.getLoggingSink();
                this.peer = new ResultsPeer(navigator, activity, recorder, viewTracer, fragment, starter, entryPointStore, launcherHolder, visualElements);
                // Links traceManager to fragmentLifecycle; it is added together with the peer, so
                // it is registered only once.
                lifecycleRegistry.addObserver(new TracedFragmentLifecycle(this.traceManager, this.fragmentLifecycle));
            }
        } catch (Throwable e) {
            try {
                TraceContext.end();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        TraceContext.end();
    }

    @Override
    public final void g(Bundle bundle) {
        traceManager.enter();
        try {
            u(bundle);
            ResultsPeer resultsPeer = peer();
            // A restored bundle only logs LENS_NBU_RESTORE_START; on that path the entry point is
            // neither read nor cleared.
            if (bundle != null) {
                resultsPeer.accountHandle.log(LensNbuEvents.LENS_NBU_RESTORE_START);
            } else {
                LensEntryPoint a2 = resultsPeer.resultsStore.getEntryPoint();
                // An entry point of NONE logs nothing and leaves the store as it is.
                if (!a2.equals(LensEntryPoint.NONE)) {
                    EventLogger recorder = resultsPeer.accountHandle;
                    // The store is cleared before the ordinal is checked, so even an entry point
                    // that then throws is consumed.
                    resultsPeer.resultsStore.clear();
                    FlowEventRecorder e;
                    // Example: ordinal 3 gives LENS_NBU_ENTRY_AGSA_SEARCHBOX, which the entry
                    // point tags and the recorder logs; ordinals 1 and 2 share the camera event,
                    // and any other non-NONE ordinal throws IllegalStateException.
                    switch (a2.ordinal()) {
                        case 1:
                        case 2:
                            e = LensNbuEvents.LENS_NBU_ENTRY_CAMERA_GO.getEventRecorder();
                            break;
                        case 3:
                            e = LensNbuEvents.LENS_NBU_ENTRY_AGSA_SEARCHBOX.getEventRecorder();
                            break;
                        case 4:
                            e = LensNbuEvents.LENS_NBU_ENTRY_DEMO_APP.getEventRecorder();
                            break;
                        default:
                            String valueOf = String.valueOf(a2);
                            throw new IllegalStateException(valueOf.length() != 0 ? "Invalid entrypoint: ".concat(valueOf) : new String("Invalid entrypoint: "));
                    }
                    a2.tagEvent(e);
                    recorder.log(e);
                }
            }
        } catch (Throwable e) {
            try {
                TraceContext.end();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        TraceContext.end();
    }

    @Override
    protected final ComponentManager createComponentManager() {
        return ComponentManagerFactory.create(this);
    }

    @Override
    public final void j() {
        // destroyed is set only after aO returns, so a throw from aO leaves the fragment usable
        // through getPeer.
        TraceScope2 traceScope = this.traceManager.enterDestroy();
        try {
            traceManager.restoreTrace(this.traceManager.currentTrace);
            aO();
            this.destroyed = true;
        } catch (Throwable e) {
            try {
                traceScope.close();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        traceScope.close();
    }

    @Override
    public final LayoutInflater k(Bundle bundle) {
        traceManager.enter();
        LayoutInflater inflater;
        try {
            // A context from ComponentManager.createContext(aG(), this) yields the base inflater,
            // which ContextWrapperFactory then wraps for this fragment's inflation.
            LayoutInflater baseInflater = LayoutInflater.from(ComponentManager.createContext(aG(), this));
            inflater = LayoutInflater.from(new ContextWrapperFactory(this, baseInflater));
        } catch (Throwable e) {
            try {
                TraceContext.end();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        TraceContext.end();
        return inflater;
    }

    @Override
    public final void l(Bundle bundle) {
        super.l(bundle);
        // Saves the visibility VisibilityHandler last recorded; aa reads it back under the same
        // key.
        bundle.putBoolean("LensNbuToolbarVisible", peer().toolbarVisible);
    }

    @Override
    public final void m() {
        traceManager.enter();
        try {
            aR();
            ResultsPeer resultsPeer = peer();
            // fragment.N supplies the toolbar; its getClass() call throws NullPointerException
            // when N is null.
            View view = resultsPeer.fragment.N;
            view.getClass();
            Toolbar toolbar = (Toolbar) view.findViewById(2131362697);
            // The toolbar is the activity's action bar; an activity whose window decor gives one throws.
            resultsPeer.activity.setSupportActionBar(toolbar);
            ViewTracer c = resultsPeer.uiEvents;
            ToolbarClickListener clickListener = new ToolbarClickListener(resultsPeer, toolbar);
            // Navigation clicks reach ToolbarClickListener through a ToolbarNavigationListener
            // built with uiEvents.
            toolbar.setNavigationOnClickListener(new ToolbarNavigationListener(c, clickListener));
        } catch (Throwable e) {
            try {
                TraceContext.end();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        TraceContext.end();
    }

    @Override
    public final Locale getLocale() {
        return Checks.getLocale(this);
    }

    @Override
    public final ResultsPeer getPeer() {
        // Throws before f has built the peer and after j has marked the fragment destroyed.
        ResultsPeer resultsPeer = this.peer;
        if (resultsPeer != null) {
            if (!this.destroyed) {
                return resultsPeer;
            }
            throw new IllegalStateException("peer() called after destroyed.");
        }
        throw new IllegalStateException("peer() called before initialized.");
    }

    @Override
    public final Context y() {
        // Returns null until componentContext exists; otherwise it returns the cached wrapper from
        // e.
        if (this.componentContext == null) {
            return null;
        }
        return e();
    }
}
