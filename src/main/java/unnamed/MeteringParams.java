/*
 * Presents a Camera3ARequestBuilder's fields as a read-only CameraRequest. Each getter reads the
 * builder's field at call time, so later assignments to the builder show through. Region arrays
 * are returned as stored, with no copy. equals and hashCode work by value, so an instance can
 * match any CameraRequest with the same modes and regions.
 */
package unnamed;

import android.hardware.camera2.params.MeteringRectangle;

import java.util.Arrays;
import java.util.Objects;

final class MeteringParams implements CameraRequest {
    final Camera3ARequestBuilder state;

    public MeteringParams(Camera3ARequestBuilder state) {
        this.state = state;
    }

    @Override
    public final Integer getAfMode() {
        return this.state.afMode;
    }

    @Override
    public final MeteringRectangle[] getAfRegions() {
        return this.state.afRegions;
    }

    @Override
    public final Integer getAeMode() {
        return this.state.aeMode;
    }

    @Override
    public final MeteringRectangle[] getAeRegions() {
        return this.state.aeRegions;
    }

    @Override
    public final Integer getAwbMode() {
        return this.state.awbMode;
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof CameraRequest)) {
            return false;
        } else {
            CameraRequest request = (CameraRequest) object;
            // Goes through the getters on both sides, so another CameraRequest implementation can
            // be equal to this one. Regions compare by content through Arrays.equals, and scene
            // mode is not compared at all.
            return Objects.equals(this.getControlMode(), request.getControlMode()) && Objects.equals(this.getAeMode(), request.getAeMode()) && Objects.equals(this.getAfMode(), request.getAfMode()) && Objects.equals(this.getAwbMode(), request.getAwbMode()) && Objects.equals(this.getFlashMode(), request.getFlashMode()) && Arrays.equals(this.getAeRegions(), request.getAeRegions()) && Arrays.equals(this.getAfRegions(), request.getAfRegions()) && Arrays.equals(this.getAwbRegions(), request.getAwbRegions());
        }
    }

    @Override
    public final MeteringRectangle[] getAwbRegions() {
        return this.state.awbRegions;
    }

    @Override
    public final Integer getControlMode() {
        return this.state.controlMode;
    }

    @Override
    public final Integer getSceneMode() {
        return this.state.sceneMode;
    }

    @Override
    public final Integer getFlashMode() {
        return this.state.flashMode;
    }

    @Override
    public final int hashCode() {
        // Hashes the same eight values that equals compares, with regions hashed by content. So
        // two builders holding equal but distinct region arrays give equal hashes; scene mode is
        // left out here as in equals.
        Object[] values = new Object[8];
        values[0] = this.state.controlMode;
        values[1] = this.state.aeMode;
        values[2] = this.state.afMode;
        values[3] = this.state.awbMode;
        values[4] = this.state.flashMode;
        values[5] = Arrays.hashCode(this.state.aeRegions);
        values[6] = Arrays.hashCode(this.state.afRegions);
        values[7] = Arrays.hashCode(this.state.awbRegions);
        return Objects.hash(values);
    }
}
