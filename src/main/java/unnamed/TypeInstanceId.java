/*
 * Identifies an instance by a type name, an optional label and an id taken from a process-wide
 * counter. The text form is the name followed by the id in angle brackets, with the label in
 * parentheses when one is present.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class TypeInstanceId {

  /**
   * Shared by all instances; incrementAndGet makes the first id 1 and gives each create call a
   * distinct value.
   */
  public static final AtomicLong NEXT_ID = new AtomicLong();

  public final String typeName;
  public final String label;
  public final long id;

  public TypeInstanceId(String typeName, String label, long id) {
    Checks.checkNotNull(typeName, "typeName");
    Checks.checkArgument(!typeName.isEmpty(), "empty type");
    this.typeName = typeName;
    this.label = label;
    this.id = id;
  }

  public static TypeInstanceId forClass(Class<?> clazz, String label) {
    String typeName = clazz.getSimpleName();
    // Anonymous classes have an empty simple name, so the name is the full name without the
    // package and its dot; a.b.Outer$1 gives Outer$1.
    if (typeName.isEmpty()) {
      String className = clazz.getName();
      String packageName = clazz.getPackage().getName();
      typeName = className.substring(packageName.length() + 1);
    }
    return create(typeName, label);
  }

  public static TypeInstanceId create(String typeName, String label) {
    long id = NEXT_ID.incrementAndGet();
    return new TypeInstanceId(typeName, label, id);
  }

  public String toString() {
    StringBuilder sb = new StringBuilder();
    String typeName = this.typeName;
    long id = this.id;
    String str = "<";
    String str2 = ">";
    StringBuilder sb2 = new StringBuilder(str);
    sb2.append(id);
    sb2.append(str2);
    // With id 7 and label x the result is Name<7>: (x); with a null label it ends at Name<7>.
    sb.append(typeName + sb2.toString());
    if (this.label != null) {
      sb.append(": (");
      sb.append(this.label);
      sb.append(')');
    }
    return sb.toString();
  }
}
