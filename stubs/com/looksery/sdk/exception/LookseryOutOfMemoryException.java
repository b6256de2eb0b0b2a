// Stand-in for the lens engine SDK's out-of-memory exception from native code.
package com.looksery.sdk.exception;

public class LookseryOutOfMemoryException extends LookserySdkException {

  public LookseryOutOfMemoryException(
      String exceptionName, String exceptionReason, String lensId, String upcomingLensId) {
    super(exceptionName, exceptionReason, lensId, upcomingLensId);
  }
}
