/*
 * A BaseRecord with no fields of its own, shared as INSTANCE.
 */
package unnamed;

public final class ViewEventSource extends BaseRecord {

    public static final ViewEventSource INSTANCE = new ViewEventSource();
}
