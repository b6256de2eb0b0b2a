package unnamed;

/** Where a tap on the AR bar's browse (lenses) item leads (ActionResolver), and the lenses tab's place (EventMapper); one shared instance. */
public final class SerializerAction extends Destination {
    public static final SerializerAction INSTANCE = new SerializerAction();
}
