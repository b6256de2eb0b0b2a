/*
 * Decides whether a package name is trusted by checking, in order, a non-empty name, an installed
 * package, exactly one signature, and an available digest algorithm. Each failed step is logged
 * and returns false. The digest is encoded with BaseBinaryCodec.encoder before the set lookup, so
 * the injected hashes must use that same encoding.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Set;

/** Trusts a package only if the SHA1 hash of its single signature is in the set of trusted hashes. */
public final class TrustedApplications {

  private static final Logger3 logger =
      Logger3.forName(
          "com/google/android/apps/cameralite/processingmedia/TrustedApplicationsImpl");

  /**
   * Used both to look the package up and to read its signing certificates.
   */
  private final PackageManager packageManager;
  private final Set<String> trustedSignatureHashes;

  public TrustedApplications(
      PackageManager packageManager,
      Set<String> trustedSignatureHashes) {
    this.packageManager = packageManager;
    this.trustedSignatureHashes = trustedSignatureHashes;
  }

  public boolean isTrustedPackage(String packageName) {
    // TextUtils.isEmpty covers both null and "", so neither reaches the package manager.
    if (TextUtils.isEmpty(packageName)) {
      LogHelper.logInfo(logger.atInfo(), "null or empty package name, do not trust.",
          "com/google/android/apps/cameralite/processingmedia/TrustedApplicationsImpl",
          "isTrustedApplication", (char) 52, "TrustedApplicationsImpl.java");
      return false;
    }
    PackageInfo packageInfo;
    try {
      // GET_SIGNATURES asks for PackageInfo.signatures to be filled in, and the checks below read
      // that array.
      packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
    } catch (PackageManager.NameNotFoundException e) {
      LogHelper.logWarning(logger.atInfo(),
          "Package not found (%s), do not trust.", packageName,
          "com/google/android/apps/cameralite/processingmedia/TrustedApplicationsImpl",
          "isTrustedApplication", (char) 59, "TrustedApplicationsImpl.java");
      return false;
    }
    // Zero or several signatures are rejected because only one hash is compared. The log reports
    // the count, using 0 when the array is null.
    if (packageInfo.signatures == null || packageInfo.signatures.length != 1) {
      logger
          .atInfo()
          .atLine(
              "com/google/android/apps/cameralite/processingmedia/TrustedApplicationsImpl",
              "isTrustedApplication",
              66,
              "TrustedApplicationsImpl.java")
          .log("%d signatures found for package (%s), do not trust.",
              packageInfo.signatures == null ? 0 : packageInfo.signatures.length,
              packageName);
      return false;
    }
    MessageDigest messageDigest;
    try {
      // If the algorithm is unavailable the package is treated as untrusted instead of an
      // exception propagating.
      messageDigest = MessageDigest.getInstance("SHA1");
    } catch (NoSuchAlgorithmException e) {
      LogHelper.logWarning(logger.atWarning(),
          "Unable to compute hash using %s, do not trust.", new HashAlgorithm("SHA1"),
          "com/google/android/apps/cameralite/processingmedia/TrustedApplicationsImpl",
          "isTrustedApplication", (char) 80, "TrustedApplicationsImpl.java");
      return false;
    }
    // Hashes the raw bytes of signatures[0]. Set.contains compares the encoded string by equals,
    // so the match must be exact, including letter case.
    messageDigest.update(packageInfo.signatures[0].toByteArray());
    return trustedSignatureHashes.contains(BaseBinaryCodec.encoder.encode(messageDigest.digest()));
  }

}
