/*
 * Starts a recording whose request is the stored VideoRequest template with the output rotation
 * taken from the incoming DeviceOrientation. It passes that request to the ready video state's
 * videoCameraManager.startRecording2 and returns the result as a ListenableFuture.
 */
package unnamed;

public final class CaptureRequestFunction
        implements kri {
    public final ReadyVideoState photoState;
    public final VideoRequest frameConfig;

    public CaptureRequestFunction(ReadyVideoState photoState, VideoRequest frameConfig) {
        this.photoState = photoState;
        this.frameConfig = frameConfig;
    }

    @Override
    public final ktv a(Object obj) {
        ReadyVideoState photoState = this.photoState;
        VideoRequest frameConfigTemplate = this.frameConfig;
        // The input must be a DeviceOrientation. Any other type throws ClassCastException before
        // any request is built.
        DeviceOrientation deviceOrientation = (DeviceOrientation) obj;
        VideoRequestBuilder videoRequestBuilder = new VideoRequestBuilder(frameConfigTemplate);
        videoRequestBuilder.setOutputRotation(deviceOrientation.rotation);
        VideoRequest frameConfig = videoRequestBuilder.build();
        return photoState.videoCameraManager.startRecording2(frameConfig).toListenableFuture();
    }
}
