package unnamed;

import android.content.Context;

import java.util.Set;

/** The lens session's module method that opens its channel to the CameraKit remote service. */
public final class ComponentFactory6 {
    private ComponentFactory6() {
    }

    /**
     * The channel that the session's remote calls (the metric publishers, the lens repositories)
     * go out on: one on the app's gRPC transport, opened once per session component.
     */
    public static ChannelBase createRemoteCameraKitClient(Context context, Function0 storage,
            Function0<NetworkType> networkType, SdkInfo appInfo, ValueListener<Throwable> errorHandler,
            Subscriptions executor, Set listeners, TimedWaiter timeSource, CameraKitRemoteConfig nameRegistry) {
        return new TransportFactory().newChannel(new ChannelEnvironment());
    }
}
