/*
 * Builds the education screen. f() assembles an EducationFragmentPeer once from the injected
 * component. aa() inflates the layout, wires the close button to EducationClickListener, starts
 * loading the animation that EducationResultListener later fades in, and may start audio guidance.
 * getPeer() only works between f() and j(); after j() runs, the peer can no longer be read and f()
 * throws. n() stops any audio guidance, and each of X, aa, f, k and n runs this.d.k() before its
 * body and TraceContext.h() after it, even when the body throws.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import com.google.android.libraries.lens.nbu.ui.educationanimation.EducationAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

/** Shows the education animation with a retry button and optional audio guidance. */
public final class EducationFragment extends InjectingEducationFragment
    implements ComponentAware, udp, HasLifecycleCallbacks, Bindable {

  /**
   * ba() returns this same registry, and f() hands it to the TracedFragmentLifecycle observer, so
   * both work on one instance.
   */
  private final FragmentLifecycleRegistry traceLifecycle = new FragmentLifecycleRegistry(this);
  private Context context;
  /**
   * Separate from any flag in the base classes. Only j() sets it, and once it is true both
   * getPeer() and f() throw.
   */
  private boolean injected;
  /**
   * Assigned once in f() and never cleared; j() leaves it in place and relies on injected instead.
   */
  private EducationFragmentPeer peer;

  @Deprecated
  public EducationFragment() {
    super();
    ThreadChecks.checkMainThread();
  }

  @Override
  public final void X(final Activity activity) {
    this.d.k();
    try {
      super.X(activity);
    } catch (Throwable t) {
      try {
        TraceContext.h();
      } catch (Throwable t2) {
        t.addSuppressed(t2);
      }
      throw t;
    }
    TraceContext.h();
  }

  @Override
  public final View aa(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // All lifecycle overrides share one shape: TraceContext.h() runs on success and on failure, and an
    // error it throws is added as suppressed so the original exception is the one rethrown.
    this.d.k();
    ViewGroup root;
    try {
      aU(inflater, container, savedInstanceState);
      // getPeer() throws unless f() has already built the peer and j() has not run yet.
      EducationFragmentPeer peer = getPeer();
      root = (ViewGroup) inflater.inflate(R.layout.education_layout, container, false);

      peer.visualsController.visualElements.create(70460).bind(root);

      MaterialButton closeButton = root.findViewById(R.id.lens_close_button);
      // getClass() dereferences the view, so a missing id fails here with a NullPointerException
      // rather than later during listener setup.
      closeButton.getClass();
      peer.visualsController.visualElements.create(70461).bind(closeButton);
      // The click listener is wrapped by the peer's TraceWrapper under the label Click Retry, the
      // same label RetryFragment uses for its retry button.
      closeButton.setOnClickListener(peer.logger.wrapOnClickListener(new EducationClickListener(peer), "Click Retry"));

      ViewGroup animationContainer = root.findViewById(R.id.lens_animation_container);
      animationContainer.getClass();

      EducationAnimationView animationView = root.findViewById(R.id.lens_animation_view);
      animationView.getClass();
      // Loading and display are separate steps. The task only reports the composition to
      // EducationResultListener, which sets it on the view, fades the container in and starts
      // playback once the fade ends.
      animationView.getPeer().createAnimationTask().addListener(new EducationResultListener(animationView, animationContainer));

      // Guidance plays only when the peer has a player and the AccessibilityManager reports
      // accessibility as off. The second argument is fixed at 5, whereas RetryFragment passes the
      // player's timeoutMs.
      if (peer.uiCallback != null) {
        if (!peer.accessibilityManager.isEnabled()) {
          peer.uiCallback.playGuidance(peer.fragment.N(R.string.audio_education_text), 5);
        }
      }

      root.setOnTouchListener(ConsumingTouchListener.SHORT_INSTANCE);
    } catch (Throwable t) {
      try {
        TraceContext.h();
      } catch (Throwable t2) {
        t.addSuppressed(t2);
      }
      throw t;
    }
    TraceContext.h();
    return root;
  }

  @Override
  public final FragmentLifecycleRegistry ba() {
    return traceLifecycle;
  }

  @Override
  @Deprecated
  public final Context e() {
    // Built on the first call and then cached, so later calls return the same wrapper even if
    // contextWrapper changes afterwards.
    if (context == null) {
      context = new ContextWrapperFactory(this, contextWrapper);
    }
    return context;
  }

  @Override
  public final void f(Context context) {
    this.d.k();
    try {
      // Only j() sets injected, so this rejects any f() after j(). A repeat call before j() passes
      // here and skips peer creation because peer is already set.
      if (injected) {
        throw new IllegalStateException(
            "A Fragment cannot be attached more than once." + " Instead, create a new Fragment instance.");
      }
      super.f(context);
      // The peer and the lifecycle observer are created together, on the first pass only, so the
      // observer is never registered twice.
      if (peer == null) {
        Object generatedComponent;
        try {
          // If a() yields any other type, the cast fails and is reported as the
          // IllegalStateException below, with the ClassCastException kept as its cause.
          generatedComponent = (FragmentComponent) a();
        } catch (ClassCastException e) {
          throw new IllegalStateException("Missing entry point. If you're in a test with explicit "
              + "entry points specified in your @TestRoot, check that you're not missing the one "
              + "for this class.", e);
        }
        FragmentComponent componentArgsMem = (FragmentComponent) generatedComponent;

        // The string is the platform's accessibility service name. aa() later uses this manager to
        // decide whether audio guidance plays.
        AccessibilityManager accessibility = (AccessibilityManager) componentArgsMem.activityComponent
            .applicationScope.activityScope.contextHolder.appContext
            .getSystemService("accessibility");
        udy.b(accessibility);
        es tmpPeerWrapper = componentArgsMem.fragment;
        // The component's fragment must be an EducationFragment; any other type stops injection
        // with a message naming both types.
        if (!(tmpPeerWrapper instanceof EducationFragment)) {
          throw new IllegalStateException("Attempt to inject a Fragment wrapper of type "
              + EducationFragmentPeer.class + ", but the wrapper available is of type: "
              + tmpPeerWrapper.getClass() + ". Does your peer's @Inject constructor reference the wrong wrapper class?");
        }
        EducationFragment fragment = (EducationFragment) tmpPeerWrapper;
        udy.b(fragment);
        ClickLogger loader =
            componentArgsMem.activityComponent.applicationScope.activityScope.clickLogger();
        // orNull() can give null, and the peer stores whatever d() returns, so uiCallback may be
        // null; aa() and n() test it before use.
        kao<AudioGuidancePlayer> uiCallback2 =
            kao.f(componentArgsMem.lensScope().getAudioGuidancePlayer().orNull());
        TraceWrapper logger = componentArgsMem.activityComponent.applicationScope.activityScope.getTracer();
        ActionHandler visualsController =
            componentArgsMem.activityComponent.applicationScope.activityScope.getLoggingSink();
        peer = new EducationFragmentPeer(
            accessibility,
            fragment,
            loader,
            uiCallback2,
            logger,
            visualsController);
        lifecycleRegistry.addObserver(new TracedFragmentLifecycle(this.d, traceLifecycle));
      }
    } catch (Throwable t) {
      try {
        TraceContext.h();
      } catch (Throwable t2) {
        t.addSuppressed(t2);
      }
      throw t;
    }
    TraceContext.h();
  }

  @Override
  protected final udm createComponentManager() {
    return ComponentManagerFactory.create(this);
  }

  @Override
  public final void j() {
    // Unlike the other overrides, j() brackets its work with a TraceScope from this.d.c(). It
    // closes that scope on both paths instead of calling TraceContext.h().
    TraceScope traceFragment = this.d.c();
    try {
      jtw traceFragment1 = this.d;
      traceFragment1.e(traceFragment1.c);
      aO();
      // From here on getPeer() throws and f() refuses to attach.
      injected = true;
    } catch (Throwable t) {
      try {
        traceFragment.close();
      } catch (Throwable t2) {
        t.addSuppressed(t2);
      }
      throw t;
    }
    traceFragment.close();
  }

  @Override
  public final LayoutInflater k(final Bundle savedInstanceState) {
    this.d.k();
    LayoutInflater inflater;
    try {
      // The inflater context is wrapped twice, by udm.e and then by ContextWrapperFactory, so inflated views see the
      // wrapped context.
      LayoutInflater baseInflater = LayoutInflater.from(udm.f(aG(), this));
      inflater = LayoutInflater.from(new ContextWrapperFactory(this, baseInflater));
    } catch (Throwable t) {
      try {
        TraceContext.h();
      } catch (Throwable t2) {
        t.addSuppressed(t2);
      }
      throw t;
    }
    TraceContext.h();
    return inflater;
  }

  @Override
  public final void n() {
    this.d.k();
    try {
      aS();
      // If n() runs before f() or after j(), it fails here in getPeer() before any audio is
      // stopped.
      EducationFragmentPeer peer = getPeer();
      // Skipped when the peer has no audio player, matching the null check made when guidance
      // started in aa().
      if (peer.uiCallback != null) {
        peer.uiCallback.stop();
      }
    } catch (Throwable t) {
      try {
        TraceContext.h();
      } catch (Throwable t2) {
        t.addSuppressed(t2);
      }
      throw t;
    }
    TraceContext.h();
  }

  @Override
  public final Locale getLocale() {
    return Checks.v(this);
  }

  @Override
  public final EducationFragmentPeer getPeer() {
    // f() sets peer once and j() only flips injected, so the two checks tell not yet built apart
    // from already finished.
    if (peer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }
    if (injected) {
      throw new IllegalStateException("peer() called after destroyed.");
    }
    return peer;
  }

  @Override
  public final Context y() {
    // Returns null until contextWrapper is set, so y() only reaches e() once a base wrapper exists
    // to build on.
    return (contextWrapper == null) ? null : e();
  }
}
