/*
 * Value object holding a camera's initialization parameters, its resolved support entry, three
 * maps keyed by StreamType and an optional video recording profile. The maps hold stream configs,
 * frame buffers and attached streams. Instances are normally made through
 * CameraInternalConfigBuilder, reached by builder() or toBuilder(). The builder's build fills in
 * absent maps and checks the required fields before constructing one. equals, hashCode and
 * toString cover all six fields.
 */
package unnamed;

import java.util.Optional;

public final class CameraInternalConfig {
	public CameraInitializationParameters initializationParameters;
	public CameraSupportEntry cameraSupportEntry;
	/**
	 * Built instances always carry a map here, because the builder substitutes an empty map when
	 * none was given.
	 */
	public kfe<StreamType, StreamConfig> streamConfigMap;
	public kfe<StreamType, FrameBuffer> attachedFrameBuffers;
	public kfe<StreamType, Closeable2> attachedStreams;
	public Optional<CamcorderRecordingProfile> videoRecordingProfile;

	public CameraInternalConfig() {
	}

	public CameraInternalConfig(CameraInitializationParameters initializationParameters, CameraSupportEntry cameraSupportEntry, kfe<StreamType, StreamConfig> streamConfigMap, kfe<StreamType, FrameBuffer> streamAndCaptureMap, kfe<StreamType, Closeable2> streamAndStreamCaptureMap, Optional<CamcorderRecordingProfile> videoRecordingProfile) {
		this.initializationParameters = initializationParameters;
		this.cameraSupportEntry = cameraSupportEntry;
		this.streamConfigMap = streamConfigMap;
		// The parameter names differ from the fields: streamAndCaptureMap fills
		// attachedFrameBuffers, and streamAndStreamCaptureMap fills attachedStreams.
		this.attachedFrameBuffers = streamAndCaptureMap;
		this.attachedStreams = streamAndStreamCaptureMap;
		this.videoRecordingProfile = videoRecordingProfile;
	}

	public static CameraInternalConfigBuilder builder() {
		// Passing a null byte array selects the builder constructor that sets only an empty video
		// profile and leaves every other field unset.
		return new CameraInternalConfigBuilder((byte[]) null);
	}

	public final CameraInternalConfigBuilder toBuilder() {
		return new CameraInternalConfigBuilder(this);
	}

	@Override
	public final boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (o instanceof CameraInternalConfig) {
			CameraInternalConfig other = (CameraInternalConfig) o;
			// initializationParameters, cameraSupportEntry and videoRecordingProfile are
			// dereferenced directly, while the three maps go through Objects.equals. This relies
			// on those three fields being set, as they are on instances made by build.
			if (initializationParameters.equals(other.initializationParameters)
					&& cameraSupportEntry.equals(other.cameraSupportEntry)
					&& java.util.Objects.equals(streamConfigMap, other.streamConfigMap)
					&& java.util.Objects.equals(attachedFrameBuffers, other.attachedFrameBuffers)
					&& java.util.Objects.equals(attachedStreams, other.attachedStreams)
					&& videoRecordingProfile.equals(other.videoRecordingProfile)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// Each field is folded in, in declaration order, by multiplying by 1000003 and XORing. The
		// seed 0xf4243 is 1000003 itself. The fields used are the same six that equals compares.
		return (((((initializationParameters.hashCode() ^ 0xf4243) * 1000003 ^ cameraSupportEntry.hashCode()) * 1000003
				^ streamConfigMap.hashCode()) * 1000003 ^ attachedFrameBuffers.hashCode()) * 1000003
				^ attachedStreams.hashCode()) * 1000003 ^ videoRecordingProfile.hashCode();
	}

	@Override
	public final String toString() {
		String s = String.valueOf(initializationParameters);
		String s1 = String.valueOf(cameraSupportEntry);
		String s2 = String.valueOf(streamConfigMap);
		String s3 = String.valueOf(attachedFrameBuffers);
		String s4 = String.valueOf(attachedStreams);
		String s5 = String.valueOf(videoRecordingProfile);
		int length = String.valueOf(s).length();
		int length1 = String.valueOf(s1).length();
		int length2 = String.valueOf(s2).length();
		int length3 = String.valueOf(s3).length();
		int length4 = String.valueOf(s4).length();
		int length5 = String.valueOf(s5).length();
		// The buffer size is the six value lengths plus 151 characters for the fixed labels,
		// separators and braces.
		return new StringBuilder(length + 151 + length1 + length2 + length3 + length4 + length5)
				.append("CameraInternalConfig{initializationParameters=").append(s).append(", cameraSupportEntry=")
				.append(s1).append(", streamConfigMap=").append(s2).append(", attachedFrameBuffers=").append(s3)
				.append(", attachedStreams=").append(s4).append(", videoRecordingProfile=").append(s5).append("}")
				.toString();
	}
}
