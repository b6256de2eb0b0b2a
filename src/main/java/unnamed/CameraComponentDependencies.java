package unnamed;

import android.content.Context;

/**
 * What the lens camera component reads from the lenses component that builds it
 * (DefaultLensesComponent.getCameraComponent; CameraComponent2 names it ParentComponent, its builder
 * CameraSessionState2 SessionSource). The two policies are typed by what they hold once their
 * classes exist.
 */
public final class CameraComponentDependencies {
  /** Names the component's scopes (CameraComponent2's traceFactory). */
  public final CameraKitRemoteConfig attributionFactory;
  /** The executors that the component's scopes run on (CameraComponent2's cameraScope). */
  public final TimedWaiter statsSource;
  public final Context context;
  /** CameraComponent2's requestHandler (its debug overlay's lens source). */
  public final TagListSource lensSource;
  /** The flags (CameraComponent2's featureFlags). */
  public final Bridge configurationRepository;
  /** The lens host's states (CameraComponent2's cameraEvents, which its use case SessionController takes; its Java users' getHostEvents). */
  public final Observable3<Host> rwyUpdates;
  /** CameraComponent2's lifecycleStates; its Java users' getCameraState and getCollectionsEventSource. */
  public final Observable3<CollectionsEvents> collectionsEvents;
  /** CameraComponent2's environment. */
  public final AnalyticsHandler analytics;
  public final ValueHolder<SessionInfo> sessionInfoHolder;
  public final Object sessionPolicy;
  public final Object uiPolicy;

  public CameraComponentDependencies(CameraKitRemoteConfig attributionFactory, TimedWaiter statsSource,
      Context context, TagListSource lensSource, Bridge configurationRepository, Observable3<Host> rwyUpdates,
      Observable3<CollectionsEvents> collectionsEvents, AnalyticsHandler analytics, ValueHolder<SessionInfo> sessionInfoHolder,
      Object sessionPolicy, Object uiPolicy) {
    this.attributionFactory = attributionFactory;
    this.statsSource = statsSource;
    this.context = context;
    this.lensSource = lensSource;
    this.configurationRepository = configurationRepository;
    this.rwyUpdates = rwyUpdates;
    this.collectionsEvents = collectionsEvents;
    this.analytics = analytics;
    this.sessionInfoHolder = sessionInfoHolder;
    this.sessionPolicy = sessionPolicy;
    this.uiPolicy = uiPolicy;
  }
}
