/*
 * Event type carrying an integer visibility code; of() wraps a code in a PanelVisibilityValue.
 */
package unnamed;

public abstract class PanelVisibility implements Event2 {
    public abstract int getCode();

    public static PanelVisibility of(int code) {
        return new PanelVisibilityValue(code);
    }
}
