/*
 * Wraps a TotalCaptureResult: it passes the result to the base wrapper and keeps its own reference
 * for getFrame, which builds a new ValueHolder on each call. toString shows only the frame number
 * and sequence id.
 */
package unnamed;

import android.hardware.camera2.TotalCaptureResult;

import java.util.Map;

public final class CameraCaptureResult extends CaptureResultWrapper implements CaptureValue, FrameDataSource {

    private final TotalCaptureResult captureResult;

    private volatile Map<String, CaptureValue> metadataCache = null;

    public CameraCaptureResult(TotalCaptureResult result) {
        super(result);
        this.captureResult = result;
    }

    @Override
    public ValueHolder<TotalCaptureResult> getFrame() {
        return new ValueHolder<>(captureResult);
    }

    @Override
    public String toString() {
        ToStringHelper helper = Preconditions.toStringHelper("TotalCaptureResult");
        helper.add("FrameNumber", getFrameNumber());
        helper.add("SequenceNumber", getSequenceId());
        return helper.toString();
    }
}
