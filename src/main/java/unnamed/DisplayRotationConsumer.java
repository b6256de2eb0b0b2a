/*
 * Forwards each received value, cast to Integer, to the listener's onDisplayRotationChanged; a
 * value of any other type fails with a ClassCastException.
 */
package unnamed;

import com.looksery.sdk.DisplayRotationProvider;

public final class DisplayRotationConsumer<T> implements Consumer4 {
  public final DisplayRotationProvider.DisplayRotationListener listener;

  public DisplayRotationConsumer(DisplayRotationProvider.DisplayRotationListener listener) {
    this.listener = listener;
  }

  @Override
  public void accept(Object t) {
    listener.onDisplayRotationChanged((Integer) t);
  }
}
