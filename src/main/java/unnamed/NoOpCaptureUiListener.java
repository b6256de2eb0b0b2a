/*
 * Does nothing on enter, reset or exit of any state.
 */
package unnamed;

final class NoOpCaptureUiListener implements CaptureUiCallbacks {
  public NoOpCaptureUiListener() {}

  @Override
  public final void onEnter(Object state, int variant) {}

  @Override
  public final void onReset() {}

  @Override
  public final void onExit() {}
}
