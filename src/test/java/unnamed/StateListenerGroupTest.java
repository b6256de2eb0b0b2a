/*
 * Checks that StateListenerGroup takes ordinary state changes but, once set to SHUTDOWN, ignores
 * any later change such as IDLE.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StateListenerGroupTest {

    @Test
    public void shutdownIsFinal() {
        StateListenerGroup group = new StateListenerGroup();
        group.setState(ConnectionState.CONNECTING);
        assertEquals(ConnectionState.CONNECTING, group.state);
        group.setState(ConnectionState.SHUTDOWN);
        group.setState(ConnectionState.IDLE);
        assertEquals(ConnectionState.SHUTDOWN, group.state);
    }
}
