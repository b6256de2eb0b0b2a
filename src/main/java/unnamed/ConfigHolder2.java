package unnamed;

public final class ConfigHolder2 {
    public qa config;

    public ConfigHolder2(qa menuPresenterConfig) {
        this.config = menuPresenterConfig;
    }

    public ConfigHolder2() {
    }
}
