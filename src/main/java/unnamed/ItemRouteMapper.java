/*
 * Maps a pair of an event and a state value to an optional action, yielding EmptyOptional.ABSENT
 * when no rule matches.
 */
package unnamed;

public final class ItemRouteMapper<T, R> implements Function4 {
    public final ItemRequestMapper owner;

    public ItemRouteMapper(ItemRequestMapper itemSinkFactory) {
        this.owner = itemSinkFactory;
    }

    @Override
    public final Object apply(Object o) {
        TypedPair pair = (TypedPair) o;
        Timeouts event = (Timeouts) pair.first;
        EmptyBase2 second = (EmptyBase2) pair.second;
        // Rules are tried in order and the first match wins; the three tag checks skip events
        // tagged Carousel, so an IdleState2 tagged Carousel never yields ExternalCameraSource, and
        // an IdleState2 also needs lensProvider.enabled or a DualSource second value.
        return event instanceof EmptyReceiver ? new PresentOptional(new DeactivateAction("Camera")) : ((event instanceof IdleState2) && (this.owner.lensProvider.enabled || (second instanceof DualSource)) && !ObjectsUtil.equal(((IdleState2) event).tag, "Carousel")) ? new PresentOptional(new ExternalCameraSource(LensOrigin.EXTERNAL)) : ((event instanceof LensTag) && !ObjectsUtil.equal(((LensTag) event).tag, "Carousel")) ? new PresentOptional(new ExternalLensRequest(((LensTag) event).lens, LensOrigin.EXTERNAL)) : (event instanceof PickerItem) ? new PresentOptional(new ExternalLensSource(LensOrigin.EXTERNAL)) : ((event instanceof TaggedValue) && !ObjectsUtil.equal(((TaggedValue) event).tag, "Carousel")) ? new PresentOptional(new ExternalLensRequest(((TaggedValue) event).value, LensOrigin.EXTERNAL)) : EmptyOptional.ABSENT;
    }
}
