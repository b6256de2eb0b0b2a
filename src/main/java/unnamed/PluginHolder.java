package unnamed;

import android.view.ViewStub;

/** Supplies the lens explorer plugin to the camera component's features, once attached to its explorer views. */
public final class PluginHolder implements ValueSupplier3<LensExplorerPlugin> {
  public final LensExplorerPlugin plugin;

  public PluginHolder(LensExplorerPlugin plugin) {
    this.plugin = plugin;
  }

  public void attach(Observable3<ViewStub> views) {
    plugin.views = views;
  }

  @Override
  public LensExplorerPlugin get() {
    return plugin;
  }
}
