package unnamed;

/** Builds a ClearcutEvent; its defaults put the event on QoS tier 1, the one tier that is kept. */
public final class ClearcutEventBuilder {
    public int qosTier;

    public final void setDefaults() {
        this.qosTier = 1;
    }
}
