/*
 * Turns a shown-carousel signal into one position event (lens count, selected index) from the
 * activated result; any other signal emits nothing.
 */
package unnamed

class CarouselActivatedMapper<T, R>(
    val activation: CarouselResult
) : Mapper {
    override fun map(input: Any?): Any? = when (input as CarouselSignal) {
        is CarouselShown -> EventStream.just(
            CarouselPosition((activation as ActivatedCarouselResult).lenses().size, activation.selection().index)
        )
        else -> EmptyEventStream.INSTANCE
    }
}
