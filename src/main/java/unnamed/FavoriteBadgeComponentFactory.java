/*
 * Zero-argument factory that assembles a FavoriteBadgeBuilder and wraps it with the component host
 * in a StateProviderWrapper. invoke first fills the builder with default values and builds it to
 * get the camera scope, a trace callsite and the context binding. It then derives a shared state
 * stream from the fullscreen stream and finally swaps in the supplied model, visibility function,
 * analytics handler and root view stream. Every invoke makes a new builder and a new state stream.
 */
package unnamed;

public final class FavoriteBadgeComponentFactory extends ArityFunction<StateProviderWrapper> implements Function0<StateProviderWrapper> {
   public final CameraComponent2 $attachmentsStream;
   public final Observable3 $viewStream;
   public final Observable3 $fullscreenStream;
   public final CollectionsNavigator $browseModel;
   public final BadgeVisibilityFunction $lensDataSource;
   public final AnalyticsHandler $imageViewLoader;
   public final ValueSupplier2 $rootView;
   public final ElementHost $componentHost;

   public FavoriteBadgeComponentFactory(CameraComponent2 attachmentsStream, Observable3 viewStream, Observable3 fullscreenStream, CollectionsNavigator browseModel, BadgeVisibilityFunction lensDataSource, AnalyticsHandler imageViewLoader, ValueSupplier2 rootView, ElementHost componentHost) {
      super(0);
      this.$attachmentsStream = attachmentsStream;
      this.$viewStream = viewStream;
      this.$fullscreenStream = fullscreenStream;
      this.$browseModel = browseModel;
      this.$lensDataSource = lensDataSource;
      this.$imageViewLoader = imageViewLoader;
      this.$rootView = rootView;
      this.$componentHost = componentHost;
   }

   @Override
   public final StateProviderWrapper invoke() {
      CameraComponent2 component = this.$attachmentsStream;
      FavoriteBadgeBuilder builder = new FavoriteBadgeBuilder();
      builder.component = component;
      builder.cameraComponent = component;
      // stateStream and rootViewStream both start as EmptyObservable.INSTANCE; until the supplied
      // values are set near the end, build() below sees only these defaults.
      Observable3 emptyStream = builder.stateStream = EmptyObservable.INSTANCE;
      builder.executorHolder = DefaultExecutorHolder.INSTANCE;
      builder.visibilityFunction = DefaultBadgeVisibility.INSTANCE;
      builder.rootViewStream = emptyStream;
      builder.analyticsHandler = DefaultAnalyticsHandler.INSTANCE;
      builder.viewStream = this.$viewStream;
      Observable3 fullscreenStream = this.$fullscreenStream;
      // build() runs three times here, each time only to read one thing: the camera scope, the
      // trace factory, then the context binding.
      TimedWaiter config = ((CameraComponent2) (ComponentScope) builder.build()).getCameraScope();
      ItemSink callsite = ((CameraComponent2) (ComponentScope) builder.build()).traceFactory().forName("FavoriteBadgeComponent.Builder#attachToViewStub");
            ComponentRegistry schedulers = new ComponentRegistry(callsite, config.executors);
      Class viewClass = RenderResultSource.class;
      Transformer2 viewFactory = ((CameraComponent2) (ComponentScope) builder.build()).contextBinding;
      // Attaches the view stub with the given layout id and view class through the context
      // binding, then moves the stream onto the traced scheduler.
      Observable3 attachedViews = fullscreenStream.compose(new StubViewFactory<>(2131558550, viewClass, viewFactory, false, false)).observeOn(schedulers.getScheduler());
      Observable3 viewStream = builder.viewStream;
      // Views are combined with viewStream and mapped to state, with subscribe and unsubscribe
      // kept on the traced scheduler, and the result is published with autoConnect.
      builder.stateStream = attachedViews.compose(new StateMapper<>(viewStream, (char[]) null)).map(StateMappers.TO_STATE).unsubscribeOn(schedulers.getScheduler()).subscribeOn(schedulers.getScheduler()).publish().autoConnect();
      builder.executorHolder = this.$browseModel;
      builder.visibilityFunction = this.$lensDataSource;
      builder.analyticsHandler = this.$imageViewLoader;
      // The root view stream is read from its supplier at each invoke, not at construction.
      Observable3 rootViewStream = (Observable3) this.$rootView.get();
      builder.rootViewStream = rootViewStream;
      return new StateProviderWrapper(builder, this.$componentHost);
   }
}
