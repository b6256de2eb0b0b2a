/*
 * Converts between rotation vectors, whose direction is the axis and whose length is the angle in
 * radians, and 3x3 rotation matrices, and finds the rotation turning one vector onto another.
 * axisAngleToMatrix and the opposite-vector case of rotationBetween compute sine and cosine
 * factors and hand them to fillRotationMatrix. Instance methods work in the preallocated fields,
 * so two calls running at once on one instance overwrite each other's intermediate values.
 */
package unnamed;

public final class RotationConverter {
   /**
    * Scratch values reused by matrixToAxisAngle and rotationBetween; their contents mean nothing
    * between calls.
    */
   public final Vec3 scratchAxis = new Vec3();
   public final Vec3 tmpAxis = new Vec3();
   public final Vec3 vectorA = new Vec3();
   public final Vec3 vectorB = new Vec3();
   public final Vec3 tmpVector = new Vec3();
   public final Matrix3 matrixA = new Matrix3();
   public final Matrix3 matrixB = new Matrix3();
   public final Vec3 tmpQuat = new Vec3();
   public final Vec3 tmpRotation = new Vec3();

   /**
    * Rodrigues' formula R = I + s*K + c*K^2, with K the cross-product matrix of the unnormalized
    * axis, so callers pass s = sin(angle)/angle and c = (1 - cos(angle))/angle^2.
    */
   public static void fillRotationMatrix(Vec3 axis, double sinFactor, double cosFactor, Matrix3 out) {
      double xx = axis.x * axis.x;
      double yy = axis.y * axis.y;
      double zz = axis.z * axis.z;
      out.setValue(0, 0, 1.0 - (yy + zz) * cosFactor);
      out.setValue(1, 1, 1.0 - (zz + xx) * cosFactor);
      out.setValue(2, 2, 1.0 - (xx + yy) * cosFactor);
      double sinTerm = axis.z * sinFactor;
      double cosTerm = axis.x * cosFactor * axis.y;
      out.setValue(0, 1, cosTerm - sinTerm);
      out.setValue(1, 0, cosTerm + sinTerm);
      sinTerm = axis.y * sinFactor;
      cosTerm = axis.x * cosFactor * axis.z;
      out.setValue(0, 2, cosTerm + sinTerm);
      out.setValue(2, 0, cosTerm - sinTerm);
      sinTerm = axis.x * sinFactor;
      cosTerm = axis.y * cosFactor * axis.z;
      out.setValue(1, 2, cosTerm - sinTerm);
      out.setValue(2, 1, cosTerm + sinTerm);
   }

   /**
    * Example: (0, 0, pi/2) gives angle 1.5708, sinFactor 0.6366 and cosFactor 0.4053, so entry
    * (0,0) is 1 - 2.467 * 0.4053 = 0 and entry (0,1) is -1.5708 * 0.6366 = -1, a quarter turn
    * about z. A zero vector takes the first branch and yields the identity.
    */
   public static void axisAngleToMatrix(Vec3 rotation, Matrix3 out) {
      double angleSquared = Vec3.dot(rotation, rotation);
      double angle = Math.sqrt(angleSquared);
      double cosFactor = 0.5;
      double sinFactor;
      // Series expansions for small angles avoid dividing by a tiny angle
      if (angleSquared < 1.0E-8) {
         sinFactor = 1.0 - angleSquared * (1.0F / 6.0F);
      } else if (angleSquared < 1.0E-6) {
         cosFactor = 0.5 - angleSquared * (1.0F / 24.0F);
         double term = angleSquared * (1.0F / 6.0F);
         sinFactor = 1.0 - term * (1.0 - term);
      } else {
         double inverse = 1.0 / angle;
         sinFactor = Math.sin(angle) * inverse;
         cosFactor = inverse * ((1.0 - Math.cos(angle)) * inverse);
      }

      fillRotationMatrix(rotation, sinFactor, cosFactor, out);
   }

   public final void matrixToAxisAngle(Matrix3 matrix, Vec3 out) {
      double cosAngle = (matrix.getValue(0, 0) + matrix.getValue(1, 1) + matrix.getValue(2, 2) + -1.0) * 0.5;
      out.set((matrix.getValue(2, 1) - matrix.getValue(1, 2)) / 2.0, (matrix.getValue(0, 2) - matrix.getValue(2, 0)) / 2.0, (matrix.getValue(1, 0) - matrix.getValue(0, 1)) / 2.0);
      double sinAngle = out.length();
      // The trace gives cos(angle) and half the antisymmetric part gives sin(angle) times the unit
      // axis. For small angles asin of that sine sets the length, and an identity matrix leaves
      // out at zero; mid-range angles use acos.
      if (cosAngle > 0.7071067811865476) {
         if (sinAngle > 0.0) {
            out.scale(Math.asin(sinAngle) / sinAngle);
         }

         return;
      } else if (cosAngle > -0.7071067811865476) {
         out.scale(Math.acos(cosAngle) / sinAngle);
         return;
      } else {
         // Near pi the sine is too small to give the axis, so it comes from the symmetric part:
         // each diagonal entry minus cos is (1 - cos) times a squared axis component, and halved
         // off-diagonal sums give (1 - cos) times component products.
         double angle = 3.141592653589793 - Math.asin(sinAngle);
         double xDiag = matrix.getValue(0, 0) - cosAngle;
         double yDiag = matrix.getValue(1, 1) - cosAngle;
         double zDiag = matrix.getValue(2, 2) - cosAngle;
         Vec3 axis = this.tmpQuat;
         double xx = xDiag * xDiag;
         double yy = yDiag * yDiag;
         // The row with the largest squared diagonal term is used, being the best-conditioned
         // multiple of the axis.
         if (xx > yy && xx > zDiag * zDiag) {
            axis.set(xDiag, (matrix.getValue(1, 0) + matrix.getValue(0, 1)) / 2.0, (matrix.getValue(0, 2) + matrix.getValue(2, 0)) / 2.0);
         } else if (yy > zDiag * zDiag) {
            axis.set((matrix.getValue(1, 0) + matrix.getValue(0, 1)) / 2.0, yDiag, (matrix.getValue(2, 1) + matrix.getValue(1, 2)) / 2.0);
         } else {
            axis.set((matrix.getValue(0, 2) + matrix.getValue(2, 0)) / 2.0, (matrix.getValue(2, 1) + matrix.getValue(1, 2)) / 2.0, zDiag);
         }

         // The symmetric part fixes the axis only up to sign, so it is turned to agree with the
         // antisymmetric vector.
         if (Vec3.dot(axis, out) < 0.0) {
            axis.scale(-1.0);
         }

         axis.normalize();
         axis.scale(angle);
         out.copyFrom(axis);
      }
   }

   /**
    * With an exactly zero cross product, parallel or zero-length inputs give the identity, and
    * exactly opposite vectors get a half turn about a perpendicular axis.
    */
   public final void rotationBetween(Vec3 from, Vec3 to, Matrix3 out) {
      Vec3.cross(from, to, this.tmpAxis);
      double axisLength = this.tmpAxis.length();
      if (axisLength == 0.0) {
         if (Vec3.dot(from, to) >= 0.0) {
            out.setIdentity();
            return;
         }

         // Opposite vectors: rotate by pi around an axis perpendicular to from
         Vec3 perpendicular = this.tmpVector;
         double absX = Math.abs(from.x);
         double absY = Math.abs(from.y);
         double absZ = Math.abs(from.z);
         int largest;
         // Crossing with the unit vector on the component cyclically before the largest never
         // gives zero. Example: (1, 0, 0) has largest index 0, so component 2 is used and (1, 0,
         // 0) x (0, 0, 1) = (0, -1, 0).
         if (absX > absY) {
            largest = absX > absZ ? 0 : 2;
         } else if (absY > absZ) {
            largest = 1;
         } else {
            largest = 2;
         }

         int component = largest - 1 >= 0 ? largest - 1 : 2;
         perpendicular.setZero();
         perpendicular.setComponent(component, 1.0);
         Vec3.cross(from, perpendicular, perpendicular);
         perpendicular.normalize();
         this.tmpRotation.copyFrom(this.tmpVector);
         this.tmpRotation.scale(3.141592653589793 / this.tmpRotation.length());
         fillRotationMatrix(this.tmpRotation, 0.0, 0.20264236728467558, out);
         return;
      }

      this.vectorA.copyFrom(from);
      this.vectorB.copyFrom(to);
      this.tmpAxis.normalize();
      this.vectorA.normalize();
      this.vectorB.normalize();
      // Each basis holds a unit input vector, the unit axis and their cross product, so it is
      // orthonormal and both share the axis column.
      Matrix3 fromBasis = this.matrixA;
      fromBasis.setColumn(0, this.vectorA);
      fromBasis.setColumn(1, this.tmpAxis);
      Vec3.cross(this.tmpAxis, this.vectorA, this.scratchAxis);
      fromBasis.setColumn(2, this.scratchAxis);
      Matrix3 toBasis = this.matrixB;
      toBasis.setColumn(0, this.vectorB);
      toBasis.setColumn(1, this.tmpAxis);
      Vec3.cross(this.tmpAxis, this.vectorB, this.scratchAxis);
      toBasis.setColumn(2, this.scratchAxis);
      // Transpose fromBasis in place
      double[] values = fromBasis.values;
      double swap = values[1];
      values[1] = values[3];
      values[3] = swap;
      swap = values[2];
      values[2] = values[6];
      values[6] = swap;
      swap = values[5];
      values[5] = values[7];
      values[7] = swap;
      // The transpose of an orthonormal basis is its inverse, so out = toBasis * fromBasis^T maps
      // the normalized from vector onto the normalized to vector and keeps the axis fixed.
      Matrix3.multiplyMatrices(toBasis, fromBasis, out);
   }
}
