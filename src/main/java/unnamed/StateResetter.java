/*
 * Closing resets the shared mutable state to the initial state, so a reset can be tied to
 * try-with-resources.
 */
package unnamed;

import java.io.Closeable;

public final class StateResetter implements Closeable {
    public final MutableState state;

    public StateResetter(MutableState state) {
        this.state = state;
    }

    @Override
    public final void close() {
        this.state.value = InitialState.INSTANCE;
    }
}
