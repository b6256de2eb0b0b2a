package unnamed;

/** Hears the connectivity state changes of a subchannel (StateMapper2 for the pick-first balancer). */
public interface StateChangeListener {
    void onStateChanged(StateUpdate update);
}
