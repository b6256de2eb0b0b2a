/*
 * Tracks one observer's lifecycle state and passes each event to the observer through an adapted
 * handler.
 */
package unnamed;

final class StateMachine2 {

  final EventHandler3 handler;
  LifecycleState state;

  public StateMachine2(Observer observer, LifecycleState initialState) {
    this.handler = ObserverAdapterFactory.adapt(observer);
    state = initialState;
  }

  final void transition(LifecycleOwner owner, LifecycleEvent event) {
    LifecycleState nextState = event.getNextState();
    // During dispatch the state holds FragmentLifecycleRegistry.min of the old and next states,
    // and it becomes the next state only afterwards.
    state = FragmentLifecycleRegistry.min(state, nextState);
    handler.dispatch(owner, event);
    state = nextState;
  }
}
