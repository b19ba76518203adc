/*
 * Places the 8-bit characters of content into a width-by-height module grid along diagonal zig-zag
 * sweeps. bits holds one byte per module in row-major order at y*width+x, where -1 means unset, 0
 * light and 1 dark. buildMatrix alternates up-right and down-left sweeps, handing each start
 * position to placeModuleBlock or, at special starts, to a placeCorner method; all of them write
 * through placeBit. Run buildMatrix once on a fresh instance, then read modules with isDark.
 */
package unnamed;

import java.util.Arrays;

public class QrMatrix {
    public final CharSequence content;
    public final int width;
    public final int height;

    public final byte[] bits;

    public QrMatrix(CharSequence content, int width, int height) {
        this.content = content;
        this.width = width;
        this.height = height;
        this.bits = new byte[width * height];
        // Starting every module at -1 lets the sweeps skip modules that a corner pattern already
        // wrote, because isModuleSet tests for a value of 0 or more.
        Arrays.fill(bits, (byte) -1);
    }

    public final void buildMatrix() {
        int row = 4;
        int col = 0;
        int chrIdx = 0; // 当前字符索引
        do {
            /* 特殊角落情况 */
            if (row == height && col == 0) {
                placeCornerA(chrIdx++);
            }
            // Patterns B and C never both fire: width 10 gives 10 % 4 = 2, so B; width 12 gives 12
            // % 8 = 4, so C; width 16 fits neither and can reach D.
            if (row == height - 2 && col == 0 && width % 4 != 0) {
                placeCornerB(chrIdx++);
            }
            if (row == height - 2 && col == 0 && (width % 8) == 4) {
                placeCornerC(chrIdx++);
            }
            if (row == height + 4 && col == 2 && (width % 8) == 0) {
                placeCornerD(chrIdx++);
            }

            /*向上*/
            do {
                // The anchor is the block's bottom-right module, so anchors below the grid, left
                // of column 0 or already set are skipped.
                if (row < height && col >= 0 && !isModuleSet(col, row)) {
                    placeModuleBlock(row, col, chrIdx++);
                }
                row -= 2;
                col += 2;
            } while (row >= 0 && col < width);
            // After the upward sweep leaves the grid, one row down and three columns right is the
            // start of the downward sweep.
            row++;
            col += 3;

            /*向下*/
            do {
                if (row >= 0 && col < width && !isModuleSet(col, row)) {
                    placeModuleBlock(row, col, chrIdx++);
                }
                row += 2;
                col -= 2;
            } while (row < height && col >= 0);
            // Three rows down and one column right is the next upward start; the outer loop stops
            // only once both row and column are past the grid.
            row += 3;
            col++;
        } while (row < height || col < width);

        /* 如果矩阵右下角还未填充，则填充 */
        if (!isModuleSet(width - 1, height - 1)) {
            setModule(width - 1, height - 1, true);
            setModule(width - 2, height - 2, true);
        }
    }

    /* 填充一个字符的8个模块 */
    public final void placeModuleBlock(int row, int col, int chrIdx) {
        // Bit index 1 is the most significant bit, so the block's top-left module gets bit 7 of
        // the character and the anchor gets bit 0.
        placeBit(row - 2, col - 2, chrIdx, 1);
        placeBit(row - 2, col - 1, chrIdx, 2);
        placeBit(row - 1, col - 2, chrIdx, 3);
        placeBit(row - 1, col - 1, chrIdx, 4);
        placeBit(row - 1, col, chrIdx, 5);
        placeBit(row, col - 2, chrIdx, 6);
        placeBit(row, col - 1, chrIdx, 7);
        placeBit(row, col, chrIdx, 8);
    }

    public final void placeCornerA(int chrIdx) {
        placeBit(height - 1, 0, chrIdx, 1);
        placeBit(height - 1, 1, chrIdx, 2);
        placeBit(height - 1, 2, chrIdx, 3);
        placeBit(0, width - 2, chrIdx, 4);
        placeBit(0, width - 1, chrIdx, 5);
        placeBit(1, width - 1, chrIdx, 6);
        placeBit(2, width - 1, chrIdx, 7);
        placeBit(3, width - 1, chrIdx, 8);
    }

    public final void placeCornerB(int chrIdx) {
        placeBit(height - 3, 0, chrIdx, 1);
        placeBit(height - 2, 0, chrIdx, 2);
        placeBit(height - 1, 0, chrIdx, 3);
        placeBit(0, width - 4, chrIdx, 4);
        placeBit(0, width - 3, chrIdx, 5);
        placeBit(0, width - 2, chrIdx, 6);
        placeBit(0, width - 1, chrIdx, 7);
        placeBit(1, width - 1, chrIdx, 8);
    }

    public final void placeCornerC(int chrIdx) {
        placeBit(height - 3, 0, chrIdx, 1);
        placeBit(height - 2, 0, chrIdx, 2);
        placeBit(height - 1, 0, chrIdx, 3);
        placeBit(0, width - 2, chrIdx, 4);
        placeBit(0, width - 1, chrIdx, 5);
        placeBit(1, width - 1, chrIdx, 6);
        placeBit(2, width - 1, chrIdx, 7);
        placeBit(3, width - 1, chrIdx, 8);
    }

    public final void placeCornerD(int chrIdx) {
        placeBit(height - 1, 0, chrIdx, 1);
        placeBit(height - 1, width - 1, chrIdx, 2);
        placeBit(0, width - 3, chrIdx, 3);
        placeBit(0, width - 2, chrIdx, 4);
        placeBit(0, width - 1, chrIdx, 5);
        placeBit(1, width - 3, chrIdx, 6);
        placeBit(1, width - 2, chrIdx, 7);
        placeBit(1, width - 1, chrIdx, 8);
    }

    /* 填充单个模块 */
    public final void placeBit(int row, int col, int chrIdx, int bitIdx) {
        //围绕模块边缘换行
        if (row < 0) {
            // A row above the grid wraps to the bottom and shifts the column by 4 - ((height + 4)
            // % 8): height 10 gives 4 - 6 = -2, height 12 gives +4.
            row += height;
            col += 4 - ((height + 4) % 8);
        }
        if (col < 0) {
            col += width;
            row += 4 - ((width + 4) % 8);
        }
        // Only the low 8 bits of the character are used, and content must hold a character for
        // every chrIdx the sweep reaches or charAt throws.
        setModule(col, row, (content.charAt(chrIdx) & (1 << (8 - bitIdx))) != 0);
    }

    public final boolean isModuleSet(int x, int y) {
        return bits[y * width + x] >= 0;
    }

    public final boolean isDark(int x, int y) {
        return bits[y * width + x] == 1;
    }

    public final void setModule(int x, int y, boolean v) {
        bits[y * width + x] = (byte) (v ? 1 : 0);
    }
}
