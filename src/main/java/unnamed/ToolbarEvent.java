/*
 * Data-free event that ToolbarClickListener sends from the toolbar when a click is not absorbed.
 */
package unnamed;

public final class ToolbarEvent implements Event2 {
}
