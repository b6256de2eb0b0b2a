/*
 * A request body in form-urlencoded format: each name and value is written as UTF-8 with a
 * separator byte between them and another between pairs. One routine either writes to an output
 * channel's buffer or into a scratch buffer to measure the length. No escaping is done here.
 */
package unnamed;

import java.util.List;

public final class FormUrlEncodedBody extends TimedSource {
  public static final ContentType CONTENT_TYPE = ContentType.parse("application/x-www-form-urlencoded");
  public final List<String> names;
  public final List<String> values;

  public FormUrlEncodedBody(List<String> list, List<String> list2) {
    // Both lists are copied as immutable lists. values needs at least as many entries as names,
    // because the loop indexes values by the names' positions.
    this.names = ListUtil.immutableCopy(list);
    this.values = ListUtil.immutableCopy(list2);
  }

  @Override
  public final long elapsedNanos() {
    return writeOrMeasure(null, true);
  }

  @Override
  public final void attach(ProtoOutputChannel protoOutputChannel) {
    writeOrMeasure(protoOutputChannel, false);
  }

  @Override
  public final ContentType getDelegate() {
    return CONTENT_TYPE;
  }

  /**
   * With z true it writes into a new buffer, returns its size and clears it; with z false it
   * writes to the channel's buffer and returns 0. For example, names [a, b] with values [1, 2]
   * measure 7 bytes: two 3-byte pairs and one separator.
   */
  public final long writeOrMeasure(ProtoOutputChannel protoOutputChannel, boolean z) {
    Buffer2 buffer2;
    if (z) {
      buffer2 = new Buffer2();
    } else {
      buffer2 = protoOutputChannel.getBuffer();
    }
    int size = this.names.size();
    for (int i = 0; i < size; i++) {
      if (i > 0) {
        buffer2.writeByte(38);
      }
      buffer2.writeUtf8(this.names.get(i));
      buffer2.writeByte(61);
      buffer2.writeUtf8(this.values.get(i));
    }
    if (z) {
      long j = buffer2.size;
      buffer2.clear();
      return j;
    }
    return 0L;
  }
}
