/*
 * Collects 3A settings through setters and turns them into a Camera3AConfig when build is called.
 * The builder stays mutable, so each build copies the values set up to that point.
 */
package unnamed;

import java.time.Duration;

/** Builds a Camera3AConfig; modes start unset, locks off, and the lock frame counts at 1. */
public final class Camera3AConfigBuilder {
  /**
   * -1 (DEFAULT_VALUE) marks a mode left unset; the setters take any int, so passing -1 unsets
   * that mode again.
   */
  Integer afMode = Camera3ARequestBuilder.DEFAULT_VALUE;
  Integer aeMode = Camera3ARequestBuilder.DEFAULT_VALUE;
  Integer awbMode = Camera3ARequestBuilder.DEFAULT_VALUE;
  boolean locked;
  int aeLockFrames = 1;
  int afLockFrames = 1;
  int awbLockFrames = 1;
  /**
   * Duration.ZERO stands for a lock with no time limit.
   */
  Duration lockTimeout = Duration.ZERO;

  public void setAfMode(int afMode) {
    this.afMode = afMode;
  }

  public void setAeMode(int aeMode) {
    this.aeMode = aeMode;
  }

  public void setAwbMode(int awbMode) {
    this.awbMode = awbMode;
  }

  public void setLocked(boolean locked) {
    this.locked = locked;
  }

  public void setAeLockFrames(int frames) {
    this.aeLockFrames = frames;
  }

  public void setAfLockFrames(int frames) {
    this.afLockFrames = frames;
  }

  public void setAwbLockFrames(int frames) {
    this.awbLockFrames = frames;
  }

  public void setLockTimeout(Duration lockTimeout) {
    this.lockTimeout = lockTimeout;
  }

  /**
   * Each call gives a new config. Setter calls made afterwards change only this builder, not
   * configs already built.
   */
  public Camera3AConfig build() {
    return new Camera3AConfig(this);
  }
}
