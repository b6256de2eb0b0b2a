package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A metric that the frame server declares: its name and the fields that its values are keyed by.
 * ({@link Metric} is a measurement taken, not a declaration.)
 */
public final class MetricDefinition {
  public final String name;
  public final List<MetricField<?>> fields;

  public MetricDefinition(String name, MetricField<?>... fields) {
    this.name = name;
    this.fields = Collections.unmodifiableList(Arrays.asList(fields));
  }
}
