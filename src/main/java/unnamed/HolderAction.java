package unnamed;

/** Where a tap on the AR bar's scan item leads (ActionResolver), and the scan tab's place (EventMapper); a new one each time. */
public final class HolderAction extends Destination {
}
