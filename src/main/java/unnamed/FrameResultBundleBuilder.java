/*
 * Accumulates FrameResultBundle parts and validates them in build(). Stream configs are added one
 * at a time through a lazily created builder. frameResult and streamConfigMap are required, and a
 * bundle built with no configs added gets EmptyFrameStreamConfigs.INSTANCE.
 */
package unnamed;

import java.util.Set;

public final class FrameResultBundleBuilder {
  private FrameStreamConfigsBuilder frameStreamConfigsBuilder;
  private FrameStreamConfigs frameStreamConfigs;
  private kfe streamConfigMap;
  private FrameResult frameResult;

  public final FrameResultBundle build() {
    String str;
    // Once the configs builder exists it always wins, and it is rebuilt on every build() call.
    if (this.frameStreamConfigsBuilder != null) {
      this.frameStreamConfigs = this.frameStreamConfigsBuilder.build();
    } else if (this.frameStreamConfigs == null) {
      this.frameStreamConfigs = EmptyFrameStreamConfigs.INSTANCE;
    }
    // Missing names are appended with a leading space. For example, both unset gives "Missing
    // required properties: frameResult streamConfigMap".
    str = this.frameResult == null ? " frameResult" : "";
    if (this.streamConfigMap == null) {
      str = String.valueOf(str).concat(" streamConfigMap");
    }
    if (!str.isEmpty()) {
      String valueOf = String.valueOf(str);
      throw new IllegalStateException(valueOf.length() != 0 ? "Missing required properties:".concat(valueOf) : new String("Missing required properties:"));
    }
    return new FrameResultBundle(this.frameResult, this.frameStreamConfigs, this.streamConfigMap);
  }

  public final void addFrameStreamConfig(CaptureResult2 captureResult, Set<StreamType> set) {
    // The builder is created on first use, so build() falls back to the empty configs only when
    // this method was never called.
    if (this.frameStreamConfigsBuilder == null) {
      this.frameStreamConfigsBuilder = new FrameStreamConfigsBuilder<>();
    }
    this.frameStreamConfigsBuilder.add(captureResult, set);
  }

  public final void setFrameResult(FrameResult frameResult) {
    if (frameResult == null) {
      throw new NullPointerException("Null frameResult");
    }
    this.frameResult = frameResult;
  }

  public final void setStreamConfigMap(kfe<StreamType, StreamConfig> immutableMap) {
    if (immutableMap == null) {
      throw new NullPointerException("Null streamConfigMap");
    }
    this.streamConfigMap = immutableMap;
  }
}
