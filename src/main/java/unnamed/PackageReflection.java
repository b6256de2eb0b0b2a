package unnamed;

/** The reference to the package (file facade) class that holds top-level declarations. */
public final class PackageReflection extends ClassReflection {
    public PackageReflection(Class jClass) {
        super(jClass);
    }

    @Override
    public String toString() {
        return this.jClass.toString() + " (package)";
    }
}
