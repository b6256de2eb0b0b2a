/*
 * Turns a message into a handler wrapped by kug.p, choosing the handler by a kind fixed at
 * construction. The null array arguments only select which private constructor, and so which kind,
 * each constant gets.
 */
package unnamed;

public final class HandlerFactory implements EventConverter {
    public static final HandlerFactory SHORT = new HandlerFactory((short[]) null);
    public static final HandlerFactory CHAR = new HandlerFactory((char[]) null);
    public static final HandlerFactory BYTE = new HandlerFactory((byte[]) null);
    public static final HandlerFactory DEFAULT = new HandlerFactory();

    private int kind;

    private HandlerFactory() {
        this.kind = 0;
    }

    private HandlerFactory(byte[] bytes) {
        this.kind = 1;
    }

    private HandlerFactory(char[] chars) {
        this.kind = 2;
    }

    private HandlerFactory(short[] shorts) {
        this.kind = 3;
    }

    @Override
    public final ktv create(liz source) {
        switch(this.kind) {
            case 0:
                ViewTarget view = (ViewTarget) source;
                return kug.p(new ViewHandler(view));
            case 1:
                PageTarget page = (PageTarget) source;
                return kug.p(new PageHandler(page));
            case 2:
                NodeProto node = (NodeProto) source;
                return kug.p(new EventHandler2(node));
            default:
                ImpressionSettings settings = (ImpressionSettings) source;
                return kug.p(new ImpressionSettingsApplier(settings));
        }
    }
}
