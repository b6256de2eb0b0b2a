/*
 * A timed-event tree message whose only field, events, holds TimerEvent values; its dispatch a
 * answers four numbered requests.
 */
package unnamed;

/** A tree of timed events, its root first. */
public final class EventTreeMessage extends lhq<EventTreeMessage, lhk> implements lja {
  public static final EventTreeMessage DEFAULT_INSTANCE = new EventTreeMessage();
  public lhz<TimerEvent> events = ProtoMessage.s();

  static {
    lhq.H(EventTreeMessage.class, DEFAULT_INSTANCE);
  }

  private EventTreeMessage() {}

  @Override
  protected final Object a(int method, Object arg) {
    // Only requests 1, 4, 5 and 6 get an answer; any other, including a(7, x), returns null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 3:
        return new EventTreeMessage();
      case 4:
        return new lhk<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }
}
