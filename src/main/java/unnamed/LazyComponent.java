/*
 * Builds a chain of scoped objects the first time getScope is called, from the component, the
 * options, the store and the dispatcher, and keeps each one in a volatile field so later calls
 * reuse it. Each cache starts as a LazyToken placeholder. Each is checked, checked again under a
 * lock on that placeholder, and then replaced by the built object. The binder needs the click
 * transformer, the transformer needs the resolver, and the resolver needs the holder, so the locks
 * nest in that order. Every getScope call binds the cached SubscriptionBinder2 again.
 */
package unnamed;

public final class LazyComponent implements ScopedComponentProvider {
  /**
   * Holds a LazyToken until getScope stores the SubscriptionBinder2 here. The other three caches
   * follow the same rule of token first, then built value.
   */
  public volatile Object observableCache;

  public volatile Object clickTransformerCache;

  public volatile Object resolverCache;

  public volatile Object holderCache;

  public ResultProvider2 options;

  public SessionModule store;

  public ComponentMarker component;

  public CallbackMarker dispatcher;

  public Boolean enabled;

  public LazyComponent() {}

  public LazyComponent(ComponentMarker component, ResultProvider2 options, SessionModule store, CallbackMarker dispatcher, Boolean enabled) {
    // Each cache gets its own new token, so the four locks are four distinct objects.
    holderCache = new LazyToken();
    resolverCache = new LazyToken();
    clickTransformerCache = new LazyToken();
    observableCache = new LazyToken();
    this.component = component;
    this.enabled = enabled;
    this.options = options;
    this.store = store;
    this.dispatcher = dispatcher;
  }

  @Override
  public final Observable3<Object> getObjectSource() {
    // Passes this component to CtaStreams, which builds the object source from it.
    return CtaStreams.fromComponent(this);
  }

  // Each scoped dependency is created once, locking on its placeholder token.
  @Override
  public final Disposable getScope() {
    Object binder = this.observableCache;
    if (binder instanceof LazyToken) {
      synchronized (binder) {
        // Read again under the lock, because another thread may have replaced the token while this
        // one waited.
        Object currentBinder = this.observableCache;
        if (currentBinder instanceof LazyToken) {
          Observable3<Host> localObservable =
              ((DefaultLensesComponent) component).getRwyUpdates();

          Preconditions3.checkNotNull(localObservable, "Cannot return null from a non-@Nullable component method");

          Object transformer = this.clickTransformerCache;
          if (transformer instanceof LazyToken) {
            synchronized (transformer) {
              Object currentTransformer = this.clickTransformerCache;
              if (currentTransformer instanceof LazyToken) {
                // enabled is unboxed here, so it must be non-null whenever the transformer has not
                // been built yet.
                boolean isEnabled = enabled;
                Object resolver = this.resolverCache;
                if (resolver instanceof LazyToken) {
                  synchronized (resolver) {
                    Object currentResolver = this.resolverCache;
                    if (currentResolver instanceof LazyToken) {
                      ResultProvider2 localOptions = this.options;
                      Object holder = this.holderCache;
                      if (holder instanceof LazyToken) {
                        synchronized (holder) {
                          Object currentHolder = this.holderCache;
                          if (currentHolder instanceof LazyToken) {
                            TagListSource holderSource = ((DefaultLensesComponent) component).getMainLensRepository();
                            Preconditions3.checkNotNull(holderSource,
                                "Cannot return null from a non-@Nullable component method");
                            PairTransform newHolder = new PairTransform(holderSource);
                            // The value still in the field and the new object are passed in before
                            // the field is overwritten, the same as for the other three caches.
                            DoubleCheckProvider.checkNotRecursive(this.holderCache, newHolder);
                            this.holderCache = newHolder;
                            currentHolder = newHolder;
                          }
                          holder = currentHolder;
                        }
                      }
                      // The resolver is built from the options and the cached holder, so the
                      // holder is always resolved first.
                      StaticAssetResolver newResolver = new StaticAssetResolver(localOptions, (PairTransform) holder);
                      DoubleCheckProvider.checkNotRecursive(this.resolverCache, newResolver);
                      this.resolverCache = newResolver;
                      currentResolver = newResolver;
                    }
                    resolver = currentResolver;
                  }
                }
                StaticAssetResolver localResolver = (StaticAssetResolver) resolver;
                SessionModule localStore = this.store;
                // The click transformer fetches the main lens repository again instead of reusing
                // the holder's source.
                TagListSource source = ((DefaultLensesComponent) component).getMainLensRepository();
                Preconditions3.checkNotNull(source, "Cannot return null from a non-@Nullable component method");
                CallbackMarker localDispatcher = this.dispatcher;
                DefaultClickTransformer baseTransformer = new DefaultClickTransformer(localResolver, localStore, source);
                // Only when enabled is the base transformer wrapped in AssetPipeline, on the main
                // thread's scheduler.
                if (isEnabled) {
                  currentTransformer = new AssetPipeline(baseTransformer, source, MainThreadSchedulers.mainScheduler, localResolver);
                } else {
                  currentTransformer = baseTransformer;
                }
                DoubleCheckProvider.checkNotRecursive(this.clickTransformerCache, currentTransformer);
                this.clickTransformerCache = currentTransformer;
              }
              transformer = currentTransformer;
            }
          }
          ClickTransformer localTransformer = (ClickTransformer) transformer;
          SubscriptionBinder2 newBinder = new SubscriptionBinder2(localObservable, localTransformer);
          DoubleCheckProvider.checkNotRecursive(this.observableCache, newBinder);
          this.observableCache = newBinder;
          currentBinder = newBinder;
        }
        binder = currentBinder;
      }
    }
    // By this point binder holds the built SubscriptionBinder2. The binder is reused, but bind()
    // runs on every call.
    return ((SubscriptionBinder2) binder).bind();
  }
}
