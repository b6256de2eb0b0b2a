package unnamed;

/** The kind of the performance categories, such as {@link PerformanceCategory}. */
public interface PerformanceCategory_Base extends PerfFeature {
}
