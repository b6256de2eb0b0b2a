/*
 * A value type over a package name: of() passes the name through Checks.checkNotNull, and equals
 * and hashCode both follow the string, so equal names act as the same map key.
 */
package unnamed;

/** A config package, known by its name (such as "com.google.android.apps.cameralite.device"). */
public final class ConfigPackage {
    private final String value;

    private ConfigPackage(String value) {
        this.value = value;
    }

    public static ConfigPackage of(String value) {
        return new ConfigPackage(Checks.checkNotNull(value));
    }

    public String value() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ConfigPackage && ((ConfigPackage) other).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
