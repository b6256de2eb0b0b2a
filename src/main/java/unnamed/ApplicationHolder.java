/*
 * Carries a QuickSnapApplicationBase in a final field for ApplicationComponentProvider.
 */
package unnamed;

public final class ApplicationHolder {
  public final QuickSnapApplicationBase application;

  public ApplicationHolder(QuickSnapApplicationBase QuickSnapApplicationBase) {
    application = QuickSnapApplicationBase;
  }
}
