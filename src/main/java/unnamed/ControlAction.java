package unnamed;

/** An action sent to a ControlSource through its actions() consumer. */
public interface ControlAction {
}
