package unnamed;

import java.util.Arrays;

public final class ArrayRow2 {
  public dd variable = null;
  public float constantValue = 0;
  boolean isSimpleDefinition = false;
  boolean isAllowed = false;
  public final cx variables;

  public ArrayRow2(cz cache) {
    variables = new cx(this, cache);
  }

  public final void setVariable(dd variable) {
    dd prevs = this.variable;
    if (prevs != null) {
      this.variables.e(prevs, -1.0f);
      this.variable = null;
    }
    // Negated so the row is scaled by the divisor that turns the chosen variable's coefficient
    // into 1. For example, if f returns -2, constantValue 6 becomes 3 and every coefficient is
    // halved.
    float removedVariable = -this.variables.f(variable);
    this.variable = variable;
    // Exactly 1 needs no scaling, so the walk is skipped.
    if (removedVariable == 1.0f) {
      return;
    }
    this.constantValue /= removedVariable;
    cx row = this.variables;
    int currIdx = row.f;
    // Divide every linked coefficient by the removed amount.
    for (int i = 0; currIdx != -1 && i < row.a; i++) {
      row.e[currIdx] = row.e[currIdx] / removedVariable;
      currIdx = row.d[currIdx];
    }
  }

  /** Registers this row with every variable it references. */
  final void updateReferences() {
    cx row = this.variables;
    int currIdx = row.f;
    for (int i = 0; currIdx != -1 && i < row.a; currIdx = row.d[currIdx], i++) {
      cz cache = row.b;
      int id = row.c[currIdx];
      dd variable = cache.a[id];

      int j = 0;
      while (true) {
        int rowCount = variable.g;
        if (j >= rowCount) {
          ArrayRow2[] rows = variable.f;
          int length = rows.length;
          if (rowCount >= length) {
            variable.f = Arrays.copyOf(rows, length + length);
          }
          ArrayRow2[] arrayRow = variable.f;
          int rowCount2 = variable.g;
          arrayRow[rowCount2] = this;
          variable.g = rowCount2 + 1;
          break;
        } else if (variable.f[j] == this) {
          break;
        } else {
          j++;
        }
      }
    }
  }

  public final void createRowEquals(dd variableA, dd variableB) {
    this.variables.e(variableA, 1.0f);
    this.variables.e(variableB, -1.0f);
  }

  final void createRowDimensionRatio(dd variableA, dd variableB, int marginA, float ratio, dd variableC, dd variableD, int marginB) {
    // When B and C are the same variable, the terms are A + D - 2B and the margins are ignored.
    if (variableB == variableC) {
      this.variables.e(variableA, 1.0f);
      this.variables.e(variableD, 1.0f);
      this.variables.e(variableB, -2.0f);
    } else if (ratio == 0.5f) {
      this.variables.e(variableA, 1.0f);
      this.variables.e(variableB, -1.0f);
      this.variables.e(variableC, -1.0f);
      this.variables.e(variableD, 1.0f);
      if (marginA > 0 || marginB > 0) {
        this.constantValue = marginB - marginA;
      }
    } else if (ratio <= 0.0f) {
      this.variables.e(variableA, -1.0f);
      this.variables.e(variableB, 1.0f);
      this.constantValue = marginA;
    } else if (ratio >= 1.0f) {
      this.variables.e(variableC, -1.0f);
      this.variables.e(variableD, 1.0f);
      this.constantValue = marginB;
    } else {
      // For ratio 0.25, A and B get +/-0.75 and C and D get -/+0.25. Margins 8 and 4 give the
      // constant -8*0.75 + 4*0.25 = -5.
      float ratio2 = 1.0f - ratio;
      this.variables.e(variableA, ratio2);
      this.variables.e(variableB, -ratio2);
      this.variables.e(variableC, -ratio);
      this.variables.e(variableD, ratio);
      if (marginA > 0 || marginB > 0) {
        this.constantValue = (-marginA) * ratio2 + marginB * ratio;
      }
    }
  }

  public final void createRowWithAngle(dd variableA, dd variableB, dd variableC, dd variableD, float value) {
    this.variables.e(variableA, -1.0f);
    this.variables.e(variableB, 1.0f);
    this.variables.e(variableC, value);
    this.variables.e(variableD, -value);
  }

  public final void createRowBarrier(float value, float minValue, float maxValue, dd variableA, int idxA, dd variableB, int idxB, dd variableC, int idxC, dd variableD, int idxD) {
    if (minValue != 0.0f && value != maxValue) {
      // Algebraically value / maxValue. For example, 2 / 4 / (8 / 4) = 0.25. A zero minValue or
      // value == maxValue falls back to ratio 1.
      float ratio = value / minValue / (maxValue / minValue);
      this.constantValue = (-idxA) - idxB + idxC * ratio + idxD * ratio;
      this.variables.e(variableA, 1.0f);
      this.variables.e(variableB, -1.0f);
      this.variables.e(variableD, ratio);
      this.variables.e(variableC, -ratio);
      return;
    }
    this.constantValue = (-idxA) - idxB + idxC + idxD;
    this.variables.e(variableA, 1.0f);
    this.variables.e(variableB, -1.0f);
    this.variables.e(variableD, 1.0f);
    this.variables.e(variableC, -1.0f);
  }

  public final void createRowFromConstant(dd variable, int value) {
    // The sign is chosen so constantValue is never negative. -5 gives constant 5 with +1, 5 gives
    // constant 5 with -1, and 0 gives constant 0 with -1.
    if (value < 0) {
      this.constantValue = -value;
      this.variables.e(variable, 1.0f);
      return;
    }
    this.constantValue = value;
    this.variables.e(variable, -1.0f);
  }

  public final void createRowOffsetEquals(dd variableA, dd variableB, int value) {
    boolean isNegative = false;
    // Zero leaves constantValue untouched. A negative offset flips every sign so the constant
    // stays positive.
    if (value != 0) {
      if (value < 0) {
        value = -value;
        isNegative = true;
      }
      this.constantValue = value;
      if (isNegative) {
        this.variables.e(variableA, 1.0f);
        this.variables.e(variableB, -1.0f);
        return;
      }
    }
    this.variables.e(variableA, -1.0f);
    this.variables.e(variableB, 1.0f);
  }

  public final void createRowOffsetLower(dd variableA, dd variableB, dd variableC, int value) {
    boolean isNegative = false;
    if (value != 0) {
      if (value < 0) {
        value = -value;
        isNegative = true;
      }
      this.constantValue = value;
      if (isNegative) {
        this.variables.e(variableA, 1.0f);
        this.variables.e(variableB, -1.0f);
        this.variables.e(variableC, -1.0f);
        return;
      }
    }
    this.variables.e(variableA, -1.0f);
    this.variables.e(variableB, 1.0f);
    this.variables.e(variableC, 1.0f);
  }

  /**
   * Same pattern as createRowOffsetLower, except variableC takes the opposite sign from variableB.
   */
  public final void createRowOffsetGreater(dd variableA, dd variableB, dd variableC, int value) {
    boolean isNegative = false;
    if (value != 0) {
      if (value < 0) {
        value = -value;
        isNegative = true;
      }
      this.constantValue = value;
      if (isNegative) {
        this.variables.e(variableA, 1.0f);
        this.variables.e(variableB, -1.0f);
        this.variables.e(variableC, 1.0f);
        return;
      }
    }
    this.variables.e(variableA, -1.0f);
    this.variables.e(variableB, 1.0f);
    this.variables.e(variableC, -1.0f);
  }

  public final void updateFromRow(ArrayRow2 row) {
    this.variables.g(this, row);
  }

  @Override
  public final String toString() {
    String variableName;
    if (this.variable == null) {
      variableName = "0";
    } else {
      variableName = "" + this.variable;
    }

    String str = variableName + " = ";
    boolean hasTerms = false;
    if (this.constantValue != 0.0f) {
      str = str + this.constantValue;
      hasTerms = true;
    }
    int size = this.variables.a;
    for (int i = 0; i < size; i++) {
      if (this.variables.c(i) != null) {
        float value = this.variables.d(i);
        if (!hasTerms) {
          if (value < 0.0f) {
            str = str + "- ";
            value = -value;
          }
        } else if (value > 0.0f) {
          str = str + " + ";
        } else {
          str = str + " - ";
          value = -value;
        }
        if (value == 1.0f) {
          str = str + "null";
        } else {
          str = str + value + " null";
        }
        hasTerms = true;
      }
    }
    // A row with neither a constant nor any terms prints as "... = 0.0".
    if (!hasTerms) {
      str = str + "0.0";
    }
    return str;
  }
}
