/*
 * Closeable callbacks that are told when recording starts and when its duration updates.
 */
package unnamed;

public interface RecordingCallbacks2 extends Closeable2 {

    void onStart();

    void onTimeUpdate(long duration);
}
