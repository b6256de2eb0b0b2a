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
     * The tracker's listener gets the response source before the wrapped handler sees the
     * response.
     */
    @Override
    public final void onFinished(ResponseSource responseSource, Headers headers)
    {
        tracker.source.listener.onSource(responseSource);
        super.onFinished(responseSource, headers);
    }
}
