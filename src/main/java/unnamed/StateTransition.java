/*
 * A target state and entry value owned by one StateMachine. Applying it makes that state current
 * and records the transition as pending, then enters the state with the given mode.
 */
package unnamed;

public final class StateTransition<V> {
    final StateMachine owner;
    public final V value;
    public final StateHandler<V> state;

    public StateTransition(StateMachine stateMachine, StateHandler stateHandler, Object v) {
        this.owner = stateMachine;
        this.value = (V) v;
        this.state = stateHandler;
    }

    final void transitionTo(int mode) {
        StateMachine stateMachine = this.owner;
        // The owner is updated before onEnter, so a handler reading the machine during entry
        // already sees the new state.
        stateMachine.currentState = this.state;
        stateMachine.pendingTransition = this;
        this.state.onEnter(this.value, mode);
    }
}
