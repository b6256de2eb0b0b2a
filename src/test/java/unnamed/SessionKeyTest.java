/*
 * Tests that SessionKey parses a tag of the form major.minor.patch_suffix into a SessionInfoProto
 * that carries the tag and the parsed version. It also tests that malformed tags are rejected.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public final class SessionKeyTest {

  @Test
  public void buildsSessionInfoWithTheVersionParsedFromTheTag() throws Exception {
    SessionInfoProto info = (SessionInfoProto) new SessionKey("12.0.7_beta").buildRequest().get();

    assertEquals("12.0.7_beta", info.tag);
    // The expected masks are 3, the two low bits, for the info and 0xF, the four low bits, for the
    // version.
    assertEquals(3, info.bitField0);
    assertEquals(12L, info.version.major);
    assertEquals(0L, info.version.minor);
    assertEquals(7L, info.version.patch);
    assertEquals("beta", info.version.suffix);
    assertEquals(0xF, info.version.bitField0);
  }

  @Test
  public void rejectsATagWithoutSuffixSeparator() {
    // "1.2.3" has no underscore, so it is refused. "..3_x" has empty major and minor parts, so
    // number parsing fails.
    assertThrows(IllegalArgumentException.class, () -> new SessionKey("1.2.3").buildRequest());
    assertThrows(NumberFormatException.class, () -> VersionParser.parseVersion("..3_x"));
  }
}
