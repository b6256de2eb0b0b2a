/*
 * Supplies objects of a lens component's graph, with the binding chosen by an id fixed at
 * construction. Id 0 builds and caches a FetchLensResultsCall on the LensComponent, first caching
 * client calls on it and a gRPC client config on the parent CameraAppComponent. Id 1 caches an
 * account loader provider and returns a row selector built on it. Ids 2 and 3 and the default read
 * from the component. A field that still holds a RecursionSentinel counts as unbuilt: the code
 * locks on that sentinel, checks the field again, builds the value, calls
 * DoubleCheckProvider.checkNotRecursive and stores the value, so later calls skip the lock.
 */
package unnamed;

import java.util.AbstractMap;

public final class LensProvider<T> implements Provider6<T> {

  /**
   * Holds the scoped caches this provider fills; the parent CameraAppComponent is reached through
   * its component field.
   */
  private final LensComponent component;

  // Scoped bindings are initialized once with double-checked locking on a sentinel value.
  @Override
  public final T get() {
    switch (caseId) {
      case 0: {
        final LensComponent lensComponent = component;
        // Fast path: once the field holds the built call, no lock is taken and the cached object
        // is returned as is.
        Object cachedCall = lensComponent.lensResultsCall;
        if (cachedCall instanceof RecursionSentinel) {
          // Locking on the sentinel itself makes builders of this one binding wait for each other;
          // a waiting thread then finds the stored value when it checks again.
          synchronized (cachedCall) {
            Object currentCall = lensComponent.lensResultsCall;
            if (currentCall instanceof RecursionSentinel) {
              // The client calls get their own sentinel lock, taken while the outer lock on the
              // results call is still held.
              Object cachedClientCalls = lensComponent.clientCalls;
              if (cachedClientCalls instanceof RecursionSentinel) {
                synchronized (cachedClientCalls) {
                  Object currentClientCalls = lensComponent.clientCalls;
                  if (currentClientCalls instanceof RecursionSentinel) {
                    CameraAppComponent appComponent = lensComponent.component;
                    // The app component's client provider is created here if missing; it is only
                    // stored, not called.
                    if (appComponent.clientProvider == null) {
                      appComponent.clientProvider = new SwitchingProvider<>(appComponent, 137);
                    }
                    currentClientCalls = new LensClientCalls();
                    // The field is read again after construction, so the check sees anything a
                    // nested call stored meanwhile.
                    DoubleCheckProvider.checkNotRecursive(lensComponent.clientCalls, currentClientCalls);
                    lensComponent.clientCalls = currentClientCalls;
                  }
                  // Whether it was built here or by another thread, the value read under the lock
                  // becomes the result.
                  cachedClientCalls = currentClientCalls;
                }
              }
              final LensClientCalls clientCalls = (LensClientCalls) cachedClientCalls;
              Provider6 customizerMapProvider = lensComponent.customizerMapProvider;
              if (customizerMapProvider == null) {
                customizerMapProvider = new LensProvider<>(lensComponent, 1);
                lensComponent.customizerMapProvider = customizerMapProvider;
              }
              final CameraAppComponent appComponent = lensComponent.component;
              Object cachedConfig = appComponent.grpcClientConfig;
              // The config is cached on the CameraAppComponent, not the LensComponent, so anything
              // holding that app component reuses it.
              if (cachedConfig instanceof RecursionSentinel) {
                synchronized (cachedConfig) {
                  Object currentConfig = appComponent.grpcClientConfig;
                  if (currentConfig instanceof RecursionSentinel) {
                    // The host comes from a string flag and the port from a long flag, both read
                    // through the registration source's flag provider.
                    final String h = appComponent.getRegistrationSource().flagSourceProvider.get().getFlag("com.google.android.libraries.lens.nbu.device 9").getString();
                    final long g = appComponent.getRegistrationSource().flagSourceProvider.get().getFlag("com.google.android.libraries.lens.nbu.device 10").getLong();
                    final GrpcClientConfigBuilder grpcClientConfigBuilder = GrpcClientConfig.builder();
                    grpcClientConfigBuilder.host = h;
                    // The long is narrowed with a plain cast, so a value outside int range wraps
                    // instead of failing: for example, 4294967739 becomes 443.
                    grpcClientConfigBuilder.port = (int) g;
                    grpcClientConfigBuilder.setRpcServiceConfig(RpcServiceConfig.DEFAULT);
                    currentConfig = grpcClientConfigBuilder.build();
                    DoubleCheckProvider.checkNotRecursive(appComponent.grpcClientConfig, currentConfig);
                    appComponent.grpcClientConfig = currentConfig;
                  }
                  cachedConfig = currentConfig;
                }
              }
              final GrpcClientConfig grpcClientConfig = (GrpcClientConfig) cachedConfig;
              final ClientContext clientContext = lensComponent.component.getClientContext();
              final RequestConfig requestConfig = lensComponent.component.getRequestConfig();
              AuthStrategy authStrategy;
              // A boolean flag picks the auth strategy: account-based with fallback account types
              // when it is set, a plain API key strategy otherwise.
              if (lensComponent.component.getRegistrationSource().flagSourceProvider.get().getFlag("com.google.android.libraries.lens.nbu.device 45350206").getBoolean()) {
                final AuthConfigBuilder authConfigBuilder = new AuthConfigBuilder(null);
                final kez<String> of = kez.of("pseudonymous", "incognito");
                // With the fixed two-entry list above, neither check can fail: the list is not
                // empty and does not contain "google".
                Checks.checkArgument(!of.isEmpty(), "Must provide at least one fallback account type");
                Checks.checkArgument(!of.contains("google"), "Cannot fall back for google accounts");
                final AuthBuilder authBuilder = new AuthBuilder(of);
                authBuilder.apiKey = OptionalValue.of("YOUR_API_KEY");
                authConfigBuilder.credentials = OptionalValue.of(new AuthCredentials(authBuilder.accountTypes, authBuilder.apiKey));
                final AuthConfig authConfig = new AuthConfig(authConfigBuilder.options, authConfigBuilder.credentials);
                authStrategy = new AccountAuthStrategy(authConfig);
              } else {
                authStrategy = new ApiKeyAuthStrategy("YOUR_API_KEY");
              }
              // The channel is built from the customizer map provider, the client config, default
              // call params and the request config.
              final ChannelBase clientCall = LensClientCalls.create(customizerMapProvider,
                                                                   grpcClientConfig,
                                                                   CallParams.builder().build(),
                                                                   requestConfig
                                                                   );
              // The stub is created over that channel, then given the client context and, under
              // DefaultRequestKey.KEY, the chosen auth strategy; the casts restore the stub type
              // after each chained call.
              final LensStreamServiceStub lensRequest = (LensStreamServiceStub) ((LensStreamServiceStub) ((LensStreamServiceStub) LensStreamServiceStub.newStub(new ClientRequest(null), clientCall))
                  .withClientContext(clientContext))
                  .withOption(DefaultRequestKey.KEY, authStrategy);
              final FetchLensResultsCall fetchLensResultsCall = new FetchLensResultsCall(lensRequest);
              DoubleCheckProvider.checkNotRecursive(lensComponent.lensResultsCall, fetchLensResultsCall);
              lensComponent.lensResultsCall = fetchLensResultsCall;
              currentCall = fetchLensResultsCall;
            }
            cachedCall = currentCall;
          }
        }
        // Once built, every later get() for id 0 returns this same cached call.
        return (T) cachedCall;
      }
      case 1: {
        final LensComponent lensComponent = component;
        Object cachedLoader = lensComponent.accountLoaderProvider;
        // Same sentinel pattern as id 0, caching a LoaderProvider on the LensComponent.
        if (cachedLoader instanceof RecursionSentinel) {
          synchronized (cachedLoader) {
            Object currentLoader = lensComponent.accountLoaderProvider;
            if (currentLoader instanceof RecursionSentinel) {
              final AccountId accountId = lensComponent.getAccountId();
              final AccountDataSource accountDataSource = lensComponent.component.getAccountDataSource();
              final AccountStore accountStore = lensComponent.component.getAccountStore();
              final AccountLoaderScheduler scheduler = AccountLoaderScheduler.INSTANCE;
              // The loader runs on DirectExecutor, so its work runs on whatever thread triggers
              // it.
              final LoaderProvider newLoaderProvider = new LoaderProvider<>(new AccountDataLoader(accountDataSource, accountId, accountStore, scheduler), DirectExecutor.INSTANCE);
              DoubleCheckProvider.checkNotRecursive(lensComponent.accountLoaderProvider, newLoaderProvider);
              lensComponent.accountLoaderProvider = newLoaderProvider;
              currentLoader = newLoaderProvider;
            }
            cachedLoader = currentLoader;
          }
        }
        final LoaderProvider loaderProvider = (LoaderProvider) cachedLoader;
        // The account id is read again outside the lock and captured by the supplier lambda below.
        final AccountId setEntries = lensComponent.getAccountId();
        // Builds a one-entry map from ConfigNode.DEFAULT to a provider that makes a new
        // AccountRowSupplier on each call; the selector chooses among entries using the
        // component's mode selector and default mode.
        return (T) ServiceBindings.createRowSelector(ServiceBindings.toProviderMap(kez.of(new AbstractMap.SimpleImmutableEntry<>(ConfigNode.DEFAULT,
            (Provider6<AccountRowSupplier>) () -> new AccountRowSupplier(loaderProvider, setEntries)))),
            lensComponent.component.getModeSelector(), lensComponent.component.getDefaultMode());
      }
      case 2: {
        final FlagStore storeBackend = component.getUserSyncer();
        // No caching: each get() on id 2 wraps the backend in a new FlagStore.
        final FlagStore providedStore = new FlagStore(storeBackend);
        return (T) providedStore;
      }
      case 3:
        // Returns the component's account id on every call, with nothing cached here.
        return (T) component.getAccountId();
      default:
        // Any id other than 0 to 3, negative ones included, returns the task config.
        return (T) component.getTaskConfig();
    }
  }

  public LensProvider(LensComponent component, int caseId) {
    this.component = component;
    this.caseId = caseId;
  }

  /**
   * Set once in the constructor; it selects the switch branch in get().
   */
  private final int caseId;
}
