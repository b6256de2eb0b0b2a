/*
 * Checks that its carousel config, lifecycle stream and result source are set, then builds a
 * LazyImagePickerHolder from them in that order.
 */
package unnamed;

public final class SecondaryModuleBuilder extends AbstractBuilder {
  public CarouselComponent config;
  public Observable3 lifecycle;
  public ResultSource factory;

  @Override
  public final Object build() {
    Preconditions3.checkSet(this.config, CarouselComponent.class);
    Preconditions3.checkSet(this.lifecycle, Observable3.class);
    Preconditions3.checkSet(this.factory, ResultSource.class);
    return new LazyImagePickerHolder(this.config, this.lifecycle, this.factory);
  }
}
