// Stand-in for the lens engine SDK's callback through which a lens asks the app for random bytes.
package com.looksery.sdk.listener;

public interface CryptographyDelegate {
  byte[] generateSecureRandomBytes(int length);
}
