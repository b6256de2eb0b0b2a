// Stand-in for the lens engine SDK's exception for OpenGL memory running out in native code.
package com.looksery.sdk.exception;

public class LookseryOutOfOpenGlMemoryException extends LookseryOutOfMemoryException {

  public LookseryOutOfOpenGlMemoryException(
      String exceptionName, String exceptionReason, String lensId, String upcomingLensId) {
    super(exceptionName, exceptionReason, lensId, upcomingLensId);
  }
}
