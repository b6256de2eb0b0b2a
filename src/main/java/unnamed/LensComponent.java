/*
 * Account-scoped dependency holder for the Lens features. It takes shared services from a
 * CameraAppComponent and builds per-account objects from them, mostly on first request. Flag
 * stores for the user and UI-user scopes, the LensSettings store, the listen data service and the
 * trace wrapper are each built once and kept in a field, while synclets, settings modules and
 * speech players are built anew on every call. The flag stores, settings store and listen data
 * service use a double-checked pattern in which a RecursionSentinel is both the field's
 * placeholder and its lock. createSpeakr combines device flags, a gRPC speech backend shared on
 * the parent component, audio format selection and per-language voice overrides into one
 * SpeakrTtsPlayer.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class LensComponent implements FlagSyncerComponent.Accessor, AccountSyncManager.Accessor, AccountDataComponent.Accessor, SyncletComponent, ComponentMarker {
  /**
   * Holds its sentinel until getPreferences replaces it with the LensSettings PreferenceStore;
   * that sentinel is also the monitor used while the store is built.
   */
  private volatile Object settingsLock;
  
  /**
   * Placeholder and lock for the user-scope FlagStore built by getUserSyncer.
   */
  private volatile Object userSyncerLock;
  
  /**
   * Placeholder and lock for the UI-user-scope FlagStore built by getUiUserSyncer.
   */
  private volatile Object uiUserSyncerLock;
  
  /**
   * getPreferencesHolder swaps this sentinel for the ListenDataService it builds, which owns a
   * SpeakrTtsPlayer.
   */
  private volatile Object speakrLock;
  
  public volatile Object lensResultsCall;
  
  public volatile Object clientCalls;
  
  public volatile Object accountLoaderProvider;
  
  public volatile Provider6 lensProvider;
  
  public volatile Provider6 customizerMapProvider;
  
  public volatile uzm extraCachedProvider;
  
  /**
   * LensProvider created with this component and index 2, wrapped by getFlags; null until the
   * first getFlags call.
   */
  private volatile uzm flagsProviderCache;
  
  /**
   * TraceWrapper built by getTaskConfig on first use and shared by every later caller; null until
   * then.
   */
  private volatile TraceWrapper cachedTaskConfig;
  
  /**
   * LensProvider created with this component and index 4, returned by getTaskConfigFuture; null
   * until first requested.
   */
  private volatile uzm cachedTaskConfigFutureHolder;
  
  /**
   * Parent component that supplies executors, data store factories, flag accessors and the shared
   * speech backend; every builder in this class reads from it.
   */
  public CameraAppComponent component;
  
  /**
   * May be null; getAccountId checks it before account-scoped objects are built, while
   * getTaskConfig falls back to an empty tag set.
   */
  private AccountId accountId;
  
  /**
   * Leaves every field null, so the lazy getters skip building, because null is not a
   * RecursionSentinel, and return null.
   */
  public LensComponent() {}
  
  /**
   * Each lazily built field starts as a RecursionSentinel instance. Its getter builds the real value only while
   * the field still holds one, then replaces it with that value.
   */
  public LensComponent(CameraAppComponent component, AccountId accountId) {
    this.settingsLock = new RecursionSentinel();
    this.userSyncerLock = new RecursionSentinel();
    this.uiUserSyncerLock = new RecursionSentinel();
    this.component = component;
    this.lensResultsCall = new RecursionSentinel();
    this.clientCalls = new RecursionSentinel();
    this.accountLoaderProvider = new RecursionSentinel();
    this.speakrLock = new RecursionSentinel();
    this.accountId = accountId;
  }
  
  /**
   * Bundles the data store factory, the checked account id and the executor scheduler;
   * getSynclets, getUiUserSyncer and getPreferences use it, while getUserSyncer assembles its own
   * params with the camera-capabilities executor instead.
   */
  private final AccountStoreParams createRequestParams() {
    DataStoreFactory dataStoreFactory = this.component.getDataStoreFactory();
    AccountId accountId = getAccountId();
    ktz executor = this.component.getExecutorScheduler();
    return new AccountStoreParams(dataStoreFactory, accountId, executor);
  }
  
  /**
   * Every account-scoped builder reaches the id through here, so this one null check with its
   * module hint covers all of them.
   */
  public final AccountId getAccountId() {
    AccountId accountId = this.accountId;
    kbg.q(accountId != null,
        "Null propagated AccountId! Check that you have included one of the following modules:\n\t//java/com/google/apps/tiktok/account:module\n\t//java/com/google/apps/tiktok/account/testing:module");
    udy.b(accountId);
    return accountId;
  }
  
  @Override
  public final FlagStore getUserSyncer() {
    // After initialization this single unlocked read is all each call costs, because the field
    // then holds the FlagStore.
    Object userSyncer = this.userSyncerLock;
    // Double-checked lazy initialization.
    if (userSyncer instanceof RecursionSentinel) {
      // The monitor is the sentinel itself rather than this, so each lazy field has its own lock
      // and the fields do not contend with one another.
      synchronized (userSyncer) {
        // The field is read again under the lock because another thread may have finished building
        // the syncer after the first check. The syncer is built only while the field still holds a
        // RecursionSentinel.
        Object current = this.userSyncerLock;
        if (current instanceof RecursionSentinel) {
          FlagSyncerFactory syncerFactory = this.component.getFlagSyncerFactory();
          ktz syncExecutor = this.component.getCameraCapabilities();
          AccountId accountId = getAccountId();
          AccountSyncManager syncManager = this.component.getAccountSyncManager();
          // These storage params use getCameraCapabilities as their executor, the same value
          // passed below as the syncer's executor, not the executor scheduler that
          // createRequestParams uses.
          DataStoreFactory dataStoreFactory = this.component.getDataStoreFactory();
          AccountId storeAccountId = getAccountId();
          ktz storeExecutor = this.component.getCameraCapabilities();
          AccountStoreParams storeParams = new AccountStoreParams(dataStoreFactory, storeAccountId, storeExecutor);
          HdrEngine flagSource = this.component.getHdrEngine();
          // Default values of the user-scoped flags.
          kfc defaults = kfe.g(33);
          FlagValue user2Default;
          // Each FlagValue factory call rethrows RuntimeExceptions unchanged and wraps any checked
          // exception in a RuntimeException, so building the defaults can only fail with an
          // unchecked exception.
          try {
            user2Default = FlagValue.ofBoolean(Boolean.valueOf(true));
          } catch (RuntimeException e) {
            throw e;
          } catch (Exception e) {
            throw new RuntimeException(e);
          }
          defaults.e("com.google.android.libraries.lens.nbu.user 2", user2Default);
          FlagValue user1Default;
          try {
            user1Default = FlagValue.ofLong(Long.valueOf(20L));
          } catch (RuntimeException e) {
            throw e;
          } catch (Exception e) {
            throw new RuntimeException(e);
          }
          defaults.e("com.google.android.libraries.lens.nbu.user 1", user1Default);
          FlagValue user3Default;
          try {
            user3Default = FlagValue.ofString("Lens Go Test USER");
          } catch (RuntimeException e) {
            throw e;
          } catch (Exception e) {
            throw new RuntimeException(e);
          }
          defaults.e("com.google.android.libraries.lens.nbu.user 3", user3Default);
          FlagValue user4Default;
          try {
            user4Default = FlagValue.ofLong(Long.valueOf(5L));
          } catch (RuntimeException e) {
            throw e;
          } catch (Exception e) {
            throw new RuntimeException(e);
          }
          defaults.e("com.google.android.libraries.lens.nbu.user 4", user4Default);
          FlagValue user21Default;
          try {
            user21Default = FlagValue.ofLong(Long.valueOf(5L));
          } catch (RuntimeException e) {
            throw e;
          } catch (Exception e) {
            throw new RuntimeException(e);
          }
          defaults.e("com.google.android.libraries.lens.nbu.user 21", user21Default);
          FlagValue user5Default;
          try {
            user5Default = FlagValue.ofBoolean(Boolean.valueOf(true));
          } catch (RuntimeException e) {
            throw e;
          } catch (Exception e) {
            throw new RuntimeException(e);
          }
          defaults.e("com.google.android.libraries.lens.nbu.user 5", user5Default);
          FlagValue user20Default;
          try {
            // 2147483647 is Integer.MAX_VALUE, stored here as a long.
            user20Default = FlagValue.ofLong(Long.valueOf(2147483647L));
          } catch (RuntimeException e) {
            throw e;
          } catch (Exception e) {
            throw new RuntimeException(e);
          }
          defaults.e("com.google.android.libraries.lens.nbu.user 20", user20Default);
          FlagValue user18Default;
          try {
            user18Default = FlagValue.ofLong(Long.valueOf(10L));
          } catch (RuntimeException e) {
            throw e;
          } catch (Exception e) {
            throw new RuntimeException(e);
          }
          defaults.e("com.google.android.libraries.lens.nbu.user 18", user18Default);
          FlagValue user11Default;
          try {
            user11Default = FlagValue.ofBoolean(Boolean.valueOf(false));
          } catch (RuntimeException e) {
            throw e;
          } catch (Exception e) {
            throw new RuntimeException(e);
          }
          defaults.e("com.google.android.libraries.lens.nbu.user 11", user11Default);
          FlagValue user37Default;
          try {
            user37Default = FlagValue.ofBoolean(Boolean.valueOf(true));
          } catch (RuntimeException e) {
            throw e;
          } catch (Exception e) {
            throw new RuntimeException(e);
          }
          defaults.e("com.google.android.libraries.lens.nbu.user 37", user37Default);
          FlagValue user43Default;
          try {
            user43Default = FlagValue.ofBoolean(Boolean.valueOf(false));
          } catch (RuntimeException e) {
            throw e;
          } catch (Exception e) {
            throw new RuntimeException(e);
          }
          defaults.e("com.google.android.libraries.lens.nbu.user 43", user43Default);
          FlagValue user47Default;
          try {
            user47Default = FlagValue.ofBoolean(Boolean.valueOf(false));
          } catch (RuntimeException e) {
            throw e;
          } catch (Exception e) {
            throw new RuntimeException(e);
          }
          defaults.e("com.google.android.libraries.lens.nbu.user 47", user47Default);
          FlagValue user46Default;
          try {
            user46Default = FlagValue.ofBoolean(Boolean.valueOf(true));
          } catch (RuntimeException e) {
            throw e;
          } catch (Exception e) {
            throw new RuntimeException(e);
          }
          defaults.e("com.google.android.libraries.lens.nbu.user 46", user46Default);
          FlagValue user14Default;
          try {
            user14Default = FlagValue.ofString("br,in");
          } catch (RuntimeException e) {
            throw e;
          } catch (Exception e) {
            throw new RuntimeException(e);
          }
          defaults.e("com.google.android.libraries.lens.nbu.user 14", user14Default);
          FlagValue user36Default;
          try {
            user36Default = FlagValue.ofLong(Long.valueOf(-1L));
          } catch (RuntimeException e) {
            throw e;
          } catch (Exception e) {
            throw new RuntimeException(e);
          }
          defaults.e("com.google.android.libraries.lens.nbu.user 36", user36Default);
          FlagValue user30Default;
          try {
            user30Default = FlagValue.ofBoolean(Boolean.valueOf(true));
          } catch (RuntimeException e) {
            throw e;
          } catch (Exception e) {
            throw new RuntimeException(e);
          }
          defaults.e("com.google.android.libraries.lens.nbu.user 30", user30Default);
          FlagValue user39Default;
          try {
            user39Default = FlagValue.ofBoolean(Boolean.valueOf(false));
          } catch (RuntimeException e) {
            throw e;
          } catch (Exception e) {
            throw new RuntimeException(e);
          }
          defaults.e("com.google.android.libraries.lens.nbu.user 39", user39Default);
          FlagValue user34Default;
          try {
            user34Default = FlagValue.ofBoolean(Boolean.valueOf(false));
          } catch (RuntimeException e) {
            throw e;
          } catch (Exception e) {
            throw new RuntimeException(e);
          }
          defaults.e("com.google.android.libraries.lens.nbu.user 34", user34Default);
          FlagValue user27Default;
          try {
            user27Default = FlagValue.ofBoolean(Boolean.valueOf(false));
          } catch (RuntimeException e) {
            throw e;
          } catch (Exception e) {
            throw new RuntimeException(e);
          }
          defaults.e("com.google.android.libraries.lens.nbu.user 27", user27Default);
          FlagValue user52Default;
          try {
            user52Default = FlagValue.ofBoolean(Boolean.valueOf(false));
          } catch (RuntimeException e) {
            throw e;
          } catch (Exception e) {
            throw new RuntimeException(e);
          }
          defaults.e("com.google.android.libraries.lens.nbu.user 52", user52Default);
          FlagValue user35Default;
          try {
            user35Default = FlagValue.ofBoolean(Boolean.valueOf(false));
          } catch (RuntimeException e) {
            throw e;
          } catch (Exception e) {
            throw new RuntimeException(e);
          }
          defaults.e("com.google.android.libraries.lens.nbu.user 35", user35Default);
          FlagValue user26Default;
          try {
            user26Default = FlagValue.ofBoolean(Boolean.valueOf(false));
          } catch (RuntimeException e) {
            throw e;
          } catch (Exception e) {
            throw new RuntimeException(e);
          }
          defaults.e("com.google.android.libraries.lens.nbu.user 26", user26Default);
          FlagValue user23Default;
          try {
            user23Default = FlagValue.ofLong(Long.valueOf(1L));
          } catch (RuntimeException e) {
            throw e;
          } catch (Exception e) {
            throw new RuntimeException(e);
          }
          defaults.e("com.google.android.libraries.lens.nbu.user 23", user23Default);
          FlagValue user44Default;
          try {
            user44Default = FlagValue.ofBoolean(Boolean.valueOf(false));
          } catch (RuntimeException e) {
            throw e;
          } catch (Exception e) {
            throw new RuntimeException(e);
          }
          defaults.e("com.google.android.libraries.lens.nbu.user 44", user44Default);
          FlagValue user49Default;
          try {
            user49Default = FlagValue.ofDouble(Double.valueOf(0.35D));
          } catch (RuntimeException e) {
            throw e;
          } catch (Exception e) {
            throw new RuntimeException(e);
          }
          defaults.e("com.google.android.libraries.lens.nbu.user 49", user49Default);
          FlagValue user50Default;
          try {
            user50Default = FlagValue.ofBoolean(Boolean.valueOf(false));
          } catch (RuntimeException e) {
            throw e;
          } catch (Exception e) {
            throw new RuntimeException(e);
          }
          defaults.e("com.google.android.libraries.lens.nbu.user 50", user50Default);
          FlagValue user45Default;
          try {
            user45Default = FlagValue.ofBoolean(Boolean.valueOf(false));
          } catch (RuntimeException e) {
            throw e;
          } catch (Exception e) {
            throw new RuntimeException(e);
          }
          defaults.e("com.google.android.libraries.lens.nbu.user 45", user45Default);
          FlagValue user16Default;
          try {
            user16Default = FlagValue.ofBoolean(Boolean.valueOf(true));
          } catch (RuntimeException e) {
            throw e;
          } catch (Exception e) {
            throw new RuntimeException(e);
          }
          defaults.e("com.google.android.libraries.lens.nbu.user 16", user16Default);
          FlagValue user22Default;
          try {
            user22Default = FlagValue.ofBoolean(Boolean.valueOf(false));
          } catch (RuntimeException e) {
            throw e;
          } catch (Exception e) {
            throw new RuntimeException(e);
          }
          defaults.e("com.google.android.libraries.lens.nbu.user 22", user22Default);
          FlagValue user32Default;
          try {
            user32Default = FlagValue.ofBoolean(Boolean.valueOf(true));
          } catch (RuntimeException e) {
            throw e;
          } catch (Exception e) {
            throw new RuntimeException(e);
          }
          defaults.e("com.google.android.libraries.lens.nbu.user 32", user32Default);
          FlagValue user31Default;
          try {
            user31Default = FlagValue.ofBoolean(Boolean.valueOf(true));
          } catch (RuntimeException e) {
            throw e;
          } catch (Exception e) {
            throw new RuntimeException(e);
          }
          defaults.e("com.google.android.libraries.lens.nbu.user 31", user31Default);
          FlagValue user8Default;
          try {
            user8Default = FlagValue.ofLong(Long.valueOf(4L));
          } catch (RuntimeException e) {
            throw e;
          } catch (Exception e) {
            throw new RuntimeException(e);
          }
          defaults.e("com.google.android.libraries.lens.nbu.user 8", user8Default);
          FlagValue user7Default;
          try {
            user7Default = FlagValue.ofString("af,sq,am,ar,hy,az,eu,be,bn,bs,bg,ca,zh-CN,co,hr,cs,da,nl,en,eo,et,fi,fr,fy,gl,ka,de,el,gu,ht,ha,he,hi,hu,is,ig,id,ga,it,ja,jw,kn,kk,km,rw,ko,ku,ky,lo,la,lv,lt,lb,mk,mg,ms,ml,mt,mi,mr,mn,my,ne,no,ny,or,ps,fa,pl,pt,pa,ro,ru,sm,gd,sr,st,sn,sd,si,sk,sl,so,es,su,sw,sv,tl,tg,ta,tt,te,th,tr,tk,uk,ur,ug,uz,vi,cy,xh,yi,yo,zu,ceb,haw,hmn");
          } catch (RuntimeException e) {
            throw e;
          } catch (Exception e) {
            throw new RuntimeException(e);
          }
          defaults.e("com.google.android.libraries.lens.nbu.user 7", user7Default);
          // The finished defaults become the defaultMap argument of create below.
          kfe defaultMap = defaults.b();
          // No callback is supplied; getUiUserSyncer passes the same empty OptionalValue.
          OptionalValue<Object> noCallback = (OptionalValue<Object>) OptionalValue.EMPTY;
          // Argument order: scope, storage adapter over storeParams, executor, defaults, the
          // primary and secondary USER store constants, then the account-bound sync and
          // flag-source bindings; getUiUserSyncer keeps this order for UI_USER.
          current = syncerFactory.create(FlagScope.USER, new FlagStorageAdapter(storeParams, null),
              syncExecutor, defaultMap, FlagStoreConstants.USER_PRIMARY, FlagStoreConstants.USER_SECONDARY,
              new AccountSyncBinding(syncManager, accountId, null),
              new AccountFlagSourceBinding(flagSource, accountId, null), noCallback);
          // DoubleCheckProvider.checkNotRecursive receives the field's old value before the field is overwritten. The same order
          // is used in every lazy getter in this class.
          DoubleCheckProvider.checkNotRecursive(this.userSyncerLock, current);
          this.userSyncerLock = current;
        } 
        // Either the store built above or the one another thread stored first, so every caller of
        // this component gets the same instance.
        userSyncer = current;
      }  
    }
    return (FlagStore) userSyncer;
  }
  
  /**
   * getTaskConfig runs first, so the trace wrapper is built and cached here if no earlier call has
   * built it.
   */
  public final SettingsInjector getSettingsInjector() {
    return ModalSelectorModule.provideAccountRowPeer(getTaskConfig());
  }
  
  @Override
  public final FlagSyncerRegistry createRegistry() {
    Map<String, FlagScope> map = this.component.getFeatureMap();
    SyncerRegistryConfig registryConfig = this.component.getSyncerRegistryConfig();
    FlagStore uiUserSyncer = getUiUserSyncer();
    FlagStore userSyncer = getUserSyncer();
    return new FlagSyncerRegistry(map, registryConfig, uiUserSyncer, userSyncer);
  }
  
  @Override
  public final Set<Synclet> getSynclets() {
    // kil.a is the first argument to OrphanCacheCleaner; the same value serves as the defaults map
    // in getUiUserSyncer.
    kfe<Object, Object> emptyMap = kil.a;
    // createRequestParams goes through getAccountId, so this method also depends on a non-null
    // account id.
    AccountStoreParams storeParams = createRequestParams();
    ListeningExecutor executor = this.component.getExecutorScheduler();
    // Nothing is cached: each call builds new params, a new cleaner and a new synclet.
    OrphanCacheCleaner orphanCacheCleaner = new OrphanCacheCleaner(emptyMap, storeParams, executor);
    SyncletBuilder bindingBuilder = Synclet.builder();
    bindingBuilder.name = SyncletName.of("OrphanCacheAccountSynclet");
    bindingBuilder.setHandler(orphanCacheCleaner);
    ScheduleBuilder scheduleBuilder = Schedule.builder();
    // Period of 14 days; the ON_CHARGER constraint below gets a 7-day window, half the period.
    scheduleBuilder.setPeriod(14L, TimeUnit.DAYS);
    ConstraintBuilder chargingBuilder = Constraint.builder();
    chargingBuilder.type = ConstraintType.ON_CHARGER;
    chargingBuilder.setWindow(7L, TimeUnit.DAYS);
    scheduleBuilder.addConstraint(chargingBuilder.build());
    bindingBuilder.schedule = scheduleBuilder.build();
    return kfx.r(bindingBuilder.build());
  }
  
  public final boolean isUser27Enabled() {
    // Each call goes through getFlags and looks the key up again; getUserSyncer registers false as
    // this key's default.
    return getFlags().provider.a().getFlag("com.google.android.libraries.lens.nbu.user 27").getBoolean();
  }
  
  public final boolean isUser50Enabled() {
    // getUserSyncer also registers false as the default for this key.
    return getFlags().provider.a().getFlag("com.google.android.libraries.lens.nbu.user 50").getBoolean();
  }
  
  public final FlagsAccessor getFlags() {
    uzm flagsProvider = this.flagsProviderCache;
    if (flagsProvider == null) {
      // Created once and kept in flagsProviderCache, so later calls reuse the same provider.
      flagsProvider = new LensProvider<>(this, 2);
      this.flagsProviderCache = flagsProvider;
    } 
    // A new FlagsAccessor on every call, always over the cached provider.
    return new FlagsAccessor(flagsProvider);
  }
  
  /**
   * Builds a new SpeakrTtsPlayer on every call: reads device flags, reuses or builds the speech
   * backend on the component, constructs the player, then sets its audio config, voice overrides
   * and volume.
   */
  public final SpeakrTtsPlayer createSpeakr() {
    // Device flags 20 to 24 are read up front: 20 and 21 feed the audio config, 22 the playback
    // volume, 23 the English voice and 24 the language-voice list.
    long formatSetting = this.component.getDeviceFlagsAccessor().provider.a().getFlag("com.google.android.libraries.lens.nbu.device 20").getLong();
    long optionSetting = this.component.getDeviceFlagsAccessor().provider.a().getFlag("com.google.android.libraries.lens.nbu.device 21").getLong();
    double d = this.component.getDeviceFlagsAccessor().provider.a().getFlag("com.google.android.libraries.lens.nbu.device 22").getDouble();
    String str2 = this.component.getDeviceFlagsAccessor().provider.a().getFlag("com.google.android.libraries.lens.nbu.device 23").getString();
    String str1 = this.component.getDeviceFlagsAccessor().provider.a().getFlag("com.google.android.libraries.lens.nbu.device 24").getString();
    // getNbuDeviceValue goes to AudioPlayback here and is read again for SpeakrRequestConfig
    // below.
    int i = this.component.getNbuDeviceValue();
    ScheduledExecutorService scheduledExecutorService = this.component.createScheduledExecutor();
    TraceWrapper traceWrapper = getTaskConfig();
    // The clip fetcher uses the cached TraceWrapper from getTaskConfig, the same one the
    // ListenDataService tracer gets.
    AudioClipFetcher clipFetcher = new AudioClipFetcher(traceWrapper);
    AudioPlayback playback = new AudioPlayback(i, scheduledExecutorService, clipFetcher);
    CameraAppComponent backendComponent = this.component;
    // The backend lives on the parent component, so every LensComponent built on that component
    // shares one instance; it uses the same sentinel double-check as this class's getters.
    Object backend = backendComponent.speakrBackend;
    if (backend instanceof RecursionSentinel) {
      // When reached from getPreferencesHolder, this lock is taken while that method already holds
      // its own sentinel, so the lock order is speakrLock's sentinel first, then the backend's.
      synchronized (backend) {
        Object current = backendComponent.speakrBackend;
        if (current instanceof RecursionSentinel) {
          uzm<kez<ClientInterceptor>> interceptors = backendComponent.getInterceptorsProvider();
          ChannelEnvironment channelEnvironment = backendComponent.getChannelEnvironment();
          ClientContext stubSettings = backendComponent.getClientContext();
          TransportFactory transportFactory = backendComponent.getTransportFactory();
          uzm<kez<ClientInterceptor>> asyncInterceptors = backendComponent.getInterceptorsProvider();
          ChannelEnvironment asyncChannelEnvironment = backendComponent.getChannelEnvironment();
          ClientContext asyncStubSettings = backendComponent.getClientContext();
          TransportFactory asyncTransportFactory = backendComponent.getTransportFactory();
          Context context = backendComponent.contextHolder.appContext;
          SpeakrMetrics metrics = backendComponent.getSpeakrMetrics();
          // One metadata set, carried by channelConfig, goes to both channels; only the package
          // header depends on the app context.
          Headers headers = new Headers();
          headers.put(HeaderKey.of("X-Android-Cert", Headers.ASCII_STRING_MARSHALLER), "");
          headers.put(HeaderKey.of("X-Android-Package", Headers.ASCII_STRING_MARSHALLER), context.getPackageName());
          headers.put(HeaderKey.of("X-Goog-Api-Key", Headers.ASCII_STRING_MARSHALLER), "API_KEY_PLACEHOLDER");
          GrpcClientParamBuilder configBuilder = GrpcClientParam.builder();
          configBuilder.metadata = headers;
          GrpcClientParam channelConfig = configBuilder.build();
          // Two channels are created from the same metadata config and the component's
          // interceptors, environment and transport: this one backs the async stub, the one below
          // backs the SpeechServiceStub; each stub gets its client context and a credential
          // option.
          ChannelBase asyncChannel = GrpcChannels.create(asyncInterceptors, asyncChannelEnvironment, channelConfig, asyncTransportFactory);
          CallOptions callOptions = CallOptions.DEFAULT.withOption(CallHelper.STUB_TYPE_OPTION, CallHelper.StubType.ASYNC);
          uyn asyncStub = (uyn) ((uyn) new uyn<>(asyncChannel, callOptions).withClientContext(asyncStubSettings))
              .withOption(Credential.TYPE, kug.p(Credential.create()));
          ChannelBase channel = GrpcChannels.create(interceptors, channelEnvironment, channelConfig, transportFactory);
          SpeechServiceStub speechStub = (SpeechServiceStub) ((SpeechServiceStub) SpeechServiceStub.newStub(new SpeechStubFactory(), channel).withClientContext(stubSettings))
              .withOption(Credential.TYPE, kug.p(Credential.create()));
          // GrpcSpeakrBackend takes the async stub, the speech stub and the metrics, in that
          // order.
          current = new GrpcSpeakrBackend(asyncStub, speechStub, metrics);
          DoubleCheckProvider.checkNotRecursive(backendComponent.speakrBackend, current);
          backendComponent.speakrBackend = current;
        } 
        backend = current;
      }  
    }
    SpeakrBackend speakrBackend = (SpeakrBackend) backend;
    ScheduledExecutorService scheduledExecutorService1 = this.component.createScheduledExecutor();
    CameraAppComponent configComponent = this.component;
    // Device flag 26 is read as a long and narrowed to int, which keeps only the low 32 bits; for
    // example 4294967297L becomes 1.
    int j = (int) configComponent.getDeviceFlagsAccessor().provider.a().getFlag("com.google.android.libraries.lens.nbu.device 26").getLong();
    int k = configComponent.getNbuDeviceValue();
    configComponent.getSpeakrMetrics();
    // The PlainIntMessage carries value 1; together with the list, TEXT_MODE_ORIGINAL and device
    // flag 34 it forms the request config.
    lhk plainBuilder = PlainIntMessage.DEFAULT_INSTANCE.m();
    if (plainBuilder.c) {
      plainBuilder.p();
      plainBuilder.c = false;
    } 
    ((PlainIntMessage) plainBuilder.b).value = 1;
    PlainIntMessage plainIntMessage = (PlainIntMessage) plainBuilder.k();
    udy.b(plainIntMessage);
    kez<String> immutableList = kez.t();
    udy.b(immutableList);
    TextMode textMode = TextMode.TEXT_MODE_ORIGINAL;
    udy.b(textMode);
    boolean bool = configComponent.getDeviceFlagsAccessor().provider.a().getFlag("com.google.android.libraries.lens.nbu.device 34").getBoolean();
    SpeakrRequestConfig requestConfig = new SpeakrRequestConfig(j, k, plainIntMessage, immutableList, textMode, bool);
    SpeakrTtsPlayer speakr = new SpeakrTtsPlayer(configComponent.contextHolder.appContext, playback, speakrBackend,
        scheduledExecutorService1, requestConfig);
    // Set after construction, so any traffic tag the constructor chose is replaced.
    speakr.trafficTag = "LensGo_UNKNOWN";
    lhk audioBuilder = IntPairMessage.DEFAULT_INSTANCE.m();
    // x is set only when AudioFormatValues.fromNumber gives nonzero for the device setting;
    // otherwise x keeps its default.
    int m = AudioFormatValues.fromNumber((int) formatSetting);
    if (m != 0) {
      if (audioBuilder.c) {
        audioBuilder.p();
        audioBuilder.c = false;
      } 
      ((IntPairMessage) audioBuilder.b).x = AudioFormatValues.toNumber(m);
    } 
    int n;
    // The option setting is narrowed to int and mapped 0 to 2, 1 to 3, 2 to 4 and 3 to 5; any
    // other value gives 0, which leaves y unset.
    switch ((int) optionSetting) {
      default:
        n = 0;
        break;
      case 3:
        n = 5;
        break;
      case 2:
        n = 4;
        break;
      case 1:
        n = 3;
        break;
      case 0:
        n = 2;
        break;
    } 
    if (n != 0) {
      if (audioBuilder.c) {
        audioBuilder.p();
        audioBuilder.c = false;
      } 
      ((IntPairMessage) audioBuilder.b).y = AudioOptionValues.toNumber(n);
    } 
    // The built message is read back, so the checks below see the final x even when it was not set
    // above.
    IntPairMessage intPairMessage1 = (IntPairMessage) audioBuilder.k();
    int format = AudioFormatValues.fromNumber(intPairMessage1.x);
    // A zero format, whether unset or unmapped, is treated as 1 before the switch.
    if (format == 0)
      format = 1; 
    // Formats needing OPUS fall back to MP3 when OPUS is not supported.
    switch (format - 2) {
      // format - 2 is 2 or 3 only for formats 4 and 5: format 5 becomes 4 when
      // OpusSupport.available is true and 3 when it is false, and other formats pass through
      // unchanged.
      case 2:
      case 3:
        if (!OpusSupport.available) {
          Log.i("AbstractSpeakr", "Requested format OPUS is not supported, falling back to MP3");
          lhk fallbackBuilder = (lhk) intPairMessage1.I(5);
          fallbackBuilder.t(intPairMessage1);
          if (fallbackBuilder.c) {
            fallbackBuilder.p();
            fallbackBuilder.c = false;
          } 
          ((IntPairMessage) fallbackBuilder.b).x = AudioFormatValues.toNumber(3);
          intPairMessage1 = (IntPairMessage) fallbackBuilder.k();
        } else {
          lhk formatBuilder = (lhk) intPairMessage1.I(5);
          formatBuilder.t(intPairMessage1);
          if (formatBuilder.c) {
            formatBuilder.p();
            formatBuilder.c = false;
          } 
          ((IntPairMessage) formatBuilder.b).x = AudioFormatValues.toNumber(4);
          intPairMessage1 = (IntPairMessage) formatBuilder.k();
        } 
        break;
      default:
        break;
    } 
    // Assigned only after the OPUS check, so the player only ever receives the adjusted format.
    speakr.audioConfig = intPairMessage1;
    kfc voiceMap = kfe.f();
    // Voices per language come as comma-separated "language=voice" pairs.
    if (!TextUtils.isEmpty(str1)) {
      // Each comma-separated entry of device flag 24 is split on '='.
      for (String str : kaz.b(',').d(str1)) {
        List<String> list = kaz.b('=').g().e(str);
        // An entry is kept only when the split gives exactly two non-empty parts; anything else is
        // logged and skipped, and the loop goes on with the next entry.
        if (list.size() == 2 && !TextUtils.isEmpty(list.get(0)) && !TextUtils.isEmpty(list.get(1))) {
          voiceMap.e(list.get(0), list.get(1));
          continue;
        } 
        LogHelper.logWithSite(SpeakrLoggers.logger.c(), "Unexpected language-voice entry: %s", str,
            "com/google/android/libraries/lens/common/speakr/ParseVoiceFlags", "parseVoices", '\u001e',
            "ParseVoiceFlags.java");
      } 
    } 
    // The English voice from device flag 23 is added after the parsed pairs, under the key "en".
    if (!TextUtils.isEmpty(str2)) {
      voiceMap.e("en", str2);
    } 
    // The override list is rebuilt for each language: existing overrides for other languages are
    // copied, one new override for this language is appended, and the result replaces
    // speakr.voiceOverrides, so the next iteration starts from it.
    for (Map.Entry entry : (kfx<Map.Entry>) voiceMap.b().entrySet()) {
      String str = (String) entry.getKey();
      String str3 = (String) entry.getValue();
      lhk voiceBuilder = VoiceName.DEFAULT_INSTANCE.m();
      if (voiceBuilder.c) {
        voiceBuilder.p();
        voiceBuilder.c = false;
      } 
      VoiceName voiceName = (VoiceName) voiceBuilder.b;
      // getClass on a null voice throws NullPointerException before the proto field is set; the
      // same idiom guards the language code and the built messages below.
      str3.getClass();
      voiceName.name = str3;
      VoiceName builtVoiceName = (VoiceName) voiceBuilder.k();
      leb.a(str);
      List<VoiceOverride> arrayList = new ArrayList<>();
      for (VoiceOverride existing : speakr.voiceOverrides.c(VoiceOverrides.DEFAULT_INSTANCE).entries) {
        LanguageKey existingLanguage = existing.language;
        // An override without a language is compared as the default LanguageKey.
        if (existingLanguage == null) {
          existingLanguage = LanguageKey.DEFAULT_INSTANCE;
        } 
        // Overrides whose code ExecutorHelper.equal matches with this language are dropped, so the
        // new entry replaces them rather than adding a duplicate.
        if (!ExecutorHelper.equal(existingLanguage.code, str))
          arrayList.add(existing); 
      } 
      lhk overridesBuilder = VoiceOverrides.DEFAULT_INSTANCE.m();
      if (overridesBuilder.c) {
        overridesBuilder.p();
        overridesBuilder.c = false;
      } 
      VoiceOverrides overrides = (VoiceOverrides) overridesBuilder.b;
      overrides.ensureEntriesIsMutable();
      ProtoLists.addAll(arrayList, overrides.entries);
      lhk overrideBuilder = VoiceOverride.DEFAULT_INSTANCE.m();
      lhk languageBuilder = LanguageKey.DEFAULT_INSTANCE.m();
      if (languageBuilder.c) {
        languageBuilder.p();
        languageBuilder.c = false;
      } 
      LanguageKey languageKey = (LanguageKey) languageBuilder.b;
      str.getClass();
      languageKey.code = str;
      if (overrideBuilder.c) {
        overrideBuilder.p();
        overrideBuilder.c = false;
      } 
      VoiceOverride override = (VoiceOverride) overrideBuilder.b;
      LanguageKey builtLanguageKey = (LanguageKey) languageBuilder.k();
      builtLanguageKey.getClass();
      override.language = builtLanguageKey;
      if (overrideBuilder.c) {
        overrideBuilder.p();
        overrideBuilder.c = false;
      } 
      override = (VoiceOverride) overrideBuilder.b;
      builtVoiceName.getClass();
      override.voice = builtVoiceName;
      if (overridesBuilder.c) {
        overridesBuilder.p();
        overridesBuilder.c = false;
      } 
      overrides = (VoiceOverrides) overridesBuilder.b;
      VoiceOverride builtOverride = (VoiceOverride) overrideBuilder.k();
      builtOverride.getClass();
      overrides.ensureEntriesIsMutable();
      overrides.entries.add(builtOverride);
      speakr.voiceOverrides = kao.g((VoiceOverrides) overridesBuilder.k());
    } 
    AudioPlayback speakrPlayback = speakr.playback;
    // Device flag 22 is narrowed from double to float; applyVolume runs only when playback.state
    // is 1, otherwise the volume is only stored.
    speakrPlayback.volume = (float) d;
    if (speakrPlayback.state == 1)
      speakrPlayback.applyVolume(); 
    return speakr;
  }
  
  /**
   * Builds the ListenDataService once per component; because createSpeakr runs inside this lock,
   * the speech player is created only on that first call.
   */
  public final ListenDataService getPreferencesHolder() {
    Object holder = this.speakrLock;
    if (holder instanceof RecursionSentinel) {
      synchronized (holder) {
        Object current = this.speakrLock;
        if (current instanceof RecursionSentinel) {
          EventLogger preferencesSource = this.component.getLoggerSingleton();
          ktz executor = this.component.getBackgroundExecutor();
          // The component's main-thread executor is cast to MainThreadExecutor; any other
          // implementation fails here with ClassCastException.
          MainThreadExecutor mainThreadExecutor = (MainThreadExecutor) this.component.getMainThreadExecutor();
          SpeakrTtsPlayer speakr = createSpeakr();
          TraceWrapper traceWrapper = getTaskConfig();
          DataListenerTracer listenerTracer = new DataListenerTracer(traceWrapper);
          current = new ListenDataService(preferencesSource, executor, mainThreadExecutor, speakr, listenerTracer);
          DoubleCheckProvider.checkNotRecursive(this.speakrLock, current);
          this.speakrLock = current;
        } 
        holder = current;
      }  
    }
    return (ListenDataService) holder;
  }
  
  /**
   * Built on first call and cached; the account id is read directly, so a null id gives an empty
   * tag set instead of going through getAccountId.
   */
  public final TraceWrapper getTaskConfig() {
    TraceWrapper traceWrapper = this.cachedTaskConfig;
    if (traceWrapper == null) {
      Object traceSource = this.component.getPreviewController();
      AccountId accountId = this.accountId;
      Set set;
      if (accountId == null) {
        set = Collections.emptySet();
      } else {
        // With an account, the set holds one tag built from a collector that
        // AccountTags.tagAccount filled with that account.
        KeyValueSetter collector = Tag.newBuilder();
        AccountTags.tagAccount(collector, accountId);
        set = Collections.singleton(((MutableTrace) collector).build());
      } 
      udy.b(set);
      // The trace source is the component's preview controller and the clock comes from
      // ModalSelectorModule.
      traceWrapper = ModalSelectorModule.provideTraceManager(traceSource, kfx.p(set), ModalSelectorModule.provideTraceClock());
      this.cachedTaskConfig = traceWrapper;
    } 
    return traceWrapper;
  }
  
  public final uzm<TraceWrapper> getTaskConfigFuture() {
    uzm provider = this.cachedTaskConfigFutureHolder;
    if (provider == null) {
      // Created once with this component and index 4; every later call returns the same provider.
      provider = new LensProvider<>(this, 4);
      this.cachedTaskConfigFutureHolder = provider;
    } 
    return provider;
  }
  
  @Override
  public final FlagStore getUiUserSyncer() {
    // Mirrors getUserSyncer for the UI_USER scope: the syncer runs on the UI executor, its
    // defaults are kil.a, storage params come from createRequestParams and the UI_USER store
    // constants are used.
    Object uiUserSyncer = this.uiUserSyncerLock;
    if (uiUserSyncer instanceof RecursionSentinel) {
      synchronized (uiUserSyncer) {
        Object current = this.uiUserSyncerLock;
        if (current instanceof RecursionSentinel) {
          AccountSyncManager syncManager = this.component.getAccountSyncManager();
          FlagSyncerFactory syncerFactory = this.component.getFlagSyncerFactory();
          AccountId accountId = getAccountId();
          kfe<Object, Object> emptyDefaults = kil.a;
          AccountStoreParams storeParams = createRequestParams();
          HdrEngine flagSource = this.component.getHdrEngine();
          OptionalValue<Object> noCallback = (OptionalValue<Object>) OptionalValue.EMPTY;
          // getUiExecutor's result is cast to ktz; the user syncer uses getCameraCapabilities in
          // this position instead.
          ktz uiExecutor = (ktz) this.component.getUiExecutor();
          current = syncerFactory.create(FlagScope.UI_USER, new FlagStorageAdapter(storeParams, null),
              uiExecutor, emptyDefaults,
              FlagStoreConstants.UI_USER_PRIMARY, FlagStoreConstants.UI_USER_SECONDARY,
              new AccountSyncBinding(syncManager, accountId, null),
              new AccountFlagSourceBinding(flagSource, accountId, null), noCallback);
          DoubleCheckProvider.checkNotRecursive(this.uiUserSyncerLock, current);
          this.uiUserSyncerLock = current;
        } 
        uiUserSyncer = current;
      }  
    }
    return (FlagStore) uiUserSyncer;
  }
  
  @Override
  public final LensSettingsModule createSettingsModule() {
    // Returns a new LensSettingsModule around this component on every call.
    return new LensSettingsModule(this);
  }
  
  public final PreferenceStore getPreferences() {
    // Builds the LensSettings PreferenceStore once per component with the same sentinel
    // double-check as the flag stores.
    Object preferences = this.settingsLock;
    if (preferences instanceof RecursionSentinel) {
      synchronized (preferences) {
        Object current = this.settingsLock;
        if (current instanceof RecursionSentinel) {
          DataStoreSpecBuilder specBuilder = DataStoreSpec.builder();
          // The store name is LensSettings and its default is LensSettings.DEFAULT_INSTANCE; both
          // reach PreferenceStores.create through storeSpec.
          specBuilder.name = "LensSettings";
          specBuilder.setDefaultValue(LensSettings.DEFAULT_INSTANCE);
          DataStoreSpec storeSpec = specBuilder.build();
          AccountStoreParams storeParams = createRequestParams();
          ListeningExecutor executor = this.component.getExecutorScheduler();
          LoaderFactory loaderFactory = new LoaderFactory(storeParams, executor);
          StoreContext storeContext = this.component.getStoreContext();
          // The load task is submitted to loaderFactory.executor, with trace context propagated,
          // before the store exists; the store receives the pending result as loadFuture.
          ktv loadFuture = loaderFactory.executor.submit(TracePropagation.propagateCallable(
                new KeyedLoadTask(loaderFactory, storeSpec)));
          PreferenceStore lensPreferences = PreferenceStores.create(storeSpec.name, loadFuture, storeSpec.defaultValue,
              loaderFactory.executor, storeSpec.storeOptions, storeContext, storeSpec.storeFlags);
          // A migration is attached only when the spec lists migrations, and it is built with the
          // same executor as the load.
          if (!storeSpec.migrations.isEmpty())
            lensPreferences.addMigration(StoreMigrations.create(storeSpec.migrations, loaderFactory.executor)); 
          // Here the field is written before current, which has the same effect as the other
          // getters because both end up holding lensPreferences.
          DoubleCheckProvider.checkNotRecursive(this.settingsLock, lensPreferences);
          this.settingsLock = lensPreferences;
          current = lensPreferences;
        } 
        preferences = current;
      }  
    }
    return (PreferenceStore) preferences;
  }
}
