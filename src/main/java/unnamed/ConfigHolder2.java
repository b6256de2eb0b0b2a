/*
 * Mutable holder for an ActionMenuPresenter, either given at construction or left null.
 */
package unnamed;

public final class ConfigHolder2 {
    public ActionMenuPresenter config;

    public ConfigHolder2(ActionMenuPresenter menuPresenterConfig) {
        this.config = menuPresenterConfig;
    }

    public ConfigHolder2() {
    }
}
