package unnamed;

/** Told when an action bar's menu is shown or hidden. */
public interface MenuVisibilityListener {
    void onMenuVisibilityChanged();
}
