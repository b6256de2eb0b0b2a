/*
 * Computes a diff of two sequences by finding a middle snake in a range and splitting that range
 * around it. A middle snake is a run of matching elements where a search from the start of the
 * range meets a search from its end. Ranges wait on an explicit stack, not recursion. The forward
 * and reverse arrays hold the furthest x reached on each diagonal k, stored at k + offset, and are
 * shared by every range. Each snake of nonzero length becomes an Edit, and the edits are sorted
 * and passed to Diff with the sequence and both arrays.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class MyersDiff {
    /**
     * Shared comparator that puts the collected edits in order before the Diff is built.
     */
    private static final Comparator<Edit> EDIT_ORDER = (Comparator) (new EditOrderComparator((byte[]) null));

    public static Diff diff(Sequence seq) {
        // Same as computeDiff with createEdits set to true.
        return computeDiff(seq, true);
    }

    public static Diff computeDiff(Sequence seq, boolean createEdits) {
        int leftLength = seq.leftLength();
        int rightLength = seq.rightLength();
        List edits = new ArrayList();
        List stack = new ArrayList();
        stack.add(new DiffRange(leftLength, rightLength));
        // The arrays are sized for the largest half-distance over the whole input, so they fit
        // every smaller range too; e.g. lengths 3 and 4 give vDim 4, vlen 9 and offset 4, covering
        // k from -4 to 4.
        int vDim = (leftLength + rightLength + 1) / 2;
        int vlen = vDim + vDim + 1;
        int[] forward = new int[vlen];
        int offset = vlen >> 1;
        int[] reverse = new int[vlen];
        // Holds range objects freed when no snake is found, which are reused for later left halves
        // instead of allocating new ones.
        List dimensionPool = new ArrayList();

        while (!stack.isEmpty()) {
            DiffRange dim = (DiffRange) stack.remove(stack.size() - 1);
            Snake middleSnake = null;
            // Search the middle snake from both ends of the range.
            search:
            if (dim.height() > 0 && dim.width() > 0) {
                // A range with zero width or height skips the search and ends with middleSnake
                // null. For the search, max bounds the rounds of d; e.g. height 3 and width 4 give
                // 4.
                int max = (dim.height() + dim.width() + 1) / 2;
                // Seeds diagonal 1 so the first step at d = 0 starts from the range's left edge,
                // and the reverse search from its right edge.
                forward[offset + 1] = dim.left;
                reverse[offset + 1] = dim.right;

                for (int d = 0; d < max; ++d) {
                    // Overlap is tested in the forward pass only when height and width differ by
                    // an odd amount, and in the reverse pass only when they differ by an even
                    // amount.
                    int forwardParity = Math.abs(dim.height() - dim.width()) % 2;
                    int delta = dim.height() - dim.width();

                    for (int k = -d; k <= d; k += 2) {
                        int startX;
                        int x;
                        // Picks the neighbour diagonal to step from: at k = -d only k + 1, at k =
                        // d only k - 1, otherwise whichever has reached further, ties going to k -
                        // 1; stepping from k - 1 moves one right in x.
                        if (k != -d && (k == d || forward[k + 1 + offset] <= forward[k - 1 + offset])) {
                            startX = forward[k - 1 + offset];
                            x = startX + 1;
                        } else {
                            startX = forward[k + 1 + offset];
                            x = startX;
                        }

                        // y follows from x and k, measured from the range's top-left corner.
                        int y = dim.top + (x - dim.left) - k;
                        // After a step from k + 1, startY is set one back so the snake's start is
                        // the point before that step.
                        int startY = d != 0 && x == startX ? y - 1 : y;

                        // Follows the diagonal while elements match, staying inside the range.
                        for (; x < dim.right && y < dim.bottom && seq.elementsEqual(x, y); x++, y++) {
                        }

                        forward[k + offset] = x;
                        if (forwardParity == 1) {
                            int backwardK = delta - k;
                            // If the reverse search on the same diagonal has reached x or less,
                            // the two paths overlap and this run is the middle snake.
                            if (backwardK >= -d + 1 && backwardK <= d - 1 && reverse[backwardK + offset] <= x) {
                                middleSnake = new Snake();
                                middleSnake.startX = startX;
                                middleSnake.startY = startY;
                                middleSnake.endX = x;
                                middleSnake.endY = y;
                                middleSnake.reversed = false;
                                break search;
                            }
                        }
                    }

                    int backwardParity = (dim.height() - dim.width()) % 2;

                    for (int k = -d; k <= d; k += 2) {
                        int endX;
                        int x;
                        // Mirror of the forward choice, moving left from the bottom-right corner;
                        // stepping from k - 1 moves one left in x.
                        if (k != -d && (k == d || reverse[k + 1 + offset] >= reverse[k - 1 + offset])) {
                            endX = reverse[k - 1 + offset];
                            x = endX - 1;
                        } else {
                            endX = reverse[k + 1 + offset];
                            x = endX;
                        }

                        // y follows from x and k, measured from the range's bottom-right corner.
                        int y = dim.bottom - (dim.right - x - k);
                        int endY = d != 0 && x == endX ? y + 1 : y;

                        while (x > dim.left && y > dim.top && seq.elementsEqual(x - 1, y - 1)) {
                            x--;
                            y--;
                        }

                        reverse[k + offset] = x;
                        int forwardK = delta - k;
                        // The paths overlap when the forward search on the matching diagonal has
                        // already reached this x or beyond.
                        if (backwardParity == 0 && forwardK >= -d && forwardK <= d && forward[forwardK + offset] >= x) {
                            middleSnake = new Snake();
                            middleSnake.startX = x;
                            middleSnake.startY = y;
                            middleSnake.endX = endX;
                            middleSnake.endY = endY;
                            middleSnake.reversed = true;
                            break search;
                        }
                    }
                }
            }

            if (middleSnake != null) {
                // The Edit depends on the snake's shape. When the two spans are equal, the snake
                // is pure diagonal and keeps its start. Otherwise a forward snake's start skips
                // its one step, in y if ySpan is larger and in x if not, while a reversed snake
                // keeps its start.
                if (middleSnake.length() > 0) {
                    int ySpan = middleSnake.endY - middleSnake.startY;
                    int xSpan = middleSnake.endX - middleSnake.startX;
                    int startX = middleSnake.startX;
                    int startY = middleSnake.startY;
                    if (ySpan != xSpan) {
                        if (middleSnake.reversed) {
                            edits.add(new Edit(startX, startY, middleSnake.length()));
                        } else if (ySpan > xSpan) {
                            edits.add(new Edit(startX, startY + 1, middleSnake.length()));
                        } else {
                            edits.add(new Edit(startX + 1, startY, middleSnake.length()));
                        }
                    } else {
                        edits.add(new Edit(startX, startY, xSpan));
                    }
                }

                // Splits the range: the part before the snake is pushed first, then dim narrowed
                // to the part after it, so the later part is popped next.
                DiffRange left;
                if (dimensionPool.isEmpty()) {
                    left = new DiffRange();
                } else {
                    left = (DiffRange) dimensionPool.remove(dimensionPool.size() - 1);
                }

                left.left = dim.left;
                left.top = dim.top;
                left.right = middleSnake.startX;
                left.bottom = middleSnake.startY;
                stack.add(left);
                dim.left = middleSnake.endX;
                dim.top = middleSnake.endY;
                stack.add(dim);
            } else {
                // Nothing more to match in this range, so its object is kept for reuse.
                dimensionPool.add(dim);
            }
        }

        // Edits are collected in stack order, not sequence order, so they are sorted here.
        Collections.sort(edits, EDIT_ORDER);
        return new Diff(seq, edits, forward, reverse, createEdits);
    }
}
