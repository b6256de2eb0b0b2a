package unnamed;
import java.util.Set;

public final class CameraAppComponent extends ComponentBase {
    private volatile InstanceProvider rawProvider;
    private volatile InstanceProvider<CameraDependency> dependencyProvider;
    private volatile Set<MultibindingEntry> multibindingEntries;
    /**
     * Each lazy field starts as its own new sentinel, meaning not built yet. The getter for that
     * field also locks on this sentinel. A field leaves the sentinel state only when the built
     * instance is stored, which is why the fields are volatile for the unlocked first read.
     */
    private volatile Object hdrEngineLazy = new RecursionSentinel();
    private volatile Object hdrSettingsModuleLazy = new RecursionSentinel();
    private volatile Object configSourceLazy = new RecursionSentinel();
    private volatile Object deviceFlagsLazy = new RecursionSentinel();
    public volatile Object sharedInstanceLazy = new RecursionSentinel();
    private volatile Object metricsLazy = new RecursionSentinel();
    private volatile Object extensionLazy = new RecursionSentinel();
    public volatile Object cameraCapabilitiesLazy = new RecursionSentinel();

    // Builds the device flag store once, double-checked under the sentinel's lock.
    private final FlagStore getDeviceFlagStore() {
        // On the fast path the field is read once into a local. Every later check and the final
        // cast then use that same value.
        Object obj = this.deviceFlagsLazy;
        if (obj instanceof RecursionSentinel) {
            // The lock is the sentinel object in this field, not the component. Each lazy field
            // has its own sentinel, so threads building different lazies never wait on each other.
            // Once the field holds the real store, no thread takes this lock again.
            synchronized (obj) {
                // Read the field again under the lock. Another thread may have built and stored
                // the store while this one waited, and building twice would replace an instance
                // that callers may already hold.
                obj = this.deviceFlagsLazy;
                if (obj instanceof RecursionSentinel) {
                    // All five dependencies are resolved while this lock is held. Each getter may
                    // take its own sentinel lock, so a getter that needs the device flag store
                    // would re-enter this method on the same thread.
                    HdrSettingsModule hdrSettingsModule = getHdrSettingsModule();
                    ConfigSource configSource = getConfigSource();
                    DataStoreFactory dataStoreFactory = getDataStoreFactory();
                    ListeningExecutor cameraCapabilities = getCameraCapabilities();
                    HdrEngine hdrEngine = getHdrEngine();
                    // The 56 is the number of put calls below. Keep the two matched when a default
                    // is added or removed.
                    ImmutableMapBuilder builder = ImmutableMap2.newBuilder(56);
                    // One variable is reassigned before each put. Every put therefore stores the
                    // value built just above it, so an entry must never be moved away from its own
                    // factory call.
                    FlagValue value;
                    // Every value is built in the same wrapper. A runtime exception is rethrown
                    // unchanged and a checked exception is wrapped in a RuntimeException. Either
                    // one ends the build before the field is written, so the field keeps its
                    // sentinel.
                    try {
                        value = FlagValue.ofBoolean(Boolean.valueOf(false));
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    // All 56 keys are distinct. Within each namespace they differ only by the
                    // trailing number, so a new default needs a number that is not already used
                    // there.
                    builder.put("com.google.android.apps.cameralite.device 17", value);
                    try {
                        value = FlagValue.ofBoolean(Boolean.valueOf(true));
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.put("com.google.android.libraries.lens.nbu.device 2", value);
                    try {
                        value = FlagValue.ofLong(Long.valueOf(10L));
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.put("com.google.android.libraries.lens.nbu.device 1", value);
                    try {
                        value = FlagValue.ofString("Lens Go Test DEVICE");
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.put("com.google.android.libraries.lens.nbu.device 3", value);
                    try {
                        value = FlagValue.ofBoolean(Boolean.valueOf(false));
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.put("com.google.android.apps.cameralite.device 18", value);
                    try {
                        value = FlagValue.ofBoolean(Boolean.valueOf(false));
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.put("com.google.android.apps.cameralite.device 22", value);
                    try {
                        value = FlagValue.ofDouble(Double.valueOf(5.0));
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.put("com.google.android.apps.cameralite.device 23", value);
                    try {
                        value = FlagValue.ofBoolean(Boolean.valueOf(false));
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.put("com.google.android.apps.cameralite.device 45351155", value);
                    try {
                        value = FlagValue.ofBoolean(Boolean.valueOf(false));
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.put("com.google.android.apps.cameralite.device 45350031", value);
                    try {
                        value = FlagValue.ofBoolean(Boolean.valueOf(false));
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.put("com.google.android.apps.cameralite.device 19", value);
                    try {
                        value = FlagValue.ofBoolean(Boolean.valueOf(false));
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.put("com.google.android.apps.cameralite.device 29", value);
                    try {
                        value = FlagValue.ofBoolean(Boolean.valueOf(false));
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.put("com.google.android.apps.cameralite.device 24", value);
                    try {
                        value = FlagValue.ofLong(Long.valueOf(0L));
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.put("com.google.android.libraries.lens.nbu.device 4", value);
                    try {
                        value = FlagValue.ofLong(Long.valueOf(1280L));
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.put("com.google.android.libraries.lens.nbu.device 5", value);
                    try {
                        value = FlagValue.ofLong(Long.valueOf(960L));
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.put("com.google.android.libraries.lens.nbu.device 6", value);
                    try {
                        value = FlagValue.ofLong(Long.valueOf(800000L));
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.put("com.google.android.libraries.lens.nbu.device 7", value);
                    try {
                        value = FlagValue.ofLong(Long.valueOf(40L));
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.put("com.google.android.libraries.lens.nbu.device 8", value);
                    try {
                        value = FlagValue.ofString("//lens-pa.googleapis.com/v1/");
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.put("com.google.android.libraries.lens.nbu.device 17", value);
                    try {
                        value = FlagValue.ofLong(Long.valueOf(1000L));
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.put("com.google.android.libraries.lens.nbu.device 13", value);
                    try {
                        value = FlagValue.ofLong(Long.valueOf(3L));
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.put("com.google.android.libraries.lens.nbu.device 12", value);
                    try {
                        value = FlagValue.ofDouble(Double.valueOf(2.0));
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.put("com.google.android.libraries.lens.nbu.device 14", value);
                    try {
                        value = FlagValue.ofString("lens-pa.googleapis.com");
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.put("com.google.android.libraries.lens.nbu.device 9", value);
                    try {
                        value = FlagValue.ofLong(Long.valueOf(443L));
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.put("com.google.android.libraries.lens.nbu.device 10", value);
                    try {
                        value = FlagValue.ofLong(Long.valueOf(25000L));
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.put("com.google.android.libraries.lens.nbu.device 16", value);
                    try {
                        value = FlagValue.ofBoolean(Boolean.valueOf(false));
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.put("com.google.android.libraries.lens.nbu.device 45350206", value);
                    try {
                        // This comma-separated list is stored as a single string value and is not
                        // parsed here.
                        value = FlagValue.ofString("2,4,10,14");
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.put("com.google.android.libraries.lens.nbu.device 15", value);
                    try {
                        value = FlagValue.ofBoolean(Boolean.valueOf(true));
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.put("com.google.android.apps.cameralite.device 10", value);
                    try {
                        value = FlagValue.ofBoolean(Boolean.valueOf(false));
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.put("com.google.android.apps.cameralite.device 11", value);
                    try {
                        value = FlagValue.ofBoolean(Boolean.valueOf(true));
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.put("com.google.android.apps.cameralite.device 3", value);
                    try {
                        value = FlagValue.ofBoolean(Boolean.valueOf(false));
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.put("com.google.android.apps.cameralite.device 26", value);
                    try {
                        value = FlagValue.ofBoolean(Boolean.valueOf(false));
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.put("com.google.android.apps.cameralite.device 32", value);
                    try {
                        value = FlagValue.ofBoolean(Boolean.valueOf(false));
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.put("com.google.android.apps.cameralite.device 20", value);
                    try {
                        value = FlagValue.ofBoolean(Boolean.valueOf(false));
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.put("com.google.android.apps.cameralite.device 14", value);
                    try {
                        value = FlagValue.ofDouble(Double.valueOf(2.0));
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.put("com.google.android.apps.cameralite.device 28", value);
                    try {
                        value = FlagValue.ofDouble(Double.valueOf(0.75));
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.put("com.google.android.apps.cameralite.device 27", value);
                    try {
                        value = FlagValue.ofString("Undetermined");
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.put("com.google.android.apps.cameralite.device 15", value);
                    try {
                        value = FlagValue.ofBoolean(Boolean.valueOf(true));
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.put("com.google.android.apps.cameralite.device 5", value);
                    try {
                        value = FlagValue.ofBoolean(Boolean.valueOf(true));
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.put("com.google.android.apps.cameralite.device 2", value);
                    try {
                        value = FlagValue.ofBoolean(Boolean.valueOf(true));
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.put("com.google.android.apps.cameralite.device 6", value);
                    try {
                        value = FlagValue.ofBoolean(Boolean.valueOf(true));
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.put("com.google.android.apps.cameralite.device 45351895", value);
                    try {
                        value = FlagValue.ofBoolean(Boolean.valueOf(false));
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.put("com.google.android.apps.cameralite.device 30", value);
                    try {
                        value = FlagValue.ofBoolean(Boolean.valueOf(false));
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.put("com.google.android.apps.cameralite.device 25", value);
                    try {
                        value = FlagValue.ofBoolean(Boolean.valueOf(false));
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.put("com.google.android.libraries.lens.nbu.device 34", value);
                    try {
                        value = FlagValue.ofLong(Long.valueOf(2L));
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.put("com.google.android.libraries.lens.nbu.device 20", value);
                    try {
                        value = FlagValue.ofLong(Long.valueOf(2L));
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.put("com.google.android.libraries.lens.nbu.device 21", value);
                    try {
                        value = FlagValue.ofLong(Long.valueOf(120L));
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.put("com.google.android.libraries.lens.nbu.device 30", value);
                    try {
                        value = FlagValue.ofLong(Long.valueOf(20L));
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.put("com.google.android.libraries.lens.nbu.device 29", value);
                    try {
                        value = FlagValue.ofLong(Long.valueOf(1L));
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.put("com.google.android.libraries.lens.nbu.device 26", value);
                    try {
                        value = FlagValue.ofLong(Long.valueOf(10L));
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.put("com.google.android.libraries.lens.nbu.device 28", value);
                    try {
                        value = FlagValue.ofString("readaloud.googleapis.com");
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.put("com.google.android.libraries.lens.nbu.device 32", value);
                    try {
                        value = FlagValue.ofLong(Long.valueOf(3L));
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.put("com.google.android.libraries.lens.nbu.device 27", value);
                    try {
                        value = FlagValue.ofLong(Long.valueOf(443L));
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.put("com.google.android.libraries.lens.nbu.device 33", value);
                    try {
                        value = FlagValue.ofLong(Long.valueOf(10L));
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.put("com.google.android.libraries.lens.nbu.device 31", value);
                    try {
                        value = FlagValue.ofString("ioh-wavenet");
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.put("com.google.android.libraries.lens.nbu.device 23", value);
                    // This is one string flag made of ten comma-separated language=voice pairs. It
                    // is stored whole and is not split here.
                    String voicesByLanguage = "de=ded-wavenet,es=sfb-wavenet,fr=frd-wavenet,hi=cfn-wavenet,id=dfz-wavenet,it=amb-wavenet,pt=pfs-wavenet,ru=dfc-wavenet,tr=ofg-wavenet,vi=via-wavenet";
                    try {
                        value = FlagValue.ofString(voicesByLanguage);
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.put("com.google.android.libraries.lens.nbu.device 24", value);
                    try {
                        value = FlagValue.ofDouble(Double.valueOf(0.8));
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.put("com.google.android.libraries.lens.nbu.device 22", value);
                    ImmutableMap2 flagDefaults = builder.build();
                    // The last argument to create is always the empty optional. No value is
                    // supplied for that position.
                    OptionalValue<Object> absent = OptionalValue.EMPTY;
                    Set<String> packageNames = getPackageNames();
                    // The packages supplier gets the package-name set and the data store factory.
                    // Its third argument is always null here.
                    FlagPackagesSupplier packagesSupplier = new FlagPackagesSupplier(packageNames, dataStoreFactory, null);
                    ConfigSourceSupplier configSourceSupplier = new ConfigSourceSupplier(configSource, null);
                    HdrEngineSupplier hdrEngineSupplier = new HdrEngineSupplier(hdrEngine, null);
                    // The defaults map, the suppliers and the executor are passed by position. The
                    // two store options go in as secondary first and primary second, so reordering
                    // the arguments changes their meaning without a compile error.
                    obj = hdrSettingsModule.create(FlagScope.DEVICE, packagesSupplier, cameraCapabilities, flagDefaults, FlagStoreOption.SECONDARY, FlagStoreOption.PRIMARY, configSourceSupplier, hdrEngineSupplier, absent);
                    // Java monitors are reentrant, so if one of the getters above calls back into
                    // this method on the same thread, that call passes both sentinel checks and
                    // builds a second store. The check runs before the write and is given both the
                    // field's current value and the new instance.
                    ReentrancyChecks.reentrantCheck(this.deviceFlagsLazy, obj);
                    // This is the only write of the built store. It happens after every default
                    // has been added and the store has been created, so a failure anywhere above
                    // leaves the sentinel in place and the next call starts over. Because the
                    // field is volatile, a thread on the unlocked fast path sees a fully built
                    // store.
                    this.deviceFlagsLazy = obj;
                }
            }
        }
        // On either path obj is the value stored in the field by this thread or by another one,
        // never the sentinel.
        return (FlagStore) obj;
    }

    /**
     * This returns a new controller on every call, built from the current build type. Nothing is
     * cached here.
     */
    public static final MetricsCollectionController buildMetricsCollectionControllerProvider() {
        BuildType buildType = CameraComponentFactory.provideBuildType();
        return new MetricsCollectionController(buildType);
    }

    /**
     * The metric extension config is built through its builder so that the required-property check
     * runs. The provider is set to the default and the level to 2 before that check.
     */
    public static final MetricExtensionConfig buildMetricExtensionConfig() {
        MetricExtensionConfigBuilder configBuilder = new MetricExtensionConfigBuilder();
        configBuilder.metricExtensionProvider = MetricExtensionProvider.DEFAULT;
        configBuilder.level = 2;
        MetricExtensionProvider provider = configBuilder.metricExtensionProvider;
        // This collects the names of required properties that are still null. Only the extension
        // provider is checked, because the level is a plain int.
        String str = "";
        if (provider == null) {
            str = "".concat(" metricExtensionProvider");
        }
        if (!str.isEmpty()) {
            String missing = String.valueOf(str);
            // With the provider missing, the message is "Missing required properties:
            // metricExtensionProvider". The space comes from the name appended above.
            throw new IllegalStateException(missing.length() != 0
                    ? "Missing required properties:".concat(missing) : new String("Missing required properties:"));
        }
        // The constructor takes the level first and the provider second.
        return new MetricExtensionConfig(configBuilder.level, configBuilder.metricExtensionProvider);
    }
}
