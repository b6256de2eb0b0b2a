/*
 * Names three camera capture modes: preview, video recording and photo capture.
 */
package unnamed;

public enum CaptureMode3
{
    PREVIEW, VIDEO_RECORDING, PHOTO_CAPTURE;

    private CaptureMode3()
    {
    }
}
