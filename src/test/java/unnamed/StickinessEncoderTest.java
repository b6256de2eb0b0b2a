/*
 * Takes what StickinessEncoder.encodeStickiness produces and undoes the base64 and gzip layers.
 * The bytes are parsed as a TapRequest, and the test checks its type and text. It also checks the
 * Define signal nested under two extensions, which carries the locale language and a Term piece
 * holding the looked-up word.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.util.Base64;
import java.util.zip.GZIPInputStream;
import org.junit.Test;

/** The stick parameter of a define search: the tap request that it carries, gzipped, in URL-safe base64. */
public final class StickinessEncoderTest {
  @Test
  public void encodesTextTermAndLanguageOfTheDefineTap() throws Exception {
    String encoded = StickinessEncoder.encodeStickiness("define cat", "cat", "en").a();

    // getUrlDecoder expects the '-' and '_' alphabet, so output encoded with the standard '+' and
    // '/' alphabet would not decode here.
    byte[] zipped = Base64.getUrlDecoder().decode(encoded);
    byte[] bytes = new GZIPInputStream(new ByteArrayInputStream(zipped)).readAllBytes();
    TapRequest tap = ProtoMessage.parseFrom(TapRequest.DEFAULT_INSTANCE, bytes);
    assertEquals(34, tap.type);
    assertEquals("define cat", tap.text);
    StickinessSignals stickiness = (StickinessSignals) tap.signals.l.k(StickinessSignals.extension.d);
    StickySignal signal = (StickySignal) stickiness.l.k(StickySignalExtension.extension.d);
    assertEquals("Define", signal.name);
    assertEquals("en", signal.locale.language);
    SignalPiece term = signal.pieces.get(0);
    assertEquals("Term", term.name);
    assertEquals("cat", ((TermValue) term.value.value).value);
  }
}
