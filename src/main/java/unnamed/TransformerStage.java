package unnamed;

/** The stage for a stream of remote results; its callers use no member. */
public interface TransformerStage {
}
