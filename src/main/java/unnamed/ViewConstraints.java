package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.Optional;

/** Sets a view's margins: each present value replaces the margin on its side, the others stay. */
public final class ViewConstraints {
    private ViewConstraints() {
    }

    public static void setViewConstraints(View view, Optional<Integer> start, Optional<Integer> top,
            Optional<Integer> end, Optional<Integer> bottom) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        start.ifPresent(params::setMarginStart);
        top.ifPresent(margin -> params.topMargin = margin);
        end.ifPresent(params::setMarginEnd);
        bottom.ifPresent(margin -> params.bottomMargin = margin);
        view.setLayoutParams(params);
    }
}
