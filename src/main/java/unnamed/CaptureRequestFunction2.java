/*
 * Refreshes the timestamp of a stored image-creation record and returns its relative path. A
 * record with no path, or one whose timestamp falls outside the cache window, is first replaced by
 * a fresh record under a random UUID path. The store is given a function that answers the previous
 * record with the updated one. The write's result is then mapped to the updated record's relative
 * path, both on the config's executor.
 */
package unnamed;

import java.util.UUID;

public final class CaptureRequestFunction2 implements AsyncFunction {
  public final CaptureConfig capturer;

  public CaptureRequestFunction2(CaptureConfig capturer) {
    this.capturer = capturer;
  }

  @Override
  public final ListenableFuture2 apply(Object o) {
    CaptureConfig capturer = this.capturer;
    ImageCreationProto creation = (ImageCreationProto) o;
    TimestampProto metadata = creation.metadata;
    if (metadata == null) {
      metadata = TimestampProto.DEFAULT_INSTANCE;
    }
    TimestampUtils.checkValid(metadata);
    // Seconds and nanos become epoch milliseconds: 1700 s and 250,000,000 ns give 1,700,250 ms.
    // The multiply throws ArithmeticException on overflow instead of wrapping.
    long timestamp = SafeMath.addExact(Math.multiplyExact(metadata.seconds_, 1000L), metadata.nanos_ / 1000000L);
    // Bit 1 marks a set relative path. A record more than fifteen minutes old, or stamped later
    // than now, is replaced as well.
    if ((creation.bitField0 & 1) == 0 || System.currentTimeMillis() - timestamp > CaptureConfig.CACHE_LIFETIME_MILLIS || System.currentTimeMillis() < timestamp) {
      // Missing or stale entry: start over with a fresh random path.
      ProtoBuilder freshBuilder = ImageCreationProto.DEFAULT_INSTANCE.createBuilder();
      String relativePath = UUID.randomUUID().toString();
      if (freshBuilder.isBuilt) {
        freshBuilder.copyOnWriteInternal();
        freshBuilder.isBuilt = false;
      }
      ImageCreationProto fresh = (ImageCreationProto) freshBuilder.instance;
      relativePath.getClass();
      fresh.bitField0 |= 1;
      fresh.relativePath = relativePath;
      creation = (ImageCreationProto) freshBuilder.build();
    }

    // The chosen record is copied into a builder, so its path is kept while the timestamp is
    // overwritten with the current time.
    ProtoBuilder builder = (ProtoBuilder) creation.dynamicMethod(5);
    builder.mergeFrom(creation);
    TimestampProto now = TimestampUtils.fromMillis(System.currentTimeMillis());
    if (builder.isBuilt) {
      builder.copyOnWriteInternal();
      builder.isBuilt = false;
    }
    ImageCreationProto updating = (ImageCreationProto) builder.instance;
    now.getClass();
    updating.metadata = now;
    updating.bitField0 |= 2;
    ImageCreationProto updated = (ImageCreationProto) builder.build();

    return CloseableFactory.transform(
        capturer.timeSource.submit(TracePropagation.propagate(new ReadStateFunction(updated, null)), capturer.executor),
        new ReadStateFunction(updated),
        capturer.executor);
  }
}
