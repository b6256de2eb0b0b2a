package unnamed;

/**
 * The codec setting that ProtoOverHttpTransportFactory holds and InterceptorListProvider hands to the
 * codec interceptor. No caller reads a member of it.
 */
public interface ChannelConfig {}
