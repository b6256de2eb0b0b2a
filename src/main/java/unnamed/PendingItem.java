package unnamed;

/** An element of the list that FutureUtils.getAllOrNull transforms, one at a time. */
public interface PendingItem {}
