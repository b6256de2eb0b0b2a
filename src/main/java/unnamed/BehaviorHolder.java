/*
 * Holds one ResultPanelBehavior reference in a final field so it can be passed around as a single
 * value.
 */
package unnamed;

import com.google.android.libraries.lens.nbu.ui.result.panel.ResultPanelBehavior;

public final class BehaviorHolder {
    public final ResultPanelBehavior behavior;

    public BehaviorHolder(ResultPanelBehavior resultPanelBehavior) {
        this.behavior = resultPanelBehavior;
    }
}
