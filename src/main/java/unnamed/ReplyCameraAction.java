/*
 * Module set named REPLY_CAMERA, shared through INSTANCE.
 */
package unnamed;

public final class ReplyCameraAction extends ModuleSet {
    public static final ReplyCameraAction INSTANCE = new ReplyCameraAction();

    public ReplyCameraAction() {
        super("REPLY_CAMERA");
    }
}
