package unnamed;

/**
 * A fragment's transitions as they were set: j the return, l the reenter and m the shared element
 * return transition, each es.f while left at its default.
 */
public final class ep {
  public Object j = es.f;
  public Object l = es.f;
  public Object m = es.f;
}
