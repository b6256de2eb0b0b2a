/*
 * Builds a chain of message-info factories with the default instance first, followed by a factory
 * fetched by reflection when the protobuf descriptor class can be loaded, or a separate default
 * factory otherwise. hasFlag reads the lowest bit of a message's flags.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;

public final class DescriptorMessageFactoryHolder {

    public static final MessageInfoFactory DEFAULT_FACTORY = new DefaultMessageInfoFactory();

    public final MessageInfoFactory factory;

    public DescriptorMessageFactoryHolder() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        MessageInfoFactoryChain factories = new MessageInfoFactoryChain(new MessageInfoFactory[] {
                DefaultMessageInfoFactory.INSTANCE,
                loadMessageFactory()
        });
        Charset charset = MessageUtil.UTF8_CHARSET;
        this.factory = factories;
    }

    /**
     * Any failure, whether the class is absent, getInstance is missing or the call throws, returns
     * DEFAULT_FACTORY instead of propagating.
     */
    private static MessageInfoFactory loadMessageFactory() {
        try {
            Class<?> clazz = Class.forName("com.google.protobuf.DescriptorMessageInfoFactory");
            Method method = clazz.getDeclaredMethod("getInstance");
            return (MessageInfoFactory) method.invoke(null);
        } catch (Exception ignored) {
            return DEFAULT_FACTORY;
        }
    }

    public static boolean hasFlag(Message2 message) {
        // Throws ClassCastException when the message is not a MessageInfo.
        return (((MessageInfo) message).flags & 1) == 1;
    }
}
