/*
 * Matches requested types against one stored class when asked for an adapter. The two-argument
 * constructor selects matching over the whole subtype hierarchy. The marker-array constructor
 * selects an exact match on the raw type and never reads its array. toString reports which of the
 * two modes is in use.
 */
package unnamed;

// Creates adapters for one type, or for that type and its subtypes.
public final class AdapterFactory implements TypeAdapterFactory {
  public final Class type;
  public final TypeAdapter adapter;
  private final int kind;

  public AdapterFactory(Class type, TypeAdapter adapter) {
    this.kind = 0;
    this.type = type;
    this.adapter = adapter;
  }

  public AdapterFactory(Class type, TypeAdapter adapter, byte[] marker) {
    this.kind = 1;
    this.type = type;
    this.adapter = adapter;
  }

  @Override
  public final TypeAdapter create(JsonMapper context, TypeToken type) {
    switch (this.kind) {
      case 0:
        Class rawType = type.rawType;
        if (this.type.isAssignableFrom(rawType)) {
          // In hierarchy mode this factory is wrapped together with the concrete raw type, so a
          // stored Number and a requested Integer give a wrapper for Integer.
          return new ClassTypeAdapter(this, rawType);
        }
        return null;

      default:
        // Exact mode hands back the shared adapter only for an identical raw type; a subclass gets
        // null.
        return (type.rawType == this.type) ? this.adapter : null;
    }
  }

  @Override
  public final String toString() {
    return (this.kind == 0) ? ("Factory[typeHierarchy=" + this.type.getName() + ",adapter=" + this.adapter + "]")
      : ("Factory[type=" + this.type.getName() + ",adapter=" + this.adapter + "]");
  }
}
