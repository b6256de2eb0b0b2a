/*
 * Stores one row's sparse terms, each a variable index with a float coefficient, in three parallel
 * arrays. nextIndices links the slots into a list ordered by ascending variable index. head is the
 * first slot and size the count of live terms. tail is the last slot handed out, or a slot to
 * reuse once isFull is set. addTerm accumulates and drops terms that cancel to zero,
 * setCoefficient overwrites, and removeVariable unlinks. Each removal calls removeRow on the
 * variable looked up in the shared ArrayMapHolder, and substituteRow builds on these to expand a
 * defined variable.
 */
package unnamed;

import java.util.Arrays;

/** Variables of a row with their coefficients, kept as a linked list sorted by variable index. */
public final class LinkedVariableList {
    /**
     * Count of live terms. Every walk stops after this many steps as well as at a -1 link.
     */
    public int size = 0;
    private final ArrayRow2 solver;
    /**
     * Slot of the first term, or -1 when the list is empty.
     */
    public int head = -1;
    /**
     * Starts at -1 and advances to the slot just used while the arrays are not full. Once isFull
     * is set, removals point it at the slot they freed.
     */
    public int tail = -1;
    /**
     * Set when tail would pass the end of the arrays, and cleared when the arrays grow.
     */
    public boolean isFull = false;
    private int capacity = 8;
    /**
     * Variable index for each slot. removeVariable writes -1 to mark a slot free, while unused
     * slots of a new array hold 0.
     */
    public int[] variableIds = new int[this.capacity];
    /**
     * Slot of the next term for each slot, with -1 ending the list.
     */
    public int[] nextIndices = new int[this.capacity];
    public float[] amounts = new float[this.capacity];
    /**
     * Maps a variable index to its RowVariable, for removeRow calls and for toString.
     */
    public final ArrayMapHolder variables;

    /**
     * Adds amount to the variable's coefficient, inserting a new term in index order when the
     * variable is absent. A zero amount is ignored. For example, adding 2 and then -2 for the same
     * variable removes the term and calls removeRow on it.
     */
    public final void addTerm(RowVariable variable, float amount) {
        if (amount == 0.0f) {
            return;
        }
        int current = this.head;
        // On an empty list the term goes to slot 0, which always exists since the arrays start at
        // length 8 and only grow.
        if (current == -1) {
            this.head = 0;
            this.amounts[0] = amount;
            this.variableIds[0] = variable.index;
            this.nextIndices[0] = -1;
            this.size++;
            if (!this.isFull) {
                this.tail++;
            }
        } else {
            int counter = 0;
            int previous = -1;
            while (true) {
                // The walk ends at the end of the list or after size steps, whichever comes first.
                if (current == -1) {
                    break;
                } else if (counter >= this.size) {
                    break;
                } else if (this.variableIds[current] == variable.index) {
                    this.amounts[current] = this.amounts[current] + amount;
                    // A coefficient that cancels to exactly zero is unlinked. When the arrays are
                    // full, tail is pointed at that slot.
                    if (this.amounts[current] == 0.0f) {
                        if (current == this.head) {
                            this.head = this.nextIndices[current];
                        } else {
                            int[] next = this.nextIndices;
                            next[previous] = next[current];
                        }
                        this.variables.entries[this.variableIds[current]].removeRow(this.solver);
                        if (this.isFull) {
                            this.tail = current;
                        }
                        this.size--;
                        return;
                    }
                    return;
                } else {
                    // previous ends as the last term with a smaller index, so the new term is
                    // linked right after it. -1 means the new term becomes the head.
                    if (this.variableIds[current] < variable.index) {
                        previous = current;
                    }
                    current = this.nextIndices[current];
                    counter++;
                }
            }
            // Picks a slot: normally the one after tail. When full, it takes tail itself if that
            // slot's id is -1, and otherwise the array length, which forces the search or the
            // growth below.
            int available = this.tail + 1;
            int search = 0;
            if (this.isFull) {
                int[] ids = this.variableIds;
                if (ids[this.tail] != -1) {
                    available = ids.length;
                } else {
                    available = this.tail;
                }
            }
            // When there is spare room but no slot at the end, slots are scanned from 0 for the
            // first id of -1.
            if (available >= this.variableIds.length && this.size < this.variableIds.length) {
                while (true) {
                    if (search >= this.variableIds.length) {
                        break;
                    } else if (this.variableIds[search] == -1) {
                        available = search;
                        break;
                    } else {
                        search++;
                    }
                }
            }
            // If no slot is found, capacity doubles and all three arrays are copied, so available,
            // the old length, becomes the first new slot. For example, 8 used slots grow to 16,
            // the term goes to slot 8 and tail ends at 8.
            if (available >= this.variableIds.length) {
                this.capacity *= 2;
                this.isFull = false;
                this.tail = available - 1;
                this.amounts = Arrays.copyOf(this.amounts, this.capacity);
                this.variableIds = Arrays.copyOf(this.variableIds, this.capacity);
                this.nextIndices = Arrays.copyOf(this.nextIndices, this.capacity);
            }
            this.variableIds[available] = variable.index;
            this.amounts[available] = amount;
            // Links the term in after previous, or as the new head, which keeps the ascending
            // order.
            if (previous != -1) {
                int[] next = this.nextIndices;
                next[available] = next[previous];
                next[previous] = available;
            } else {
                this.nextIndices[available] = this.head;
                this.head = available;
            }
            this.size++;
            // tail advances to the slot just used only while the arrays are not full. If that
            // reaches the array length, isFull is set and tail is parked on the last slot.
            if (!this.isFull) {
                this.tail++;
            }
            int lastIndex = this.tail;
            int[] ids = this.variableIds;
            if (lastIndex >= ids.length) {
                this.isFull = true;
                this.tail = ids.length - 1;
            }
        }
    }

    /**
     * Walks from head looking for the variable's index and returns its coefficient, or 0 when
     * absent, the same value a missing term would have.
     */
    public final float getCoefficient(RowVariable variable) {
        int current = this.head;
        for (int counter = 0; current != -1 && counter < this.size; counter++) {
            if (this.variableIds[current] == variable.index) {
                return this.amounts[current];
            }
            current = this.nextIndices[current];
        }
        return 0.0f;
    }

    /**
     * Returns the variable at a 0-based position counted from head, or null when position is not
     * below size.
     */
    final RowVariable getVariableAt(int position) {
        int current = this.head;
        for (int counter = 0; current != -1 && counter < this.size; counter++) {
            if (counter == position) {
                return this.variables.entries[this.variableIds[current]];
            }
            current = this.nextIndices[current];
        }
        return null;
    }

    /**
     * Returns the coefficient at a 0-based position in the same order as getVariableAt, or 0 when
     * out of range.
     */
    final float getCoefficientAt(int position) {
        int current = this.head;
        for (int counter = 0; current != -1 && counter < this.size; counter++) {
            if (counter == position) {
                return this.amounts[current];
            }
            current = this.nextIndices[current];
        }
        return 0.0f;
    }

    /**
     * Like addTerm, but it replaces the coefficient instead of adding to it, and a zero amount
     * removes the variable instead of being ignored. For example, setting 3 on a term holding 5
     * leaves 3.
     */
    public final void setCoefficient(RowVariable variable, float amount) {
        if (amount == 0.0f) {
            removeVariable(variable);
            return;
        }
        int current = this.head;
        if (current == -1) {
            this.head = 0;
            this.amounts[0] = amount;
            this.variableIds[0] = variable.index;
            this.nextIndices[0] = -1;
            this.size++;
            if (!this.isFull) {
                this.tail++;
            }
        } else {
            int counter = 0;
            int previous = -1;
            while (true) {
                if (current == -1) {
                    break;
                } else if (counter >= this.size) {
                    break;
                } else if (this.variableIds[current] == variable.index) {
                    // For an existing term only the value changes; its slot and links stay the
                    // same.
                    this.amounts[current] = amount;
                    return;
                } else {
                    if (this.variableIds[current] < variable.index) {
                        previous = current;
                    }
                    current = this.nextIndices[current];
                    counter++;
                }
            }
            // Slot choice, growth and linking follow addTerm step for step.
            int available = this.tail + 1;
            int search = 0;
            if (this.isFull) {
                int[] ids = this.variableIds;
                if (ids[this.tail] != -1) {
                    available = ids.length;
                } else {
                    available = this.tail;
                }
            }
            if (available >= this.variableIds.length && this.size < this.variableIds.length) {
                while (true) {
                    if (search >= this.variableIds.length) {
                        break;
                    } else if (this.variableIds[search] == -1) {
                        available = search;
                        break;
                    } else {
                        search++;
                    }
                }
            }
            if (available >= this.variableIds.length) {
                this.capacity *= 2;
                this.isFull = false;
                this.tail = available - 1;
                this.amounts = Arrays.copyOf(this.amounts, this.capacity);
                this.variableIds = Arrays.copyOf(this.variableIds, this.capacity);
                this.nextIndices = Arrays.copyOf(this.nextIndices, this.capacity);
            }
            this.variableIds[available] = variable.index;
            this.amounts[available] = amount;
            if (previous != -1) {
                int[] next = this.nextIndices;
                next[available] = next[previous];
                next[previous] = available;
            } else {
                this.nextIndices[available] = this.head;
                this.head = available;
            }
            this.size++;
            if (!this.isFull) {
                this.tail++;
            }
            // Here isFull also follows the term count; tail is parked on the last slot as in addTerm.
            if (this.size >= this.variableIds.length || this.tail >= this.variableIds.length) {
                this.isFull = true;
                this.tail = Math.min(this.tail, this.variableIds.length - 1);
            }
        }
    }

    /**
     * Unlinks the variable's term and returns its coefficient, or 0 when the list lacks it. The
     * slot's id becomes -1 so the free-slot scan can reuse it, and amounts is not cleared, so the
     * returned value is still there.
     */
    public final float removeVariable(RowVariable variable) {
        int current = this.head;
        if (current == -1) {
            return 0.0f;
        }
        int counter = 0;
        int previous = -1;
        while (true) {
            if (current == -1) {
                return 0.0f;
            }
            if (counter < this.size) {
                if (this.variableIds[current] == variable.index) {
                    break;
                }
                // Unlike the inserts, previous follows every step here, because it must be the
                // exact predecessor for unlinking.
                previous = current;
                current = this.nextIndices[current];
                counter++;
            } else {
                return 0.0f;
            }
        }
        if (current == this.head) {
            this.head = this.nextIndices[current];
        } else {
            int[] next = this.nextIndices;
            next[previous] = next[current];
        }
        this.variables.entries[this.variableIds[current]].removeRow(this.solver);
        this.size--;
        this.variableIds[current] = -1;
        if (this.isFull) {
            this.tail = current;
        }
        return this.amounts[current];
    }

    /** Replaces the defined variable of {@code definition} by its terms, updating {@code target}. */
    final void substituteRow(ArrayRow2 target, ArrayRow2 definition) {
        int current = this.head;
        int counter = 0;
        // Each time the defined variable is found, its coefficient c is removed and every term of
        // the definition is added scaled by c. The definition's constant times c is added to
        // target, and the walk restarts from head because the inserts relink the list. For
        // example, c = 2 with a definition holding 3 on y and constant 1 adds 6 to y and 2 to
        // target.constantValue.
        while (current != -1 && counter < this.size) {
            if (this.variableIds[current] == definition.variable.index) {
                // The coefficient is read before removeVariable unlinks the term.
                float amount = this.amounts[current];
                removeVariable(definition.variable);
                LinkedVariableList definitionTerms = definition.variables;
                int index = definitionTerms.head;
                for (int termCount = 0;
                        index != -1 && termCount < definitionTerms.size;
                        index = definitionTerms.nextIndices[index], termCount++) {
                    addTerm(this.variables.entries[definitionTerms.variableIds[index]], definitionTerms.amounts[index] * amount);
                }
                target.constantValue += definition.constantValue * amount;
                definition.variable.removeRow(target);
                current = this.head;
                counter = 0;
            } else {
                current = this.nextIndices[current];
                counter++;
            }
        }
    }

    /**
     * Lists the terms in link order as " -> amount : variable". An empty list gives the empty
     * string.
     */
    @Override
    public final String toString() {
        int current = this.head;
        String str = "";
        int counter = 0;
        while (current != -1 && counter < this.size) {
            str = ((str + " -> ") + this.amounts[current] + " : ") + this.variables.entries[this.variableIds[current]];
            current = this.nextIndices[current];
            counter++;
        }
        return str;
    }

    /**
     * row is passed to removeRow on every removal, and cache resolves variable indices to
     * variables.
     */
    public LinkedVariableList(ArrayRow2 row, ArrayMapHolder cache) {
        this.solver = row;
        this.variables = cache;
    }
}
