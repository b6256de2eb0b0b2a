package unnamed;

/** What the interaction-logging handlers are built from. */
public interface HandlerSpec {
}
