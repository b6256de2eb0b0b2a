/*
 * Installs three packages in Robolectric's package manager: one signed with the listed signature,
 * one with another signature, and one with both. The trusted-application check is built from the
 * lowercase SHA-1 hex of the listed signature. Only a package with exactly that one signature is
 * accepted; a second signature, an unknown name or an empty name is rejected.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import java.security.MessageDigest;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public final class TrustedApplicationsTest {

  private static void install(PackageManager packageManager, String name, Signature... signatures) {
    PackageInfo info = new PackageInfo();
    info.packageName = name;
    info.signatures = signatures;
    // Installing through the shadow makes the package and its signatures visible to lookups on the
    // same package manager.
    shadowOf(packageManager).installPackage(info);
  }

  /**
   * Each digest byte becomes two lowercase hex digits; Formatter treats a negative byte as
   * unsigned, so (byte) 0xAB gives "ab", and 0x0a keeps its leading zero as "0a".
   */
  private static String sha1Hex(byte[] bytes) throws Exception {
    StringBuilder hex = new StringBuilder();
    for (byte b : MessageDigest.getInstance("SHA1").digest(bytes)) {
      hex.append(String.format("%02x", b));
    }
    return hex.toString();
  }

  @Test
  public void trustsOnlyASingleSignatureWhoseHashIsListed() throws Exception {
    PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
    Signature trusted = new Signature(new byte[] {1, 2, 3, 4});
    Signature other = new Signature(new byte[] {5, 6, 7, 8});
    install(packageManager, "com.example.trusted", trusted);
    install(packageManager, "com.example.other", other);
    // This package holds the listed signature plus another, and it is still expected to be
    // rejected.
    install(packageManager, "com.example.twice", trusted, other);
    TrustedApplications applications =
        new TrustedApplications(
            packageManager, Collections.singleton(sha1Hex(trusted.toByteArray())));

    assertTrue(applications.isTrustedPackage("com.example.trusted"));
    assertFalse(applications.isTrustedPackage("com.example.other"));
    assertFalse(applications.isTrustedPackage("com.example.twice"));
    assertFalse(applications.isTrustedPackage("com.example.missing"));
    assertFalse(applications.isTrustedPackage(""));
  }
}
