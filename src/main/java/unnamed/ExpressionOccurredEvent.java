/*
 * Event carrying one expression string, with equality, hashing and a readable form based only on
 * that string.
 */
package unnamed;

public final class ExpressionOccurredEvent extends AbstractEvent {

    public final String expression;

    public ExpressionOccurredEvent(String expression) {
        this.expression = expression;
    }

    @Override
    public final boolean equals(Object other) {
        // Equal to itself, or to another instance whose expression matches, with two nulls
        // counting as equal.
        if (this != other) {
            if (other instanceof ExpressionOccurredEvent) {
                ExpressionOccurredEvent onexpressionoccurred = (ExpressionOccurredEvent) other;
                if (ObjectsUtil.areEqual(this.expression, onexpressionoccurred.expression))return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String expression1 = this.expression;
        // A null expression hashes to 0, which fits equals treating two nulls as equal.
        return expression1 != null ? expression1.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return "OnExpressionOccurred(expression=" + this.expression + ")";
    }

}
