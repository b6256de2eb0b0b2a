package unnamed;

/** A field that a metric's values are keyed by: its name and the type of its values. */
public final class MetricField<T> {
  public final String name;
  public final Class<T> type;

  public MetricField(String name, Class<T> type) {
    this.name = name;
    this.type = type;
  }

  public static MetricField<String> stringField(String name) {
    return new MetricField<>(name, String.class);
  }

  public static MetricField<Integer> intField(String name) {
    return new MetricField<>(name, Integer.class);
  }
}
