/*
 * Action that, when run, sends a ToggleEvent built with true to the lens callback of the held
 * LensOnSubscribe.
 */
package unnamed;

public final class ControllerAction
implements Action2 {
    public final LensOnSubscribe controller;

    public ControllerAction(LensOnSubscribe lensOnSubscribe) {
        this.controller = lensOnSubscribe;
    }

    @Override
    public final void run() {
        this.controller.lens.call(new ToggleEvent(true));
    }
}
