package unnamed;

/** Provides a reference to {@link SliderLayoutViewHolder}. */
public interface SliderLayoutViewHolderProvider {

  SliderLayoutViewHolder getViewHolder();
}
