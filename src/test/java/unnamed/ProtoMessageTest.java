/*
 * Exercises message classes through their builders and parsers: round trips through bytes,
 * equality and hash codes, builders that copy before editing, merging, truncated input, map and
 * bytes fields, and an extension field. shape and config build ShapeState and RenderConfig
 * messages with a few scalar fields and one nested item. Most tests cast the result of a default
 * instance's I(7) to a parser; one builds an lhl around the default instance.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import java.io.IOException;
import java.util.Arrays;
import org.junit.Test;

public final class ProtoMessageTest {

  private static ShapeState shape(int count) {
    lhk builder = ShapeState.DEFAULT_INSTANCE.m();
    ((ShapeState) builder.b).count = count;
    ((ShapeState) builder.b).opacity = 0.5F;
    return (ShapeState) builder.k();
  }

  private static RenderConfig config(int presence, ShapeState item) {
    lhk builder = RenderConfig.DEFAULT_INSTANCE.m();
    RenderConfig config = (RenderConfig) builder.b;
    config.presence = presence;
    config.antialias = true;
    // A start time beyond the int range, which ends at 2147483647, makes the round trip cover a
    // 64-bit value.
    config.startTime = 1234567890123L;
    config.scale = 1.5F;
    if (!config.items.b()) {
      config.items = lhq.y(config.items);
    }
    config.items.add(item);
    return (RenderConfig) builder.k();
  }

  @Test
  public void messageRoundTripsThroughBytesWithItsFields() throws IOException {
    RenderConfig config = config(3, shape(7));
    ljf<RenderConfig> parser = (ljf<RenderConfig>) RenderConfig.DEFAULT_INSTANCE.I(7);

    // Parsing the bytes must rebuild a message equal to config, with the same hash code and field
    // values, including the nested item's count.
    RenderConfig parsed = parser.parseFrom(config.toByteArray());

    assertEquals(config, parsed);
    assertEquals(config.hashCode(), parsed.hashCode());
    assertEquals(3, parsed.presence);
    assertEquals(1234567890123L, parsed.startTime);
    assertEquals(7, parsed.items.get(0).count);
    assertFalse(parsed.items.b());
    // Changing presence from 3 to 4, or the item's count from 7 to 8, must make the messages
    // unequal, so equality covers both scalar and nested fields.
    assertNotEquals(config, config(4, shape(7)));
    assertNotEquals(config, config(3, shape(8)));
  }

  @Test
  public void builderCopiesABuiltMessageBeforeChangingItAndMergesSetFields() {
    RenderConfig built = config(3, shape(1));
    // The builder starts from a built message, and copyOnWrite runs before each edit; built still
    // reads quality 0 afterward, so the edit did not reach it.
    MessageBuilder2 builder = built.toBuilder();
    builder.copyOnWrite();
    ((RenderConfig) builder.instance).quality = 2;
    RenderConfig other = (RenderConfig) builder.build();

    // A second copyOnWrite after the first build keeps other apart from later edits: other keeps
    // presence 3 and its single item.
    builder.copyOnWrite();
    ((RenderConfig) builder.instance).presence = 9;
    // The merged message's presence of 0 does not replace 9, quality 2 stays, and the item lists
    // are joined as shape(1) then shape(2).
    builder.mergeFrom(config(0, shape(2)));
    RenderConfig merged = (RenderConfig) builder.build();

    assertEquals(0, built.quality);
    assertEquals(3, other.presence);
    assertEquals(2, other.quality);
    assertEquals(9, merged.presence);
    assertEquals(2, merged.quality);
    assertEquals(Arrays.asList(shape(1), shape(2)), merged.items);
    assertEquals(1, other.items.size());
  }

  @Test
  public void truncatedBytesFailToParse() {
    byte[] bytes = config(3, shape(7)).toByteArray();
    ljf<RenderConfig> parser = new lhl<>(RenderConfig.DEFAULT_INSTANCE);

    // Dropping the last byte cuts the final field short, and parseFrom must throw IOException.
    assertThrows(IOException.class, () -> parser.parseFrom(Arrays.copyOf(bytes, bytes.length - 1)));
  }

  @Test
  public void mapAndByteFieldsRoundTripAndAParsedMapIsFrozen() throws IOException {
    lhk builder = LensSettings.DEFAULT_INSTANCE.m();
    builder.copyOnWrite();
    LensSettings settings = (LensSettings) builder.b;
    if (!settings.sessionCounts.b) {
      settings.sessionCounts = settings.sessionCounts.c();
    }
    // One entry under the key lens, holding a default SessionCount.
    settings.sessionCounts.put("lens", (SessionCount) SessionCount.DEFAULT_INSTANCE.m().k());
    LensSettings built = (LensSettings) builder.k();
    lhk bytesBuilder = BytesMessage.DEFAULT_INSTANCE.m();
    ((BytesMessage) bytesBuilder.b).data = new ByteString2(new byte[] {1, 2, 3});
    BytesMessage bytes = (BytesMessage) bytesBuilder.k();

    // A map field and a bytes field are round-tripped separately, each through the parser of its
    // own default instance.
    LensSettings parsed = (LensSettings) ((ljf<?>) LensSettings.DEFAULT_INSTANCE.I(7)).parseFrom(built.toByteArray());
    BytesMessage parsedBytes = (BytesMessage) ((ljf<?>) BytesMessage.DEFAULT_INSTANCE.I(7)).parseFrom(bytes.toByteArray());

    assertEquals(built, parsed);
    assertEquals(1, parsed.sessionCounts.size());
    assertFalse(parsed.sessionCounts.b);
    assertThrows(UnsupportedOperationException.class, () -> parsed.sessionCounts.put("other", null));
    assertEquals(0, LensSettings.DEFAULT_INSTANCE.sessionCounts.size());
    assertEquals(3, parsedBytes.data.e());
    // The three bytes survive the round trip, and the parsed message equals the one that was
    // built.
    assertEquals(bytes, parsedBytes);
  }

  @Test
  public void extensionIsReadBackAsSetThroughBytesAndBuilderCopies() throws IOException {
    lhc<AccountInfo, Long> extension = lhq.K(AccountInfo.DEFAULT_INSTANCE, 0L, null, 100000001, lkl.MESSAGE);
    lhm builder = (lhm) AccountInfo.DEFAULT_INSTANCE.m();
    builder.aR(extension, 42L);
    AccountInfo built = (AccountInfo) builder.k();
    // Setting 7 after the first build changes only what the builder builds next; built, and the
    // copy parsed from it, keep 42.
    builder.aR(extension, 7L);

    AccountInfo parsed = (AccountInfo) ((ljf<?>) AccountInfo.DEFAULT_INSTANCE.I(7)).parseFrom(built.toByteArray());

    assertEquals(built, parsed);
    assertEquals(42L, parsed.l.k(extension.d));
    assertEquals(7L, ((AccountInfo) builder.k()).l.k(extension.d));
    assertFalse(((lhm) AccountInfo.DEFAULT_INSTANCE.m()).aQ(extension));
    lhc<RenderConfig, Long> foreign = lhq.K(RenderConfig.DEFAULT_INSTANCE, 0L, null, 100000001, lkl.MESSAGE);
    // An extension declared for RenderConfig is refused on an AccountInfo builder with
    // IllegalArgumentException.
    assertThrows(IllegalArgumentException.class, () -> builder.aR(foreign, 1L));
  }
}
