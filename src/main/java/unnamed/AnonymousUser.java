/*
 * Provides one shared CameraKitRemoteConfig instance built with fixed constructor arguments.
 */
package unnamed;

public final class AnonymousUser extends CameraKitRemoteConfig {

    public static final AnonymousUser INSTANCE = new AnonymousUser();

    public AnonymousUser() {
        super("Anonymous", 18);
    }
}
