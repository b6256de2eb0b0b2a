/*
 * Listener whose callbacks all do nothing, shared through INSTANCE. Only onFrameReady and
 * onEffectChanged can be overridden, so subclasses may change those two while the others stay
 * empty; onEffectChanged only adds the entry noop to the list it is given.
 */
package unnamed;

import java.io.InputStream;

public class NoopListener implements RenderEventListener
{
  public static final NoopListener INSTANCE = new NoopListener();

  @Override
  public final void onSurfaceChanged(ResponseSource status)
  {
  }

  @Override
  public final void onReady()
  {
  }

  @Override
  public final void writeHeaders(Compressor headers)
  {
  }

  @Override
  public final void writeMessage(InputStream message)
  {
  }

  @Override
  public final void request(int numMessages)
  {
  }

  @Override
  public final void flush()
  {
  }

  @Override
  public final void onZoomChanged(int value)
  {
  }

  @Override
  public void onFrameReady(TaskCallbacks eventCallback)
  {
  }

  @Override
  public void onEffectChanged(KeyValueList value)
  {
    value.entries.add("noop");
  }

  @Override
  public final void onTrackingChanged(TrackingState update)
  {
  }

  @Override
  public final void onStateChanged(RenderState update)
  {
  }

  @Override
  public final void onReset()
  {
  }

  @Override
  public final void onOrientationChanged(int value)
  {
  }
}
