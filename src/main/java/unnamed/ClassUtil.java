package unnamed;

/** Makes the references to classes that property references and class comparisons use. */
public final class ClassUtil {
    public static final ClassUtil INSTANCE = new ClassUtil();

    public static ClassReflection classOf(Class cls) {
        return new ClassReflection(cls);
    }
}
