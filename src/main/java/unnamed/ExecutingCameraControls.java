/*
 * Camera3aControl wrapper that runs every call on the CameraManager3 executor. Each method packs
 * its arguments into a small task object and queues it, and the task later calls the same
 * operation on the delegate.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;

public final class ExecutingCameraControls implements Camera3aControl {

    public final Camera3aControl delegate;
    private final CameraManager3 executor;

    public ExecutingCameraControls(
            Camera3aControl delegate, CameraManager3 executor) {
        this.delegate = delegate;
        this.executor = executor;
    }

    @Override
    public final ListenableFuture<Integer> getAeState() {
        var pool = this.executor;
        var delegate = this.delegate;
        var command = new ControlActionTask(delegate, (byte[]) null);

        // runAsync is used here because the delegate returns a value. The void setters use
        // runAsyncVoid.
        ListenableFuture<Integer> serialTask = pool.runAsync(command);

        return serialTask;
    }

    @Override
    public final ListenableFuture<Void> setMeteringRegion(
            Rect rect, Point point) {
        var taskFactory = this.executor;
        // The task receives this wrapper and reads its public delegate field when it runs, so the
        // region and size are captured now and applied later.
        var task = new CropRegionTask(this, rect, point);

        ListenableFuture<Void> serialTask = taskFactory.runAsyncVoid(task);

        return serialTask;
    }

    @Override
    public final ListenableFuture<Void> setExposureCompensation(
            double d) {
        var taskFactory = this.executor;
        // setExposureCompensation is carried by ZoomRatioTask, which passes d unchanged to the
        // delegate's setExposureCompensation.
        var task = new ZoomRatioTask(this, d);

        ListenableFuture<Void> serialTask = taskFactory.runAsyncVoid(task);

        return serialTask;

    }

    @Override
    public final ListenableFuture<Void> cancelTrigger() {
        var pool = this.executor;
        var delegate = this.delegate;
        // The one-argument constructor selects mode 0, which calls cancelTrigger; getAeState above
        // passes a null byte array to select the other mode.
        var command = new ControlActionTask(delegate);

        ListenableFuture<Void> serialTask = pool.runAsyncVoid(command);

        return serialTask;
    }
}
