/*
 * Holds one camera instance's id, lifetime, close callback, fatal error handler and extra
 * closeables. It has value equals, hashCode and toString over all five fields, and a toBuilder
 * that hands this object to CameraInstanceBuilder. closeAllAdditionalCloseables closes each extra
 * closeable in iteration order and logs any failure instead of stopping.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.Iterator;
import java.util.UUID;

/** Holds the parts that make up the lifecycle of one camera instance. */
public final class LifecycleManagement {

  private static final kju logger =
      kju.h("com/google/android/apps/cameralite/camerastack/LifecycleManagement");

  public UUID cameraInstanceId;

  public InstanceLifetime cameraLifetime;

  public CameraCloseListener initializerClosingCallback;

  public QueueingFatalErrorHandler forwardingFatalErrorHandler;

  /**
   * Iterated in closeAllAdditionalCloseables with each element cast to Closeable, so every element
   * must implement it.
   */
  public kfx additionalCloseables;

  /**
   * Leaves every field null; equals, hashCode and closeAllAdditionalCloseables all dereference
   * fields, so the fields must be set before these are called.
   */
  public LifecycleManagement() {}

  public LifecycleManagement(
      UUID cameraInstanceId,
      InstanceLifetime cameraLifetime,
      CameraCloseListener initializerClosingCallback,
      QueueingFatalErrorHandler forwardingFatalErrorHandler,
      kfx additionalCloseables) {
    this.cameraInstanceId = cameraInstanceId;
    this.cameraLifetime = cameraLifetime;
    this.initializerClosingCallback = initializerClosingCallback;
    this.forwardingFatalErrorHandler = forwardingFatalErrorHandler;
    this.additionalCloseables = additionalCloseables;
  }

  public final void closeAllAdditionalCloseables() {
    Iterator iterator = additionalCloseables.iterator();
    while (iterator.hasNext()) {
      Closeable closeable = (Closeable) iterator.next();
      // Catching per element keeps one failing close from skipping the rest; an Error still
      // propagates.
      try {
        closeable.close();
      } catch (RuntimeException | IOException ioException) {
        LogHelper.logWithCause(
            logger.d(),
            "Extra closeable failed to close.",
            "com/google/android/apps/cameralite/camerastack/LifecycleManagement",
            "closeAllAdditionalCloseables",
            'N',
            "LifecycleManagement.java",
            ioException);
      }
    }
  }

  public final CameraInstanceBuilder toBuilder() {
    return new CameraInstanceBuilder(this);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LifecycleManagement) {
      LifecycleManagement other = (LifecycleManagement) o;
      // Calls equals on this object's fields, so each of them must be non-null; the other object's
      // fields may be null.
      if (cameraInstanceId.equals(other.cameraInstanceId)
          && cameraLifetime.equals(other.cameraLifetime)
          && initializerClosingCallback.equals(other.initializerClosingCallback)
          && forwardingFatalErrorHandler.equals(other.forwardingFatalErrorHandler)
          && additionalCloseables.equals(other.additionalCloseables)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // 0xf4243 is 1000003. With field hashes a, b, c, d and e, the result is ((((a ^ 1000003) *
    // 1000003 ^ b) * 1000003 ^ c) * 1000003 ^ d) * 1000003 ^ e, and overflow wraps as int
    // arithmetic.
    return ((((cameraInstanceId.hashCode() ^ 0xf4243) * 1000003 ^ cameraLifetime.hashCode())
                        * 1000003
                    ^ initializerClosingCallback.hashCode())
                * 1000003
            ^ forwardingFatalErrorHandler.hashCode())
            * 1000003
        ^ additionalCloseables.hashCode();
  }

  @Override
  public final String toString() {
    String s = String.valueOf(cameraInstanceId);
    String s1 = String.valueOf(cameraLifetime);
    String s2 = String.valueOf(initializerClosingCallback);
    String s3 = String.valueOf(forwardingFatalErrorHandler);
    String s4 = String.valueOf(additionalCloseables);
    int length = String.valueOf(s).length();
    int length1 = String.valueOf(s1).length();
    int length2 = String.valueOf(s2).length();
    int length3 = String.valueOf(s3).length();
    int length4 = String.valueOf(s4).length();
    // 137 is the total length of the fixed labels, separators and braces, so the initial capacity
    // fits the whole string; a null field is printed as "null".
    return new StringBuilder(length + 137 + length1 + length2 + length3 + length4)
        .append("LifecycleManagement{cameraInstanceId=").append(s).append(", cameraLifetime=").append(s1)
        .append(", initializerClosingCallback=").append(s2).append(", forwardingFatalErrorHandler=").append(s3)
        .append(", additionalCloseables=").append(s4).append("}").toString();
  }
}
