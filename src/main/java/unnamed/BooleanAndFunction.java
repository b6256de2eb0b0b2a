/*
 * Maps each Boolean input to the AND of it and a Boolean fixed at construction; a false fixed
 * value yields false for any input.
 */
package unnamed;

public final class BooleanAndFunction<T, R> implements Function3 {
    public final Boolean value;

    public BooleanAndFunction(Boolean bool) {
        this.value = bool;
    }

    @Override
    public final Object apply(Object obj) {
        return Boolean.valueOf(this.value.booleanValue() && ((Boolean) obj).booleanValue());
    }
}
