/*
 * Hands out the objects of a web model holder's dependency graph, with the binding chosen by an
 * integer id fixed at construction, so one provider class stands for many bindings. Id 0 builds a
 * HiltWebModelHolderViewModel from the component's model holder and a map from class keys to the
 * providers for ids 1 to 8 and 16. Id 8 builds a coordinator whose dependencies come from ids 9 to
 * 15. Dependent providers are made on first need and stored in fields of the shared
 * WebModelHolderComponent, so later lookups reuse the same provider instance. get() itself keeps
 * no result, so whether an object is reused depends on the factories it calls. The holder wrappers
 * only carry that component along.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.web.shared.lifecycle.WebModelProvider;
import com.google.android.libraries.web.shared.lifecycle.internal.HiltWebModelHolderViewModel;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Behaviour depends only on caseId. Any id without a case label, including 16 (the id used for
 * IntentProcessor), runs the default branch.
 */
final class ComponentProvider<T> implements Provider6<T> {
  /**
   * Shared by every provider made from it; the lazily created providers are cached in this
   * component's fields, so all providers on one component see the same cache.
   */
  final WebModelHolderComponent component;

  // Each case builds one binding; dependent providers are created lazily and cached on the component.
  @Override
  public final T get() {
    switch (this.caseId) {
      case 0: {
        // The model holder reference is taken once and handed unchanged to the view model built at
        // the end of this case.
        AtomicReference<HiltWebModelHolderViewModel> modelHolder = component.getModelHolder();
        // Nine class-to-provider entries are added below, each keyed by the type its provider
        // yields.
        kfc builder = kfe.g(9);
        Provider6 navigationObserverProvider = component.webNavigationObserverProvider;
        // The first caller stores the new provider, so later builds of id 0 register that same
        // instance instead of making another.
        if (navigationObserverProvider == null) {
          navigationObserverProvider = new ComponentProvider<>(component, 1);
          component.webNavigationObserverProvider = navigationObserverProvider;
        }
        builder.e(WebNavigationObserver.class, navigationObserverProvider);
        Provider6 messageBuilderProvider = component.messageBuilderProvider;
        if (messageBuilderProvider == null) {
          messageBuilderProvider = new ComponentProvider<>(component, 2);
          component.messageBuilderProvider = messageBuilderProvider;
        }
        builder.e(MessageBuilder.class, messageBuilderProvider);
        Provider6 messageDispatcherProvider = component.messageDispatcherProvider;
        if (messageDispatcherProvider == null) {
          messageDispatcherProvider = new ComponentProvider<>(component, 3);
          component.messageDispatcherProvider = messageDispatcherProvider;
        }
        builder.e(MessageDispatcher.class, messageDispatcherProvider);
        Provider6 webObserverProvider = component.webObserverProvider;
        if (webObserverProvider == null) {
          webObserverProvider = new ComponentProvider<>(component, 4);
          component.webObserverProvider = webObserverProvider;
        }
        builder.e(WebObserver.class, webObserverProvider);
        Provider6 presenterServiceProvider = component.presenterServiceProvider;
        if (presenterServiceProvider == null) {
          presenterServiceProvider = new ComponentProvider<>(component, 5);
          component.presenterServiceProvider = presenterServiceProvider;
        }
        builder.e(PresenterService.class, presenterServiceProvider);
        Provider6 webStateProvider = component.webStateProvider;
        if (webStateProvider == null) {
          webStateProvider = new ComponentProvider<>(component, 6);
          component.webStateProvider = webStateProvider;
        }
        builder.e(WebState.class, webStateProvider);
        Provider6 webStateManagerProvider = component.webStateManagerProvider;
        if (webStateManagerProvider == null) {
          webStateManagerProvider = new ComponentProvider<>(component, 7);
          component.webStateManagerProvider = webStateManagerProvider;
        }
        builder.e(WebStateManager.class, webStateManagerProvider);
        Provider6 webCoordinatorProvider = component.webCoordinatorProvider;
        if (webCoordinatorProvider == null) {
          webCoordinatorProvider = new ComponentProvider<>(component, 8);
          component.webCoordinatorProvider = webCoordinatorProvider;
        }
        builder.e(WebCoordinator.class, webCoordinatorProvider);
        Provider6 intentProcessorProvider = component.intentProcessorProvider;
        if (intentProcessorProvider == null) {
          // IntentProcessor gets id 16, which has no case label and is served by the default
          // branch.
          intentProcessorProvider = new ComponentProvider<>(component, 16);
          component.intentProcessorProvider = intentProcessorProvider;
        }
        builder.e(IntentProcessor.class, intentProcessorProvider);
        // Only providers are registered here; none of their get() methods runs while the map is
        // built, so each binding is created only when asked for.
        kfe build = builder.b();
        final HiltWebModelHolderViewModel hiltWebModelHolderViewModel = new HiltWebModelHolderViewModel(modelHolder, build);
        return (T) hiltWebModelHolderViewModel;
      }
      case 1:
        // The holder wraps the same component, so the graph read here is this provider's own
        // component's graph.
        return (T) WebNavigationObserverFactory.create(new NavigationHolder(component).component.getGraph());
      case 2:
        return (T) MessageBuilderFactory.create();
      case 3:
        // Same pattern as id 1, with the graph taken through a ServiceHolder.
        return (T) MessageDispatcherFactory.create(new ServiceHolder(component).component.getGraph());
      case 4: {
        // Only the presenter is passed to the factory; the rest of the holder is reached through
        // the same component.
        final WebModelHolderComponent holder = new PresenterHolder(component).component;
        final Presenter presenter = holder.getPresenter();
        Context context = holder.parent.component.appComponent.contextModule.context;
        return (T) WebObserverFactory.create(presenter);
      }
      case 5:
        // The pipeline presenter is wrapped by PresenterRegistry before it is returned as the
        // PresenterService binding.
        return (T) PresenterRegistry.wrap(new PipelineHolder(component).component.getPresenter());
      case 6: {
        final WebModelHolderComponent holder = new ControllerHolder(component).component;
        // The main thread executor comes from the app component reached through the parent chain,
        // and is cast to MainThreadExecutor for the factory.
        return (T) WebStateFactory.create(
          holder.getLifecycleOwner(),
          (MainThreadExecutor) holder.parent.component.appComponent.getMainThreadExecutor()
        );
      }
      case 7: {
        final WebModelHolderComponent holder = new RepositoryHolder(component).component;
        // WebStateManager is built from the same component's graph and lifecycle owner.
        return (T) WebStateManagerFactory.create(holder.getGraph(), holder.getLifecycleOwner());
      }
      case 8: {
        // The holder is the same component instance, so the providers cached below land in the
        // same fields any other provider on this component would use.
        final WebModelHolderComponent holder = new ModelHolder(component).component;
        final WebModelProvider webModelProvider = holder.getViewModelProvider();
        final WebCoordinatorState lifecycleOwner = holder.getLifecycleOwner();
        // The coordinator state starts from ModelUtils.wrap of an empty kfe, the lifecycle owner
        // and the default coordinator options.
        final ContextCoordinatorState coordinatorState = ModelUtils.createCoordinatorState(ModelUtils.wrap(kfe.EMPTY), holder.getLifecycleOwner(), ModelUtils.defaultCoordinatorOptions());
        Provider6 cachedRegistryProvider = holder.presenterRegistryProvider;
        // The conditional assignment both caches a new provider on the holder and yields it in one
        // expression. Id 12 is not set up here because only id 11 reaches it.
        Provider6 presenterRegistryProvider = cachedRegistryProvider == null ? (holder.presenterRegistryProvider = new ComponentProvider<>(holder, 9)) : cachedRegistryProvider;
        Provider6 cachedPrimaryProvider = holder.primaryServiceProvider;
        Provider6 primaryServiceProvider = cachedPrimaryProvider == null ? (holder.primaryServiceProvider = new ComponentProvider<>(holder, 10)) : cachedPrimaryProvider;
        Provider6 cachedMonitorProvider = holder.networkMonitorFactoryProvider;
        Provider6 networkMonitorFactoryProvider = cachedMonitorProvider == null ? (holder.networkMonitorFactoryProvider = new ComponentProvider<>(holder, 11)) : cachedMonitorProvider;
        Provider6 cachedSecondaryProvider = holder.secondaryServiceProvider;
        Provider6 secondaryServiceProvider = cachedSecondaryProvider == null ? (holder.secondaryServiceProvider = new ComponentProvider<>(holder, 13)) : cachedSecondaryProvider;
        // The trace wrapper provider comes straight from the parent component and is not cached on
        // this one.
        Provider6<TraceWrapper> traceWrapperProvider = holder.parent.component.getTraceWrapperProvider();
        Provider6 cachedLazyProvider = holder.lazyServiceHolderProvider;
        Provider6 lazyServiceHolderProvider = cachedLazyProvider == null ? (holder.lazyServiceHolderProvider = new ComponentProvider<>(holder, 14)) : cachedLazyProvider;
        // The six providers are passed in this fixed order: presenter registry, primary service,
        // network monitor factory, secondary service, trace wrapper, lazy service holder.
        final CoordinatorDependencies dependencies = new CoordinatorDependencies(presenterRegistryProvider, primaryServiceProvider, networkMonitorFactoryProvider, secondaryServiceProvider, traceWrapperProvider, lazyServiceHolderProvider);
        final CoordinatorModelBinding modelBinding = ModelUtils.createCoordinatorModelBinding(holder.getLifecycleOwner(), WebModelHolderComponent.createContextCoordinatorModel());
        final ListeningExecutor backgroundExecutor = (ListeningExecutor) holder.parent.component.appComponent.getBackgroundExecutor();
        // The PresenterBinding gets the holder, so presenters it creates later use this
        // component's lifecycle owner and view model provider.
        return (T) CoordinatorFactory.create(webModelProvider, lifecycleOwner, coordinatorState, dependencies, modelBinding, new PresenterBinding(holder));
      }
      case 9:
        // A new PresenterRegistry is made on every get(); only the provider that makes it is
        // cached.
        final PresenterRegistry presenterRegistry = new PresenterRegistry();
        return (T) presenterRegistry;
      case 10:
        // The primary and secondary services (ids 10 and 13) are both built from the parent
        // component's service registry.
        return (T) ServiceBindings.createPrimaryService(component.parent.component.getServiceRegistry());
      case 11: {
        // Returns a factory that holds providers rather than values, so the context and the
        // context service are fetched only when the factory uses them.
        Provider6<Context> contextProvider = component.parent.component.appComponent.getContextProvider();
        Provider6 contextServiceProvider = component.contextServiceProvider;
        if (contextServiceProvider == null) {
          contextServiceProvider = new ComponentProvider<>(component, 12);
          component.contextServiceProvider = contextServiceProvider;
        }
        return (T) new UnderlyingNetworkMonitorServiceFactory(contextProvider, contextServiceProvider);
      }
      case 12:
        // The context is read directly from the app component's context module.
        return (T) ModelUtils.createContextService(component.parent.component.appComponent.contextModule.context);
      case 13:
        return (T) ServiceBindings.createSecondaryService(component.parent.component.getServiceRegistry());
      case 14: {
        // The default service is wrapped in a LazyServiceHolder through its provider, so building
        // id 14 does not build id 15.
        Provider6 defaultServiceProvider = component.defaultServiceProvider;
        if (defaultServiceProvider == null) {
          defaultServiceProvider = new ComponentProvider<>(component, 15);
          component.defaultServiceProvider = defaultServiceProvider;
        }
        return (T) new LazyServiceHolder(defaultServiceProvider);
      }
      case 15:
        component.parent.component.getServiceRegistry();
        return (T) ServiceBindings.createDefaultService();
      default: {
        // Default branch: builds the IntentProcessor from the component's graph, lifecycle owner,
        // a new context coordinator model, a JS message sender factory, the parent's service
        // registry and the default intent options.
        final WebModelHolderComponent holder = new ProcessorHolder(component).component;
        final IntentSource intentSource = ModelUtils.createIntentSource(holder.getGraph());
        final WebCoordinatorState lifecycleOwner = holder.getLifecycleOwner();
        final ContextCoordinatorModel coordinatorModel = WebModelHolderComponent.createContextCoordinatorModel();
        // The event provider is handed to JsMessageSenderFactory as a provider, not called here.
        Provider6 eventProvider = holder.parent.component.appComponent.getEventProvider();
        return (T) IntentProcessorFactory.create(
          intentSource,
          lifecycleOwner,
          coordinatorModel,
          new JsMessageSenderFactory(eventProvider),
          holder.parent.component.getServiceRegistry(),
          ModelUtils.defaultIntentOptions()
        );
      }
    }
  }

  /**
   * Set once in the constructor; it selects the switch branch in get().
   */
  private final int caseId;

  /**
   * No id check is made here; an unknown id only matters when get() falls to the default branch.
   */
  public ComponentProvider(WebModelHolderComponent component, int caseId) {
    this.component = component;
    this.caseId = caseId;
  }
}
