/*
 * Maps a boolean flag to a lens button session. When the flag is true it wires a new
 * LensButtonBuilder to the component and the primary source, builds a visibility stream from the
 * fallback source and the camera component's feature flags, and wraps the builder in a
 * SessionProvider2. When the flag is false it yields EmptyState.INSTANCE.
 */
package unnamed;

public final class ConditionalLauncher extends ArityFunction implements Transformer2 {
    public final LensButtonProvider component;
    public final Observable3 primarySource;
    public final Observable3 fallbackSource;

    public ConditionalLauncher(LensButtonProvider provider, Observable3 observable3, Observable3 observable3_1) {
        super(1);
        this.component = provider;
        this.primarySource = observable3;
        this.fallbackSource = observable3_1;
    }

    @Override
    public final Object transform(Object arg9) {
        Object result;
        // The argument must be a Boolean: another type fails the cast with ClassCastException, and
        // null fails on unboxing with NullPointerException.
        if((((Boolean)arg9))) {
            LensButtonProvider v2 = this.component;
            LensButtonBuilder v4 = new LensButtonBuilder();
            v4.parent = v2;
            v4.owner = v2;
            Observable3 lambdaParams = this.primarySource;
            // getClass() makes a null primary source fail here with NullPointerException, before
            // it is stored on the builder.
            lambdaParams.getClass();
            v4.source = lambdaParams;
            // The views come from the fallback source looked up by a fixed id, and they feed the
            // requests stream below.
            Observable3 views = TextFormat.viewById(2131362259, this.fallbackSource);
            TimedWaiter executorConfig = ((CameraComponent2)((LensButtonProvider)(ComponentHandle)v4.build()).component).getCameraScope();
            ItemSink executorHandle = ((CameraComponent2)((LensButtonProvider)(ComponentHandle)v4.build()).component).traceFactory().forName("");
            // Both subscribeOn and observeOn below take their scheduler from this registry, which
            // is built from the camera scope's executors.
            ComponentRegistry schedulers = new ComponentRegistry(executorHandle, executorConfig.executors);
            Transformer2 contextProvider = ((CameraComponent2)((LensButtonProvider)(ComponentHandle)v4.build()).component).contextBinding;
            // A null context binding from the component stops the launch here with this message.
            NullChecks.checkNotNull(contextProvider, "Cannot return null from a non-@Nullable component method");
            Observable3 requests = views.compose(new StubViewFactory<>(2131558532, LensRequestFactory.class, contextProvider, false, true));
            // Visibility starts with Placeholders.NONE and then follows what LensBuffer makes from
            // the requests for each value of the nv-mode flag stream; replay().refCount() shares
            // that one stream among its subscribers.
            v4.visibility = Observable3.fromSource(TexturedQuadUtils.observeNvModeEnabled(((CameraComponent2)((LensButtonProvider)(ComponentHandle)v4.build()).component).getFeatureFlags()).switchMap(new LensBuffer<>(requests, (byte[][][]) null)).startWith(Placeholders.NONE))
                    .subscribeOn(schedulers.getScheduler()).observeOn(schedulers.getScheduler()).replay().refCount();
            result = new SessionProvider2(this.component.getRkvHelper(), v4);
        }
        else {
            result = EmptyState.INSTANCE;
        }

        return result;
    }
}
