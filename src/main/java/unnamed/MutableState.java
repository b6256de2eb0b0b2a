package unnamed;

/**
 * A view state that can be replaced; StateResetter puts it back to InitialState. AudioRecorderFactory
 * hands StateResetter its recording task, so that task is one of these.
 */
public class MutableState {
    public ViewState value = InitialState.INSTANCE;
}
