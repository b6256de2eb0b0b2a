/*
 * List view holder that keeps its DefaultLogItemView typed so callers reach it without casting.
 */
package unnamed;

import com.belrorix.lenses.camera.debug.DefaultLogItemView;

public final class LogItemHolder extends ItemViewHolder {
    public final DefaultLogItemView view;

    public LogItemHolder(DefaultLogItemView defaultLogItemView) {
        super(defaultLogItemView);
        this.view = defaultLogItemView;
    }
}
