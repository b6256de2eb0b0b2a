package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Bindings of providers by config node, and the row selector over them (LensProvider id 1). */
public final class ServiceBindings {
  private ServiceBindings() {}

  /** The providers by their config nodes, in the order of the entries. */
  public static <K, V> Map<K, V> toProviderMap(List<? extends Map.Entry<K, V>> entries) {
    Map<K, V> map = new LinkedHashMap<>();
    for (Map.Entry<K, V> entry : entries) {
      map.put(entry.getKey(), entry.getValue());
    }
    return map;
  }

  public static RowSelector createRowSelector(Map<?, ?> providers, Object modeSelector, Object defaultMode) {
    return new RowSelector(providers, modeSelector, defaultMode);
  }

  /** Selects a row's provider by mode; it keeps the providers, the mode selector and the default mode. */
  public static final class RowSelector {
    public final Map<?, ?> providers;
    public final Object modeSelector;
    public final Object defaultMode;

    RowSelector(Map<?, ?> providers, Object modeSelector, Object defaultMode) {
      this.providers = providers;
      this.modeSelector = modeSelector;
      this.defaultMode = defaultMode;
    }
  }
}
