package unnamed;

/** A channel's connectivity state, with the status that goes with it (the error of a failure). */
public final class StateUpdate {
    public final ConnectivityState state;
    public final ResponseSource value;

    public StateUpdate(ConnectivityState state, ResponseSource value) {
        this.state = state;
        this.value = value;
    }
}
