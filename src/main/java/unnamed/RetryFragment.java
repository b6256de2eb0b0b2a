/*
 * Builds the retry screen. f() assembles a RetryFragmentPeer once from the injected component.
 * aa() inflates the layout, wires the retry button to RetryClickListener, fades the image in, and
 * starts audio guidance when a player exists. getPeer() only works between f() and j(); once j()
 * runs, the peer is closed off and f() throws. n() stops the guidance, and each of X, aa, f, k and
 * n runs this.d.k() before its body and TraceContext.h() after it, even on failure.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import com.google.android.material.button.MaterialButton;
import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

/** Shows a retry button with a fading-in image and optional audio guidance. */
public final class RetryFragment extends InjectingRetryFragment implements ComponentAware, udp, HasLifecycleCallbacks, Bindable {

  /**
   * All lifecycle overrides share one shape: TraceContext.h() runs on success and on failure, and an error
   * it throws is added as suppressed so the original exception is the one rethrown.
   */
  private final FragmentLifecycleRegistry traceLifecycle = new FragmentLifecycleRegistry(this);
  private Context context;
  /**
   * Only j() sets this; once it is true, getPeer() and f() both throw.
   */
  private boolean injected;
  /**
   * Assigned once in f() and not cleared by j(), which relies on injected instead.
   */
  private RetryFragmentPeer peer;

  @Deprecated
  public RetryFragment() {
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
    this.d.k();
    ViewGroup root;
    try {
      aU(inflater, container, savedInstanceState);
      // getPeer() throws unless f() has already built the peer and j() has not run yet.
      RetryFragmentPeer peer = getPeer();
      root = (ViewGroup) inflater.inflate(R.layout.retry_layout, container, false);
      peer.visualsController.visualElements.create(70462).bind(root);

      MaterialButton retryButton = root.findViewById(R.id.lens_retry_button);
      // getClass() dereferences the view, so a missing id fails here rather than inside the
      // animation or listener setup.
      retryButton.getClass();
      peer.visualsController.visualElements.create(80074).bind(retryButton);
      // Uses the same Click Retry label as EducationFragment's close button, so both screens
      // register their wrapped listener under one label.
      retryButton.setOnClickListener(peer.logger.wrapOnClickListener(new RetryClickListener(peer), "Click Retry"));

      ImageView retryImage = root.findViewById(R.id.lens_retry_image);
      retryImage.getClass();

      // Alpha runs from 0, fully transparent, to 1, fully opaque, over 3000 ms. The decelerate
      // interpolator puts most of the change early, so the image is largely visible well before
      // three seconds.
      Animation flash = new AlphaAnimation(0F, 1F);
      flash.setInterpolator(new DecelerateInterpolator());
      flash.setDuration(3000);
      retryImage.startAnimation(flash);
      // Unlike EducationFragment, guidance here ignores accessibility state and plays whenever a
      // player exists. The player's own timeoutMs is passed as the second argument.
      if (peer.uiCallback != null) {
        peer.uiCallback.playGuidance(peer.fragment.N(R.string.audio_retry_text), peer.uiCallback.timeoutMs);
      }

      root.setOnTouchListener(ConsumingTouchListener.CHAR_INSTANCE);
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
    // Returns the same registry that f() passes to TracedFragmentLifecycle.
    return traceLifecycle;
  }

  @Override
  @Deprecated
  public final Context e() {
    // Cached after the first call, so later changes to contextWrapper do not reach the wrapper
    // returned here.
    if (context == null) {
      context = new ContextWrapperFactory(this, contextWrapper);
    }
    return context;
  }

  @Override
  public final void f(Context context) {
    this.d.k();
    try {
      // Rejects any f() after j(). A repeat call before j() passes but skips peer creation,
      // because peer is already set.
      if (injected) {
        throw new IllegalStateException("A Fragment cannot be attached more than once."
            + " Instead, create a new Fragment instance.");
      }
      super.f(context);
      if (peer == null) {
        Object generatedComponent;
        try {
          // If a() yields something other than a FragmentComponent, the cast fails and is reported
          // as the IllegalStateException below, with the original exception as its cause.
          generatedComponent = (FragmentComponent) a();
        } catch (ClassCastException e) {
          throw new IllegalStateException("Missing entry point. If you're in a test with explicit "
              + "entry points specified in your @TestRoot, check that you're not missing the one "
              + "for this class.", e);
        }
        FragmentComponent componentArgsMem = (FragmentComponent) generatedComponent;

        // The retry screen takes an EventLogger where the education screen takes an
        // AccessibilityManager; RetryClickListener uses it to log the retry query.
        EventLogger peerHolder =
            componentArgsMem.activityComponent.applicationScope.activityScope.getLoggerSingleton();

        es tmpPeerWrapper = componentArgsMem.fragment;
        // The component's fragment must be a RetryFragment; otherwise injection stops with both
        // types named in the message.
        if (!(tmpPeerWrapper instanceof RetryFragment)) {
          throw new IllegalStateException("Attempt to inject a Fragment wrapper of type "
              + RetryFragmentPeer.class + ", but the wrapper available is of type: " + tmpPeerWrapper.getClass()
              + ". Does your peer's @Inject constructor reference the wrong wrapper class?");
        }
        RetryFragment fragment = (RetryFragment) tmpPeerWrapper;
        udy.b(fragment);
        ClickLogger loader =
            componentArgsMem.activityComponent.applicationScope.activityScope.clickLogger();
        // orNull() may give null, so the peer's uiCallback can end up null; aa() and n() test it
        // before use.
        kao<AudioGuidancePlayer> uiCallback2 =
            kao.f(componentArgsMem.lensScope().getAudioGuidancePlayer().orNull());
        TraceWrapper logger = componentArgsMem.activityComponent.applicationScope.activityScope.getTracer();
        ActionHandler visualsController =
            componentArgsMem.activityComponent.applicationScope.activityScope.getLoggingSink();
        peer = new RetryFragmentPeer(peerHolder, fragment, loader, uiCallback2, logger, visualsController);
        // Added inside the peer == null branch, so a repeated f() before j() does not register a
        // second observer.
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
    // Only j() uses a TraceScope from this.d.c(), closed on both paths, in place of the
    // TraceContext.h() call used by the other overrides.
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
      // If n() runs before f() or after j(), it fails in getPeer() before any audio is stopped.
      RetryFragmentPeer peer = getPeer();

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
  public final RetryFragmentPeer getPeer() {

    // Two distinct failures: f() has not built the peer yet, or j() has already run; j() leaves
    // peer set, so the second check is needed.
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
    // Null until contextWrapper is set, so y() only reaches e() once a base wrapper exists.
    return (contextWrapper == null) ? null : e();
  }
}
