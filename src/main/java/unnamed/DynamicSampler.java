package unnamed;

/** The sampler that the trace configurations name; each one is equal only to itself. */
public final class DynamicSampler {
}
