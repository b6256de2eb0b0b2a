package unnamed;

/** A state that a true event switches to SwitchedState (StateCombiner's kind 9). */
public abstract class SwitchableState {
}
