/*
 * Hosts the launcher screen as an activity that, during onCreate, builds a peer object from its
 * activity-scoped component and then uses that peer for content setup, toolbar events and back
 * handling. createPeer works only while the creating flag is set. It resolves the component and
 * lazily creates the futures mixin, the requirement registry and the account controller under
 * double-checked locks, then passes the controller and a logging sink to the peer. Most lifecycle
 * callbacks are wrapped in trace scopes and then forwarded to the superclass. The destroyed flag,
 * set in onDestroy, makes later getPeer calls fail.
 */
package com.google.android.libraries.lens.nbu.api.launcher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.google.apps.tiktok.account.api.controller.AccountControllerImpl;
import com.google.apps.tiktok.account.api.controller.ActivityAccountState;
import com.google.apps.tiktok.concurrent.futuresmixin.FuturesMixinImpl;

import unnamed.AccountCache;
import unnamed.AccountValidator;
import unnamed.AccountDataStore;
import unnamed.AccountInterceptor;
import unnamed.AccountRequirement;
import unnamed.AccountSelectionSource;
import unnamed.AccountSelector;
import unnamed.AccountStore;
import unnamed.ActivityAccountController;
import unnamed.ActivityScopeComponent;
import unnamed.ActivityDelegate;
import unnamed.Objects2;
import unnamed.ActivityHost;
import unnamed.ActivityModule;
import unnamed.ActivityTracer;
import unnamed.CameraAppComponent;
import unnamed.FutureCallbacksMixin;
import unnamed.LensLauncherActivityBase;
import unnamed.BaseFragment;
import unnamed.ComponentAware;
import unnamed.ComponentFactory;
import unnamed.ComponentManager;
import unnamed.ContextHooks;
import unnamed.ControllerConfig;
import unnamed.DefaultAccountSelector;
import unnamed.DoubleCheckProvider;
import unnamed.FragmentLifecycleRegistry;
import unnamed.TracedActivity;
import unnamed.InstanceProvider;
import unnamed.IntentAccountSelector;
import unnamed.ActivityEntryPoint;
import unnamed.LensLauncherActivityPeer;
import unnamed.ListeningExecutor;
import unnamed.ActionHandler;
import unnamed.OptionalValue;
import unnamed.PeerEventListener;
import unnamed.RequirementRegistry;
import unnamed.ResultsFragment;
import unnamed.SwitchingProvider;
import unnamed.TikTokFragmentHost;
import unnamed.ToolbarEvent;
import unnamed.TraceContext;
import unnamed.TraceScope;
import unnamed.kfe;
import unnamed.RecursionSentinel;

/** Launcher activity for Lens. */
public final class LensLauncherActivity extends LensLauncherActivityBase
    implements ComponentAware, TracedActivity, TikTokFragmentHost {
  /**
   * Built once by createPeer and kept for the activity's life. It is null until then: getPeer
   * treats that as an error, while peer() tries to create it.
   */
  private LensLauncherActivityPeer peer;

  /**
   * Created during field initialization, so it already exists when onCreate opens its first trace
   * scope.
   */
  private final ActivityTracer tracer = new ActivityTracer(this);

  /**
   * True only during onCreate; while the peer is still null, createPeer throws whenever this is
   * false.
   */
  private boolean creating;
  /**
   * Filled lazily by getLifecycle, and only ever with an ActivityDelegate, which is why onCreate
   * can cast the returned registry back to that type.
   */
  private FragmentLifecycleRegistry callbacks;

  /**
   * Non-null only while super.attachBaseContext runs, so applyOverrideConfiguration called in that
   * window still has a context to hand to ContextHooks.
   */
  private Context attachedContext;
  /**
   * Taken from the monotonic since-boot clock when the instance is constructed, not when onCreate
   * runs; getCreationTime returns it unchanged.
   */
  private final long creationTimeMs = SystemClock.elapsedRealtime();
  /**
   * Set after super.onDestroy returns. From then on getPeer throws, and createPeer throws unless
   * the activity is finishing.
   */
  private boolean destroyed;

  @Override
  protected void attachBaseContext(Context baseContext) {
    this.attachedContext = baseContext;

    // ContextHooks sees the new base context before the superclass attaches it.
    ContextHooks.onAttachBaseContext(
        baseContext);

    super.attachBaseContext(baseContext);

    // Cleared so the activity holds no second reference to the base context once attachment is
    // done.
    this.attachedContext = null;
  }

  @Override
  public void applyOverrideConfiguration(Configuration overrideConfiguration) {
    // getBaseContext is null until attachment completes; in that case the context saved by
    // attachBaseContext is used instead.
    Context baseContext = getBaseContext();

    ContextHooks.onApplyOverrideConfiguration(
        baseContext == null
            ? this.attachedContext
            : baseContext);

    super.applyOverrideConfiguration(overrideConfiguration);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The whole creation sequence runs inside one trace scope, which try-with-resources closes
    // even if a step throws.
    try (TraceScope traceScope = tracer.traceOnCreate()) {
      // Must be set before createPeer, which throws otherwise.
      creating = true;
      // The peer, the lifecycle tracer and the component initializer are all set up before
      // super.onCreate runs.
      createPeer();
      ((ActivityDelegate) getLifecycle()).attachTracer(tracer);
      ((ActivityEntryPoint) component()).activityInitializer().initialize();
      super.onCreate(savedInstanceState);
      // The layout is set through the peer's context, and android.R.id.content is looked up only
      // after it is set.
      peer().context.setContentView(com.google.android.libraries.lens.nbu.api.launcher.R.layout.lens_launcher_activity);
      View androidContent = findViewById(android.R.id.content);
      Objects2.forContext(this).view = androidContent;
      // Toolbar events for this activity go to a listener that wraps the peer, so the peer must
      // already exist here.
      Objects2.listen(this, ToolbarEvent.class, new PeerEventListener(this.peer));
      // Cleared so that, once onCreate ends, createPeer throws if the peer is still null.
      creating = false;
    }
  }

  private void createPeer() {
    // Once the peer exists this returns at once, so peer() can call it on every use.
    if (peer == null) {
      if (!creating) {
        throw new IllegalStateException("createPeer() called outside of onCreate");
      } else if (destroyed && !isFinishing()) {
        throw new IllegalStateException("createPeer() called after destroyed.");
      }

      // The component is first resolved in its own trace section, so component setup is timed
      // apart from peer construction.
      try (TraceScope section = TraceContext.beginSection("CreateComponent")) {
        component();
      }

      try (TraceScope section = TraceContext.beginSection("CreatePeer")) {
        Object generatedComponent;
        try {
          // If the component does not implement ActivityScopeComponent, the cast fails and is
          // rethrown as an IllegalStateException with a hint about entry points.
          generatedComponent = (ActivityScopeComponent) component();
        } catch (ClassCastException e) {
          throw new IllegalStateException(
              "Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the"
                  + " one for this class.",
              e);
        }
        ActivityScopeComponent activityComponent = (ActivityScopeComponent) generatedComponent;

        ActivityModule module = new ActivityModule(activityComponent.getActivity());

        // Scoped instances are created lazily, double-checked under the sentinel's lock.
        Object accountController = activityComponent.accountController;
        // Lazy double-checked creation: the field holds an RecursionSentinel until first use,
        // and that sentinel also serves as the lock. The field is read again under the lock, so
        // only the first caller builds the controller and later callers take the stored instance.
        if (accountController instanceof RecursionSentinel) {
          Object currentController;
          synchronized (accountController) {
            currentController = activityComponent.accountController;
            if (currentController instanceof RecursionSentinel) {
              // host() is called separately for the controller and for the selector; both calls go
              // to the same component method.
              ActivityHost host = activityComponent.host();
              OptionalValue<AccountSelectionSource> selectionSource =
                  activityComponent.accountSelectionSource();
              ActivityHost selectorHost = activityComponent.host();
              // When an account selection source is present, the selector is intent-based;
              // otherwise the default selector is used with the same host.
              AccountSelector selector =
                  selectionSource.isPresent()
                      ? new IntentAccountSelector(selectionSource.getValue(), selectorHost)
                      : new DefaultAccountSelector(selectorHost);
              ActivityAccountState accountState = activityComponent.getActivityAccountState();

              // The futures mixin follows the same sentinel-lock pattern, nested inside the
              // controller's lock.
              Object futuresMixin = activityComponent.futuresMixin;
              if (futuresMixin instanceof RecursionSentinel) {
                Object currentMixin;
                synchronized (futuresMixin) {
                  currentMixin = activityComponent.futuresMixin;
                  if (currentMixin instanceof RecursionSentinel) {
                    ActivityHost mixinHost = activityComponent.host();
                    ListeningExecutor executor =
                        (ListeningExecutor) activityComponent.applicationScope.activityScope.executor();
                    FuturesMixinImpl mixin =
                        new FuturesMixinImpl(
                            () -> mixinHost.owner(), mixinHost.getLifecycleRegistry(), executor);
                    DoubleCheckProvider.checkNotRecursive(activityComponent.futuresMixin, mixin);
                    activityComponent.futuresMixin = mixin;
                    currentMixin = mixin;
                  }
                }
                // Holds either the mixin built here or the one another caller stored, so the cast
                // below never sees a sentinel.
                futuresMixin = currentMixin;
              }
              FutureCallbacksMixin asyncMixin = (FutureCallbacksMixin) futuresMixin;
              AccountCache accountCache = activityComponent.accountCache();

              // The requirement registry is stored on appComponent rather than on the activity
              // component, and it is built once with the same locking pattern.
              CameraAppComponent appComponent = activityComponent.applicationScope.activityScope;
              Object registry = appComponent.requirementRegistry;
              if (registry instanceof RecursionSentinel) {
                Object currentRegistry;
                synchronized (registry) {
                  currentRegistry = appComponent.requirementRegistry;
                  if (currentRegistry instanceof RecursionSentinel) {
                    AccountStore accountStore = appComponent.getAccountStore();
                    // Each provider field is filled on first use and written back, so later reads
                    // of appComponent get the same provider.
                    InstanceProvider requirementProvider = appComponent.accountRequirementProvider;
                    if (requirementProvider == null) {
                      requirementProvider = new SwitchingProvider<>(appComponent, 152);
                      appComponent.accountRequirementProvider = requirementProvider;
                    }
                    InstanceProvider checkProvider = appComponent.accountCheckProvider;
                    if (checkProvider == null) {
                      checkProvider = new SwitchingProvider<>(appComponent, 153);
                      appComponent.accountCheckProvider = checkProvider;
                    }
                    kfe requirementProviders =
                        kfe.o(
                            AccountRequirement.class, requirementProvider,
                            AccountValidator.class, checkProvider);
                    InstanceProvider<AccountInterceptor> interceptorProvider =
                        appComponent.accountInterceptorProvider;
                    if (interceptorProvider == null) {
                      interceptorProvider = new SwitchingProvider<>(appComponent, 154);
                      appComponent.accountInterceptorProvider = interceptorProvider;
                    }
                    kfe interceptorProviders =
                        kfe.n(AccountInterceptor.class, interceptorProvider);
                    AccountDataStore registryDataStore =
                        (AccountDataStore) appComponent.accountDataStore();
                    // The registry gets the account store, both provider groupings and the data
                    // store.
                    RequirementRegistry newRegistry =
                        new RequirementRegistry(
                            accountStore, requirementProviders, interceptorProviders, registryDataStore);
                    DoubleCheckProvider.checkNotRecursive(appComponent.requirementRegistry, newRegistry);
                    appComponent.requirementRegistry = newRegistry;
                    currentRegistry = newRegistry;
                  }
                }
                registry = currentRegistry;
              }

              // The data store and the controller config come from the same appComponent that
              // holds the registry.
              AccountDataStore dataStore =
                  (AccountDataStore) activityComponent.applicationScope.activityScope.accountDataStore();
              ControllerConfig controllerConfig =
                  activityComponent.applicationScope.activityScope.controllerConfig();
              // The controller's last argument is always a present value of true.
              OptionalValue enabled = OptionalValue.of(true);
              currentController =
                  new AccountControllerImpl(
                      host,
                      selector,
                      accountState,
                      asyncMixin,
                      accountCache,
                      (RequirementRegistry) registry,
                      dataStore,
                      controllerConfig,
                      enabled);
              DoubleCheckProvider.checkNotRecursive(activityComponent.accountController, currentController);
              activityComponent.accountController = currentController;
            }
          }
          // From here on, the controller in use is whichever one ended up in the field, built here
          // or by another caller.
          accountController = currentController;
        }

        ActivityAccountController controller = (ActivityAccountController) accountController;
        // The component's activity must be this concrete class, because the peer constructor takes
        // it; any other type fails with the message below.
        Activity activity = activityComponent.getActivity();
        if (activity instanceof com.google.android.libraries.lens.nbu.api.launcher.LensLauncherActivity) {
          com.google.android.libraries.lens.nbu.api.launcher.LensLauncherActivity activityWrapper =
              (com.google.android.libraries.lens.nbu.api.launcher.LensLauncherActivity) activity;
          ActionHandler loggingSink = activityComponent.applicationScope.activityScope.getLoggingSink();
          peer =
              new LensLauncherActivityPeer(
                  module,
                  controller,
                  activityWrapper,
                  loggingSink);
        } else {
          String peerType = String.valueOf(LensLauncherActivityPeer.class);
          String activityType = String.valueOf(activity.getClass());
          // The builder is pre-sized from a fixed base plus the lengths of both type names.
          throw new IllegalStateException(
              ((StringBuilder)
                      new StringBuilder(
                              158
                                  + String.valueOf(peerType).length()
                                  + String.valueOf(activityType).length())
                          .append(
                              "Attempt to inject a Activity wrapper of type ")
                          .append(peerType)
                          .append(
                              ", but the wrapper available is of type: ")
                          .append(activityType)
                          .append(
                              ". Does your peer's @Inject constructor reference the wrong wrapper class?"))
                  .toString());
        }
      }

      // Back-reference that onBackPressed uses to reach superOnBackPressed.
      peer.launcherActivity = this;
    }
  }

  @Override
public Object getPeer() {
    // Unlike peer(), this never creates the peer: it throws if creation has not happened yet or if
    // the activity is destroyed.
    if(peer == null) {
        throw new IllegalStateException("peer() called before initialized.");
    } else if(destroyed) {
        throw new IllegalStateException("peer() called after destroyed.");
    }

    return peer;
}

  /**
   * Builds the peer if needed; outside onCreate, while the peer is still null, this throws.
   */
  public LensLauncherActivityPeer peer() {
    createPeer();
    return (LensLauncherActivityPeer) this.peer;
  }

  @Override
  public final ComponentManager componentSet() {
    // Delegates to ComponentFactory with this activity on each call.
    return ComponentFactory.create(this);
  }

  @Override
  public FragmentLifecycleRegistry getLifecycle() {
    // Lazy creation means the delegate exists whenever it is first asked for, including the cast
    // in onCreate.
    if (callbacks == null) {
      callbacks = new ActivityDelegate(this);
    }
    return callbacks;
  }

  @Override
  public final void invalidateOptionsMenu() {
    // Menu invalidation is traced through TraceContext, not through the activity tracer.
    try (TraceScope scope = TraceContext.beginMenuInvalidation()) {
      super.invalidateOptionsMenu();
    }
  }

  @Override
  public final boolean onSupportNavigateUp() {
    try (TraceScope scope = tracer.traceOnNavigateUp()) {
      return super.onSupportNavigateUp();
    }
  }

  /**
   * Left empty; this activity gets its dependencies through createPeer during onCreate.
   */
  @Override
  protected final void inject() {}

  @Override
  protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
    try (TraceScope scope = tracer.traceOnActivityResult()) {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public final void onBackPressed() {
    try (TraceScope scope = tracer.traceOnBackPressed()) {
      // peer() also runs createPeer, which returns at once here because onCreate has already built
      // the peer.
      LensLauncherActivityPeer currentPeer = this.peer();
      // Looks up the fragment in the results container through the peer's context.
      BaseFragment topFragment = (BaseFragment) currentPeer.context.getSupportFragmentManager().findFragmentById(R.id.lens_launcher_results_fragment);
      // Default back handling runs when the slot holds no ResultsFragment, or holds one whose peer
      // reports its lens fragment as hidden. For example, with a visible lens fragment both
      // branches are false and the press does nothing here.
      if (!(topFragment instanceof ResultsFragment)) {
        currentPeer.launcherActivity.superOnBackPressed();
      } else if (!((ResultsFragment) topFragment).getPeer().isLensFragmentVisible()) {
        currentPeer.launcherActivity.superOnBackPressed();
      }
    }
  }

  @Override
  protected final void onDestroy() {
    try (TraceScope scope = tracer.traceOnDestroy()) {
      // destroyed is set only after the superclass returns, so getPeer still works during
      // super.onDestroy.
      super.onDestroy();
      destroyed = true;
    }
  }

  @Override
  protected final void onNewIntent(Intent intent) {
    try (TraceScope scope = tracer.traceOnNewIntent(intent)) {
      super.onNewIntent(intent);
    }
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    try (TraceScope scope = tracer.traceOnOptionsItemSelected()) {
      return super.onOptionsItemSelected(item);
    }
  }

  @Override
  protected final void onPause() {
    try (TraceScope scope = tracer.traceOnPause()) {
      super.onPause();
    }
  }

  @Override
  protected final void onPostCreate(Bundle savedInstanceState) {
    try (TraceScope scope = tracer.traceOnPostCreate()) {
      super.onPostCreate(savedInstanceState);
    }
  }

  @Override
  protected final void onPostResume() {
    try (TraceScope scope = tracer.traceOnPostResume()) {
      super.onPostResume();
    }
  }

  @Override
  public final void onRequestPermissionsResult(
      int requestCode, String[] permissions, int[] grantResults) {
    try (TraceScope scope = tracer.traceOnRequestPermissionsResult()) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
  }

  @Override
  protected final void onResume() {
    try (TraceScope scope = tracer.traceOnResume()) {
      super.onResume();
    }
  }

  @Override
  protected final void onSaveInstanceState(Bundle outState) {
    try (TraceScope scope = tracer.traceOnSaveInstanceState()) {
      super.onSaveInstanceState(outState);
    }
  }

  @Override
  public final boolean onCreatePanelMenu(int featureId, Menu menu) {
    try (TraceScope scope = tracer.traceOnCreatePanelMenu()) {
      return super.onCreatePanelMenu(featureId, menu);
    }
  }

  @Override
  protected final void onStart() {
    try (TraceScope scope = tracer.traceOnStart()) {
      super.onStart();
    }
  }

  @Override
  protected final void onStop() {
    try (TraceScope scope = tracer.traceOnStop()) {
      super.onStop();
    }
  }

  @Override
  public final void onWindowFocusChanged(boolean hasFocus) {
    // Unlike most callbacks here, this one is not wrapped in a trace scope.
    super.onWindowFocusChanged(hasFocus);
    // peer() runs on every focus change, so this relies on onCreate having already built the peer.
    LensLauncherActivityPeer currentPeer = this.peer();
    if (hasFocus) {
      // The flags are applied only when focus is gained; losing focus leaves the decor view as it
      // is.
      currentPeer.context.getWindow().getDecorView().setSystemUiVisibility(3332);
    }
  }

  @Override
  public final long getCreationTime() {
    return creationTimeMs;
  }

  /** Default back handling, used when no fragment consumes the back press. */
  private void superOnBackPressed() {
    // Reached through the peer's launcherActivity field; calling onBackPressed instead would loop
    // back into the fragment check.
    super.onBackPressed();
  }
}
