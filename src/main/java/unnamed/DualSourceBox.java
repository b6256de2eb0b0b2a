package unnamed;

/** A dual source held in a box (TypeMapper2's kind 0 tells a DualSource that is one). */
public interface DualSourceBox {
}
