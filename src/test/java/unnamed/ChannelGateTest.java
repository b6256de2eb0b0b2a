/*
 * A single test checks that open(false) releases disabledGate and open(true) releases enabledGate;
 * the timeout fails the test if either get blocks.
 */
package unnamed;

import org.junit.Test;

public class ChannelGateTest {
    @Test(timeout = 5000)
    public void openSignalsTheGateOfTheGivenState() throws InterruptedException {
        Channel channel = new Channel(null);
        channel.open(false);
        channel.disabledGate.get();
        channel.open(true);
        channel.enabledGate.get();
    }
}
