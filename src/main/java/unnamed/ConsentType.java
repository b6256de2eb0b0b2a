package unnamed;

/** A kind of user consent; NavViewUtils.toConsentSettings gives the settings that each asks for. */
public enum ConsentType {
    UC_DEFAULT
}
