/*
 * Async callable that forwards to one of two calls on the wrapped controls, chosen by constructor:
 * the one-argument form calls cancelTrigger and the byte-array form calls getAeState.
 */
package unnamed;

public final class ControlActionTask implements AsyncCallable {

    private int mode;

    public final Camera3aControl controls;

    public ControlActionTask(
            Camera3aControl controls) {
        this.controls = controls;
    }

    public ControlActionTask(
            Camera3aControl controls, byte[] bs) {
        // The array is never read; passing it only selects mode 1.
        mode = 1;
        this.controls = controls;
    }

    @Override
    public final ktv call() {
        ktv r;
        switch (mode) {
            case 0: {
                var c = this.controls;
                r = c.cancelTrigger();
                break;
            }
            default: {
                var c = this.controls;
                r = c.getAeState();
            }
        }

        return r;
    }
}
