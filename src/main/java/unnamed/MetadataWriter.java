/*
 * Forwards a client call, adding request headers taken from the track info just before the call
 * starts.
 */
package unnamed;

public final class MetadataWriter extends ForwardingClientCall.SimpleForwardingClientCall {

    public final TrackInfo trackInfo;

    public MetadataWriter(final TrackInfo trackInfo, final ClientCall call) {
        super(call);
        this.trackInfo = trackInfo;
    }

    @Override
    public final void start(final ResultHandler inputResponseListener, final Headers inData) {
        final String result = (String) trackInfo.action.getResult();
        inData.put(HeaderKeys2.attachmentHeader, result);
        inData.put(HeaderKeys2.clientIdHeader, trackInfo.config.clientId);
        inData.put(HeaderKeys2.languageHeader, trackInfo.language);
        final String lca = trackInfo.config.lca;
        // The lca header is added only when configured, while the other three are always put.
        if (lca != null) {
            inData.put(HeaderKeys2.lcaHeader, lca);
        }
        // The headers must be filled before delegating, because start hands them to the wrapped
        // call.
        super.start(inputResponseListener, inData);
    }
}
