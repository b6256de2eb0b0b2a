package unnamed;

/** A flag package that the app registers: its name and the scope of its flags. */
public final class MendelPackage {
    public final String name;
    public final FlagScope scope;

    public MendelPackage(String name, FlagScope scope) {
        this.name = name;
        this.scope = scope;
    }
}
