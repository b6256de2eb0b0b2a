/*
 * Callback interface fixed to CarouselConfiguration values; adds no members.
 */
package unnamed;

public interface SourceListener extends Callback4<CarouselConfiguration> {

}
