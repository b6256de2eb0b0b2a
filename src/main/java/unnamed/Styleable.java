package unnamed;

/**
 * The attributes that TextSelectionViewImpl reads from its XML, in index order: 0 vibrates on drag,
 * 2 long-press highlight colour, 3 press highlight colour, 4 handle colour, 5 selection colour,
 * 6 drag capture radius (1 is read by nothing).
 */
public final class Styleable {
    public static final int[] TEXT_SELECTION_VIEW = {
        R.attr.text_selection_view_attr_0, R.attr.text_selection_view_attr_1,
        R.attr.text_selection_view_attr_2, R.attr.text_selection_view_attr_3,
        R.attr.text_selection_view_attr_4, R.attr.text_selection_view_attr_5,
        R.attr.text_selection_view_attr_6};

    private Styleable() {
    }
}
