package unnamed;

/**
 * Callback that receives Event3 values one at a time and a separate onFinished signal.
 */
public interface EventSink {

    public abstract void onEvent(Event3 event);

    public abstract void onFinished();

}
