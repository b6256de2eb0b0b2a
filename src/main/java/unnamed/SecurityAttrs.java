package unnamed;

/** The key under which a connected transport records how well its connection is protected. */
public final class SecurityAttrs {
    public static final Key<PrivacyLevel> SECURITY_LEVEL = new Key<>("security-level");
}
