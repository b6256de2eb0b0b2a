/*
 * Async transform that ignores its context and input. It checks that the manager is not closed,
 * then runs the held Callable on the calling thread and casts the result to CameraCapabilities.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableChainTask implements AsyncTransform {

    public final PhotoCameraManagerImpl manager;

    public final Callable task;

    public CallableChainTask(PhotoCameraManagerImpl manager, Callable task) {
        this.manager = manager;
        this.task = task;
    }

    @Override
    public final CameraCapabilities apply(TransformContext transformContext, Object obj) throws Exception {
        var m = manager;
        var task = this.task;
        m.checkNotClosed();
        return (CameraCapabilities) task.call();
    }
}
