/*
 * Android activity for the capture screen that hands almost all of its behaviour to a
 * CaptureActivityPeer built from the activity's component. onCreate builds the peer, and later
 * lifecycle callbacks fetch it through getPeer and forward to its controller after the framework
 * call: resume, pause, new intents, permission and activity results, and saved state. Most
 * callbacks run inside a trace scope from activityTracer, so framework and peer work are recorded
 * together. The created and destroyed flags limit when the peer may be built or read: created is
 * true only while onCreate runs, and destroyed becomes true at the end of onDestroy.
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
import unnamed.ActivityScopeComponent;
import unnamed.ActivityTracer;
import unnamed.ContextHooks;
import unnamed.RootFragment;
import unnamed.CaptureActivityBase2;
import unnamed.CaptureActivityPeer;
import unnamed.CaptureEventHandler;
import unnamed.CaptureFragment;
import unnamed.ComponentAware;
import unnamed.ComponentFactory;
import unnamed.ComponentManager;
import unnamed.FragmentLifecycleRegistry;
import unnamed.Objects2;
import unnamed.SettingsRequestedEvent;
import unnamed.StateCheck;
import unnamed.TikTokFragmentHost;
import unnamed.TraceContext;
import unnamed.TraceScope;
import unnamed.TraceScope2;
import unnamed.TraceSpan;
import unnamed.TracedActivity;

/**
 * Activity hosting the capture UI. Lifecycle and input events are traced and handed to its peer.
 */
public final class CaptureActivity extends CaptureActivityBase2
    implements ComponentAware, TracedActivity, TikTokFragmentHost {

  /**
   * Opens one trace scope per traced callback, and is attached to the lifecycle delegate in
   * onCreate.
   */
  private final ActivityTracer activityTracer = new ActivityTracer(this);

  /**
   * Taken at construction from the elapsed-realtime clock, which keeps counting during deep sleep;
   * returned by getCreationTime.
   */
  private final long creationTime = SystemClock.elapsedRealtime();

  /**
   * True only while onCreate runs; createPeer throws if it is asked to build the peer when this is
   * false.
   */
  private boolean created;
  /**
   * Set at the end of onDestroy; after that, peer() throws, and createPeer builds a peer only if
   * the activity is finishing.
   */
  private boolean destroyed;
  private CaptureActivityPeer peer;
  /**
   * Holds the incoming base context only while super.attachBaseContext runs. If
   * applyOverrideConfiguration is called during that time, getBaseContext is still null and this
   * is used instead.
   */
  private Context attachedContext;
  /**
   * Created on first use in getLifecycle as an ActivityDelegate, which onCreate then casts back to
   * attach the tracer.
   */
  private FragmentLifecycleRegistry lifecycleCallbacks;

  /**
   * Builds the peer at most once. Every later call finds peer set and does nothing.
   */
  private final void createPeer() {
    if (peer == null) {
      if (!created) {
        throw new IllegalStateException("createPeer() called outside of onCreate");
      }
      // After onDestroy, building the peer is still allowed while isFinishing is true.
      if (destroyed && !isFinishing()) {
        throw new IllegalStateException("createPeer() called after destroyed.");
      }

      // The component is fetched once under its own trace section, so that step is timed apart
      // from peer construction.
      try (TraceScope trace = TraceContext.beginSection("CreateComponent")) {
        get();
      }

      try (TraceScope trace = TraceContext.beginSection("CreatePeer")) {
        Object component;
        try {
          // A component that is not an ActivityScopeComponent shows up as a ClassCastException,
          // which is rethrown with a hint about missing test entry points.
          component = (ActivityScopeComponent) get();
        } catch (ClassCastException e) {
          throw new IllegalStateException(
              "Missing entry point. If you're in a test with explicit entry points specified in "
                  + "your @TestRoot, check that you're not missing the one for this class.",
              e);
        }
        Activity hostActivity = ((ActivityScopeComponent) component).getActivity();
        // The component's activity must be a CaptureActivity. Otherwise the message names the
        // expected peer class and the actual activity class; 158 only sizes the builder for the
        // fixed text.
        if (!(hostActivity instanceof CaptureActivity)) {
          String expected = String.valueOf(CaptureActivityPeer.class);
          String got = String.valueOf(hostActivity.getClass());
          throw new IllegalStateException(
              new StringBuilder(String.valueOf(expected).length() + 158 + String.valueOf(got).length())
                  .append("Attempt to inject a Activity wrapper of type ").append(expected)
                  .append(", but the wrapper available is of type: ").append(got)
                  .append(". Does your peer's @Inject constructor reference the wrong wrapper class?")
                  .toString());
        }
        CaptureActivity activityImpl = (CaptureActivity) hostActivity;
        peer =
            new CaptureActivityPeer(
                activityImpl,
                ((ActivityScopeComponent) component).getActivityController(),
                ((ActivityScopeComponent) component).applicationScope.activityScope.getTracer(),
                ((ActivityScopeComponent) component).onTrimMemoryManager());
      }
      // Gives the peer its back-reference, which onBackPressed and onUserInteraction use to reach
      // this activity's private super-call helpers.
      peer.activity = this;
    }
  }

  /**
   * Unlike peer(), this builds the peer on demand, so calling it outside onCreate before a peer
   * exists throws from createPeer.
   */
  public final CaptureActivityPeer getPeer() {
    createPeer();
    return peer;
  }

  @Override
  public final void applyOverrideConfiguration(Configuration overrideConfiguration) {
    // Falls back to the context saved in attachBaseContext when the framework has not yet stored a
    // base context.
    Context baseContext = getBaseContext();
    if (baseContext == null) {
      baseContext = attachedContext;
    }
    ContextHooks.onApplyOverrideConfiguration(baseContext);
    super.applyOverrideConfiguration(overrideConfiguration);
  }

  @Override
  protected final void attachBaseContext(Context baseContext) {
    // Set before and cleared after the super call, so it is non-null only while that call runs.
    attachedContext = baseContext;
    ContextHooks.onAttachBaseContext(baseContext);
    super.attachBaseContext(baseContext);
    attachedContext = null;
  }

  @Override
  public final Object peer() {
    // Never builds the peer: throws if onCreate has not created it yet, or once onDestroy has
    // finished.
    CaptureActivityPeer peer = this.peer;
    if (peer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }
    if (destroyed) {
      throw new IllegalStateException("peer() called after destroyed.");
    }
    return peer;
  }

  @Override
  public final FragmentLifecycleRegistry getLifecycle() {
    if (lifecycleCallbacks == null) {
      lifecycleCallbacks = new ActivityDelegate(this);
    }
    return lifecycleCallbacks;
  }

  @Override
  public final boolean dispatchKeyEvent(KeyEvent event) {
    // Key handling is decided entirely by the peer; dispatchKeyEventSuper exposes the framework's
    // default dispatch.
    return getPeer().dispatchKeyEvent(event);
  }

  @Override
  public final void invalidateOptionsMenu() {
    try (TraceScope2 traceScope = TraceContext.openScope()) {
      super.invalidateOptionsMenu();
    }
  }

  @Override
  public final boolean onSupportNavigateUp() {
    try (TraceScope2 traceScope = activityTracer.traceOnNavigateUp()) {
      return super.onSupportNavigateUp();
    }
  }

  /**
   * Empty here; dependencies come from the component when createPeer builds the peer.
   */
  @Override
  protected final void inject() {}

  @Override
  protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
    try (TraceScope2 traceScope = activityTracer.traceOnActivityResult()) {
      super.onActivityResult(requestCode, resultCode, data);
      // The controller sees the result only after the framework has handled it.
      getPeer().controller.handleActivityResult(requestCode, resultCode);
    }
  }

  @Override
  public final void onBackPressed() {
    try (TraceScope2 traceScope = activityTracer.traceOnBackPressed()) {
      CaptureActivityPeer activityPeer = getPeer();
      OnBackPressedDispatcher backPressedDispatcher =
          activityPeer.activity.getOnBackPressedDispatcher();
      // Enabled dispatcher callbacks take precedence. Otherwise, if the root fragment's child back
      // stack has one or more entries, the default back handling runs (for example, it pops that
      // entry). With no root fragment or an empty stack, the activity finishes after its
      // transition.
      if (
        backPressedDispatcher.hasEnabledCallbacks()) {
        backPressedDispatcher.onBackPressed();
      } else {
        RootFragment rootBottomSlot =
            activityPeer.controller.findRootFragment();
        if (rootBottomSlot != null
            && rootBottomSlot
                .getChildFragmentManager()
                .getBackStackEntryCount()
                != 0) {
          // The private helper calls the framework's onBackPressed directly, so control does not
          // come back into this override.
          activityPeer.activity.superOnBackPressed();
        } else {
          activityPeer.activity.finishAfterTransition();
        }
      }
    }
  }

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    try (TraceScope2 traceScope = activityTracer.traceOnCreate()) {
      // created is true only for the body of this scope so that createPeer accepts the call. The
      // peer and activity initializer are set up before super.onCreate runs.
      created = true;
      createPeer();
      ((ActivityDelegate) getLifecycle()).attachTracer(activityTracer);
      ((ActivityEntryPoint) get()).activityInitializer().initialize();
      super.onCreate(savedInstanceState);
      // The controller's create handling runs after super.onCreate, with the same saved state.
      getPeer().controller.handleCreate(savedInstanceState);

      // Register the 'android.R.id.content' view as the root view.
      View rootView = findViewById(android.R.id.content);
      Objects2.forContext(this).view = rootView;

      CaptureActivityPeer activityPeer = peer;
      // Both settings requests and state checks are routed to CaptureEventHandler instances bound
      // to the peer, built through two different constructors.
      Objects2.listen(
          this, SettingsRequestedEvent.class, new CaptureEventHandler(activityPeer, null));
      Objects2.listen(this, StateCheck.class, new CaptureEventHandler(activityPeer));

      // From here on, getPeer relies on the existing peer, because a new one can no longer be
      // created.
      created = false;
    }
  }

  @Override
  public final boolean onCreatePanelMenu(int featureId, Menu menu) {
    try (TraceScope2 traceScope = activityTracer.traceOnCreatePanelMenu()) {
      return super.onCreatePanelMenu(featureId, menu);
    }
  }

  @Override
  protected final void onDestroy() {
    try (TraceScope2 traceScope = activityTracer.traceOnDestroy()) {
      super.onDestroy();
      // Set after super.onDestroy, so peer() still works during the framework's teardown.
      destroyed = true;
    }
  }

  @Override
  protected final void onNewIntent(Intent intent) {
    try (TraceScope2 traceScope = activityTracer.traceOnNewIntent(intent)) {
      super.onNewIntent(intent);
      getPeer().controller.applyNewIntent(intent);
    }
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    try (TraceScope2 traceScope = activityTracer.traceOnOptionsItemSelected()) {
      return super.onOptionsItemSelected(item);
    }
  }

  @Override
  protected final void onPause() {
    try (TraceScope2 traceScope = activityTracer.traceOnPause()) {
      super.onPause();
      // The controller pauses after the framework has paused the activity.
      getPeer().controller.handlePause();
    }
  }

  @Override
  protected final void onPostCreate(Bundle savedInstanceState) {
    try (TraceScope2 traceScope = activityTracer.traceOnPostCreate()) {
      super.onPostCreate(savedInstanceState);
    }
  }

  @Override
  protected final void onPostResume() {
    try (TraceScope2 traceScope = activityTracer.traceOnPostResume()) {
      super.onPostResume();
    }
  }

  @Override
  public final void onRequestPermissionsResult(
      int requestCode, String[] permissions, int[] grantResults) {
    try (TraceScope2 traceScope = activityTracer.traceOnRequestPermissionsResult()) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      getPeer().controller.handlePermissionResult(requestCode);
    }
  }

  @Override
  protected final void onResume() {
    try (TraceScope2 traceScope = activityTracer.traceOnResume()) {
      super.onResume();
      getPeer().controller.handleResume();
    }
  }

  @Override
  protected final void onSaveInstanceState(Bundle outState) {
    try (TraceScope2 traceScope = activityTracer.traceOnSaveInstanceState()) {
      super.onSaveInstanceState(outState);
      // The controller writes into the same bundle after the framework has saved its own state.
      getPeer().controller.saveState(outState);
    }
  }

  @Override
  protected final void onStart() {
    try (TraceScope2 traceScope = activityTracer.traceOnStart()) {
      super.onStart();
      // Callback registration is repeated on every onStart, not just the first.
      getPeer().captureSettings.registerCallbacks();
    }
  }

  @Override
  protected final void onStop() {
    try (TraceScope2 traceScope = activityTracer.traceOnStop()) {
      super.onStop();
    }
  }

  @Override
  public final void onUserInteraction() {
    // Not wrapped in an activityTracer scope; instead, a span from the peer's uiEvents covers the
    // fragment call.
    CaptureActivityPeer activityPeer = getPeer();
    activityPeer.activity.superOnUserInteraction();
    TraceSpan uiEventSpan = activityPeer.uiEvents.startTrace("onUserInteraction");
    try {
      CaptureFragment captureFragment = activityPeer.controller.findCfpFragment();
      // With no capture fragment found, only the framework's handling runs.
      if (captureFragment != null) {
        captureFragment.getPeer().onUserInteraction();
      }
    } catch (Throwable e) {
      // On failure, the span is ended before rethrowing. Any error from ending it is attached as
      // suppressed, so the original exception is the one propagated.
      try {
        TraceContext.endSpan(uiEventSpan);
      } catch (Throwable suppressed) {
        e.addSuppressed(suppressed);
      }
      throw e;
    }
    // On the normal path, the span ends after the fragment has been notified.
    TraceContext.endSpan(uiEventSpan);
  }

  @Override
  public final ComponentManager createComponentManager() {
    return ComponentFactory.create(this);
  }

  @Override
  public final long getCreationTime() {
    return creationTime;
  }

  /**
   * Lets callers reach the framework's key dispatch without going through the peer-forwarding
   * override.
   */
  public final boolean dispatchKeyEventSuper(KeyEvent e) {
    return super.dispatchKeyEvent(e);
  }

  /**
   * Private super-call helpers, reached by the peer through its activity field.
   */
  private void superOnBackPressed() {
    super.onBackPressed();
  }

  private void superOnUserInteraction() {
    // Calls the framework's onUserInteraction directly, skipping this class's override.
    super.onUserInteraction();
  }
}
