package unnamed;

import android.os.SystemClock;

import java.io.FileDescriptor;

/**
 * A recording on a prepared MediaRecorder (through {@link Recorder3}). Its state is 1 READY, 2
 * STARTED, 3 STOPPED, 4 CLOSED; every step runs on the executor under the session's lock.
 */
final class RecordingSession3 implements Recorder2 {

  final Object lock = new Object();
  final Recorder3 recorder;
  final kty executor;
  int state = 1;
  private long startedAtMs = -1L;
  private long stoppedAtMs = -1L;

  RecordingSession3(Recorder3 recorder, kty executor) {
    this.recorder = recorder;
    this.executor = executor;
  }

  /** The builder prepared the recorder: the future only confirms that it is still ready. */
  @Override
  public ListenableFuture2<Void> prepare() {
    synchronized (lock) {
      kbg.p(state == 1);
    }
    return kug.p(null);
  }

  @Override
  public ListenableFuture2<Void> start(RecorderBase recording) {
    return kug.t(() -> {
      new StartRecordingTask(this, recording).call();
      synchronized (lock) {
        startedAtMs = SystemClock.elapsedRealtime();
      }
      return null;
    }, executor);
  }

  /** How long the recorder has recorded, in milliseconds; absent before it starts. */
  @Override
  public kao<Long> getRecordedDuration() {
    synchronized (lock) {
      if (startedAtMs < 0) {
        return kao.f(null);
      }
      long end = stoppedAtMs < 0 ? SystemClock.elapsedRealtime() : stoppedAtMs;
      return kao.g(end - startedAtMs);
    }
  }

  @Override
  public ListenableFuture2<Void> stop() {
    return kug.t(() -> {
      synchronized (lock) {
        kbg.p(state == 2);
        state = 3;
        stoppedAtMs = SystemClock.elapsedRealtime();
        recorder.stop();
      }
      return null;
    }, executor);
  }

  @Override
  public void setOutputFileDescriptor(FileDescriptor fileDescriptor) {
    synchronized (lock) {
      recorder.setOutputFileDescriptor(fileDescriptor);
    }
  }

  @Override
  public ListenableFuture2<Void> shutdown() {
    return kug.t(() -> {
      close();
      return null;
    }, executor);
  }

  @Override
  public void close() {
    synchronized (lock) {
      if (state != 4) {
        recorder.reset();
        state = 4;
      }
    }
  }
}
