/*
 * Abstract state node holding a priority and a map from file references to providers.
 */
package unnamed;

import java.util.Map;

public abstract class BaseTrackState extends StateNode {
   public Map<FileRef, DualProvider> entries;
   public int priority;
}
