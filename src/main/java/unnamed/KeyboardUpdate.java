package unnamed;

/** The text edit event that tells a lens whether the keyboard is open (EffectMapper, beside UpdateText). */
public final class KeyboardUpdate extends TextEditEvent {
    public final boolean keyboardOpen;

    public KeyboardUpdate(boolean keyboardOpen) {
        this.keyboardOpen = keyboardOpen;
    }
}
