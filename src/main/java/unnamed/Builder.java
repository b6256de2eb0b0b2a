/*
 * Collects an action and optional args and builds a TikTokNavDestination from them.
 */
package unnamed;

import android.os.Bundle;

public final class Builder {
    public Integer action;

    public Bundle args;

    public Builder() {
    }

    /**
     * Throws IllegalStateException with the message Missing required properties: action when
     * action is unset; args may stay null.
     */
    public final TikTokNavDestination build() {
        String str = "";
        if (this.action == null) {
            str = " action";
        }
        if (!str.isEmpty()) {
            throw new IllegalStateException(str.length() != 0 ? "Missing required properties:".concat(str) : new String("Missing required properties:"));
        }
        return new TikTokNavDestination(this.action.intValue(), this.args);
    }
}
