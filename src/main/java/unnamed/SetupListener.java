/*
 * Receives the start of each camera setup and its finish with metadata.
 */
package unnamed;

interface SetupListener {
    void onSetupStarted(ConfigTransition setup);

    void onSetupFinished(ConfigTransition setup, SetupMetadata metadata);
}
