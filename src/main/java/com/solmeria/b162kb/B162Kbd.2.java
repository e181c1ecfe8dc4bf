package com.solmeria.b162kb;

import java.util.List;

// Positions and sizes the keys for the different keyboard layouts.
public class B162Kbd extends Keyboard {


    /**
     * This field is static and shared by every instance. The preferred row width is 10 or 8 times
     * btnw, depending on the layout.
     */
    static float btnw = 0; // button width
    static int nb;
    static boolean edge = false;
    private int mrgn = 0, min = 0;
    private int bws = 0;
    /**
     * Field initializers run after the Keyboard constructor, so this reads the keys that
     * constructor set up.
     */
    List<Key> keys = getKeys();
    private int mim = 0;
    private int vw;
    private int spcnum;

    /**
     * Lays out 4 rows of 10 keys at indices 0-39. The key list must hold at least 40 keys, or get
     * throws IndexOutOfBoundsException.
     */
    private void handle2BothCenter() {
        int i;
        int totalh = 0;

        ARR = 1;
        nb = 1;
        totalh = (int) ((float) btnw * 10);

        // The preferred row is ten buttons wide. The comparison is strict, so an exact fit takes
        // the stretched path below.
        if (vw - mrgn * 2 > totalh) {
            for (i = 0; i < 40; i++) {
                keys.get(i).width = totalh / 10 - bws * 2;
            }
            for (i = 0; i < 4; i++) {

                // Centres the block. With vw 1080, mrgn 20, btnw 90 and bws 4, totalh is 900 and
                // (1040 - 900) / 2 = 70, so the first key sits at 94 and each key is 82 wide on a
                // 90 step.
                keys.get(0 + i * 10).x = vw - mrgn * 2 - totalh;
                keys.get(0 + i * 10).x /= 2;
                keys.get(0 + i * 10).x += bws + mrgn;
                // Offsets are added to the first row's keys, not this row's, so every row repeats
                // row 0. This works only because the i == 0 pass sets row 0 before the later rows
                // read it.
                keys.get(1 + i * 10).x = keys.get(0).x + totalh / 10;
                keys.get(2 + i * 10).x = keys.get(1).x + totalh / 10;
                keys.get(3 + i * 10).x = keys.get(2).x + totalh / 10;
                keys.get(4 + i * 10).x = keys.get(3).x + totalh / 10;
                keys.get(5 + i * 10).x = keys.get(4).x + totalh / 10;
                keys.get(6 + i * 10).x = keys.get(5).x + totalh / 10;
                keys.get(7 + i * 10).x = keys.get(6).x + totalh / 10;
                keys.get(8 + i * 10).x = keys.get(7).x + totalh / 10;
                keys.get(9 + i * 10).x = keys.get(8).x + totalh / 10;
            }
        } else {
            // When a tenth of the inner width minus the gaps falls below min, the keys fall back
            // to equal tenths even though they come out narrower than min.
            if ((int) ((vw - mrgn * 2) / 10) - bws * 2 < min) {
                for (i = 0; i < 40; i++) {
                    keys.get(i).width = (int) ((float) (vw - mrgn * 2) / 10) - bws * 2;
                }
                for (i = 0; i < 4; i++) {
                    keys.get(0 + i * 10).x = bws + mrgn;
                    keys.get(1 + i * 10).x = keys.get(0).x + (int) ((float) (vw - mrgn * 2) / 10);
                    keys.get(2 + i * 10).x = keys.get(1).x + (int) ((float) (vw - mrgn * 2) / 10);
                    keys.get(3 + i * 10).x = keys.get(2).x + (int) ((float) (vw - mrgn * 2) / 10);
                    keys.get(4 + i * 10).x = keys.get(3).x + (int) ((float) (vw - mrgn * 2) / 10);
                    keys.get(5 + i * 10).x = keys.get(4).x + (int) ((float) (vw - mrgn * 2) / 10);
                    keys.get(6 + i * 10).x = keys.get(5).x + (int) ((float) (vw - mrgn * 2) / 10);
                    keys.get(7 + i * 10).x = keys.get(6).x + (int) ((float) (vw - mrgn * 2) / 10);
                    keys.get(8 + i * 10).x = keys.get(7).x + (int) ((float) (vw - mrgn * 2) / 10);
                    keys.get(9 + i * 10).x = keys.get(8).x + (int) ((float) (vw - mrgn * 2) / 10);
                }
            } else {
                // This is integer division, so the remainder is dropped before the float
                // conversion and width is always a whole number.
                float width = (vw - mrgn * 2 - min * 2) / 8;
                // Here the middle eight keys keep the preferred width and keys 0 and 9 each take
                // half the leftover. With vw 1080, mrgn 20, btnw 110 and min 60, width 115 beats
                // 110, so fwidth is (1040 - 880) / 2 = 80 and the row still spans 1040.
                if (width > totalh / 10) {
                    int fwidth = (vw - mrgn * 2 - (int) ((float) totalh / 10) * 8) / 2;
                    for (i = 0; i < 4; i++) {
                        keys.get(0 + i * 10).width = (int) (fwidth - bws * 2);
                        keys.get(1 + i * 10).width = (int) ((float) totalh / 10) - bws * 2;
                        keys.get(2 + i * 10).width = (int) ((float) totalh / 10) - bws * 2;
                        keys.get(3 + i * 10).width = (int) ((float) totalh / 10) - bws * 2;
                        keys.get(4 + i * 10).width = (int) ((float) totalh / 10) - bws * 2;
                        keys.get(5 + i * 10).width = (int) ((float) totalh / 10) - bws * 2;
                        keys.get(6 + i * 10).width = (int) ((float) totalh / 10) - bws * 2;
                        keys.get(7 + i * 10).width = (int) ((float) totalh / 10) - bws * 2;
                        keys.get(8 + i * 10).width = (int) ((float) totalh / 10) - bws * 2;
                        keys.get(9 + i * 10).width = (int) (fwidth - bws * 2);
                        keys.get(0 + i * 10).x = bws + mrgn;
                        keys.get(1 + i * 10).x = keys.get(0).x + (int) ((float) fwidth);
                        keys.get(2 + i * 10).x = keys.get(1).x + (int) ((float) totalh / 10);
                        keys.get(3 + i * 10).x = keys.get(2).x + (int) ((float) totalh / 10);
                        keys.get(4 + i * 10).x = keys.get(3).x + (int) ((float) totalh / 10);
                        keys.get(5 + i * 10).x = keys.get(4).x + (int) ((float) totalh / 10);
                        keys.get(6 + i * 10).x = keys.get(5).x + (int) ((float) totalh / 10);
                        keys.get(7 + i * 10).x = keys.get(6).x + (int) ((float) totalh / 10);
                        keys.get(8 + i * 10).x = keys.get(7).x + (int) ((float) totalh / 10);
                        keys.get(9 + i * 10).x = keys.get(8).x + (int) ((float) totalh / 10);
                    }
                } else {
                    for (i = 0; i < 4; i++) {
                        keys.get(0 + i * 10).width = min - bws * 2;
                        keys.get(1 + i * 10).width = (int) (width - bws * 2);
                        keys.get(2 + i * 10).width = (int) (width - bws * 2);
                        keys.get(3 + i * 10).width = (int) (width - bws * 2);
                        keys.get(4 + i * 10).width = (int) (width - bws * 2);
                        keys.get(5 + i * 10).width = (int) (width - bws * 2);
                        keys.get(6 + i * 10).width = (int) (width - bws * 2);
                        keys.get(7 + i * 10).width = (int) (width - bws * 2);
                        keys.get(8 + i * 10).width = (int) (width - bws * 2);
                        keys.get(9 + i * 10).width = min - bws * 2;
                        keys.get(0 + i * 10).x = bws + mrgn;
                        keys.get(1 + i * 10).x = keys.get(0).x + min;
                        keys.get(2 + i * 10).x = (int) (keys.get(1).x + width);
                        keys.get(3 + i * 10).x = (int) (keys.get(2).x + width);
                        keys.get(4 + i * 10).x = (int) (keys.get(3).x + width);
                        keys.get(5 + i * 10).x = (int) (keys.get(4).x + width);
                        keys.get(6 + i * 10).x = (int) (keys.get(5).x + width);
                        keys.get(7 + i * 10).x = (int) (keys.get(6).x + width);
                        keys.get(8 + i * 10).x = (int) (keys.get(7).x + width);
                        keys.get(9 + i * 10).x = (int) (keys.get(8).x + width);
                    }
                }
            }
            // This marks that the keys were stretched to the margins instead of keeping the btnw
            // width. edge is static, so every instance sees it.
            edge = true;
        }
        spcnum = 35;
        // A 41st key, when present, is hidden by giving it zero width and an x past the right edge
        // of the view.
        if(keys.size() > 40){
            keys.get(40).width = 0;
            keys.get(40).x = vw + 50;
        }
    }

    /**
     * Lays out 5 rows of 8 keys at indices 0-39 and needs at least 40 keys. When the rows fit,
     * B162KB.pst2 == 0 splits each row into two halves; any other value centres the block.
     */
    private void handle2TopBottom() {
        int i;
        int totalh = 0;
        ARR = 2;
        nb = 1;

        totalh = (int) ((float) btnw * 8);
        if (vw - mrgn * 2 > totalh) {
            if (B162KB.pst2 == 0) {
                for (i = 0; i < 40; i++) {
                    keys.get(i).width = totalh / 8 - bws * 2;
                }
                for (i = 0; i < 5; i++) {
                    keys.get(0 + i * 8).x = bws + mrgn;
                    keys.get(1 + i * 8).x = keys.get(0).x + totalh / 8;
                    keys.get(2 + i * 8).x = keys.get(1).x + totalh / 8;
                    keys.get(3 + i * 8).x = keys.get(2).x + totalh / 8;
                    // Keys 4-7 are placed from the right margin rather than chained, so the two
                    // halves sit against opposite edges with the spare width between them. With vw
                    // 1080, mrgn 20, btnw 90 and bws 4, totalh is 720, key 7 sits at 974 and ends
                    // at 1056, and key 4 sits at 704.
                    keys.get(7 + i * 8).x = vw - mrgn - totalh / 8 + bws;
                    keys.get(6 + i * 8).x = vw - mrgn - totalh / 8 * 2 + bws;
                    keys.get(5 + i * 8).x = vw - mrgn - totalh / 8 * 3 + bws;
                    keys.get(4 + i * 8).x = vw - mrgn - totalh / 8 * 4 + bws;
                }
            } else {
                for (i = 0; i < 40; i++) {
                    keys.get(i).width = totalh / 8 - bws * 2;
                }
                for (i = 0; i < 5; i++) {

                    keys.get(0 + i * 8).x = vw - mrgn * 2 - totalh;
                    keys.get(0 + i * 8).x /= 2;
                    keys.get(0 + i * 8).x += bws + mrgn;
                    keys.get(1 + i * 8).x = keys.get(0).x + totalh / 8;
                    keys.get(2 + i * 8).x = keys.get(1).x + totalh / 8;
                    keys.get(3 + i * 8).x = keys.get(2).x + totalh / 8;
                    keys.get(4 + i * 8).x = keys.get(3).x + totalh / 8;
                    keys.get(5 + i * 8).x = keys.get(4).x + totalh / 8;
                    keys.get(6 + i * 8).x = keys.get(5).x + totalh / 8;
                    keys.get(7 + i * 8).x = keys.get(6).x + totalh / 8;
                }
            }
        } else {
            // There is no minimum-width check here; each key gets an eighth of the inner width.
            for (i = 0; i < 40; i++) {
                keys.get(i).width = (vw - mrgn * 2) / 8 - bws * 2;
            }
            for (i = 0; i < 5; i++) {
                keys.get(0 + i * 8).x = bws + mrgn;
                keys.get(1 + i * 8).x = keys.get(0).x + (vw - mrgn * 2) / 8;
                keys.get(2 + i * 8).x = keys.get(1).x + (vw - mrgn * 2) / 8;
                keys.get(3 + i * 8).x = keys.get(2).x + (vw - mrgn * 2) / 8;
                keys.get(4 + i * 8).x = keys.get(3).x + (vw - mrgn * 2) / 8;
                keys.get(5 + i * 8).x = keys.get(4).x + (vw - mrgn * 2) / 8;
                keys.get(6 + i * 8).x = keys.get(5).x + (vw - mrgn * 2) / 8;
                keys.get(7 + i * 8).x = keys.get(6).x + (vw - mrgn * 2) / 8;
            }
            edge = true;
        }
        if (B162KB.side2 == 2)
            spcnum = 36;
        else
            spcnum = 28;
        if(keys.size() > 40){
            keys.get(40).width = 0;
            keys.get(40).x = vw + 50;
        }
    }


    /**
     * Lays out 5 rows of 10 keys at indices 0-49 and needs at least 50 keys. Each row splits
     * between keys 4 and 5, and in the stretched cases those two middle keys absorb the leftover
     * instead of the outer ones.
     */
    private void handle2TopCnum() {
        int i;
        int totalh = 0;
        ARR = 3;
        nb = 1;

        totalh = (int) ((float) btnw * 10);
        if (vw - mrgn * 2 > totalh) {
            for (i = 0; i < 50; i++) {
                keys.get(i).width = totalh / 10 - bws * 2;
            }
            for (i = 0; i < 5; i++) {
                keys.get(0 + i * 10).x = bws + mrgn;
                keys.get(1 + i * 10).x = keys.get(0).x + totalh / 10;
                keys.get(2 + i * 10).x = keys.get(1).x + totalh / 10;
                keys.get(3 + i * 10).x = keys.get(2).x + totalh / 10;
                keys.get(4 + i * 10).x = keys.get(3).x + totalh / 10;
                // As in handle2TopBottom, keys 5-9 are anchored to the right margin, leaving the
                // spare width between keys 4 and 5.
                keys.get(9 + i * 10).x = vw - mrgn - totalh / 10 + bws;
                keys.get(8 + i * 10).x = vw - mrgn - totalh / 10 * 2 + bws;
                keys.get(7 + i * 10).x = vw - mrgn - totalh / 10 * 3 + bws;
                keys.get(6 + i * 10).x = vw - mrgn - totalh / 10 * 4 + bws;
                keys.get(5 + i * 10).x = vw - mrgn - totalh / 10 * 5 + bws;
            }
        } else {
            if ((int) ((vw - mrgn * 2) / 10) - bws * 2 < mim) {
                for (i = 0; i < 50; i++) {
                    keys.get(i).width = (int)((float)(vw - mrgn * 2)/10) - bws * 2;
                }
                for (i = 0; i < 5; i++) {
                    keys.get(0 + i * 10).x = bws + mrgn;
                    keys.get(1 + i * 10).x = keys.get(0).x + (int) ((float) (vw - mrgn * 2) / 10);
                    keys.get(2 + i * 10).x = keys.get(1).x + (int) ((float) (vw - mrgn * 2) / 10);
                    keys.get(3 + i * 10).x = keys.get(2).x + (int) ((float) (vw - mrgn * 2) / 10);
                    keys.get(4 + i * 10).x = keys.get(3).x + (int) ((float) (vw - mrgn * 2) / 10);
                    keys.get(5 + i * 10).x = keys.get(4).x + (int) ((float) (vw - mrgn * 2) / 10);
                    keys.get(6 + i * 10).x = keys.get(5).x + (int) ((float) (vw - mrgn * 2) / 10);
                    keys.get(7 + i * 10).x = keys.get(6).x + (int) ((float) (vw - mrgn * 2) / 10);
                    keys.get(8 + i * 10).x = keys.get(7).x + (int) ((float) (vw - mrgn * 2) / 10);
                    keys.get(9 + i * 10).x = keys.get(8).x + (int) ((float) (vw - mrgn * 2) / 10);
                }
            } else {
                float width = (vw - mrgn * 2 - mim * 2) / 8;
                // Keys 4 and 5 take half the leftover each while the other eight keep the
                // preferred width. Otherwise, below, keys 4 and 5 are held at mim.
                if (width > totalh / 10) {
                    int fwidth = (vw - mrgn * 2 - (int) ((float) totalh / 10) * 8) / 2;
                    for (i = 0; i < 5; i++) {
                        keys.get(0 + i * 10).width = (int) ((float) totalh / 10) - bws * 2;
                        keys.get(1 + i * 10).width = (int) ((float) totalh / 10) - bws * 2;
                        keys.get(2 + i * 10).width = (int) ((float) totalh / 10) - bws * 2;
                        keys.get(3 + i * 10).width = (int) ((float) totalh / 10) - bws * 2;
                        keys.get(4 + i * 10).width = (int) (fwidth - bws * 2);
                        keys.get(5 + i * 10).width = (int) (fwidth - bws * 2);
                        keys.get(6 + i * 10).width = (int) ((float) totalh / 10) - bws * 2;
                        keys.get(7 + i * 10).width = (int) ((float) totalh / 10) - bws * 2;
                        keys.get(8 + i * 10).width = (int) ((float) totalh / 10) - bws * 2;
                        keys.get(9 + i * 10).width = (int) ((float) totalh / 10) - bws * 2;
                        keys.get(0 + i * 10).x = bws + mrgn;
                        keys.get(1 + i * 10).x = keys.get(0).x + (int) ((float) totalh / 10);
                        keys.get(2 + i * 10).x = keys.get(1).x + (int) ((float) totalh / 10);
                        keys.get(3 + i * 10).x = keys.get(2).x + (int) ((float) totalh / 10);
                        keys.get(4 + i * 10).x = keys.get(3).x + (int) ((float) totalh / 10);
                        keys.get(5 + i * 10).x = keys.get(4).x + (int) ((float) fwidth);
                        keys.get(6 + i * 10).x = keys.get(5).x + (int) ((float) fwidth);
                        keys.get(7 + i * 10).x = keys.get(6).x + (int) ((float) totalh / 10);
                        keys.get(8 + i * 10).x = keys.get(7).x + (int) ((float) totalh / 10);
                        keys.get(9 + i * 10).x = keys.get(8).x + (int) ((float) totalh / 10);
                    }
                } else {
                    for (i = 0; i < 5; i++) {
                        keys.get(0 + i * 10).width = (int)(width - bws*2);
                        keys.get(1 + i * 10).width = (int)(width - bws*2);
                        keys.get(2 + i * 10).width = (int)(width - bws*2);
                        keys.get(3 + i * 10).width = (int)(width - bws*2);
                        keys.get(4 + i * 10).width = mim - bws * 2;
                        keys.get(5 + i * 10).width = mim - bws * 2;
                        keys.get(6 + i * 10).width = (int)(width - bws*2);
                        keys.get(7 + i * 10).width = (int)(width - bws*2);
                        keys.get(8 + i * 10).width = (int)(width - bws*2);
                        keys.get(9 + i * 10).width = (int)(width - bws*2);
                        keys.get(0 + i * 10).x = bws + mrgn;
                        keys.get(1 + i * 10).x = (int)(keys.get(0).x + width);
                        keys.get(2 + i * 10).x = (int)(keys.get(1).x + width);
                        keys.get(3 + i * 10).x = (int)(keys.get(2).x + width);
                        keys.get(4 + i * 10).x = (int)(keys.get(3).x + width);
                        keys.get(5 + i * 10).x = keys.get(4).x + mim;
                        keys.get(6 + i * 10).x = keys.get(5).x + mim;
                        keys.get(7 + i * 10).x = (int)(keys.get(6).x + width);
                        keys.get(8 + i * 10).x = (int)(keys.get(7).x + width);
                        keys.get(9 + i * 10).x = (int)(keys.get(8).x + width);
                    }
                }
            }
            edge = true;
        }
        if (B162KB.side2 == 4)
            spcnum = 46;
        else
            spcnum = 36;
    }

}
