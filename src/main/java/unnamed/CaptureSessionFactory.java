/*
 * Builds a camera session object from injected uzm providers, in one of two modes fixed by the
 * constructor used. Mode 0 reads capability flags and the camera config, then picks one of five
 * SessionCreator providers in a fixed priority order. Mode 1 resolves seven dependencies and
 * builds a CaptureCameraSession from five of them. Both constructors fill the same seven fields,
 * so a field's name only describes its role in mode 0.
 */
package unnamed;

import android.os.Build;

/**
 * Builds one of two products depending on the constructor used: a SessionCreator in mode 0 or a
 * CaptureCameraSession in mode 1.
 */
public final class CaptureSessionFactory implements BindingProvider {
    private final uzm tertiaryProvider;
    private final uzm rawProvider;
    private final uzm standardProvider;
    private final uzm cameraInfoProvider;
    private final uzm ultraProvider;
    private final uzm highSpeedProvider;
    private final uzm flagsProvider;

    public CaptureSessionFactory(
            final uzm<SessionCreatorSupport> flagsProvider,
            final uzm<CameraConfig> cameraInfoProvider,
            final uzm<StandardSessionCreator> standardProvider,
            final uzm<RawSessionCreator> rawProvider,
            final uzm<TertiarySessionCreator> tertiaryProvider,
            final uzm<UltraSessionCreator> ultraProvider,
            final uzm<HighSpeedSessionCreator> highSpeedProvider
    ) {
        this.flagsProvider = flagsProvider;
        this.cameraInfoProvider = cameraInfoProvider;
        this.standardProvider = standardProvider;
        this.rawProvider = rawProvider;
        this.tertiaryProvider = tertiaryProvider;
        this.ultraProvider = ultraProvider;
        this.highSpeedProvider = highSpeedProvider;
        this.mode = 0;
    }

    /**
     * The trailing byte[] keeps this signature distinct, because both constructors take seven uzm
     * parameters that erase to the same type.
     */
    public CaptureSessionFactory(
            uzm<CameraDeviceSource> deviceSourceProvider,
            uzm<CameraConfig> cameraConfigProvider,
            uzm<CameraRegistry> registryProvider,
            uzm<StreamSpecRegistry> streamSpecRegistryProvider,
            uzm<CaptureSessionOptions> sessionOptionsProvider,
            uzm<SessionSettings> sessionSettingsProvider,
            uzm<SessionMetrics> sessionMetricsProvider,
            byte[] unused
    ) {
        this.mode = 1;
        // Mode 1 reuses the mode-0 fields: tertiaryProvider holds the device source, rawProvider
        // the config, standardProvider the registry, cameraInfoProvider the stream spec registry,
        // ultraProvider the options, highSpeedProvider the settings and flagsProvider the metrics.
        this.tertiaryProvider = deviceSourceProvider;
        this.rawProvider = cameraConfigProvider;
        this.standardProvider = registryProvider;
        this.cameraInfoProvider = streamSpecRegistryProvider;
        this.ultraProvider = sessionOptionsProvider;
        this.highSpeedProvider = sessionSettingsProvider;
        this.flagsProvider = sessionMetricsProvider;
    }

    /**
     * This initializer runs before either constructor body, so the value 1 assigned in the second
     * constructor is the one that stays.
     */
    private int mode = 0;

    @Override
    public Object a() {
        switch (mode) {
            case 1: {
                CameraDeviceSource deviceSource = (CameraDeviceSource) tertiaryProvider.a();
                // Each cast here must match the provider's actual class, or a ClassCastException
                // is thrown.
                CameraConfig config = ((SessionCameraConfigProvider) rawProvider).a();
                CameraRegistry registry = ((CameraFactoryProvider) standardProvider).a();
                StreamSpecRegistry streamSpecRegistry = (StreamSpecRegistry) cameraInfoProvider.a();
                CaptureSessionOptions options = ((SessionOptionsProvider) ultraProvider).a();
                // Resolved but not passed on.
                SessionSettings settings = (SessionSettings) highSpeedProvider.a();
                SessionMetrics metrics = (SessionMetrics) flagsProvider.a();
                return new CaptureCameraSession(deviceSource, config, registry, streamSpecRegistry, options);
            }
            case 0:
            default:
                SessionCreatorSupport filter = (SessionCreatorSupport) flagsProvider.a();
                CameraConfig info = ((SessionCameraConfigProvider) cameraInfoProvider).a();

                uzm standardProvider = this.standardProvider;
                uzm rawProvider = this.rawProvider;
                uzm tertiaryProvider = this.tertiaryProvider;
                uzm ultraProvider = this.ultraProvider;
                uzm highSpeedProvider = this.highSpeedProvider;

                SessionCreator session;
                // Priority order: ultra wins over everything, then a high-speed session type, then
                // the tertiary, raw and standard flags. For example, with ultraSupported false, a
                // HIGH_SPEED type and rawSupported true, the high-speed creator is chosen.
                if (filter.ultraSupported) {
                    session = (SessionCreator) ultraProvider.a();
                } else if (info.sessionType.equals(SessionType.HIGH_SPEED)) {
                    session = (SessionCreator) highSpeedProvider.a();
                } else if (filter.tertiarySupported) {
                    session = (SessionCreator) tertiaryProvider.a();
                } else if (filter.rawSupported) {
                    session = (SessionCreator) rawProvider.a();
                } else if (filter.standardSupported) {
                    session = (SessionCreator) standardProvider.a();
                } else {
                    // Reached when no flag is set and the session type is not HIGH_SPEED; the
                    // message carries the running SDK level.
                    throw new IllegalStateException("Unsupported SDK: " + Build.VERSION.SDK_INT);
                }
                udy.b(session);
                return session;
        }
    }
}
