/*
 * Shows one banner message in a window and wraps its lifecycle callbacks in tracing. The first
 * onAttach(Context) pulls the BannerContent argument and several services from the fragment
 * component into an InAppBannerFragmentPeer. Later callbacks read that peer through getPeer:
 * onCreate registers the timeout callback, onCreateView inflates the banner text, onStart places
 * and styles the window, and bl cancels the banner timer and clears system feedback. Each callback
 * brackets its work either with enterCallback and exitCallback or with a TraceScope, and closes it
 * on both normal and exceptional exit. After onDestroy, a new attach is refused and getPeer
 * throws.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

public final class InAppBannerFragment extends ManagedFragmentBaseAlt implements ComponentAware, ComponentManager, HasLifecycleCallbacks, Bindable {

    /**
     * Returned by ba(). It is hooked into lifecycleRegistry through a TracedFragmentLifecycle when
     * the peer is first built.
     */
    private final FragmentLifecycleRegistry lifecycleCallbacks;
    private final FragmentTrace traceManager;
    /**
     * Built on the first getContext call and then reused for the life of the instance.
     */
    private Context context;
    /**
     * Set once onDestroy completes. From then on, onAttach(Context) and getPeer both throw.
     */
    private boolean destroyed;
    /**
     * Null until the first onAttach(Context) creates it; nothing here replaces it afterwards.
     */
    private InAppBannerFragmentPeer peer;

    @Deprecated
    public InAppBannerFragment() {

        lifecycleCallbacks = new FragmentLifecycleRegistry(this);
        traceManager = new FragmentTrace(this);

        ThreadChecks.check();
    }

    @Override
    public final void bl() {
        TraceScope traceScope = Tracer.openScope();
        // The superclass bl runs first. The timer is then cancelled by the same name that
        // showBannerFragment gives the delayed future, which stops a pending timeout for this
        // banner. If send() fails, the failure goes to the failure logger rather than being thrown
        // from here.
        try {
            traceManager.resumeTrace(traceManager.savedTrace);
            super.bl();
            InAppBannerFragmentPeer peer = getPeer();
            peer.timer.cancelFuture("IN_APP_BANNER_FRAGMENT_TIMER");
            FailureLogger2.logOnFailure(
                    peer.systemFeedbackManager.send(), "Failed to clear system feedback.");
        } catch (Throwable e) {
            // Closing the scope in the catch, and attaching any close failure as suppressed, keeps
            // the original exception as the one rethrown. On normal exit the scope is closed after
            // the try.
            try {
                traceScope.close();
            } catch (Throwable e2) {
                e.addSuppressed(e2);
            }
            throw e;
        }
        traceScope.close();
    }

    @Override
    protected final FragmentComponentProvider createComponentManager() {
        return ComponentManagerFactory.create(this);
    }

    @Override
    @Deprecated
    public final Context getContext() {
        if (context == null) {
            // Call this after attach: the first call captures contextWrapper as it is at that
            // moment and caches the result.
            context = new ContextWrapperFactory(this, contextWrapper);
        }
        return context;
    }

    @Override
    public final Context y() {
        // This stays null until the superclass onAttach has set contextWrapper, so callers can
        // use it to test for attachment.
        if (contextWrapper == null) {
            return null;
        } else {
            return getContext();
        }
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        // enterCallback pairs with an exitCallback on both exits below. If exitCallback fails in
        // the catch, that failure is added as suppressed, so the callback's own exception still
        // propagates.
        traceManager.enterCallback();
        try {
            super.onActivityCreated(savedInstanceState);
        } catch (Throwable e) {
            try {
                Tracer.exitCallback();
            } catch (Throwable e2) {
                e.addSuppressed(e2);
            }
            throw e;
        }
        Tracer.exitCallback();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        traceManager.enterCallback();
        try {
            super.onCreate(savedInstanceState);
            InAppBannerFragmentPeer peer = getPeer();
            // Registered during onCreate. showBannerFragment adds this fragment with commitNow and
            // only afterwards passes the same callback to listen, so registration comes first.
            peer.timeoutFutures.registerCallback(peer.timeoutCallback);
        } catch (Throwable e) {
            try {
                Tracer.exitCallback();
            } catch (Throwable e2) {
                e.addSuppressed(e2);
            }
            throw e;
        }
        Tracer.exitCallback();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        TraceScope traceScope = traceManager.traceActivityResult();
        try {
            traceManager.resumeTrace(traceManager.savedTrace);
            super.onActivityResult(requestCode, resultCode, data);
        } catch (Throwable e) {
            try {
                traceScope.close();
            } catch (Throwable e2) {
                e.addSuppressed(e2);
            }
            throw e;
        }
        traceScope.close();
    }

    @Override
    public final void onAttach(Activity activity) {
        traceManager.enterCallback();
        try {
            super.onAttach(activity);
        } catch (Throwable e) {
            try {
                Tracer.exitCallback();
            } catch (Throwable e2) {
                e.addSuppressed(e2);
            }
            throw e;
        }
        Tracer.exitCallback();
    }

    @Override
    public final void onAttach(Context context) {
        traceManager.enterCallback();
        try {
            // A destroyed instance is never attached again; the else branch throws instead.
            if (!destroyed) {
                super.onAttach(context);

                // The peer is wired only on the first attach; a later attach keeps the existing
                // peer and lifecycle observer.
                if (peer == null) {
                    Object componentObject;
                    try {
                        componentObject = get();
                    } catch (ClassCastException e) {
                        throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
                    }
                    FragmentComponent component = (FragmentComponent) componentObject;

                    Bundle arguments = component.arguments();
                    AccountStore accountStore = component.activityComponent.applicationScope.activityScope.getAccountStore();
                    // Attach fails here unless the BannerContent argument was stored under this
                    // key before the fragment was attached.
                    Preconditions.checkArgument(arguments.containsKey("TIKTOK_FRAGMENT_ARGUMENT"), "Proto @Argument for Fragment could not be found. @Arguments must be provided using the Fragment#create(MessageLite argument) overload.");

                    // Reads the stored BannerContent, using DEFAULT_INSTANCE as the message
                    // prototype and passing the account store along.
                    BannerContent arg = ProtoBundles.getProto(arguments, "TIKTOK_FRAGMENT_ARGUMENT", BannerContent.DEFAULT_INSTANCE, accountStore);
                    ModuleFactories.checkNotNullFromProvides(arg);
                    BannerContent arg2 = arg;
                    Fragment fragment = component.fragment;

                    // The component's fragment must be an InAppBannerFragment. Otherwise the
                    // exception names both the peer class and the actual fragment class.
                    if (fragment instanceof InAppBannerFragment) {

                        InAppBannerFragment fragment2 = (InAppBannerFragment) fragment;
                        ModuleFactories.checkNotNullFromProvides(fragment2);
                        InAppBannerFragment fragment3 = fragment2;

                        FutureCallbacksMixin timeoutFutures = component.futuresMixin();
                        FutureCache futureCache = component.activityComponent.applicationScope.activityScope.futureCache();
                        FeedbackController feedbackController = component.activityComponent.applicationScope.activityScope.getWipeoutSetup();
                        AccessibilityChecker accessibilityChecker = component.activityComponent.applicationScope.activityScope.accessibilityChecker();

                        peer = new InAppBannerFragmentPeer(arg2, fragment3, timeoutFutures, futureCache, feedbackController, accessibilityChecker);
                        // Because it sits inside the peer == null branch, the observer is
                        // registered exactly once per instance.
                        lifecycleRegistry.addObserver(new TracedFragmentLifecycle(traceManager, lifecycleCallbacks));
                    } else {
                        String name = String.valueOf(InAppBannerFragmentPeer.class);
                        String name2 = String.valueOf(fragment.getClass());

                        int length = String.valueOf(name).length();
                        StringBuilder builder = new StringBuilder(length + 158 + String.valueOf(name2).length());

                        String message = builder.append("Attempt to inject a Fragment wrapper of type ").append(name).append(", but the wrapper available is of type: ").append(name2).append(". Does your peer's @Inject constructor reference the wrong wrapper class?").toString();
                        throw new IllegalStateException(message);
                    }
                }
            } else {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
        } catch (Throwable e) {
            try {
                Tracer.exitCallback();
            } catch (Throwable e2) {
                e.addSuppressed(e2);
            }
            throw e;
        }
        Tracer.exitCallback();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        traceManager.enterCallback();
        LayoutInflater inflater;
        try {
            LayoutInflater baseInflater = super.onGetLayoutInflater(bundle);
            // Views inflated by this fragment see a ContextWrapperFactory context built from this
            // fragment and the base inflater.
            ContextWrapperFactory wrappedContext = new ContextWrapperFactory(this, baseInflater);
            inflater = LayoutInflater.from(wrappedContext);
        } catch (Throwable th) {
            try {
                Tracer.exitCallback();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        Tracer.exitCallback();
        // The inflater is returned only after exitCallback, so the callback bracket is closed
        // before the caller uses it.
        return inflater;
    }

    @Override
    public final void onDestroy() {
        TraceScope traceScope = traceManager.traceDestroy();
        try {
            traceManager.resumeTrace(traceManager.savedTrace);
            super.onDestroy();
            // Set only after super.onDestroy returns normally, so getPeer still works during the
            // superclass teardown.
            destroyed = true;
        } catch (Throwable e) {
            try {
                traceScope.close();
            } catch (Throwable e2) {
                e.addSuppressed(e2);
            }
            throw e;
        }
        traceScope.close();
    }

    @Override
    public final void onDestroyOptionsMenu() {
        traceManager.enterCallback();
        try {
            super.onDestroyOptionsMenu();
        } catch (Throwable e) {
            try {
                Tracer.exitCallback();
            } catch (Throwable e2) {
                e.addSuppressed(e2);
            }
            throw e;
        }
        Tracer.exitCallback();
    }

    @Override
    public final void onDestroyView() {
        traceManager.enterCallback();
        try {
            super.onDestroyView();
        } catch (Throwable e) {
            try {
                Tracer.exitCallback();
            } catch (Throwable e2) {
                e.addSuppressed(e2);
            }
            throw e;
        }
        Tracer.exitCallback();
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        TraceScope traceScope = traceManager.traceDismiss();
        try {
            traceManager.resumeTrace(traceManager.savedTrace);
            super.onDismiss(dialogInterface);
        } catch (Throwable e) {
            try {
                traceScope.close();
            } catch (Throwable e2) {
                e.addSuppressed(e2);
            }
            throw e;
        }
        traceScope.close();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        TraceScope traceScope = traceManager.traceOptionsItemSelected();
        boolean handled;
        try {
            traceManager.resumeTrace(traceManager.savedTrace);
            handled = super.onOptionsItemSelected(item);
        } catch (Throwable e) {
            try {
                traceScope.close();
            } catch (Throwable e2) {
                e.addSuppressed(e2);
            }
            throw e;
        }
        traceScope.close();
        // The superclass's handled result is returned only after the trace scope has been closed.
        return handled;
    }

    @Override
    public final void onPause() {
        TraceScope traceScope = traceManager.tracePause();
        try {
            traceManager.resumeTrace(traceManager.savedTrace);
            super.onPause();
        } catch (Throwable e) {
            try {
                traceScope.close();
            } catch (Throwable e2) {
                e.addSuppressed(e2);
            }
            throw e;
        }
        traceScope.close();
    }

    @Override
    public final void onResume() {
        TraceScope traceScope = traceManager.traceResume();
        try {
            traceManager.resumeTrace(traceManager.savedTrace);
            super.onResume();
        } catch (Throwable e) {
            try {
                traceScope.close();
            } catch (Throwable e2) {
                e.addSuppressed(e2);
            }
            throw e;
        }
        traceScope.close();
    }

    @Override
    public final void onStart() {
        traceManager.enterCallback();
        try {
            super.onStart();
            InAppBannerFragmentPeer peer = getPeer();

            Window window = peer.fragment.bm().getWindow();
            // Throws NullPointerException at once when the dialog has no window.
            window.getClass();
            // Places the window with gravity 48 and keeps it from taking focus, so input stays
            // with the screen behind it. It also drops the dim and makes the background
            // transparent, so only the banner layout shows.
            window.setGravity(48);
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setWindowAnimations(R.style.SlideNoBouncePopInDialog);

            WindowManager.LayoutParams windowLayoutParams = window.getAttributes();

            BannerContent argumentProto = peer.args;
            int argumentCase = argumentProto.payloadCase_;
            // Case 3 carries the bottom-dialog coordinate from showBannerFragment. The banner is
            // centred at half that value, moved up by half the text height, and clamped at 0.
            // Example: payload 401 and text height 31 give 200 - 15 = 185; payload 20 and height
            // 60 give 10 - 30, clamped to 0.
            if (argumentCase == 3) {
                Rect rect = new Rect();

                TextView bannerMessageTextView =
                        (TextView) peer.fragment.getView().findViewById(R.id.banner_message);
                Paint paint = bannerMessageTextView.getPaint();
                String text = peer.bannerMessage.text;
                // Measures the message's rendered height with the banner TextView's own paint, so
                // the offset matches the actual font.
                paint.getTextBounds(text, 0, text.length(), rect);
                int textHeight = rect.height();

                BannerContent argumentProto2 = peer.args;
                int centerline = argumentProto2.payloadCase_ == 3 ? ((Integer) argumentProto2.payload).intValue() : 0;

                windowLayoutParams.y = Math.max(0, centerline / 2 - textHeight / 2);
            } else {
                // Any other case adds the top-dialog coordinate (case 2, otherwise 0) to the
                // banner height dimension. Example: payload 120 with a 48 px dimension gives y =
                // 168; with no payload, y = 48.
                windowLayoutParams.y = (argumentCase == 2 ? ((Integer) argumentProto.payload).intValue() : 0) + peer.fragment.getResources().getDimensionPixelOffset(R.dimen.system_feedback_banner_height);
            }

            // The edited y takes effect only once the attributes are set back on the window.
            window.setAttributes(windowLayoutParams);

            // The banner view is made unimportant for accessibility in onCreateView. The text is
            // therefore spoken only through this announcement, and only when a service is running
            // and the notice's visible flag is set.
            if (peer.accessibilityManager.isAnyServiceEnabled() && peer.bannerMessage.visible) {
                peer.fragment.getView().announceForAccessibility(peer.bannerMessage.text);
            }

            CloseableFactory.onFragmentStart(this);

            if (c) {
                CloseableFactory.onDialogStart(this);
            }
        } catch (Throwable e) {
            try {
                Tracer.exitCallback();
            } catch (Throwable e2) {
                e.addSuppressed(e2);
            }
            throw e;
        }
        Tracer.exitCallback();
    }

    @Override
    public final void onStop() {
        TraceScope traceScope = traceManager.traceStop();
        try {
            traceManager.resumeTrace(traceManager.savedTrace);
            super.onStop();
        } catch (Throwable e) {
            try {
                traceScope.close();
            } catch (Throwable e2) {
                e.addSuppressed(e2);
            }
            throw e;
        }
        traceScope.close();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        traceManager.enterCallback();
        try {
            super.onViewCreated(view, savedInstanceState);
        } catch (Throwable e) {
            try {
                Tracer.exitCallback();
            } catch (Throwable e2) {
                e.addSuppressed(e2);
            }
            throw e;
        }
        Tracer.exitCallback();
    }

    @Override
    public final FragmentLifecycleRegistry ba() {
        return lifecycleCallbacks;
    }

    @Override
    public final InAppBannerFragmentPeer getPeer() {
        // Throws before the first onAttach(Context) has built the peer and after onDestroy.
        // onCreate, onCreateView and onStart rely on running between those two points.
        InAppBannerFragmentPeer peer = this.peer;
        if (peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        } else if (destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        } else {
            return peer;
        }
    }

    @Override
    public final void aK(int traceState) {
        // Sets the trace state first, then resumes the saved trace; exitCallback runs afterwards
        // on both normal and exceptional exit.
        traceManager.setTraceState(traceState);
        try {
            traceManager.resumeTrace(traceManager.savedTrace);
        } catch (Throwable e) {
            try {
                Tracer.exitCallback();
            } catch (Throwable e2) {
                e.addSuppressed(e2);
            }
            throw e;
        }
        Tracer.exitCallback();
    }

    @Override
    public final Locale getLocale() {
        return Checks.getLocale(this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        traceManager.enterCallback();
        View view;
        try {
            // The superclass view is discarded. The banner layout is inflated with attachToRoot
            // false because the fragment machinery attaches the returned view itself.
            super.onCreateView(inflater, container, savedInstanceState);
            InAppBannerFragmentPeer peer = getPeer();

            view = inflater.inflate(R.layout.system_feedback_header_banner_fragment, container, /* attachToRoot= */ false);

            ((TextView) view.findViewById(R.id.banner_message)).setText(peer.bannerMessage.text);
            // The banner subtree is hidden from accessibility and its delegate refuses to populate
            // events, which leaves onStart's announcement as the only spoken output.
            view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            view.setAccessibilityDelegate(new NoPopulateAccessibilityDelegate());
        } catch (Throwable th) {
            try {
                Tracer.exitCallback();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        Tracer.exitCallback();
        return view;
    }
}
