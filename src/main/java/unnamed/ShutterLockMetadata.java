/*
 * Value object recording whether a transition or pipeline saturation happened during a shutter
 * lock, how long the lock lasted in milliseconds, and the pre-capture property; equals, hashCode
 * and toString cover all four.
 */
package unnamed;

public final class ShutterLockMetadata {
  public ShutterLockMetadata() {
  }

  public ShutterLockMetadata(boolean transitionedDuringLock, boolean pipelineMaxedDuringLock, long lockDurationMs, PreCaptureProperty preCaptureProperty) {
    this.transitionedDuringLock = transitionedDuringLock;
    this.pipelineMaxedDuringLock = pipelineMaxedDuringLock;
    this.lockDurationMs = lockDurationMs;
    this.preCaptureProperty = preCaptureProperty;
  }

  public boolean transitionedDuringLock;
  public boolean pipelineMaxedDuringLock;
  public long lockDurationMs;
  public PreCaptureProperty preCaptureProperty;

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ShutterLockMetadata) {
      ShutterLockMetadata other = (ShutterLockMetadata) o;
      // preCaptureProperty is dereferenced, so a null one throws NullPointerException here and in
      // hashCode.
      if (transitionedDuringLock == other.transitionedDuringLock
          && pipelineMaxedDuringLock == other.pipelineMaxedDuringLock
          && lockDurationMs == other.lockDurationMs
          && preCaptureProperty.equals(other.preCaptureProperty)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Booleans hash to 1231 or 1237, as Boolean.hashCode does; the first is XORed with 1000003 and
    // multiplied before the second joins.
    int transitionedHash = ((true != transitionedDuringLock ? 1237 : 1231) ^ 0xf4243) * 1000003;
    int pipelineHash = true == pipelineMaxedDuringLock ? 1231 : 1237;
    long duration = this.lockDurationMs;
    // The long is folded to an int as Long.hashCode does, by XORing its high and low halves, so a
    // duration of 5 ms contributes 5.
    return ((transitionedHash ^ pipelineHash) * 1000003 ^ (int) (duration ^ duration >>> 32)) * 1000003
        ^ preCaptureProperty.hashCode();
  }

  @Override
  public final String toString() {
    boolean transitioned = this.transitionedDuringLock;
    boolean pipelineMaxed = this.pipelineMaxedDuringLock;
    long duration = this.lockDurationMs;
    String property = String.valueOf(preCaptureProperty);
    int propertyLength = String.valueOf(property).length();
    // 138 is 108 characters of literals plus room for two booleans of up to five characters each
    // and a long of up to twenty.
    return new StringBuilder(propertyLength + 138).append("ShutterLockMetadata{transitionedDuringLock=")
        .append(transitioned).append(", pipelineMaxedDuringLock=").append(pipelineMaxed)
        .append(", lockDurationMs=").append(duration).append(", preCaptureProperty=").append(property)
        .append("}").toString();
  }
}
