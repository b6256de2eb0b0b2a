package unnamed;

/** What MediaMonitor delivers to each listener entry it dispatches to. */
public interface EventAction {
    void accept(Object listener);
}
