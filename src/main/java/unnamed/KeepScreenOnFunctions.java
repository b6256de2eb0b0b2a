package unnamed;

import java.util.function.Consumer;

/** The camera screen's update that keeps the screen on again on resume, while a lock is held. */
public final class KeepScreenOnFunctions {
  public static final Consumer<KeepScreenOnController> restoreKeepScreenOn =
      controller -> controller.setKeepScreenOn(controller.held && !controller.paused);

  private KeepScreenOnFunctions() {}
}
