package unnamed;

public final class TrackingEventHandler extends DelegatingCall
{
    public final ObserverWrapper2 tracker;

    public TrackingEventHandler(ObserverWrapper2 tracker, ResultHandler impl)
    {
        super(impl);
        this.tracker = tracker;
    }

    /**
     * The factory's channel provider gets the response source before the wrapped handler sees the
     * response.
     */
    @Override
    public final void onFinished(ResponseSource responseSource, Headers headers)
    {
        tracker.source.channelProvider.transform(responseSource);
        super.onFinished(responseSource, headers);
    }
}
