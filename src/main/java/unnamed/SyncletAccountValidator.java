/*
 * Keeps the synclet setup it is built with, as an account validator; nothing here reads it.
 */
package unnamed;

/** Validates accounts for the synclets. */
public final class SyncletAccountValidator implements AccountValidator {
    public final SyncletSetup syncletSetup;

    public SyncletAccountValidator(SyncletSetup syncletSetup) {
        this.syncletSetup = syncletSetup;
    }
}
