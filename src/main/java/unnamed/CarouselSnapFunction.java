/*
 * Turns the child view the list settles on into a selection. The view's adapter position becomes
 * the list's selected position and is published to the selection subject paired with true.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belrorix.lenses.camera.carousel.CarouselListView;

public final class CarouselSnapFunction extends ArityFunction implements Transformer2 {
    public final CarouselListView carouselListView;

    @Override
    public final Object transform(Object obj) {
        View itemView = (View) obj;
        if (itemView != null) {
            int position = this.carouselListView.getChildAdapterPosition(itemView);
            // -1 is RecyclerView.NO_POSITION, returned for a view with no adapter position; such a
            // view selects nothing.
            if (position != -1) {
                CarouselListView carouselListView = this.carouselListView;
                // Selection changes only while the layout manager's flag a is set. In every case
                // the call returns the unit value.
                if (carouselListView.layoutManager.a) {
                    carouselListView.selectedPosition = position;
                    LensPublisher selectionSubject = carouselListView.selectionSubject;
                    Integer index = position;
                    Boolean selected = Boolean.TRUE;
                    selectionSubject.onNext(new TypedPair<>(index, selected));
                }
            }
        }
        return UnitValue2.INSTANCE;
    }

    public CarouselSnapFunction(CarouselListView carouselListView) {
        // Arity 1 matches transform's single argument, the settled child view.
        super(1);
        this.carouselListView = carouselListView;
    }
}
