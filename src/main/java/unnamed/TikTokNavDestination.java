/*
 * Holds a navigation action id and an optional argument Bundle, usually created through builder(),
 * with value equality, hashing and a text form.
 */
package unnamed;

import android.os.Bundle;

/**
 * Describes a navigation destination.
 */
public final class TikTokNavDestination {

    public int action;

    public Bundle args;

    public TikTokNavDestination() {

    }

    public TikTokNavDestination(int action, Bundle args) {
        this.action = action;
        this.args = args;
    }

    /**
     * Stores the id as the action, the one property that build() requires.
     */
    public static Builder builder(int destinationId) {
        Builder builder = new Builder();
        builder.action = destinationId;
        return builder;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TikTokNavDestination) {
            TikTokNavDestination tikTokNavDestination = (TikTokNavDestination) o;
            // Bundle does not override equals, so args match only when both refer to the same
            // instance or both are null.
            return this.action == tikTokNavDestination.action && (this.args != null ? this.args.equals(tikTokNavDestination.args) : tikTokNavDestination.args == null);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes in the action and the args hash, then three zero terms, multiplying by 1000003
        // after each step.
        return (((((((this.action ^ 1000003) * 1000003) ^ (this.args == null ? 0 : this.args.hashCode())) * 1000003) ^ 0) * 1000003) ^ 0) * 1000003;
    }

    @Override
    public final String toString() {
        int i = this.action;
        String valueOf = String.valueOf(this.args);
        String valueOf2 = String.valueOf((Object) null);
        String valueOf3 = String.valueOf((Object) null);
        String valueOf4 = String.valueOf((Object) null);
        // Example: action 7 with null args gives TikTokNavDestination{action=7, args=null,
        // tikTokArgument=null, navOptions=null, navigatorExtras=null}.
        return new StringBuilder(String.valueOf(valueOf).length() + 95 + valueOf2.length() + valueOf3.length() + valueOf4.length()).append("TikTokNavDestination{action=").append(i).append(", args=").append(valueOf).append(", tikTokArgument=").append(valueOf2).append(", navOptions=").append(valueOf3).append(", navigatorExtras=").append(valueOf4).append("}").toString();
    }
}
