package unnamed;

import java.util.concurrent.Executor;

/**
 * The recorder's callbacks, each handed on to the recording's callback on the given executor, so
 * that file switching never runs on the recorder's own thread.
 */
public final class FileDescriptorPipeTask implements RecorderBase {
    public final Executor executor;
    public final RecorderBase callback;

    public FileDescriptorPipeTask(Executor executor, RecorderBase callback) {
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public final void startRecording() {
        this.executor.execute(this.callback::startRecording);
    }

    @Override
    public final void stopRecording() {
        this.executor.execute(this.callback::stopRecording);
    }

    @Override
    public final void pauseRecording() {
        this.executor.execute(this.callback::pauseRecording);
    }

    @Override
    public final void resumeRecording() {
        this.executor.execute(this.callback::resumeRecording);
    }

    @Override
    public final void cancelRecording() {
        this.executor.execute(this.callback::cancelRecording);
    }

    @Override
    public final void onEvent(EncoderError error) {
        this.executor.execute(() -> this.callback.onEvent(error));
    }
}
