/*
 * Interface to read and set the selected menu item and report whether it is enabled.
 */
package unnamed;

public interface SelectionHolder {
    MenuItemImpl getSelection();

    boolean isEnabled();

    void select(MenuItemImpl item);
}
