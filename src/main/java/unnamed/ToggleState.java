package unnamed;

/** A state of a toggle's state chart: it takes the enable and disable events. */
public interface ToggleState {
  void onEnable();

  void onDisable();
}
