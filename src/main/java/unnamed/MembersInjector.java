/*
 * Contract for a callback that receives a MediaPeriod subtype through inject.
 */
package unnamed;

public interface MembersInjector<T extends MediaPeriod> {

    void inject(T instance);

}
