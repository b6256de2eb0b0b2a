/*
 * A hierarchical state machine whose states are StateHandlers. Child machines can be registered
 * under a parent state before start; after that, the children follow the parent. Status 1 means
 * not yet started, 2 means active and 3 means inactive. The int mode passed to onEnter records the
 * cause: 1 for start, 2 for restart, 3 for a transition and 4 for child activation. Transitions
 * reset and exit the old state and its dependents, then enter the new state and activate the
 * children registered under it.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

public final class StateMachine<T extends StateHandler<?>> {
    private final LinkedHashMap<StateHandler<?>, Set<StateMachine<?>>> transitions = new LinkedHashMap<>();
    /**
     * activateChildren only re-enters the initial state while this is 1.
     */
    public int depth = 1;
    public T currentState;
    private final String name;
    private final StateTransition<?> initialTransition;
    public StateTransition<?> pendingTransition;
    private int status;

    /**
     * The initial and pending transitions both point at the initial state with a null value until
     * a transition happens.
     */
    private <P> StateMachine(StateHandler<P> initialState, String name) {
        this.currentState = (T) initialState;
        this.name = name;
        StateTransition<P> stateTransition = new StateTransition<>(this, initialState, null);
        this.initialTransition = stateTransition;
        this.pendingTransition = new StateTransition<>(this, initialState, null);
        this.status = 1;
    }

    /**
     * A new machine is created only on the main thread.
     */
    public static <T extends StateHandler<?>> StateMachine<T> create(StateHandler<Void> initialState, String name) {
        ThreadChecks.checkMainThread();
        return new StateMachine<>(initialState, name);
    }

    /**
     * Marks this machine active, then resets its initial state and re-enters it with mode 4. It
     * recurses into the children registered under that initial state.
     */
    private final void activateChildren() {
        this.status = 2;
        if (this.depth == 1) {
            StateTransition<?> initial = this.initialTransition;
            initial.state.onReset();
            initial.transitionTo(4);
            Set<StateMachine<?>> set = this.transitions.get(initial.state);
            if (set != null) {
                for (StateMachine<?> stateMachine : set) {
                    stateMachine.activateChildren();
                }
            }
        }
    }

    /**
     * For every child under parentState: mark it inactive, reset and exit its current state, and
     * recurse into its own dependents. The children's current states are left unchanged.
     */
    private final void resetDependents(StateHandler<?> parentState) {
        Set<StateMachine<?>> set = this.transitions.get(parentState);
        if (set != null) {
            for (StateMachine<?> stateMachine : set) {
                stateMachine.status = 3;
                String name = stateMachine.name;
                stateMachine.currentState.onReset();
                stateMachine.currentState.onExit();
                stateMachine.resetDependents(stateMachine.currentState);
            }
        }
    }

    // Child machines registered under the initial state start active; all others start inactive.
    private final void propagateActive(boolean active) {
        // kbg.p receives whether the machine has not started yet, the same check addDependency
        // makes.
        kbg.p(this.status == 1);
        this.status = active ? 2 : 3;
        if (active) {
            // Only an active machine enters its initial state here, with mode 1. An inactive one
            // is marked 3 and not entered.
            this.initialTransition.transitionTo(1);
        }
        // The LinkedHashSet keeps each child once, even if it is registered under several states,
        // and keeps insertion order.
        Set<StateMachine<?>> children = new LinkedHashSet<>();
        for (Set<StateMachine<?>> set : this.transitions.values()) {
            children.addAll(set);
        }
        for (StateMachine<?> stateMachine : children) {
            Set<StateMachine<?>> set2 = this.transitions.get(this.initialTransition.state);
            stateMachine.propagateActive(set2 != null && set2.contains(stateMachine));
        }
    }

    /**
     * Re-enters the initial state with mode 2 in every machine below this one, without checking
     * status.
     */
    private final void finishEnter() {
        this.initialTransition.transitionTo(2);
        for (Set<StateMachine<?>> set : this.transitions.values()) {
            for (StateMachine<?> stateMachine : set) {
                stateMachine.finishEnter();
            }
        }
    }

    /**
     * Children exit before their parent, so exits run bottom-up.
     */
    private final void exitDependents() {
        for (Set<StateMachine<?>> set : this.transitions.values()) {
            for (StateMachine<?> stateMachine : set) {
                stateMachine.exitDependents();
            }
        }
        this.currentState.onExit();
    }

    /**
     * The order matters. The pending transition is recorded, both states are reset, and the old
     * state's dependents are reset and exited. Then the old state exits, the current state
     * switches, the new state is entered with mode 3, and the children registered under the new
     * state are activated.
     */
    private final <P> void transitionToState(StateHandler<P> nextState, P value) {
        ThreadChecks.checkMainThread();
        this.pendingTransition = new StateTransition<>(this, nextState, value);
        this.currentState.onReset();
        nextState.onReset();
        resetDependents(this.currentState);
        this.currentState.onExit();
        this.currentState = (T) nextState;
        nextState.onEnter(value, 3);
        Set<StateMachine<?>> set = this.transitions.get(nextState);
        if (set != null) {
            for (StateMachine<?> stateMachine : set) {
                stateMachine.activateChildren();
            }
        }
    }

    public final void addDependency(StateHandler<?> parentState, StateMachine<?> childMachine) {
        kbg.p(this.status == 1);
        // An existing set is reused, so several children can share one parent state; adding the
        // same child twice keeps one entry.
        Set<StateMachine<?>> set = this.transitions.containsKey(parentState) ? this.transitions.get(parentState) : new LinkedHashSet<>();
        set.add(childMachine);
        this.transitions.put(parentState, set);
    }

    /**
     * The handler runs only while the machine is active (status 2). An inactive machine ignores
     * the call.
     */
    public final void whenReady(Consumer2<T> handler) {
        kbg.p(this.status != 1);
        if (this.status == 2) {
            handler.accept(getState());
        }
    }

    public final T getState() {
        ThreadChecks.checkMainThread();
        return this.currentState;
    }

    public final void start() {
        propagateActive(true);
    }

    /**
     * Exits every state bottom-up, then re-enters each initial state with mode 2.
     */
    public final void restart() {
        kbg.p(this.status != 1);
        exitDependents();
        finishEnter();
    }

    public final void goTo(StateHandler<Void> state) {
        kbg.p(this.status != 1);
        ThreadChecks.checkMainThread();
        transitionToState(state, null);
    }

    public final <P> void goToWithParam(StateHandler<P> state, P param) {
        kbg.p(this.status != 1);
        ThreadChecks.checkMainThread();
        // getClass() throws NullPointerException for a null param before any state changes.
        param.getClass();
        transitionToState(state, param);
    }
}
