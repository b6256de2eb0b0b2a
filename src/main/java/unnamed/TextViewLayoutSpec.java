package unnamed;

import android.widget.TextView;

/**
 * Shared singleton binder for one TextView layout resource; it holds no state of its own.
 */
public final class TextViewLayoutSpec extends LayoutResViewBinder<TextView> {
    public static final TextViewLayoutSpec INSTANCE = new TextViewLayoutSpec();

    public TextViewLayoutSpec() {
        super(2131558545);
    }
}
