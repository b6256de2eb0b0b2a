/*
 * Copies a TextView's text direction heuristic onto a StaticLayout.Builder.
 */
package unnamed;

import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.widget.TextView;

class TextDirectionAdapter extends TextAdapterBase {
    public TextDirectionAdapter() {
    }

    @Override
    public void applyTextDirection(StaticLayout.Builder builder, TextView textView) {
        // The heuristic is fetched through ReflectionHelper by method name, with FIRSTSTRONG_LTR
        // passed as the default value.
        builder.setTextDirection(ReflectionHelper.invokeOrDefault(textView, "getTextDirectionHeuristic", TextDirectionHeuristics.FIRSTSTRONG_LTR));
    }
}
