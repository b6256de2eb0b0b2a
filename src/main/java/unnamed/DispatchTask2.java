/*
 * Runnable that passes one MediaPeriodId to a listener. The constructor overload used decides
 * which callback fires.
 */
package unnamed;

public final class DispatchTask2 implements Runnable {
    public final PipelineListener listener;
    public final MediaPeriodId message;
    private int mode;

    /**
     * mode keeps its default of 0 here, so run calls onClose.
     */
    public DispatchTask2(PipelineListener pipelineListener, MediaPeriodId pipelineMessage) {
        this.listener = pipelineListener;
        this.message = pipelineMessage;
    }

    public DispatchTask2(PipelineListener pipelineListener, MediaPeriodId pipelineMessage, byte[] bArr) {
        // Mode 1 makes run call onRetry with a fixed first argument of 0.
        this.mode = 1;
        this.listener = pipelineListener;
        this.message = pipelineMessage;
    }

    public DispatchTask2(PipelineListener pipelineListener, MediaPeriodId pipelineMessage, char[] cArr) {
        // Mode 2, handled by the default branch, makes run call onOpen.
        this.mode = 2;
        this.listener = pipelineListener;
        this.message = pipelineMessage;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.listener.onClose(this.message);
                break;
            case 1:
                this.listener.onRetry(0, this.message);
                break;
            default:
                this.listener.onOpen(this.message);
                break;
        }
    }
}
