package unnamed;

/** The owner of a view-model store. */
public interface ap {
  ao c();
}
