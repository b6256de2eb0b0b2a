package unnamed;

/**
 * Run when a ViewTouchBinder's emitter is disposed: the view stops reporting touches.
 */
public final class ActionWrapper2 implements Action {
    public final ViewTouchBinder owner;

    public ActionWrapper2(ViewTouchBinder owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.view.setOnTouchListener(null);
    }
}
