package unnamed;

import java.io.FileDescriptor;

public interface Recorder2 extends Closeable2 {

    /**
     * Prepare, start and stop run asynchronously and return futures that complete without a value.
     */
    ListenableFuture2<Void> prepare();

    ListenableFuture2<Void> start(RecorderBase recording);

    kao<Long> getRecordedDuration();

    ListenableFuture2<Void> stop();

    void setOutputFileDescriptor(FileDescriptor fileDescriptor);

    /** Closes the recorder on its executor; the future tells when it is done. */
    ListenableFuture2<Void> shutdown();

}
