/*
 * Builds a new UserAgentClient from the client and the userAgent string; the public userAgent
 * field must be assigned before get() is called.
 */
package unnamed;

public final class UserAgentProvider implements ValueSupplier3 {
    public String userAgent;
    public final RequestClient client;
    
    public UserAgentProvider(RequestClient client) {
        this.client = client;
    }
    
    @Override
    public final Object get() {
        RequestClient client = this.client;
        String userAgent = this.userAgent;
        if (userAgent != null) {
            return new UserAgentClient(client, userAgent);
        }
        // An unset userAgent goes to throwUninitializedProperty; the throw null after it runs only
        // if that call returns.
        ObjectsUtil.throwUninitializedProperty("userAgent");
        throw null;
    }
}
