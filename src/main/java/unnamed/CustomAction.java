package unnamed;

/** A button at the end of the lens carousel: its id and the style that names its icon. */
public final class CustomAction {
    public final ActionId id;
    public final Named style;

    public CustomAction(ActionId id, Named style) {
        this.id = id;
        this.style = style;
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || (o instanceof CustomAction && ObjectsUtil.areEqual(id, ((CustomAction) o).id)
                && ObjectsUtil.areEqual(style, ((CustomAction) o).style));
    }

    @Override
    public final int hashCode() {
        return (id != null ? id.hashCode() : 0) * 31 + (style != null ? style.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CustomAction(id=" + id + ", style=" + style + ")";
    }
}
