package com.solmeria.b162kb;

import java.util.List;

// Lays out the keys: four rows of six keys followed by a row of eight, sized and
// positioned from the view width, the margin, the key spacing and the position setting.
public class B162Ktd extends Keyboard {

    static float btnw;
    static boolean edge;
    static int nb;
    private int bws;
    private int mrgn;
    private int vw;
    List<Key> keys = getKeys();

    /**
     * Sets width and x for keys 0 to 31, and hides key 32 if there is one. Keys below 24 sit in
     * row i / 6, and keys 24 to 31 form the bottom row. The list must hold at least 32 keys or get
     * throws IndexOutOfBoundsException. nb goes back to 1 on every call.
     */
    private void handleBottom() {

        ARR = 12;
        nb = 1;

        int numRows = 4;
        // The cast truncates toward zero, so btnw 99.9 gives 599 and a top-row slot of six / 6 =
        // 99.
        int six = (int) (btnw * 6.0F);

        // The test is strictly greater, so when the width inside the margins equals six the narrow
        // branch runs. Here every key keeps its preferred slot, six / 6 in the top rows or six / 8
        // in the bottom row, with bws of spacing on each side.
        if (vw - mrgn * 2 > six) {
            // Position 0 splits each row, with three keys anchored left, three anchored right and
            // a gap in the middle. With vw 1080, mrgn 20, bws 4 and six 600, columns 0 to 2 sit at
            // x 24, 124, 224 and columns 3 to 5 at 764, 864, 964, each 92 wide.
            if (B162KT.pst == 0) {
                for (int i = 0; i < 6 * numRows; i++) {
                    keys.get(i).width = six / 6 - bws * 2;
                }

                for (int r = 0; r < numRows; r++) {

                    keys.get(0 + r * 6).x = bws + mrgn;
                    // Later columns are offset from row 0's keys, which the first pass of this
                    // loop sets, so every row copies row 0's x values. The same holds in every row
                    // loop below.
                    keys.get(1 + r * 6).x = keys.get(0).x + six / 6;
                    keys.get(2 + r * 6).x = keys.get(1).x + six / 6;
                    keys.get(5 + r * 6).x = (vw - mrgn) - six / 6 + bws;
                    keys.get(4 + r * 6).x = (vw - mrgn) - six / 6 * 2 + bws;
                    keys.get(3 + r * 6).x = (vw - mrgn) - six / 6 * 3 + bws;
                }

                for (int i = 24; i < 6 * numRows + 8; i++) {
                    keys.get(i).width = six / 8 - bws * 2;
                }

                keys.get(24).x = bws + mrgn;
                for (int i = 25; i < 28; i++) {
                    keys.get(i).x = keys.get(i - 1).x + six / 8;
                }
                keys.get(31).x = (vw - mrgn) - six / 8 + bws;
                // Places keys 30, 29 and 28 leftward from key 31. With the numbers above, the
                // bottom row x values are 24, 99, 174, 249 and 764, 839, 914, 989, each key 67
                // wide.
                for (int i = 0; i < 4 - 1; i++) {
                    keys.get(31 - (i + 1)).x = (vw - mrgn) - six / 8 * (i + 2) + bws;
                }
            } else if (B162KT.pst == 1) {
                for (int i = 0; i < 6 * numRows; i++) {
                    keys.get(i).width = six / 6 - bws * 2;
                }

                for (int r = 0; r < numRows; r++) {
                    // Centers the block. With the numbers above, the free space is 1040 - 600 =
                    // 440, so column 0 starts at 220 + 20 + 4 = 244.
                    keys.get(0 + r * 6).x = (vw - mrgn * 2 - six) / 2 + bws + mrgn;
                    keys.get(1 + r * 6).x = keys.get(0).x + six / 6;
                    keys.get(2 + r * 6).x = keys.get(1).x + six / 6;
                    keys.get(3 + r * 6).x = keys.get(2).x + six / 6;
                    keys.get(4 + r * 6).x = keys.get(3).x + six / 6;
                    keys.get(5 + r * 6).x = keys.get(4).x + six / 6;
                }


                for (int i = 24; i < 6 * numRows + 8; i++) {
                    keys.get(i).width = six / 8 - bws * 2;
                }

                keys.get(24).x = (vw - mrgn * 2 - six) / 2 + bws + mrgn;
                for (int i = 25; i < 6 * numRows + 8; i++) {
                    keys.get(i).x = keys.get(i - 1).x + six / 8;
                }
            } else if (B162KT.pst == 2) {
                for (int i = 0; i < 6 * numRows; i++) {
                    keys.get(i).width = six / 6 - bws * 2;
                }

                for (int r = 0; r < numRows; r++) {
                    keys.get(0 + r * 6).x = bws + mrgn;
                    keys.get(1 + r * 6).x = keys.get(0).x + six / 6;
                    keys.get(2 + r * 6).x = keys.get(1).x + six / 6;
                    keys.get(3 + r * 6).x = keys.get(2).x + six / 6;
                    keys.get(4 + r * 6).x = keys.get(3).x + six / 6;
                    keys.get(5 + r * 6).x = keys.get(4).x + six / 6;
                }

                for (int i = 24; i < 6 * numRows + 8; i++) {
                    keys.get(i).width = six / 8 - bws * 2;
                }

                keys.get(24).x = bws + mrgn;
                for (int i = 25; i < 6 * numRows + 8; i++) {
                    keys.get(i).x = keys.get(i - 1).x + six / 8;
                }
            } else {
                for (int i = 0; i < 6 * numRows; i++) {
                    keys.get(i).width = six / 6 - bws * 2;
                }

                for (int r = 0; r < numRows; r++) {

                    // Right-aligns the block, so column 0 starts at 1060 - 600 + 4 = 464 with the
                    // numbers above.
                    keys.get(0 + r * 6).x = (vw - mrgn) - six + bws;
                    keys.get(1 + r * 6).x = keys.get(0).x + six / 6;
                    keys.get(2 + r * 6).x = keys.get(1).x + six / 6;
                    keys.get(3 + r * 6).x = keys.get(2).x + six / 6;
                    keys.get(4 + r * 6).x = keys.get(3).x + six / 6;
                    keys.get(5 + r * 6).x = keys.get(4).x + six / 6;
                }

                for (int i = 24; i < 6 * numRows + 8; i++) {
                    keys.get(i).width = six / 8 - bws * 2;
                }

                keys.get(24).x = (vw - mrgn) - six + bws;
                for (int i = 25; i < 6 * numRows + 8; i++) {
                    keys.get(i).x = keys.get(i - 1).x + six / 8;
                }
                // edge is set only here and in the narrow branch, and this method never sets it
                // back to false.
                edge = true;
            }
        } else {
            // The preferred slots do not fit, so the inner width is split instead. An inner width
            // of 480 gives 80 per top-row slot and 60 per bottom-row slot.
            int keyWith6 = (vw - mrgn * 2) / 6;
            int keyWith8 = (vw - mrgn * 2) / 8;

            // Equal slots are used when the spacing eats the difference, that is when 2 * bws
            // exceeds keyWith6 - keyWith8, about a 24th of the width.
            if (keyWith6 - bws * 2 < keyWith8) {
                for (int i = 0; i < 6 * numRows; i++) {
                    keys.get(i).width = keyWith6 - bws * 2;
                }
                for (int r = 0; r < numRows; r++) {

                    keys.get(0 + r * 6).x = bws + mrgn;
                    keys.get(1 + r * 6).x = keys.get(0).x + keyWith6;
                    keys.get(2 + r * 6).x = keys.get(1).x + keyWith6;
                    keys.get(3 + r * 6).x = keys.get(2).x + keyWith6;
                    keys.get(4 + r * 6).x = keys.get(3).x + keyWith6;
                    keys.get(5 + r * 6).x = keys.get(4).x + keyWith6;

                }
            } else {
                // integer division, stored as float
                float k = (vw - mrgn * 2 - keyWith8 * 2) / 4;
                // Two columns take keyWith8 and the other four share the rest, so an inner width
                // of 480 gives k = (480 - 120) / 4 = 90. The position setting decides which
                // columns form the pair: the middle two for 0, the outer two for 1, the right two
                // for 2 and the left two otherwise.
                if (B162KT.pst == 0) {
                    int w = six / 6;
                    // When k exceeds the preferred slot w, the four columns keep w and the pair
                    // splits what is left. With btnw 85, w is 85 and wide is (480 - 340) / 2 = 70,
                    // giving slots 85, 85, 70, 70, 85, 85 that sum to 480.
                    if (k > w) {
                        int wide = (vw - mrgn * 2 - w * 4) / 2;
                        for (int r = 0; r < numRows; r++) {
                            keys.get(0 + r * 6).width = w - bws * 2;
                            keys.get(1 + r * 6).width = w - bws * 2;
                            keys.get(2 + r * 6).width = wide - bws * 2;
                            keys.get(3 + r * 6).width = wide - bws * 2;
                            keys.get(4 + r * 6).width = w - bws * 2;
                            keys.get(5 + r * 6).width = w - bws * 2;

                            keys.get(0 + r * 6).x = bws + mrgn;
                            keys.get(1 + r * 6).x = keys.get(0).x + w;
                            keys.get(2 + r * 6).x = keys.get(1).x + w;
                            keys.get(3 + r * 6).x = keys.get(2).x + wide;
                            keys.get(4 + r * 6).x = keys.get(3).x + wide;
                            keys.get(5 + r * 6).x = keys.get(4).x + w;
                        }
                    } else {
                        for (int r = 0; r < numRows; r++) {
                            // k is a float, so these casts truncate both width and x toward zero.
                            keys.get(0 + r * 6).width = (int) (k - bws * 2);
                            keys.get(1 + r * 6).width = (int) (k - bws * 2);
                            keys.get(2 + r * 6).width = keyWith8 - bws * 2;
                            keys.get(3 + r * 6).width = keyWith8 - bws * 2;
                            keys.get(4 + r * 6).width = (int) (k - bws * 2);
                            keys.get(5 + r * 6).width = (int) (k - bws * 2);

                            keys.get(0 + r * 6).x = bws + mrgn;
                            keys.get(1 + r * 6).x = (int) (keys.get(0).x + k);
                            keys.get(2 + r * 6).x = (int) (keys.get(1).x + k);
                            keys.get(3 + r * 6).x = keys.get(2).x + keyWith8;
                            keys.get(4 + r * 6).x = keys.get(3).x + keyWith8;
                            keys.get(5 + r * 6).x = (int) (keys.get(4).x + k);
                        }
                    }
                } else if (B162KT.pst == 1) {
                    int w = six / 6;
                    if (k > w) {
                        int wide = (vw - mrgn * 2 - w * 4) / 2;
                        for (int r = 0; r < numRows; r++) {
                            keys.get(0 + r * 6).width = wide - bws * 2;
                            keys.get(1 + r * 6).width = w - bws * 2;
                            keys.get(2 + r * 6).width = w - bws * 2;
                            keys.get(3 + r * 6).width = w - bws * 2;
                            keys.get(4 + r * 6).width = w - bws * 2;
                            keys.get(5 + r * 6).width = wide - bws * 2;

                            keys.get(0 + r * 6).x = bws + mrgn;
                            keys.get(1 + r * 6).x = keys.get(0).x + wide;
                            keys.get(2 + r * 6).x = keys.get(1).x + w;
                            keys.get(3 + r * 6).x = keys.get(2).x + w;
                            keys.get(4 + r * 6).x = keys.get(3).x + w;
                            keys.get(5 + r * 6).x = keys.get(4).x + w;
                        }
                    } else {
                        for (int r = 0; r < numRows; r++) {
                            keys.get(0 + r * 6).width = keyWith8 - bws * 2;
                            keys.get(1 + r * 6).width = (int) (k - bws * 2);
                            keys.get(2 + r * 6).width = (int) (k - bws * 2);
                            keys.get(3 + r * 6).width = (int) (k - bws * 2);
                            keys.get(4 + r * 6).width = (int) (k - bws * 2);
                            keys.get(5 + r * 6).width = keyWith8 - bws * 2;

                            keys.get(0 + r * 6).x = bws + mrgn;
                            keys.get(1 + r * 6).x = keys.get(0).x + keyWith8;
                            keys.get(2 + r * 6).x = (int) (keys.get(1).x + k);
                            keys.get(3 + r * 6).x = (int) (keys.get(2).x + k);
                            keys.get(4 + r * 6).x = (int) (keys.get(3).x + k);
                            keys.get(5 + r * 6).x = (int) (keys.get(4).x + k);
                        }
                    }
                } else if (B162KT.pst == 2) {
                    int w = six / 6;
                    if (k > w) {
                        int wide = (vw - mrgn * 2 - w * 4) / 2;
                        for (int r = 0; r < numRows; r++) {
                            keys.get(0 + r * 6).width = w - bws * 2;
                            keys.get(1 + r * 6).width = w - bws * 2;
                            keys.get(2 + r * 6).width = w - bws * 2;
                            keys.get(3 + r * 6).width = w - bws * 2;
                            keys.get(4 + r * 6).width = wide - bws * 2;
                            keys.get(5 + r * 6).width = wide - bws * 2;

                            keys.get(0 + r * 6).x = bws + mrgn;
                            keys.get(1 + r * 6).x = keys.get(0).x + w;
                            keys.get(2 + r * 6).x = keys.get(1).x + w;
                            keys.get(3 + r * 6).x = keys.get(2).x + w;
                            keys.get(4 + r * 6).x = keys.get(3).x + w;
                            keys.get(5 + r * 6).x = keys.get(4).x + wide;
                        }
                    } else {
                        for (int r = 0; r < numRows; r++) {
                            keys.get(0 + r * 6).width = (int) (k - bws * 2);
                            keys.get(1 + r * 6).width = (int) (k - bws * 2);
                            keys.get(2 + r * 6).width = (int) (k - bws * 2);
                            keys.get(3 + r * 6).width = (int) (k - bws * 2);
                            keys.get(4 + r * 6).width = keyWith8 - bws * 2;
                            keys.get(5 + r * 6).width = keyWith8 - bws * 2;

                            keys.get(0 + r * 6).x = bws + mrgn;
                            keys.get(1 + r * 6).x = (int) (keys.get(0).x + k);
                            keys.get(2 + r * 6).x = (int) (keys.get(1).x + k);
                            keys.get(3 + r * 6).x = (int) (keys.get(2).x + k);
                            keys.get(4 + r * 6).x = (int) (keys.get(3).x + k);
                            keys.get(5 + r * 6).x = keys.get(4).x + keyWith8;
                        }
                    }
                } else {
                    // This is the only place nb becomes 2; every other path leaves it at 1.
                    nb = 2;
                    int w = six / 6;
                    if (k > w) {
                        int wide = (vw - mrgn * 2 - w * 4) / 2;
                        for (int r = 0; r < numRows; r++) {
                            keys.get(0 + r * 6).width = wide - bws * 2;
                            keys.get(1 + r * 6).width = wide - bws * 2;
                            keys.get(2 + r * 6).width = w - bws * 2;
                            keys.get(3 + r * 6).width = w - bws * 2;
                            keys.get(4 + r * 6).width = w - bws * 2;
                            keys.get(5 + r * 6).width = w - bws * 2;

                            keys.get(0 + r * 6).x = bws + mrgn;
                            keys.get(1 + r * 6).x = keys.get(0).x + wide;
                            keys.get(2 + r * 6).x = keys.get(1).x + wide;
                            keys.get(3 + r * 6).x = keys.get(2).x + w;
                            keys.get(4 + r * 6).x = keys.get(3).x + w;
                            keys.get(5 + r * 6).x = keys.get(4).x + w;
                        }
                    } else {
                        for (int r = 0; r < numRows; r++) {
                            keys.get(0 + r * 6).width = keyWith8 - bws * 2;
                            keys.get(1 + r * 6).width = keyWith8 - bws * 2;
                            keys.get(2 + r * 6).width = (int) (k - bws * 2);
                            keys.get(3 + r * 6).width = (int) (k - bws * 2);
                            keys.get(4 + r * 6).width = (int) (k - bws * 2);
                            keys.get(5 + r * 6).width = (int) (k - bws * 2);

                            keys.get(0 + r * 6).x = bws + mrgn;
                            keys.get(1 + r * 6).x = keys.get(0).x + keyWith8;
                            keys.get(2 + r * 6).x = keys.get(1).x + keyWith8;
                            keys.get(3 + r * 6).x = (int) (keys.get(2).x + k);
                            keys.get(4 + r * 6).x = (int) (keys.get(3).x + k);
                            keys.get(5 + r * 6).x = (int) (keys.get(4).x + k);
                        }
                    }
                }
            }

            // In the narrow case the bottom row always spans the full inner width in eight equal
            // slots, whatever the position setting.
            for (int i = 24; i < 6 * numRows + 8; i++) {
                keys.get(i).width = (vw - mrgn * 2) / 8 - bws * 2;
            }

            keys.get(24).x = bws + mrgn;
            for (int i = 25; i < 6 * numRows + 8; i++) {
                keys.get(i).x = keys.get(i - 1).x + (vw - mrgn * 2) / 8;
            }
            edge = true;
        }
        // A 33rd key is hidden with zero width and an x 50 past the right edge. Keys after index
        // 32 are left untouched.
        if (keys.size() > 6 * numRows + 8) {
            keys.get(32).width = 0;
            keys.get(32).x = vw + 50;
        }
    }
}
