/*
 * Abstract channel that creates client calls for a method descriptor and call options and reports
 * its authority.
 */
package unnamed;

public abstract class ChannelBase implements ProvidedComponent {

    public abstract <RequestT, ResponseT> ClientCall<RequestT, ResponseT>
    newCall(CacheEntryCodec<RequestT, ResponseT> methodDescriptor, CallOptions callSettings);

    public abstract String getAuthority();
}
