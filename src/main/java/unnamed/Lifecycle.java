package unnamed;

/** Told of an animation's course: onRelease when it starts, onDispatch when it ends, onStop when it is cancelled. */
public interface Lifecycle {
  void onRelease();

  void onDispatch();

  void onStop();
}
