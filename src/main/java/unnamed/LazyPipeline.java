/*
 * Each of the three stage fields starts as a LazyToken placeholder and is replaced by its built
 * object through double-checked locking on that placeholder; the fields are volatile so other
 * threads see the replacement. getObjectSource builds the primary stage on first use, choosing its
 * type by cacheEnabled, then the combined StateController, which first needs the audio registry,
 * and merges the two stage streams. getScope subscribes to that merged stream.
 */
package unnamed;

/**
 * Builds each of its stages lazily on first access, under that stage's own
 * monitor, and merges the primary stage's stream with the combined stage's
 * updates.
 */
public final class LazyPipeline implements ScopedComponentProvider {

    /**
     * Holds a LazyToken until the first getObjectSource call, then the built DirectStage or
     * ProviderHolder5.
     */
    public volatile Object primaryStage;
    /**
     * The audio ComponentRegistry, built lazily and only while the combined stage is being built.
     */
    public volatile Object audioHolder;
    public volatile Object combinedStage;
    public Boolean cacheEnabled;
    public Dependencies dependencies;
    public Observable3 primarySource;
    public Observable3 secondarySource;
    public Observable3 flagSource;
    public Transformer2 transform;

    public LazyPipeline() {}

    public LazyPipeline(Dependencies dependencies, Boolean cacheEnabled, Observable3<Boolean> flagSource,
            Observable3<Boolean> primarySource, Observable3<Boolean> secondarySource,
            Transformer2<? super StageInput, ? extends StageOutput> transform) {
        primaryStage = new LazyToken();
        audioHolder = new LazyToken();
        combinedStage = new LazyToken();
        this.cacheEnabled = cacheEnabled;
        this.dependencies = dependencies;
        this.primarySource = primarySource;
        this.secondarySource = secondarySource;
        this.flagSource = flagSource;
        this.transform = transform;
    }

    @Override
    public final Observable3<Object> getObjectSource() {
        Object critical = this.primaryStage;
        // Fast path: once the stage is built the field no longer holds a LazyToken and no lock is
        // taken.
        if (critical instanceof LazyToken) {
            synchronized (critical) {
                // Re-read under the lock, because another thread may have built the stage while
                // this one waited.
                Object localPrimary = this.primaryStage;
                if (localPrimary instanceof LazyToken) {
                    boolean enabled = this.cacheEnabled;
                    Object deps = this.dependencies;
                    Observable3<Host> events = ((CameraComponent2) deps).getCameraEvents();
                    Observable3 firstFlagSource = this.primarySource;
                    Observable3 secondFlagSource = this.secondarySource;

                    Object built;
                    // True builds a DirectStage from the camera events alone; false builds a
                    // ProviderHolder5 that also takes both flag sources.
                    if (enabled) {
                        built = new DirectStage(events);
                    } else {
                        built = new ProviderHolder5(events, firstFlagSource, secondFlagSource);
                    }
                    // Runs before the assignment so the check is given the field's old value
                    // alongside the new object.
                    DoubleCheck.checkReentrant(this.primaryStage, built);
                    // The volatile write publishes the built stage; later callers take the fast
                    // path above.
                    this.primaryStage = built;
                    localPrimary = built;
                }
                critical = localPrimary;
            }
        }
        Observable3 primary = ((StreamStage) critical).stream();

        // Combined stage: host events, flag source and the audio holder.
        Object combined = this.combinedStage;
        if (combined instanceof LazyToken) {
            synchronized (combined) {
                Object localCombined = this.combinedStage;
                if (localCombined instanceof LazyToken) {
                    Observable3<Host> events = ((CameraComponent2) dependencies).getCameraEvents();
                    Observable3 flagSource = this.flagSource;
                    Object audio = this.audioHolder;
                    // The audio lock is only taken while the combined stage's lock is held, so
                    // these two locks are always taken in that order.
                    if (audio instanceof LazyToken) {
                        synchronized (audio) {
                            Object localAudio = this.audioHolder;
                            if (localAudio instanceof LazyToken) {
                                TimedWaiter scoper = ((CameraComponent2) dependencies).getCameraScope();
                                ItemSink sub = ((CameraComponent2) dependencies).traceFactory()
                                        .forName("AudioComponent");
                                // The registry gets a trace sink named for the audio component and
                                // the camera scope's executors.
                                Object audioHolder = new ComponentRegistry(sub, scoper.executors);
                                DoubleCheck.checkReentrant(this.audioHolder, audioHolder);
                                this.audioHolder = audioHolder;
                                localAudio = audioHolder;
                            }
                            audio = localAudio;
                        }
                    }
                    ComponentRegistry audioHolder = (ComponentRegistry) audio;
                    Transformer2 transform = this.transform;
                    Object store = new StateController(events, flagSource, transform, audioHolder);
                    DoubleCheck.checkReentrant(this.combinedStage, store);
                    this.combinedStage = store;
                    localCombined = store;
                }
                combined = localCombined;
            }
        }
        // Both stages are built once, but each call creates a new merged stream from their
        // stream() results.
        StateController store = (StateController) combined;
        Observable3 combinedStream = store.stream();

        // Merge the two streams.
        return Observable3.merge(primary, combinedStream);
    }

    @Override
    public final Disposable getScope() {
        // Every call subscribes anew with no handlers and returns that subscription's Disposable.
        return getObjectSource().subscribe();
    }
}
