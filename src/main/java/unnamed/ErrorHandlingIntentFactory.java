/*
 * Stores four collaborators given at construction in public final fields, next to a static logger.
 * It has no methods of its own, so any intent building with these collaborators happens in other
 * code that reads the fields.
 */
package unnamed;

public final class ErrorHandlingIntentFactory {
  public static final Logger3 logger = Logger3.forName(
      "com/google/android/apps/cameralite/systemfeedback/ErrorHandlingIntentFactory");
  public final PackageHelper contextProvider;
  public final ContextHolder launcher;
  public final FilesAppIntents accountProvider;
  public final PlayStoreIntentFactory fileProvider;

  public ErrorHandlingIntentFactory(
      PackageHelper contextProvider,
      ContextHolder launcher,
      FilesAppIntents accountProvider,
      PlayStoreIntentFactory fileProvider
  ) {
    this.contextProvider = contextProvider;
    this.launcher = launcher;
    this.accountProvider = accountProvider;
    this.fileProvider = fileProvider;
  }
}
