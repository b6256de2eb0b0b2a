/*
 * Copies one optional limit into a VideoRequestBuilder. Mode 0 sets the maximum duration from a
 * Duration, and mode 1 sets the maximum file size from a Long. RecordingStartFunction2 passes one
 * of each to Optional.ifPresent.
 */
package unnamed;

import java.time.Duration;
import java.util.function.Consumer;

public final class DurationOrSizeLimitConsumer implements Consumer {
  public final VideoRequestBuilder builder;
  private int mode;

  public DurationOrSizeLimitConsumer(final VideoRequestBuilder builder) {
    this.builder = builder;
  }

  /**
   * The byte[] argument is only a marker that selects mode 1; callers pass null.
   */
  public DurationOrSizeLimitConsumer(final VideoRequestBuilder builder, final byte[] array) {
    this.mode = 1;
    this.builder = builder;
  }

  @Override
  public final void accept(final Object o) {
    switch (this.mode) {
      case 0: {
        this.builder.setMaxVideoDuration((Duration)o);
        return;
      }
      default: {
        this.builder.setMaxVideoFileSizeBytes((Long)o);
      }
    }
  }

  @Override
  public final Consumer andThen(final Consumer consumer) {
    return Consumer.super.andThen(consumer);
  }
}
