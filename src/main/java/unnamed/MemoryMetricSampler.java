package unnamed;

/** Samples the memory metrics at startup; nothing calls a member of it yet. */
public interface MemoryMetricSampler {
}
