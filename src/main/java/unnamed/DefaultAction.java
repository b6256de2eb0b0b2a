package unnamed;

/** Where a tap on the AR bar's close button leads (ActionResolver); one shared instance. */
public final class DefaultAction extends Destination {
    public static final DefaultAction INSTANCE = new DefaultAction();
}
