/*
 * Callbacks for when pipeline processing starts and finishes. The finish callback carries a reason
 * code.
 */
package unnamed;

public interface ProcessingListener {
    void onProcessingStarted();

    void onProcessingFinished(int reason);
}
