package unnamed;

/** What DisableAction disables: the observation of a call-to-action. Its lines only call disable(). */
public interface CtaObservationHandle {
    void disable();
}
