package unnamed;

public interface SliderLayoutListener {

  void onSliderUpdate();
}
