/*
 * Intercepts each outgoing call: the given channel creates the call as usual, and the call is then
 * wrapped in an ObserverWrapper2 that is also handed this interceptor.
 */
package unnamed;

public final class ClientInterceptorFactory implements ClientInterceptor
{
	public final Transformer2 channelProvider;

	public ClientInterceptorFactory(Transformer2 channelProvider)
	{
		this.channelProvider = channelProvider;
	}

	@Override
	public final <ReqT, RespT> ClientCall<ReqT, RespT> interceptCall(CacheEntryCodec<ReqT, RespT> codec, CallOptions callOptions, ChannelBase channel)
	{
		return new ObserverWrapper2(this, channel.newCall(codec, callOptions));
	}
}
