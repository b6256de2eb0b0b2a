/*
 * Deferred handleResult call carrying one FlashMode. It calls the wrapper's delegate directly, so
 * running it on the executor does not queue it again.
 */
package unnamed;

public final class SettingsTask implements AsyncCallable {

    public final ExecutingSettingsController controls;
    public final FlashMode settings;

    public SettingsTask(
            ExecutingSettingsController controls, FlashMode settings) {
        this.controls = controls;
        this.settings = settings;
    }

    @Override
    public final ktv call() {
        ExecutingSettingsController controls = this.controls;
        FlashMode settings = this.settings;
        return controls.delegate.handleResult(settings);
    }
}
