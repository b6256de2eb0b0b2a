/*
 * Builds and submits the ImageRequest for one takePicture call once its inputs are ready. It reads
 * the DeviceOrientation from the accessor using the orientation chain held in photoTakeFuture. In
 * NIGHT_MODE the caller's onCaptureStarted is passed through and rotation is cleared. In other
 * modes the callback is replaced by a RunnableConsumer over an EmptyResultRunnable, which sends
 * Optional.empty() to the caller's consumer. Rotation is set only in PHOTO mode with a known
 * orientation.
 */
package unnamed;

public final class TakePictureFunction
        implements jxo {
    public final ReadyPhotoState readyPhotoState;
    public final jxr photoTakeFuture;
    public final PreviewRequest takePictureRequest;

    public TakePictureFunction(ReadyPhotoState readyPhotoState, jxr photoTakeFuture, PreviewRequest takePictureRequest) {
        this.readyPhotoState = readyPhotoState;
        this.photoTakeFuture = photoTakeFuture;
        this.takePictureRequest = takePictureRequest;
    }

    @Override
    public final ksh a(jxq accessor) {
        ReadyPhotoState readyPhotoState = this.readyPhotoState;
        jxr photoTakeFuture = this.photoTakeFuture;
        PreviewRequest takePictureRequest = this.takePictureRequest;
        DeviceOrientation deviceOrientation = (DeviceOrientation) accessor.a(photoTakeFuture);
        ksh pictureFuture;
        if (readyPhotoState.cameraStackMode.equals(CameraFeature.NIGHT_MODE)) {
            ImageRequestBuilder imageRequestBuilder = ImageRequest.builder();
            imageRequestBuilder.setOnCaptureStartedCallback(takePictureRequest.onCaptureStarted);
            imageRequestBuilder.setIncludeYuvThumbnail(takePictureRequest.includeYuvThumbnail);
            imageRequestBuilder.clearImageRotation();
            pictureFuture = (ksh) readyPhotoState.photoCameraManager.processRequests(imageRequestBuilder.build());
        } else {
            ImageRequestBuilder imageRequestBuilder = ImageRequest.builder();
            EmptyResultRunnable emptyResultRunnable = new EmptyResultRunnable(takePictureRequest);
            imageRequestBuilder.setOnCaptureStartedCallback(new RunnableConsumer(emptyResultRunnable));
            imageRequestBuilder.setIncludeYuvThumbnail(takePictureRequest.includeYuvThumbnail);
            // PHOTO.equals is called on the constant, and a null orientation falls through to
            // clearing. A mode that is neither PHOTO nor NIGHT_MODE also clears rotation, even
            // when the orientation is known.
            if (CameraFeature.PHOTO.equals(readyPhotoState.cameraStackMode) && deviceOrientation != null) {
                imageRequestBuilder.setImageRotation(deviceOrientation.rotation);
            } else {
                imageRequestBuilder.clearImageRotation();
            }
            pictureFuture = (ksh) readyPhotoState.photoCameraManager.processRequests(imageRequestBuilder.build());
        }
        return pictureFuture;
    }
}
