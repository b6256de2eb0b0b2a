package unnamed;

/** Where a tap on the AR bar's create item leads (ActionResolver), and the create (camera) tab's place (EventMapper); one shared instance. */
public final class TaskAction extends Destination {
    public static final TaskAction INSTANCE = new TaskAction();
}
