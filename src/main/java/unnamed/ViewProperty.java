package unnamed;

import android.view.View;

/**
 * A property of a view, kept under a tag key, with the type of its value.
 */
abstract class ViewProperty {
    final int tagKey;
    final Class type;

    ViewProperty(int tagKey, Class type) {
        this.tagKey = tagKey;
        this.type = type;
    }

    abstract Object getValue(View view);
}
