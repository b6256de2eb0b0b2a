/*
 * The initial state maps to no action, and the loading or error state maps to the ready action.
 */
package unnamed;

/**
 * Maps a stream state to the action to display.
 */
public final class StateToActionMapper extends ArityFunction implements Transformer2 {

  public static final StateToActionMapper INSTANCE = new StateToActionMapper();

  public StateToActionMapper() {
    super(1);
  }

  @Override
  public final Object transform(Object o) {
    StreamState input = (StreamState) o;
    if (ObjectsUtil.equal(input, StateInitial.INSTANCE)) {
      return NoneAction.INSTANCE;
    }
    if (ObjectsUtil.equal(input, StateLoading.INSTANCE) || ObjectsUtil.equal(input, StateError.INSTANCE)) {
      return ReadyAction.INSTANCE;
    }
    // Any other state throws InvalidStateException, so a new state type needs its own branch here.
    throw new InvalidStateException();
  }

}
