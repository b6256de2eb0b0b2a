/*
 * Night-mode events, with the entry and exit hooks inherited from StateHandler. Each state handles
 * only the events valid for it.
 */
package unnamed;

public interface NightModeState<P> extends StateHandler<P> {
    void onPipelineStatusUpdate(PostviewLogProto status);

    void onResult(int count);

    void onStop();

    void onStart();
}
