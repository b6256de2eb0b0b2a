/*
 * Callbacks for a session's start and stop events, each given its ResponseSource, and for failures
 * reported with a TransportListener.
 */
package unnamed;

public interface LensSessionListener extends StreamFactory {

    public void onStartEvent(final ResponseSource source);

    public void onStopEvent(final ResponseSource source);

    public void onFailure(final TransportListener listener);

}
