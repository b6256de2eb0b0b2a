/*
 * Builds a CameraInternalConfig. Each of the three maps is held either as a finished map or as a
 * map builder; the first put turns a finished map into a builder seeded with its entries. build
 * turns each map into its final form, using an empty map when none was set. It then requires
 * initializationParameters and cameraSupportEntry and checks that the parameters' camera equals
 * the support entry's camera. The constructors that take an argument start videoRecordingProfile
 * as Optional.empty().
 */
package unnamed;

import java.util.Optional;

public final class CameraInternalConfigBuilder {
	/**
	 * Public and assigned from outside this class; when it is non-null, build uses it as the
	 * source of attachedFrameBuffers.
	 */
	public kfc attachedFrameBuffersBuilder;
	public kfc streamConfigMapBuilder;
	private kfc attachedStreamsBuilder;
	public Optional videoRecordingProfile;
	public CameraInitializationParameters initializationParameters;
	private CameraSupportEntry cameraSupportEntry;
	public kfe streamConfigMap;
	public kfe attachedFrameBuffers;
	private kfe attachedStreams;

	public CameraInternalConfigBuilder() {
	}

	/**
	 * Creates a builder initialized from the given config.
	 *
	 * @param config The config whose values the builder starts with.
	 */
	public CameraInternalConfigBuilder(CameraInternalConfig config) {
		videoRecordingProfile = Optional.empty();
		initializationParameters = config.initializationParameters;
		cameraSupportEntry = config.cameraSupportEntry;
		streamConfigMap = config.streamConfigMap;
		attachedFrameBuffers = config.attachedFrameBuffers;
		attachedStreams = config.attachedStreams;
		videoRecordingProfile = config.videoRecordingProfile;
	}

	/**
	 * The marker value is ignored; the parameter only distinguishes this constructor from the
	 * others.
	 */
	public CameraInternalConfigBuilder(byte[] marker) {
		videoRecordingProfile = Optional.empty();
	}

	/**
	 * See {@link CameraInternalConfig#cameraSupportEntry}.
	 */
	public final void setCameraSupportEntry(CameraSupportEntry cameraSupportEntry) {
		if (cameraSupportEntry == null) {
			throw new NullPointerException("Null cameraSupportEntry");
		}
		this.cameraSupportEntry = cameraSupportEntry;
	}

	/**
	 * See {@link CameraInternalConfig#streamConfigMap}.
	 */
	public final void putStreamConfig(StreamType streamType, StreamConfig streamConfig) {
		// On the first put, any finished map (for example one copied by toBuilder) is copied into
		// a fresh builder and set to null. This leaves the builder as the only source that build
		// reads; later puts skip this step.
		if (streamConfigMapBuilder == null) {
			if (streamConfigMap == null) {
				streamConfigMapBuilder = kfe.f();
			} else {
				kfc builder = kfe.f();
				streamConfigMapBuilder = builder;
				builder.h(streamConfigMap);
				streamConfigMap = null;
			}
		}
		streamConfigMapBuilder.e(streamType, streamConfig);
	}

	/**
	 * See {@link CameraInternalConfig#attachedStreams}.
	 */
	public final void addAttachedStream(StreamType streamType, Closeable2 captureCallback) {
		// Same conversion as putStreamConfig, applied to the attached streams.
		if (attachedStreamsBuilder == null) {
			if (attachedStreams == null) {
				attachedStreamsBuilder = kfe.f();
			} else {
				kfc builder = kfe.f();
				attachedStreamsBuilder = builder;
				builder.h(attachedStreams);
				attachedStreams = null;
			}
		}
		attachedStreamsBuilder.e(streamType, captureCallback);
	}

	public final CameraInternalConfig build() {
		kfc immutableMapBuilder = this.streamConfigMapBuilder;
		// A builder, when present, wins over a finished map. When neither exists, kfe.EMPTY is
		// used, so all three maps are non-null before the config is constructed.
		if (immutableMapBuilder != null) {
			streamConfigMap = immutableMapBuilder.b();
		} else if (streamConfigMap == null) {
			streamConfigMap = kfe.EMPTY;
		}
		kfc immutableMapBuilder2 = this.attachedFrameBuffersBuilder;
		if (immutableMapBuilder2 != null) {
			attachedFrameBuffers = immutableMapBuilder2.b();
		} else if (attachedFrameBuffers == null) {
			attachedFrameBuffers = kfe.EMPTY;
		}
		kfc immutableMapBuilder3 = this.attachedStreamsBuilder;
		if (immutableMapBuilder3 != null) {
			attachedStreams = immutableMapBuilder3.b();
		} else if (attachedStreams == null) {
			attachedStreams = kfe.EMPTY;
		}
		// Missing names are appended with leading spaces; if both are missing, the message reads
		// "Missing required properties: initializationParameters cameraSupportEntry".
		String concat = initializationParameters == null ? " initializationParameters" : "";
		if (cameraSupportEntry == null) {
			concat = concat.concat(" cameraSupportEntry");
		}
		if (concat.isEmpty()) {
			CameraInternalConfig config = new CameraInternalConfig(initializationParameters, cameraSupportEntry, streamConfigMap, attachedFrameBuffers, attachedStreams, videoRecordingProfile);
			// Checked only after construction: the camera in the initialization parameters must
			// equal the camera resolved by the support entry.
			Preconditions.f(config.initializationParameters.camera.equals(config.cameraSupportEntry.getCamera()),
					"Initialization parameters Camera != resolved camera. This may cause issues if "
							+ "different stack components use different fields for camera properties.");
			return config;
		}
		String valueOf = String.valueOf(concat);
		throw new IllegalStateException(valueOf.length() != 0 ? "Missing required properties:".concat(valueOf) : new String("Missing required properties:"));
	}
}
