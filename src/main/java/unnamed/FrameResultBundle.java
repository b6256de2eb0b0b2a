/*
 * Value object pairing a frame result with its stream configs and a stream config map, with
 * field-wise equals, hashCode and toString. newBuilder seeds a builder with a camera config's
 * stream map, so only the frame result still has to be set before build().
 */
package unnamed;

public final class FrameResultBundle {
  public FrameResult frameResult;
  public FrameStreamConfigs frameStreamConfigs;
  public kfe streamConfigMap;

  public FrameResultBundle() {
  }

  public FrameResultBundle(FrameResult frameResult, FrameStreamConfigs frameStreamConfigs,
                    kfe immutableMap) {
    this.frameResult = frameResult;
    this.frameStreamConfigs = frameStreamConfigs;
    this.streamConfigMap = immutableMap;
  }

  public static FrameResultBundleBuilder newBuilder(CameraInternalConfig cameraInternalConfig) {
    FrameResultBundleBuilder frameResultBundleBuilder = new FrameResultBundleBuilder();
    frameResultBundleBuilder.setStreamConfigMap(cameraInternalConfig.streamConfigMap);
    return frameResultBundleBuilder;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof FrameResultBundle) {
      FrameResultBundle other = (FrameResultBundle) obj;
      return frameResult.equals(other.frameResult) && frameStreamConfigs.equals(other.frameStreamConfigs) && Objects2.equal(streamConfigMap, other.streamConfigMap);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Uses the same multiply-by-1000003 and XOR fold over the three field hashes, in declaration
    // order.
    return ((((frameResult.hashCode() ^ 1000003) * 1000003) ^ frameStreamConfigs.hashCode()) * 1000003) ^ streamConfigMap.hashCode();
  }

  @Override
  public final String toString() {
    String valueOf = String.valueOf(frameResult);
    String valueOf2 = String.valueOf(frameStreamConfigs);
    String valueOf3 = String.valueOf(streamConfigMap);
    // 70 is the fixed text: 30 for the opening label, 21 for the configs label, 18 for the map
    // label and 1 for the closing brace.
    StringBuilder sb = new StringBuilder(valueOf.length() + 70 + valueOf2.length() + valueOf3.length());
    sb.append("FrameResultBundle{frameResult=");
    sb.append(valueOf);
    sb.append(", frameStreamConfigs=");
    sb.append(valueOf2);
    sb.append(", streamConfigMap=");
    sb.append(valueOf3);
    sb.append("}");
    return sb.toString();
  }
}
