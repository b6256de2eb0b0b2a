/*
 * Remembers the latest camera configuration delivered through onUiState and logs a shutter-ready
 * line at info level when logShutterReady runs. With a configuration, the line carries a
 * CameraSettingsProto serialized and Base64-encoded. That proto holds the facing, camera id,
 * camera type, and the HDR, camera, retouch, night and aspect-ratio modes. Without a
 * configuration, it logs a warning and then the bare tag. onUiState must have been called at least
 * once for the settings to appear.
 */
package unnamed;

import android.util.Base64;

public final class ShutterReadyLatencyLogger implements UiStateListener {

    private static final Logger2 logger;

    private CameraConfig2 latencyData;

    static {
        Logger2 startupLogger;
        startupLogger = Logger2.create("StartupLogger");
        logger = startupLogger;
    }

    @Override
    public final void onUiState(CameraConfig2 newState) {
        latencyData = newState;
    }

    public final void logShutterReady() {

        // The field is read once, so all settings come from the same configuration even if
        // onUiState replaces it meanwhile.
        CameraConfig2 localData = latencyData;
        String details;
        if (localData != null) {

            MessageBuilder2 builder = CameraSettingsProto.DEFAULT_INSTANCE.createBuilder();
            int facingCode = CaptureModes.getFacingCode(localData.camera.facing);
            // When the builder has already built, copyOnWrite runs and the flag is cleared before
            // the instance is written. The same guard precedes each later group of writes.
            if (builder.isBuilt) {

                builder.copyOnWrite();
                builder.isBuilt = false;

            }

            CameraSettingsProto messageInstance = (CameraSettingsProto)builder.instance;
            // Each field sets its own presence bit: 1 name, 2 camera type, 4 facing, 8 camera
            // mode, 0x10 HDR, 0x20 retouch, 0x40 night, 0x80 aspect ratio.
            messageInstance.bitField0 |= 4;
            messageInstance.cameraFacing = ResolutionMode.forNumber(facingCode);

            String str = localData.camera.cameraId.id;
            if (builder.isBuilt) {

                builder.copyOnWrite();
                builder.isBuilt = false;

            }

            CameraSettingsProto messageInstance2 = (CameraSettingsProto)builder.instance;
            // getClass throws NullPointerException for a null camera id before name is set.
            str.getClass();

            messageInstance2.bitField0 |= 1;
            messageInstance2.name = str;

            int i = localData.camera.cameraType.getNumber();

            messageInstance2.bitField0 |= 2;
            messageInstance2.cameraType = i;

            int i2 = localData.hdrMode.getNumber();

            messageInstance2.bitField0 |= 0x10;
            messageInstance2.hdrMode = i2;

            int i3 = localData.cameraMode.getNumber();

            if (builder.isBuilt) {

                builder.copyOnWrite();
                builder.isBuilt = false;

            }


            CameraSettingsProto messageInstance3 = (CameraSettingsProto)builder.instance;
            messageInstance3.bitField0 |= 8;
            messageInstance3.cameraMode = i3;

            int i4 = localData.retouchMode.getNumber();
            if (builder.isBuilt) {

                builder.copyOnWrite();
                builder.isBuilt = false;

            }

            CameraSettingsProto messageInstance4 = (CameraSettingsProto)builder.instance;
            messageInstance4.bitField0 |= 0x20;
            messageInstance4.retouchMode = i4;

            int i5 = localData.nightMode.getNumber();
            if (builder.isBuilt) {

                builder.copyOnWrite();
                builder.isBuilt = false;

            }

            CameraSettingsProto messageInstance5 = (CameraSettingsProto)builder.instance;
            messageInstance5.bitField0 |= 0x40;
            messageInstance5.nightMode = i5;


            int i6 = localData.aspectRatioMode.getNumber();

            if (builder.isBuilt) {

                builder.copyOnWrite();
                builder.isBuilt = false;

            }


            CameraSettingsProto messageInstance6 = (CameraSettingsProto)builder.instance;
            messageInstance6.bitField0 |= 0x80;
            messageInstance6.aspectRatioMode = i6;

            // Flag 0 is Base64.DEFAULT.
            String str2 = Base64.encodeToString((((CameraSettingsProto)builder.build()).toByteArray()), 0);
            // The extra 14 is the length of the "SHUTTER_READY " prefix.
            StringBuilder sb = new StringBuilder(String.valueOf(str2).length() + 14);

            sb.append("SHUTTER_READY ");
            sb.append(str2);
            details = (sb.toString());

        } else {


            logger.atWarning()
                    .withInjectedLogSite("com/google/android/apps/cameralite/logging/latency/ShutterReadyLatencyLogger",
                            "logShutterReady", 41, "ShutterReadyLatencyLogger.java")
                    .log("no configuration for shutter ready.");

            // Keeps the tag, so the info line below is still written without a configuration.
            details = "SHUTTER_READY";

        }
        logger.atInfo()
                .withInjectedLogSite("com/google/android/apps/cameralite/logging/latency/ShutterReadyLatencyLogger",
                        "logShutterReady", 44, "ShutterReadyLatencyLogger.java")
                .logWithArgument("", details);
    }

}
