/*
 * UI event whose subclasses report a Boolean enabled flag through getEnabled.
 */
package unnamed;

public abstract class ModeEnabledKey implements UiEvent {
    public abstract Boolean getEnabled();
}
