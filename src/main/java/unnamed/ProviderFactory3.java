/*
 * Supplier that, on each get, combines the session state's lazily built tracker with a
 * SessionInfo's asset loader type and session observable into a new SubscriptionBundleSource.
 */
package unnamed;

public final class ProviderFactory3 implements ValueSupplier3 {

    public final LensSessionState lensState;
    public final ValueSupplier3<SessionInfo> sessionProvider;
    public final Observable3<UnitValue2> trackerStream;

    public ProviderFactory3(LensSessionState lensState,
            ValueSupplier3<SessionInfo> sessionProvider,
            Observable3<UnitValue2> trackerStream) {
        this.lensState = lensState;
        this.sessionProvider = sessionProvider;
        this.trackerStream = trackerStream;
    }

    @Override
    public Object get() {
        // getTracker yields the one instance it built, while sessionProvider is called again on
        // every get.
        TrackerStream trackerStream = lensState.getTracker();
        SessionInfo sessionInfo = sessionProvider.get();
        AssetLoaderType clientSettings = sessionInfo.getAssetLoaderType();
        Observable3<Object> sessionStream =
                sessionInfo.getSession().getObservable();
        return new SubscriptionBundleSource(
                this,
                sessionStream,
                trackerStream,
                clientSettings);
    }
}
