/*
 * Action handler that accepts a ShutterMarkerTwo event, does nothing with it, and reports
 * ClickBehavior.FIRST.
 */
package unnamed;

final class NoOpActionHandler implements ComponentFactory3 {
    public NoOpActionHandler() {
    }

    public final ClickBehavior handle(ShutterMarkerTwo shutterMarkerTwo) {
        return ClickBehavior.FIRST;
    }

    @Override
    public final ClickBehavior create(Event2 event2) {
        // Any other event type throws ClassCastException at this cast.
        return handle((ShutterMarkerTwo) event2);
    }
}
