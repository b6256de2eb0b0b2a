/*
 * Checks that a DescriptorMessageFactoryHolder's factory is a chain of
 * DefaultMessageInfoFactory.INSTANCE followed by DEFAULT_FACTORY, in that order.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class DescriptorMessageFactoryHolderTest {
    @Test
    public void withoutTheDescriptorFactoryTheChainFallsBackToTheDefault() throws Exception {
        MessageInfoFactoryChain chain = (MessageInfoFactoryChain) new DescriptorMessageFactoryHolder().factory;

        assertArrayEquals(new MessageInfoFactory[] {DefaultMessageInfoFactory.INSTANCE,
                DescriptorMessageFactoryHolder.DEFAULT_FACTORY}, chain.factories);
    }
}
