/*
 * A 3×3 matrix of doubles kept row by row in one nine-element array, with element (row, column) at
 * index 3*row+column, so index 5 is row 1, column 2. The static methods, transpose and invert
 * write into a matrix or vector the caller passes in, and the other methods change this matrix in
 * place. A new matrix is all zeros.
 */
package unnamed;

public final class Matrix3 {
   /**
    * values[0..2] hold row 0, values[3..5] hold row 1, and values[6..8] hold row 2.
    */
   public final double[] values = new double[9];

   /**
    * Each entry is read from both inputs before its own slot is written, so result may be left or
    * right.
    */
   public static void add(Matrix3 left, Matrix3 right, Matrix3 result) {
      result.values[0] = left.values[0] + right.values[0];
      result.values[1] = left.values[1] + right.values[1];
      result.values[2] = left.values[2] + right.values[2];
      result.values[3] = left.values[3] + right.values[3];
      result.values[4] = left.values[4] + right.values[4];
      result.values[5] = left.values[5] + right.values[5];
      result.values[6] = left.values[6] + right.values[6];
      result.values[7] = left.values[7] + right.values[7];
      result.values[8] = left.values[8] + right.values[8];
   }

   /**
    * Computes matrix times column vector. x, y and z are copied before any write, so result may be
    * the same Vec3 as vector. With row 0 = (1, 2, 3) and vector (1, 1, 1), result.x is 6.
    */
   public static void multiply(Matrix3 matrix, Vec3 vector, Vec3 result) {
      double m00 = matrix.values[0];
      double x = vector.x;
      double m01 = matrix.values[1];
      double y = vector.y;
      double m02 = matrix.values[2];
      double z = vector.z;
      double m10 = matrix.values[3];
      double m11 = matrix.values[4];
      double m12 = matrix.values[5];
      double m20 = matrix.values[6];
      double m21 = matrix.values[7];
      double m22 = matrix.values[8];
      result.x = m00 * x + m01 * y + m02 * z;
      result.y = m10 * x + m11 * y + m12 * z;
      result.z = m20 * x + m21 * y + m22 * z;
   }

   /**
    * Computes left·right, row of left by column of right. All nine sums go into locals before
    * setValues, so result may be left or right.
    */
   public static void multiplyMatrices(Matrix3 left, Matrix3 right, Matrix3 result) {
      double r00 = left.values[0] * right.values[0] + left.values[1] * right.values[3] + left.values[2] * right.values[6];
      double r01 = left.values[0] * right.values[1] + left.values[1] * right.values[4] + left.values[2] * right.values[7];
      double r02 = left.values[0] * right.values[2] + left.values[1] * right.values[5] + left.values[2] * right.values[8];
      double r10 = left.values[3] * right.values[0] + left.values[4] * right.values[3] + left.values[5] * right.values[6];
      double r11 = left.values[3] * right.values[1] + left.values[4] * right.values[4] + left.values[5] * right.values[7];
      double r12 = left.values[3] * right.values[2] + left.values[4] * right.values[5] + left.values[5] * right.values[8];
      double r20 = left.values[6] * right.values[0] + left.values[7] * right.values[3] + left.values[8] * right.values[6];
      double r21 = left.values[6] * right.values[1] + left.values[7] * right.values[4] + left.values[8] * right.values[7];
      double r22 = left.values[6] * right.values[2] + left.values[7] * right.values[5] + left.values[8] * right.values[8];
      result.setValues(r00, r01, r02, r10, r11, r12, r20, r21, r22);
   }

   /**
    * There is no range check beyond the array. getValue(0, 3) reads values[3], which is row 1,
    * column 0, and any index of 9 or more throws ArrayIndexOutOfBoundsException.
    */
   public final double getValue(int row, int column) {
      return this.values[3 * row + column];
   }

   public final void setIdentity() {
      this.values[7] = 0.0D;
      this.values[6] = 0.0D;
      this.values[5] = 0.0D;
      this.values[3] = 0.0D;
      this.values[2] = 0.0D;
      this.values[1] = 0.0D;
      this.values[8] = 1.0D;
      this.values[4] = 1.0D;
      this.values[0] = 1.0D;
   }

   /**
    * Sets only the diagonal, and off-diagonal entries keep their values. For a pure scale matrix,
    * call setIdentity or setZero first.
    */
   public final void setScale(double scale) {
      this.values[8] = scale;
      this.values[4] = scale;
      this.values[0] = scale;
   }

   public final void setValues(double m00, double m01, double m02, double m10, double m11, double m12, double m20, double m21, double m22) {
      this.values[0] = m00;
      this.values[1] = m01;
      this.values[2] = m02;
      this.values[3] = m10;
      this.values[4] = m11;
      this.values[5] = m12;
      this.values[6] = m20;
      this.values[7] = m21;
      this.values[8] = m22;
   }

   public final void setValue(int row, int column, double value) {
      this.values[3 * row + column] = value;
   }

   /**
    * column is 0, 1 or 2, and the vector fills that column from top to bottom. For example, column
    * 1 gets indices 1, 4 and 7.
    */
   public final void setColumn(int column, Vec3 vector) {
      this.values[column] = vector.x;
      this.values[column + 3] = vector.y;
      this.values[column + 6] = vector.z;
   }

   public final void setZero() {
      this.values[8] = 0.0D;
      this.values[7] = 0.0D;
      this.values[6] = 0.0D;
      this.values[5] = 0.0D;
      this.values[4] = 0.0D;
      this.values[3] = 0.0D;
      this.values[2] = 0.0D;
      this.values[1] = 0.0D;
      this.values[0] = 0.0D;
   }

   public final void subtract(Matrix3 other) {
      this.values[0] -= other.values[0];
      this.values[1] -= other.values[1];
      this.values[2] -= other.values[2];
      this.values[3] -= other.values[3];
      this.values[4] -= other.values[4];
      this.values[5] -= other.values[5];
      this.values[6] -= other.values[6];
      this.values[7] -= other.values[7];
      this.values[8] -= other.values[8];
   }

   public final void set(Matrix3 other) {
      this.values[0] = other.values[0];
      this.values[1] = other.values[1];
      this.values[2] = other.values[2];
      this.values[3] = other.values[3];
      this.values[4] = other.values[4];
      this.values[5] = other.values[5];
      this.values[6] = other.values[6];
      this.values[7] = other.values[7];
      this.values[8] = other.values[8];
   }

   /**
    * The three upper entries are saved first because the lower ones overwrite them when result is
    * this matrix, which lets transpose work in place.
    */
   public final void transpose(Matrix3 result) {
      double m01 = this.values[1];
      double m02 = this.values[2];
      double m12 = this.values[5];
      result.values[0] = this.values[0];
      result.values[1] = this.values[3];
      result.values[2] = this.values[6];
      result.values[3] = m01;
      result.values[4] = this.values[4];
      result.values[5] = this.values[7];
      result.values[6] = m02;
      result.values[7] = m12;
      result.values[8] = this.values[8];
   }

   // Leaves the result untouched when the matrix is singular
   public final void invert(Matrix3 result) {
      // Determinant by cofactor expansion along row 0. For example, diag(2, 4, 5) gives 40.
      double determinant = this.getValue(0, 0) * (this.getValue(1, 1) * this.getValue(2, 2) - this.getValue(2, 1) * this.getValue(1, 2)) - this.getValue(0, 1) * (this.getValue(1, 0) * this.getValue(2, 2) - this.getValue(1, 2) * this.getValue(2, 0)) + this.getValue(0, 2) * (this.getValue(1, 0) * this.getValue(2, 1) - this.getValue(1, 1) * this.getValue(2, 0));
      // Only an exact zero is skipped. A nearly singular matrix still inverts, to very large
      // entries.
      if (determinant != 0.0D) {
         double inverseDeterminant = 1.0D / determinant;
         double m11 = this.values[4];
         double m22 = this.values[8];
         double m21 = this.values[7];
         double m12 = this.values[5];
         double m01 = this.values[1];
         double m02 = this.values[2];
         double m10 = this.values[3];
         double m20 = this.values[6];
         double m00 = this.values[0];
         // Each entry is the adjugate entry divided by the determinant, so diag(2, 4, 5) inverts
         // to diag(0.5, 0.25, 0.2). All inputs were copied to locals first, so result may be this
         // matrix.
         result.setValues((m11 * m22 - m21 * m12) * inverseDeterminant, -(m01 * m22 - m02 * m21) * inverseDeterminant, (m01 * m12 - m02 * m11) * inverseDeterminant, -(m10 * m22 - m12 * m20) * inverseDeterminant, (m00 * m22 - m02 * m20) * inverseDeterminant, -(m00 * m12 - m02 * m10) * inverseDeterminant, (m10 * m21 - m20 * m11) * inverseDeterminant, -(m00 * m21 - m20 * m01) * inverseDeterminant, (m00 * m11 - m10 * m01) * inverseDeterminant);
      }
   }
}
