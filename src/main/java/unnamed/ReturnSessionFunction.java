/*
 * Chain step that ignores its input and returns the stored session, so PrecaptureFunction can
 * carry the session past applyRequest.
 */
package unnamed;

public final class ReturnSessionFunction implements krx {
  public final LockRequest session;

  public ReturnSessionFunction(final LockRequest session) {
    this.session = session;
  }

  @Override
  public final java.lang.Object a(final ksd closer,
      final java.lang.Object input) {
    return session;
  }
}
