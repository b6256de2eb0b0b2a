package unnamed;

import java.util.function.Consumer;

/** The camera screen's update that lets the screen turn off while it is paused. */
public final class PeerFunctions {
  public static final Consumer<KeepScreenOnController> clearKeepScreenOn =
      controller -> controller.setKeepScreenOn(false);

  private PeerFunctions() {}
}
