package unnamed;

/** What FutureUtils.getAllOrNull does to each element; a failed element leaves null in its place. */
public interface ItemTransform {
  Object apply(PendingItem item);
}
