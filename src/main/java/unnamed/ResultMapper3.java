/*
 * Treats the argument as a Host holding an EventRelay and flat-maps that relay's subject through a
 * RelayEventMapper tied to this mapper.
 */
package unnamed;

public final class ResultMapper3<T, R> implements Function4 {

    public final RelayOwner owner;

    public ResultMapper3(RelayOwner owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object obj) {
        Host lifecycleRef = (Host) obj;
        return ((EventRelay) lifecycleRef.value()).subject.flatMap(new RelayEventMapper<>(this));
    }
}
