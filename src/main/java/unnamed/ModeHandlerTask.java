package unnamed;

public final class ModeHandlerTask implements Runnable {
    public final ModeHost target;
    private int mode;

    public ModeHandlerTask(ModeHost modeHost) {
        this.target = modeHost;
    }

    // The array parameter is never read; it only selects the action to run.
    public ModeHandlerTask(ModeHost modeHost, byte[] unused) {
        this.mode = 1;
        this.target = modeHost;
    }

    // The array parameter is never read; it only selects the action to run.
    public ModeHandlerTask(ModeHost modeHost, char[] unused) {
        this.mode = 2;
        this.target = modeHost;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.target.handler.stop();
                return;
            case 1:
                this.target.handler.begin();
                return;
            default:
                this.target.handler.reset();
                return;
        }
    }
}
