/*
 * Singleton PlaceholderBase marker shared through INSTANCE, whose toString returns "Organic".
 */
package unnamed;

public final class OrganicMode extends PlaceholderBase {

  public static final OrganicMode INSTANCE = new OrganicMode();

  @Override
  public String toString() {
    return "Organic";
  }
}
