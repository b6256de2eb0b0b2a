/*
 * Lays out RecyclerView children as a coverflow. The constructor derives a page span (item width
 * plus margin) and a wider scaled window. Each transform pass shifts every child sideways in
 * proportion to its distance from the list center, and scales children accepted by scaleFilter
 * between 0.9 far away and 1.2 at the center.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.Iterator;

public final class CoverflowPageTransformer implements RecyclerViewBinder {
    public final float maxTranslation;
    public final int pageMargin;
    public final int pageSpan;
    public final float scaledWidth;
    public final Transformer2<View, Boolean> scaleFilter;

    public CoverflowPageTransformer(int itemWidth, int pageMargin, int extraWidth, Transformer2<? super View, Boolean> scaleFilter) {
        this.pageMargin = pageMargin;
        this.scaleFilter = (Transformer2<View, Boolean>) scaleFilter;
        this.pageSpan = pageMargin + itemWidth;
        // Example: itemWidth 100, margin 20 and extraWidth 10 give pageSpan 120, scaledWidth 130
        // and maxTranslation 5.
        this.scaledWidth = itemWidth * 1.2F + extraWidth;
        this.maxTranslation = (this.scaledWidth - this.pageSpan) / 2.0F;
    }

    @Override
    public final UnitValue2 transform(RecyclerView recyclerView) {
        float center = recyclerView.getWidth() / 2.0F;
        float halfScaledWidth = this.scaledWidth / 2.0F;
        float rightEdge = center + halfScaledWidth;
        float leftEdge = center - halfScaledWidth;
        Iterator it = RangeFactory.rangeOf(0, recyclerView.getChildCount()).iterator();
        while (true) {
            IntProgressionIterator progression = (IntProgressionIterator) it;
            if (!progression.hasRemaining) {
                // The pass ends once every child index has been visited.
                return UnitValue2.INSTANCE;
            }
            View childAt = recyclerView.getChildAt(progression.nextInt());
            boolean isSelected = this.scaleFilter.transform(childAt).booleanValue();
            int left = childAt.getLeft();
            int margin = this.pageMargin;
            float span = this.pageSpan;
            // left minus half the margin plus half the span equals left plus half the item width,
            // the child's center before translation; e.g. left 200, margin 20, span 120 give 250.
            float childCenter = left - margin / 2.0F + span / 2.0F;
            float scaleProgress = 1.0F;
            // Offset in [-1, 1] of the child's center relative to the center of the list
            float offset = childCenter < center ? (childCenter - (center - span)) / span + -1.0F
                    : childCenter > center ? 1.0F - (center + span - childCenter) / span : 0.0F;
            // Children left of center shift left and those right of it shift right; e.g. center
            // 500, span 120, childCenter 440 give offset -0.5 and, with maxTranslation 5, a shift
            // of -2.5.
            childAt.setTranslationX(this.maxTranslation * offset);
            // start and end bound the child's slot after the new translation and are tested
            // against the scaled window.
            float start = childAt.getLeft() - this.pageMargin / 2.0F + childAt.getTranslationX();
            float currentSpan = this.pageSpan;
            float end = start + currentSpan;
            // The child counts as inside the window if its slot crosses either window edge or lies
            // wholly within it.
            if (start < rightEdge && rightEdge < end || start < leftEdge && leftEdge < end || start >= leftEdge && end <= rightEdge) {
                if (childCenter < center) {
                    // scaleProgress is 1 at the center and falls linearly to 0 one span away; e.g.
                    // center 500, span 120, childCenter 440 give 0.5 and scale 1.05.
                    scaleProgress = (childCenter - (center - currentSpan)) / currentSpan;
                } else if (childCenter > center) {
                    scaleProgress = (center + currentSpan - childCenter) / currentSpan;
                }
                if (isSelected) {
                    float scale = scaleProgress * 0.30000007F + 0.9F;
                    childAt.setScaleX(scale);
                    childAt.setScaleY(scale);
                }
                continue;
            }
            // Children wholly outside the window are pinned at the full translation on their side
            // and, if accepted, set to the minimum scale 0.9.
            if (start >= rightEdge) {
                childAt.setTranslationX(this.maxTranslation);
            } else if (end <= leftEdge) {
                childAt.setTranslationX(-this.maxTranslation);
            }
            if (isSelected) {
                childAt.setScaleX(0.9F);
                childAt.setScaleY(0.9F);
            }
        }
    }
}
