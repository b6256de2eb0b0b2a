/*
 * Runs an activity that delegates its work to a SecureCaptureActivityPeer assembled from an
 * ActivityScopeComponent. The peer can be built only inside onCreate. onCreate sets a creating
 * flag, builds the peer, runs the activity initializer, calls super.onCreate, lets the controller
 * handle creation and registers the peer's event listeners. Later lifecycle, result, intent and
 * permission callbacks call super first, then forward to the peer's controller or screen-off
 * observer, mostly inside an ActivityTracer scope. The peer holds a back-reference to this
 * activity so it can reach the private super-call helpers for back presses and user interaction.
 */
package com.google.android.apps.cameralite.capture;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.OnBackPressedDispatcher;

import unnamed.ActivityDelegate;
import unnamed.ActivityEntryPoint;
import unnamed.IntentProvider;
import unnamed.ActivityScopeComponent;
import unnamed.ActivityTracer;
import unnamed.ContextHooks;
import unnamed.CaptureActivityController;
import unnamed.CaptureFragment;
import unnamed.ComponentFactory;
import unnamed.Objects2;
import unnamed.RootFragment;
import unnamed.OnTrimMemoryManager;
import unnamed.PeerEventListener;
import unnamed.ComponentAware;
import unnamed.RetainedIdTracker;
import unnamed.SecureCaptureActivityBase;
import unnamed.SecureCaptureActivityPeer;
import unnamed.SettingsRequestedEvent;
import unnamed.StateCheck;
import unnamed.TikTokFragmentHost;
import unnamed.TraceCloseable;
import unnamed.TraceContext;
import unnamed.TraceScope;
import unnamed.TraceSpan;
import unnamed.TraceWrapper;
import unnamed.TracedActivity;
import unnamed.FragmentLifecycleRegistry;
import unnamed.ComponentManager;
import unnamed.DoubleCheckProvider;
import unnamed.RecursionSentinel;

public final class SecureCaptureActivity extends SecureCaptureActivityBase
    implements ComponentAware, TracedActivity, TikTokFragmentHost {

  private final ActivityTracer tracing = new ActivityTracer(this);
  /**
   * Taken from the monotonic elapsed-realtime clock when the instance is constructed and returned
   * by getCreationTime, so wall-clock changes do not affect it.
   */
  private final long createdElapsedMillis = SystemClock.elapsedRealtime();
  private SecureCaptureActivityPeer peer;
  /**
   * True only while onCreate runs; ensurePeer refuses to build a missing peer when it is false.
   */
  private boolean creating;
  /**
   * Set only after super.onDestroy returns, so code running inside super.onDestroy can still call
   * peer().
   */
  private boolean destroyed;
  /**
   * Non-null only while attachBaseContext runs.
   */
  private Context attachContext;
  /**
   * Created lazily by getLifecycle.
   */
  private FragmentLifecycleRegistry activityLifecycle;

  /**
   * Does nothing once peer exists. Otherwise it builds the peer from the component returned by
   * get(), which must be an ActivityScopeComponent whose activity is this class. A failed cast is
   * rethrown with an entry-point hint, and a wrong activity type is reported with both class
   * names. A destroyed activity may still build a peer if it is finishing.
   */
  private final void ensurePeer() {
    if (peer == null) {
      if (!creating) {
        throw new IllegalStateException("createPeer() called outside of onCreate");
      }
      if (destroyed && !isFinishing()) {
        throw new IllegalStateException("createPeer() called after destroyed.");
      }

      // get() is called under a CreateComponent section and again under CreatePeer, so the two
      // costs appear as separate trace sections.
      try (TraceScope componentTrace = TraceContext.beginSection("CreateComponent")) {
        get();
      }

      try (TraceScope peerTrace = TraceContext.beginSection("CreatePeer")) {
        Object generatedComponent;
        try {
          generatedComponent = (ActivityScopeComponent) get();
        } catch (ClassCastException e) {
          throw new IllegalStateException(
              "Missing entry point. If you're in a test with explicit entry points specified in"
                  + " your @TestRoot, check that you're not missing the one for this class.",
              e);
        }
        Activity activity = ((ActivityScopeComponent) generatedComponent).getActivity();
        if (activity instanceof SecureCaptureActivity) {
          SecureCaptureActivity secureCaptureActivity =
              (SecureCaptureActivity) activity;
          CaptureActivityController controller =
              ((ActivityScopeComponent) generatedComponent).getActivityController();
          // The screen-off observer is created once per component, guarded by double-checked
          // locking on the placeholder instance.
          Object observerInstance =
              ((ActivityScopeComponent) generatedComponent).screenOffObserver;
          // The unsynchronized check skips the lock once the observer exists. Inside the lock the
          // field is read again, so a thread that lost the race takes the observer stored by the
          // winner instead of building a second one.
          if (observerInstance instanceof RecursionSentinel) {
            synchronized (observerInstance) {
              Object currentInstance =
                  ((ActivityScopeComponent) generatedComponent).screenOffObserver;
              if (currentInstance instanceof RecursionSentinel) {
                FinishActivityOnScreenOffObserver createdObserver =
                    new FinishActivityOnScreenOffObserver(
                        ((ActivityScopeComponent) generatedComponent).getActivity());
                DoubleCheckProvider.checkNotRecursive(
                    ((ActivityScopeComponent) generatedComponent).screenOffObserver,
                    createdObserver);
                ((ActivityScopeComponent) generatedComponent).screenOffObserver =
                    createdObserver;
                currentInstance = createdObserver;
              }
              observerInstance = currentInstance;
            }
          }
          FinishActivityOnScreenOffObserver finishActivityOnScreenOffObserver =
              (FinishActivityOnScreenOffObserver) observerInstance;
          TraceWrapper tracer =
              ((ActivityScopeComponent) generatedComponent)
                  .applicationScope.activityScope
                  .getTracer();
          OnTrimMemoryManager onTrimMemoryManager =
              ((ActivityScopeComponent) generatedComponent).onTrimMemoryManager();
          RetainedIdTracker retainedIdTracker =
              ((ActivityScopeComponent) generatedComponent)
                  .applicationScope.activityScope
                  .retainedIdTracker();
          peer =
              new SecureCaptureActivityPeer(
                  secureCaptureActivity,
                  controller,
                  finishActivityOnScreenOffObserver,
                  tracer,
                  onTrimMemoryManager,
                  retainedIdTracker);
        } else {
          throw new IllegalStateException(
              String.format(
                  "Attempt to inject a Activity wrapper of type %s, but the wrapper available is of"
                      + " type: %s. Does your peer's @Inject constructor reference the wrong"
                      + " wrapper class?",
                  SecureCaptureActivityPeer.class, activity.getClass()));
        }
      }
      // Set after construction; onBackPressed and onUserInteraction go through this reference to
      // reach superOnBackPressed and superOnUserInteraction.
      peer.captureActivity = this;
    }
  }

  /**
   * May build the peer, which is allowed only during onCreate. After that it returns the stored
   * peer, even once the activity is destroyed.
   */
  public final SecureCaptureActivityPeer getPeer() {
    ensurePeer();
    return peer;
  }

  @Override
  public final void applyOverrideConfiguration(Configuration overrideConfiguration) {
    Context baseContext = getBaseContext();
    // While attachBaseContext is still running, getBaseContext() returns null, so the context
    // saved there is handed to ContextHooks instead.
    Context context = (baseContext != null) ? baseContext : attachContext;
    ContextHooks.onApplyOverrideConfiguration(context);
    super.applyOverrideConfiguration(overrideConfiguration);
  }

  @Override
  protected final void attachBaseContext(Context baseContext) {
    attachContext = baseContext;
    ContextHooks.onAttachBaseContext(baseContext);
    super.attachBaseContext(baseContext);
    // Cleared once the base context is attached, because getBaseContext() serves from then on.
    attachContext = null;
  }

  @Override
  public final Object peer() {
    SecureCaptureActivityPeer localPeer = peer;
    if (localPeer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    } else if (destroyed) {
      throw new IllegalStateException("peer() called after destroyed.");
    }
    return localPeer;
  }

  @Override
  public final FragmentLifecycleRegistry getLifecycle() {
    // Created on first use and reused afterwards. onCreate casts the result to ActivityDelegate,
    // which holds because this is the only assignment.
    if (activityLifecycle == null) {
      activityLifecycle = new ActivityDelegate(this);
    }
    return activityLifecycle;
  }

  @Override
  public final boolean dispatchKeyEvent(KeyEvent event) {
    // Every key event goes to the peer, which decides the return value.
    return getPeer().dispatchKeyEvent(event);
  }

  @Override
  public final void invalidateOptionsMenu() {
    try (TraceCloseable ignored = TraceContext.traceInvalidateOptionsMenu()) {
      super.invalidateOptionsMenu();
    }
  }

  @Override
  public final boolean onSupportNavigateUp() {
    try (TraceCloseable ignored = tracing.traceOnNavigateUp()) {
      return super.onSupportNavigateUp();
    }
  }

  @Override
  protected final void inject() {}

  @Override
  protected final void onActivityResult(int requestCode, int resultCode, Intent intent) {
    try (TraceCloseable ignored = tracing.traceOnActivityResult()) {
      super.onActivityResult(requestCode, resultCode, intent);
      // The controller receives only the request and result codes; the result Intent is not passed
      // on.
      getPeer().controller.handleActivityResult(requestCode, resultCode);
    }
  }

  @Override
  public final void onBackPressed() {
    try (TraceCloseable ignored = tracing.traceOnBackPressed()) {
      SecureCaptureActivityPeer secureCaptureActivityPeer = getPeer();
      OnBackPressedDispatcher dispatcher = secureCaptureActivityPeer.activity.getOnBackPressedDispatcher();
      // When the dispatcher has enabled callbacks it takes the press. Otherwise a nonzero
      // child back stack of the root fragment uses the default back handling, and if not the activity
      // finishes after its transition.
      if (dispatcher.hasEnabledCallbacks()) {
        dispatcher.onBackPressed();
      } else {
        RootFragment navigationFragment =
            secureCaptureActivityPeer.controller.findRootFragment();
        if (navigationFragment != null && navigationFragment.getChildFragmentManager().getBackStackEntryCount() != 0) {
          // Calls Activity's default back handling directly, which avoids re-entering this
          // override.
          secureCaptureActivityPeer.captureActivity.superOnBackPressed();
        } else {
          secureCaptureActivityPeer.activity.finishAfterTransition();
        }
      }
    }
  }

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    try (TraceCloseable ignored = tracing.traceOnCreate()) {
      // Must be set before ensurePeer, which throws when peer creation is attempted outside
      // onCreate.
      creating = true;
      ensurePeer();
      ((ActivityDelegate) getLifecycle()).attachTracer(tracing);
      ((ActivityEntryPoint) get()).activityInitializer().initialize();
      // The tracer is attached and the activity initializer runs before super.onCreate; the
      // controller handles creation only after super returns.
      super.onCreate(savedInstanceState);
      getPeer().controller.handleCreate(savedInstanceState);
      View contentRoot = findViewById(android.R.id.content);
      // Stores the content root view on the object returned by Objects2.forContext for this
      // activity.
      Objects2.forContext(this).view = contentRoot;

      // The null array arguments select the listener variant for each event type.
      Objects2.listen(
          this,
          SettingsRequestedEvent.class,
          new PeerEventListener(peer, (byte[]) null));
      Objects2.listen(
          this,
          StateCheck.class,
          new PeerEventListener(peer));
      Objects2.listen(
          this,
          IntentProvider.class,
          new PeerEventListener(peer, (char[]) null));

      // Cleared only at the end, so getPeer can build the peer at any point during onCreate.
      creating = false;
    }
  }

  @Override
  public final boolean onCreatePanelMenu(int featureId, Menu menu) {
    try (TraceCloseable ignored = tracing.traceOnCreatePanelMenu()) {
      return super.onCreatePanelMenu(featureId, menu);
    }
  }

  @Override
  protected final void onDestroy() {
    try (TraceCloseable ignored = tracing.traceOnDestroy()) {
      super.onDestroy();
      destroyed = true;
    }
  }

  @Override
  protected final void onNewIntent(Intent intent) {
    try (TraceCloseable ignored = tracing.traceOnNewIntent(intent)) {
      super.onNewIntent(intent);
      // The controller sees the new intent only after super.onNewIntent has run.
      getPeer().controller.applyNewIntent(intent);
    }
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    try (TraceCloseable ignored = tracing.traceOnOptionsItemSelected()) {
      return super.onOptionsItemSelected(item);
    }
  }

  @Override
  protected final void onPause() {
    try (TraceCloseable ignored = tracing.traceOnPause()) {
      super.onPause();
      // As in the other forwarding callbacks, super runs first and the controller second.
      getPeer().controller.handlePause();
    }
  }

  @Override
  protected final void onPostCreate(Bundle savedInstanceState) {
    try (TraceCloseable ignored = tracing.traceOnPostCreate()) {
      super.onPostCreate(savedInstanceState);
    }
  }

  @Override
  protected final void onPostResume() {
    try (TraceCloseable ignored = tracing.traceOnPostResume()) {
      super.onPostResume();
    }
  }

  @Override
  public final void onRequestPermissionsResult(
      int requestCode, String[] permissions, int[] grantResults) {
    try (TraceCloseable ignored = tracing.traceOnRequestPermissionsResult()) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      getPeer().controller.handlePermissionResult(requestCode);
    }
  }

  @Override
  protected final void onResume() {
    try (TraceCloseable ignored = tracing.traceOnResume()) {
      super.onResume();
      getPeer().controller.handleResume();
    }
  }

  @Override
  protected final void onSaveInstanceState(Bundle outState) {
    try (TraceCloseable ignored = tracing.traceOnSaveInstanceState()) {
      super.onSaveInstanceState(outState);
      getPeer().controller.saveState(outState);
    }
  }

  @Override
  protected final void onStart() {
    try (TraceCloseable ignored = tracing.traceOnStart()) {
      super.onStart();
      // The screen-off observer is started only after super.onStart has returned.
      getPeer().screenOffObserver.onStart();
    }
  }

  @Override
  protected final void onStop() {
    try (TraceCloseable ignored = tracing.traceOnStop()) {
      super.onStop();
    }
  }

  @Override
  public final void onUserInteraction() {
    // Not wrapped in an ActivityTracer scope. Instead, a span named onUserInteraction from the
    // peer's trace wrapper covers the fragment lookup and forwarding.
    SecureCaptureActivityPeer secureCaptureActivityPeer = getPeer();
    secureCaptureActivityPeer.captureActivity.superOnUserInteraction();
    TraceSpan traceSpan = secureCaptureActivityPeer.traceWrapper.startTrace("onUserInteraction");
    try {
      CaptureFragment cfp = secureCaptureActivityPeer.controller.findCfpFragment();
      // When no capture fragment is found, only the default handling above runs.
      if (cfp != null) {
        cfp.getPeer().onUserInteraction();
      }
    } catch (Throwable e) {
      // If forwarding throws, closing the span is still attempted, and any error from closing is
      // attached as suppressed, so the original throwable is what propagates. On either path the
      // span is closed once.
      try {
        TraceContext.endSpan(traceSpan);
      } catch (Throwable e1) {
        e.addSuppressed(e1);
      }
      throw e;
    }
    TraceContext.endSpan(traceSpan);
  }

  @Override
  public final ComponentManager createComponentManager() {
    return ComponentFactory.create(this);
  }

  @Override
  public final long getCreationTime() {
    return createdElapsedMillis;
  }

  /** Calls the superclass implementation of {@link #dispatchKeyEvent(KeyEvent)}. */
  public final boolean superDispatchKeyEvent(KeyEvent event) {
    // This overrides androidx's method of the name, which androidx's dispatchKeyEvent calls back.
    return super.superDispatchKeyEvent(event);
  }

  /**
   * Reached through the peer's captureActivity reference. It calls Activity's implementation
   * directly, so the peer gets default back behavior without recursing into this class's override.
   */
  private void superOnBackPressed() {
    super.onBackPressed();
  }

  /**
   * Same pattern for user interaction: runs the inherited handler without re-entering this class's
   * onUserInteraction.
   */
  private void superOnUserInteraction() {
    super.onUserInteraction();
  }
}
