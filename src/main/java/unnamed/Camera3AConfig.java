package unnamed;

import java.time.Duration;

/**
 * How 3A runs on a session: the AF, AE and AWB modes to set (unset ones stay as they are),
 * whether they are locked once they settle, how many frames each lock waits for, and how long a
 * lock may take (zero for no limit).
 */
public final class Camera3AConfig {
  public final Integer afMode;
  public final Integer aeMode;
  public final Integer awbMode;
  public final boolean locked;
  public final int aeLockFrames;
  public final int afLockFrames;
  public final int awbLockFrames;
  public final Duration lockTimeout;

  Camera3AConfig(Camera3AConfigBuilder builder) {
    this.afMode = builder.afMode;
    this.aeMode = builder.aeMode;
    this.awbMode = builder.awbMode;
    this.locked = builder.locked;
    this.aeLockFrames = builder.aeLockFrames;
    this.afLockFrames = builder.afLockFrames;
    this.awbLockFrames = builder.awbLockFrames;
    this.lockTimeout = builder.lockTimeout;
  }

  public static Camera3AConfigBuilder builder() {
    return new Camera3AConfigBuilder();
  }
}
