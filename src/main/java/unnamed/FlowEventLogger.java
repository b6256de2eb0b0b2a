package unnamed;

/** Logs app flow events, each handed in as the recorder that holds it. */
public interface FlowEventLogger {

    void log(EventRecorderProvider event);
}
