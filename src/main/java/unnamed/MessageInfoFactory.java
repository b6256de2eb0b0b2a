package unnamed;

/** Gives the message info of message classes; DescriptorMessageFactoryHolder chains several. */
public interface MessageInfoFactory {
}
