package unnamed;

/** A view's rectangle. */
public final class ViewRectangle {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public ViewRectangle(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * A copy whose sides keep their values where their bit (left 1, top 2, right 4, bottom 8) is set in keep;
     * the others take value.
     */
    public static ViewRectangle copyOf(ViewRectangle rect, int value, int keep) {
        return new ViewRectangle((keep & 1) != 0 ? rect.left : value, (keep & 2) != 0 ? rect.top : value,
                (keep & 4) != 0 ? rect.right : value, (keep & 8) != 0 ? rect.bottom : value);
    }
}
