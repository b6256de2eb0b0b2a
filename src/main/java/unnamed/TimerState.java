package unnamed;

/** The element type of the camera component's timer state stream; its callers only pass it on. */
public interface TimerState {
}
