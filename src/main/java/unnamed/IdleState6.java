/*
 * Immutable value of x, y and tag; produce() hands back only the tag, while equality and hashing
 * use all three fields.
 */
package unnamed;

public final class IdleState6 extends ValueProducer {

  public final int x;
  public final int y;
  public final String tag;

  public IdleState6(int x, int y, String tag) {
    this.x = x;
    this.y = y;
    this.tag = tag;
  }

  public IdleState6(String tag) {
    // x and y both default to 0.
    this(0, 0, tag);
  }

  @Override
  public Object produce() {
    return tag;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof IdleState6)) return false;
    IdleState6 idle = (IdleState6) o;
    return x == idle.x && y == idle.y && Equality.areEqual(tag, idle.tag);
  }

  @Override
  public int hashCode() {
    // Standard 31-multiplier hash. x=1, y=2 gives 31*1+2 = 33, then 31*33 = 1023 plus the tag's
    // hash.
    int result = x;
    result = 31 * result + y;
    result = 31 * result + tag.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "Idle(x=" + x + ", y=" + y + ", tag=" + tag + ")";
  }

}
