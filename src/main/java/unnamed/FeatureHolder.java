package unnamed;

/** Holds features by their type (ValueMapper's kinds 10 and 13 ask it for one). */
public interface FeatureHolder {
  Object getFeature(Class<?> type);
}
