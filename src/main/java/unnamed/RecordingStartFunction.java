package unnamed;

/**
 * Stores the started recording and clears the recording flag once its result completes.
 */
public final class RecordingStartFunction implements krx {
    public final VideoCameraManagerImpl manager;

    public RecordingStartFunction(final VideoCameraManagerImpl impl) {
        this.manager = impl;
    }

    @Override
    public final Object a(final ksd transformContext, final Object o) {
        final VideoCameraManagerImpl manager = this.manager;
        final Recording activeRecording = (Recording) o;
        (manager.activeRecording = activeRecording).getResult().br(new ClearRecordingFlagRunnable(manager), manager.sequencer);
        return activeRecording;
    }
}
