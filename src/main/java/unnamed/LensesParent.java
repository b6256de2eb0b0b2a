package unnamed;

/**
 * The parent that a lenses component is built on: DefaultSessionComponent, which hands itself over
 * (SettingsBundle2.config) and which the lenses component casts it back to.
 */
public interface LensesParent {
}
