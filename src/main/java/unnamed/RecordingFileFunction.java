/*
 * Receives the handle of the file to record into and points the recorder builder at its file
 * descriptor. It then opens the camera session for the request and runs CamcorderRecordingCreator
 * on the controller's executor. The whole creation is traced as one span attached to the returned
 * future.
 */
package unnamed;

/**
 * Sets the recorder's output file and creates the recording once the camera session is open.
 */
public final class RecordingFileFunction implements AsyncFunction {
  public final CamcorderVideoCaptureCommand controller;
  public final CamcorderRecorderBuilder recordingOutput;
  public final VideoRequest videoRequest;
  public final String recordingLabel;
  public final OutputManager outputSettings;

  public RecordingFileFunction(CamcorderVideoCaptureCommand controller,
                               CamcorderRecorderBuilder recordingOutput,
                               VideoRequest videoRequest, String recordingLabel,
                               OutputManager outputSettings) {
    this.controller = controller;
    this.recordingOutput = recordingOutput;
    this.videoRequest = videoRequest;
    this.recordingLabel = recordingLabel;
    this.outputSettings = outputSettings;
  }

  @Override
  public ListenableFuture2 apply(Object obj) {
    final CamcorderVideoCaptureCommand controller2 = this.controller;
    CamcorderRecorderBuilder recordingOutput2 = this.recordingOutput;
    VideoRequest videoRequest2 = this.videoRequest;
    String recordingLabel2 = this.recordingLabel;
    OutputManager outputSettings2 = this.outputSettings;
    RecordingFileHandle orientation1 = (RecordingFileHandle) obj;
    orientation1.getClass();
    // The builder is the same object the creator builds from, so the descriptor must be set here,
    // before the session opens and the recorder is built.
    recordingOutput2.recordFileDescriptor = orientation1.getFileDescriptor().getFileDescriptor();
    TraceScope trace = TraceContext.beginSpan("CamcorderVideoCaptureCommand::createRecording");
    FluentFuture future;
    try {
      // The file handle is passed along as well, so the creator can give it to the output manager
      // as the destination.
      future = controller2.openCameraSession(videoRequest2)
          .transformAsync(new CamcorderRecordingCreator(controller2,
              videoRequest2,
              recordingOutput2,
              outputSettings2,
              recordingLabel2,
              orientation1),
              controller2.executor);
      trace.attach(future);
    } catch (
        Throwable th) {
      // If building the chain throws, the span is closed, any error from closing is ignored, and
      // the original throwable is rethrown.
      try {
        trace.close();
      } catch (Throwable th2) {
      }
      throw th;
    }
    trace.close();
    return future;
  }
}
