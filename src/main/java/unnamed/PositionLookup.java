package unnamed;

/** The position feature of a FeatureHolder: its index, -1 when it has none. */
public interface PositionLookup {
  int getIndex();

  /** The holder's position feature, asked by its type as the holder's other features are. */
  static PositionLookup lookup(FeatureHolder holder) {
    return (PositionLookup) holder.getFeature(PositionLookup.class);
  }
}
