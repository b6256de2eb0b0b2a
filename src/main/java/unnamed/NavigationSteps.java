package unnamed;

import android.view.View;
import android.view.ViewParent;

import androidx.navigation.NavController;

import kotlin.jvm.functions.Function1;

/**
 * The steps by which NavViewUtils.findNavController walks from a view up to its NavController: a view's
 * parent view, the NavController that a view holds as its tag, and whether a value is there.
 */
public enum NavigationSteps implements Function1<Object, Object> {
    /** The view's parent, while that is a view; else null, which ends the walk. */
    PARENT_VIEW,
    /** The NavController that NavViewUtils.setNavController stored on the view, or null. */
    NAV_CONTROLLER_OF_VIEW,
    /** Whether the value is there. */
    NOT_NULL;

    @Override
    public Object invoke(Object value) {
        switch (this) {
            case PARENT_VIEW:
                ViewParent parent = ((View) value).getParent();
                return parent instanceof View ? parent : null;
            case NAV_CONTROLLER_OF_VIEW:
                Object tag = ((View) value).getTag(R.id.nav_controller_view_tag);
                return tag instanceof NavController ? tag : null;
            default:
                return value != null;
        }
    }
}
