// Stand-in for the lens engine SDK's exception from native code: not rebuilt; it carries the names
// and lens ids it is given.
package com.looksery.sdk.exception;

public class LookserySdkException extends RuntimeException {

  private final String exceptionName;
  private final String exceptionReason;
  private final String lensId;
  private final String upcomingLensId;

  public LookserySdkException(
      String exceptionName, String exceptionReason, String lensId, String upcomingLensId) {
    super(exceptionName + ": " + exceptionReason);
    this.exceptionName = exceptionName;
    this.exceptionReason = exceptionReason;
    this.lensId = lensId;
    this.upcomingLensId = upcomingLensId;
  }

  public String getExceptionName() {
    return exceptionName;
  }

  public String getExceptionReason() {
    return exceptionReason;
  }

  public String getLensId() {
    return lensId;
  }

  public String getUpcomingLensId() {
    return upcomingLensId;
  }
}
