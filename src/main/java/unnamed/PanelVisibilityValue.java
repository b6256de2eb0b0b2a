package unnamed;

/** A panel's visibility event with its code, as PanelVisibility.of makes it. */
final class PanelVisibilityValue extends PanelVisibility {
    private final int code;

    PanelVisibilityValue(int code) {
        this.code = code;
    }

    @Override
    public int getCode() {
        return code;
    }
}
