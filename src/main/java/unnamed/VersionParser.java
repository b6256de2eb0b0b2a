/*
 * Parses a version string of the form major.minor.patch_suffix into a VersionInfo, setting all
 * four fields and their presence bits 1, 2, 4 and 8. For example, "1.12.3_beta" gives 1, 12, 3 and
 * "beta".
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class VersionParser {

  private static final Pattern versionPattern = Pattern.compile("(\\d*)\\.(\\d*)\\.(\\d*)_([a-zA-Z]*)");

  public static VersionInfo parseVersion(String version) {
    MessageBuilder2 versionBuilder = VersionInfo.DEFAULT_INSTANCE.newBuilder();
    Matcher matcher = versionPattern.matcher(version);
    // matches() requires the whole string to fit the pattern, so any extra text throws
    // IllegalArgumentException.
    if (!matcher.matches()) {
      throw new IllegalArgumentException("Version format is not valid.");
    }
    // Because the pattern uses \d*, "1..3_a" passes the match but parseLong of the empty minor
    // part throws NumberFormatException, as does a number too large for a long. An empty suffix,
    // as in "1.2.3_", is accepted.
    long major = Long.parseLong(matcher.group(1));
    if (versionBuilder.isMutable) {
      versionBuilder.copyOnWrite();
      versionBuilder.isMutable = false;
    }
    VersionInfo instance = (VersionInfo) versionBuilder.instance;
    instance.bitField0 |= 1;
    instance.major = major;
    long minor = Long.parseLong(matcher.group(2));
    if (versionBuilder.isMutable) {
      versionBuilder.copyOnWrite();
      versionBuilder.isMutable = false;
    }
    VersionInfo instance2 = (VersionInfo) versionBuilder.instance;
    instance2.bitField0 |= 2;
    instance2.minor = minor;
    long patch = Long.parseLong(matcher.group(3));
    if (versionBuilder.isMutable) {
      versionBuilder.copyOnWrite();
      versionBuilder.isMutable = false;
    }
    VersionInfo instance3 = (VersionInfo) versionBuilder.instance;
    instance3.bitField0 |= 4;
    instance3.patch = patch;
    String suffix = matcher.group(4);
    if (versionBuilder.isMutable) {
      versionBuilder.copyOnWrite();
      versionBuilder.isMutable = false;
    }
    VersionInfo instance4 = (VersionInfo) versionBuilder.instance;
    suffix.getClass();
    instance4.bitField0 |= 8;
    instance4.suffix = suffix;
    return (VersionInfo) versionBuilder.build();
  }
}
