package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/** Writes the size estimation history as its message's bytes, and reads it back. */
public final class SizeEstimationHistorySerializer implements Serializer<EstimateHistory> {

  @Override
  public EstimateHistory deserialize(byte[] bytes) {
    try {
      return ProtoMessage.parseFrom(EstimateHistory.DEFAULT_INSTANCE, bytes);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  @Override
  public void serialize(EstimateHistory history, OutputStream out) throws IOException {
    out.write(history.toByteArray());
  }
}
