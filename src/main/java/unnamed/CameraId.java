package unnamed;

import java.util.Objects;

/**
 * Identifier of a camera, backed by the camera id string.
 */
public final class CameraId {

    public final String id;

    /**
     * 0: primary id
     * 1: secondary id
     */
    private final int type;

    /**
     * Computed once from id and type, matching the fields that equals compares.
     */
    public final int hash;

    /**
     * Only reachable through the ofPrimary and ofSecondary factories.
     */
    private CameraId(String cameraId, int type) {
        this.id = cameraId;
        this.type = type;
        hash = Objects.hash(cameraId, type);
    }

    /**
     * A primary camera id.
     *
     * @param cameraId the underlying camera id string.
     * @return the camera id instance
     */
    public static CameraId ofPrimary(String cameraId) {
        validateId(cameraId);
        return new CameraId(cameraId, 0);
    }

    /**
     * A secondary camera id.
     *
     * @param cameraId the underlying camera id string
     * @return the camera id instance
     */
    public static CameraId ofSecondary(String cameraId) {
        validateId(cameraId);
        // A secondary id never equals a primary id with the same string, although toString prints
        // both the same way.
        return new CameraId(cameraId, 1);
    }

    private static void validateId(String id) {
        try {
            Integer.parseInt(id);
        } catch (NumberFormatException nfe) {
            // Non-numeric ids are accepted as they are.
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }

        CameraId other = (CameraId) o;

        // Both the type and the id string must match.
        return (type == other.type) && id.equals(other.id);
    }

    @Override
    public int hashCode() {
        return hash;
    }

    @Override
    public String toString() {
        return id;
    }
}
