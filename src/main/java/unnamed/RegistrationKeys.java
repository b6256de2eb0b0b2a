package unnamed;

/** The keys that registrations are mapped by. */
public enum RegistrationKeys implements kah<PhenotypeRegistration, String> {
    CONFIG_NAME;

    @Override
    public String a(PhenotypeRegistration registration) {
        return registration.configName;
    }
}
