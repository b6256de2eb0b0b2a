package unnamed;

public interface SelectionHolder {
    SelectableItem getSelection();

    boolean isEnabled();

    void select(SelectableItem item);
}
