/*
 * Value describing a request for a resource: its payload, priority and whether to open its
 * content, with equality, hashing and text form over those three.
 */
package unnamed;

public final class ResourceRequest {
    public final boolean openContent;
    public final Priority priority;
    public final ModuleFactories payload;

    public ResourceRequest(ModuleFactories payload, Priority priority, boolean openContent, byte[] marker) {
        this.payload = payload;
        this.priority = priority;
        this.openContent = openContent;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ResourceRequest) {
            ResourceRequest resourceRequest = (ResourceRequest)other;
            if (ObjectsUtil.equal(this.payload, resourceRequest.payload) && ObjectsUtil.equal(this.priority, resourceRequest.priority) && this.openContent == resourceRequest.openContent) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ModuleFactories value = this.payload;
        // A null payload hashes as 0, but priority must be non-null or this throws; e.g. payload
        // hash 2, priority hash 3 and openContent true give (2*31+3)*31+1 = 2016.
        return ((value == null ? 0 : value.hashCode()) * 0x1F + this.priority.hashCode()) * 0x1F + (this.openContent ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ResourceRequest(payload=");
        sb.append(this.payload);
        sb.append(", priority=");
        sb.append(this.priority);
        sb.append(", openContent=");
        sb.append(this.openContent);
        sb.append(")");
        return sb.toString();
    }
}
