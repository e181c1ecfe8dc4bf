package com.solmeria.b162kb;

import java.util.List;

/**
 * Lays out keys 6..33 as a grid of four rows by seven columns and keys 0..5 as the bottom row.
 * Every index up to 33 is read, so getKeys() must return at least 34 keys or this throws
 * IndexOutOfBoundsException.
 */
public class B162Ktd extends Keyboard {

    /**
     * These three are static, so every instance reads and overwrites the same values.
     */
    static float btnw;
    static boolean edge;
    static int nb;
    private int bws, min, mrgn, vw;
    List<Key> keys = getKeys();


    // sets the widths and x positions of the first 34 keys for the large top-row layout
    private void handleTopLarge() {
        ARR = 13;
        nb = 1;
        // Seven columns at btnw each, truncated to whole pixels. For example, btnw 100.6 gives
        // 704, a column pitch of 100.
        int tempWidth = (int) (btnw * 7);
        // The comparison is strict. The fixed-pitch grid is used only when it is narrower than the
        // view minus both margins; otherwise columns are sized from the available width.
        if (vw - mrgn * 2 > tempWidth) {
            // Key width is the column pitch minus bws on each side, so pitch 100 with bws 2 gives
            // 96.
            for (int i = 0; i < 28; i++) keys.get(6 + i).width = (int) tempWidth / 7 - bws * 2;
            // pst 0 splits the grid: columns 0-2 hug the left margin, columns 3-6 hug the right
            // margin, and the leftover space sits between them.
            if(B162KT.pst == 0) {
                for (int i = 0; i < 4; i++) {
                    keys.get(6 + i * 7).x = mrgn + bws;
                    // Later rows take x from row 0 (keys 6, 7, 8), which is set in the first loop
                    // pass, so all four rows share column positions.
                    keys.get(7 + i * 7).x = keys.get(6).x + tempWidth / 7;
                    keys.get(8 + i * 7).x = keys.get(7).x + tempWidth / 7;
                    // With vw 1000, mrgn 10, pitch 100 and bws 2, column 6 starts at 892 and
                    // column 3 at 592, while column 2 starts at 212.
                    keys.get(12 + i * 7).x = vw - mrgn - tempWidth / 7 + bws;
                    keys.get(11 + i * 7).x = vw - mrgn - tempWidth / 7 * 2 + bws;
                    keys.get(10 + i * 7).x = vw - mrgn - tempWidth / 7 * 3 + bws;
                    keys.get(9 + i * 7).x = vw - mrgn - tempWidth / 7 * 4 + bws;
                }
            }else if(B162KT.pst == 1){
                for (int i = 0; i < 4; i++) {
                    // Centers the grid. With vw 1000, mrgn 10, tempWidth 700 and bws 2, the first
                    // column starts at 140 + 2 + 10 = 152.
                    keys.get(6 + i * 7).x = (vw - 2 * mrgn - tempWidth) / 2 + bws + mrgn;
                    keys.get(7 + i * 7).x = keys.get(6).x + tempWidth / 7;
                    keys.get(8 + i * 7).x = keys.get(7).x + tempWidth / 7;
                    keys.get(9 + i * 7).x = keys.get(8).x + tempWidth / 7;
                    keys.get(10 + i * 7).x = keys.get(9).x + tempWidth / 7;
                    keys.get(11 + i * 7).x = keys.get(10).x + tempWidth / 7;
                    keys.get(12 + i * 7).x = keys.get(11).x + tempWidth / 7;
                }
            }
            else if(B162KT.pst == 2){
                for (int i = 0; i < 4; i++) {
                    keys.get(6 + i * 7).x = mrgn + bws;
                    keys.get(7 + i * 7).x = keys.get(6).x + tempWidth / 7;
                    keys.get(8 + i * 7).x = keys.get(7).x + tempWidth / 7;
                    keys.get(9 + i * 7).x = keys.get(8).x + tempWidth / 7;
                    keys.get(10 + i * 7).x = keys.get(9).x + tempWidth / 7;
                    keys.get(11 + i * 7).x = keys.get(10).x + tempWidth / 7;
                    keys.get(12 + i * 7).x = keys.get(11).x + tempWidth / 7;
                }
            }
            else {
                for (int i = 0; i < 4; i++) {
                    // Any other pst, including negative values, right-aligns the grid and sets
                    // edge.
                    keys.get(6 + i * 7).x = vw - mrgn - tempWidth + bws;
                    keys.get(7 + i * 7).x = keys.get(6).x + tempWidth / 7;
                    keys.get(8 + i * 7).x = keys.get(7).x + tempWidth / 7;
                    keys.get(9 + i * 7).x = keys.get(8).x + tempWidth / 7;
                    keys.get(10 + i * 7).x = keys.get(9).x + tempWidth / 7;
                    keys.get(11 + i * 7).x = keys.get(10).x + tempWidth / 7;
                    keys.get(12 + i * 7).x = keys.get(11).x + tempWidth / 7;
                }
                edge = true;
            }
            // Keys 0-3 copy the widths of grid columns 0-3; the next loop assigns key 3 the same
            // value again.
            for (int i = 0; i < 4; i++) {
                keys.get(i).width = keys.get(6 + i).width;
            }
            int bottomWidth = 0;
            for (int i = 3; i < 6; i++) {
                keys.get(i).width = keys.get(6 + i).width;
                bottomWidth = bottomWidth + keys.get(6 + i).width;
            }
            // Half of three column pitches, so keys 4 and 5 each span one and a half columns.
            // Widths of 96 with bws 2 give (288 + 12) / 2 = 150, a key width of 146.
            tempWidth = (bottomWidth + bws * 6) / 2;
            for (int i = 0; i < 2; i++) keys.get(4 + i).width = tempWidth - bws * 2;
            // Keys 0-4 line up with grid columns 0-4, and key 5 follows key 4 after a gap of 2 *
            // bws.
            for (int i = 0; i < 5; i++) {
                keys.get(i).x = keys.get(6 + i).x;
            }
            keys.get(5).x = keys.get(4).x + keys.get(4).width + bws * 2;
        } else {
            // This is the pitch for seven equal columns between the margins, not a sum.
            int bottomWidth = ((vw - mrgn * 2) / 7);
            // Pitch for four columns when the other three get min each. The int division happens
            // before the float conversion, so the value is whole.
            float flexWidth = ((vw - mrgn * 2 - min * 3) / 4);
            float spacerWidth;
            // When the equal pitch is no wider than min, all seven columns use it and the division
            // remainder is split into spacerWidth on each side. For example, 690 / 7 = 98 leaves
            // 4, so spacerWidth is 2.
            if (bottomWidth <= min) {
                spacerWidth = ((vw - mrgn * 2 - bottomWidth * 7) / 2);
                for (int i = 0; i < 28; i++) keys.get(6 + i).width = (int) bottomWidth - bws * 2;
                for (int i = 0; i < 4; i++) {
                    keys.get(6 + i * 7).x = (int) (bws + spacerWidth + mrgn);
                    keys.get(7 + i * 7).x = (int) keys.get(6).x + bottomWidth;
                    keys.get(8 + i * 7).x = (int) keys.get(7).x + bottomWidth;
                    keys.get(9 + i * 7).x = (int) keys.get(8).x + bottomWidth;
                    keys.get(10 + i * 7).x = (int) keys.get(9).x + bottomWidth;
                    keys.get(11 + i * 7).x = (int) keys.get(10).x + bottomWidth;
                    keys.get(12 + i * 7).x = (int) keys.get(11).x + bottomWidth;
                }
            } else {
                // tempWidth still holds btnw * 7 here.
                int keyWidth = tempWidth / 7;
                // If flexWidth is at least keyWidth, three stretched columns would each get at
                // least min. Four columns then keep keyWidth and three share the rest as
                // tempWidth2. Otherwise the three are pinned at min and the other four share
                // flexWidth.
                if (flexWidth >= keyWidth) {
                    int tempWidth2 = (vw - mrgn * 2 - keyWidth * 4) / 3;
                    // pst 0 stretches the middle columns 2-4.
                    if (B162KT.pst == 0) {
                        for (int i = 0; i < 4; i++) {
                            keys.get(6 + i * 7).width = keyWidth - bws * 2;
                            keys.get(7 + i * 7).width = keyWidth - bws * 2;
                            keys.get(8 + i * 7).width = tempWidth2 - bws * 2;
                            keys.get(9 + i * 7).width = tempWidth2 - bws * 2;
                            keys.get(10 + i * 7).width = tempWidth2 - bws * 2;
                            keys.get(11 + i * 7).width = keyWidth - bws * 2;
                            keys.get(12 + i * 7).width = keyWidth - bws * 2;
                            keys.get(6 + i * 7).x = mrgn + bws;
                            keys.get(7 + i * 7).x = keys.get(6).x + keyWidth;
                            keys.get(8 + i * 7).x = keys.get(7).x + keyWidth;
                            keys.get(9 + i * 7).x = keys.get(8).x + tempWidth2;
                            keys.get(10 + i * 7).x = keys.get(9).x + tempWidth2;
                            keys.get(11 + i * 7).x = keys.get(10).x + tempWidth2;
                            keys.get(12 + i * 7).x = keys.get(11).x + keyWidth;
                        }
                    } else if (B162KT.pst != 2 && (B162KT.pst != 1 || B162KT.Crightmode)) {
                        nb = 10;
                        for (int i = 0; i < 4; i++) {
                            keys.get(6 + i * 7).width = tempWidth2 - bws * 2;
                            keys.get(7 + i * 7).width = tempWidth2 - bws * 2;
                            keys.get(8 + i * 7).width = tempWidth2 - bws * 2;
                            keys.get(9 + i * 7).width = keyWidth - bws * 2;
                            keys.get(10 + i * 7).width = keyWidth - bws * 2;
                            keys.get(11 + i * 7).width = keyWidth - bws * 2;
                            keys.get(12 + i * 7).width = keyWidth - bws * 2;
                            keys.get(6 + i * 7).x = mrgn + bws;
                            keys.get(7 + i * 7).x = keys.get(6).x + tempWidth2;
                            keys.get(8 + i * 7).x = keys.get(7).x + tempWidth2;
                            keys.get(9 + i * 7).x = keys.get(8).x + tempWidth2;
                            keys.get(10 + i * 7).x = keys.get(9).x + keyWidth;
                            keys.get(11 + i * 7).x = keys.get(10).x + keyWidth;
                            keys.get(12 + i * 7).x = keys.get(11).x + keyWidth;
                        }
                    } else {
                        for (int i = 0; i < 4; i++) {
                            keys.get(6 + i * 7).width = keyWidth - bws * 2;
                            keys.get(7 + i * 7).width = keyWidth - bws * 2;
                            keys.get(8 + i * 7).width = keyWidth - bws * 2;
                            keys.get(9 + i * 7).width = keyWidth - bws * 2;
                            keys.get(10 + i * 7).width = tempWidth2 - bws * 2;
                            keys.get(11 + i * 7).width = tempWidth2 - bws * 2;
                            keys.get(12 + i * 7).width = tempWidth2 - bws * 2;
                            keys.get(6 + i * 7).x = mrgn + bws;
                            keys.get(7 + i * 7).x = keys.get(6).x + keyWidth;
                            keys.get(8 + i * 7).x = keys.get(7).x + keyWidth;
                            keys.get(9 + i * 7).x = keys.get(8).x + keyWidth;
                            keys.get(10 + i * 7).x = keys.get(9).x + keyWidth;
                            keys.get(11 + i * 7).x = keys.get(10).x + tempWidth2;
                            keys.get(12 + i * 7).x = keys.get(11).x + tempWidth2;
                        }
                    }
                } else if(B162KT.pst == 0) {
                    for (int i = 0; i < 4; i++) {
                        keys.get(6 + i * 7).width = (int) (flexWidth - bws * 2);
                        keys.get(7 + i * 7).width = (int) (flexWidth - bws * 2);
                        keys.get(8 + i * 7).width = min - bws * 2;
                        keys.get(9 + i * 7).width = min - bws * 2;
                        keys.get(10 + i * 7).width = min - bws * 2;
                        keys.get(11 + i * 7).width = (int) (flexWidth - bws * 2);
                        keys.get(12 + i * 7).width = (int) (flexWidth - bws * 2);
                        keys.get(6 + i * 7).x = mrgn + bws;
                        keys.get(7 + i * 7).x = (int) (keys.get(6).x + flexWidth);
                        keys.get(8 + i * 7).x = (int) (keys.get(7).x + flexWidth);
                        keys.get(9 + i * 7).x = keys.get(8).x + min;
                        keys.get(10 + i * 7).x = keys.get(9).x + min;
                        keys.get(11 + i * 7).x = keys.get(10).x + min;
                        keys.get(12 + i * 7).x = (int) (keys.get(11).x + flexWidth);
                    }
                } else if (B162KT.pst != 2 && (B162KT.pst != 1 || B162KT.Crightmode)){
                    nb = 10;
                    for (int i = 0; i < 4; i++) {
                        keys.get(6 + i * 7).width = min - bws * 2;
                        keys.get(7 + i * 7).width = min - bws * 2;
                        keys.get(8 + i * 7).width = min - bws * 2;
                        keys.get(9 + i * 7).width = (int) (flexWidth - bws * 2);
                        keys.get(10 + i * 7).width = (int) (flexWidth - bws * 2);
                        keys.get(11 + i * 7).width = (int) (flexWidth - bws * 2);
                        keys.get(12 + i * 7).width = (int) (flexWidth - bws * 2);
                        keys.get(6 + i * 7).x = mrgn + bws;
                        keys.get(7 + i * 7).x = keys.get(6).x + min;
                        keys.get(8 + i * 7).x = keys.get(7).x + min;
                        keys.get(9 + i * 7).x = keys.get(8).x + min;
                        keys.get(10 + i * 7).x = (int) (keys.get(9).x + flexWidth);
                        keys.get(11 + i * 7).x = (int) (keys.get(10).x + flexWidth);
                        keys.get(12 + i * 7).x = (int) (keys.get(11).x + flexWidth);
                    }
                } else {
                    for (int i = 0; i < 4; i++) {
                        keys.get(6 + i * 7).width = (int) (flexWidth - bws * 2);
                        keys.get(7 + i * 7).width = (int) (flexWidth - bws * 2);
                        keys.get(8 + i * 7).width = (int) (flexWidth - bws * 2);
                        keys.get(9 + i * 7).width = (int) (flexWidth - bws * 2);
                        keys.get(10 + i * 7).width = min - bws * 2;
                        keys.get(11 + i * 7).width = min - bws * 2;
                        keys.get(12 + i * 7).width = min - bws * 2;
                        keys.get(6 + i * 7).x = mrgn + bws;
                        keys.get(7 + i * 7).x = (int) (keys.get(6).x + flexWidth);
                        keys.get(8 + i * 7).x = (int) (keys.get(7).x + flexWidth);
                        keys.get(9 + i * 7).x = (int) (keys.get(8).x + flexWidth);
                        keys.get(10 + i * 7).x = (int) (keys.get(9).x + flexWidth);
                        keys.get(11 + i * 7).x = keys.get(10).x + min;
                        keys.get(12 + i * 7).x = keys.get(11).x + min;
                    }
                }
                spacerWidth = 0;
            }
            // bottomWidth still holds the seven-way pitch, so this is the uneven-column layout
            // with pst 0 or below.
            if (bottomWidth > min && (B162KT.pst <= 0)) {
                bottomWidth = 0;
                for (int i = 0; i < 4; i++) {
                    keys.get(i).width = keys.get(6 + i).width;
                    bottomWidth = bottomWidth + keys.get(i).width;
                }
                // The width left after keys 0-3 and their 8 * bws of border is split equally
                // between keys 4 and 5.
                tempWidth = (int) ((vw - mrgn * 2 - spacerWidth * 2 - bottomWidth - bws * 8) / 2);
                for (int i = 0; i < 2; i++) keys.get(4 + i).width = tempWidth - bws * 2;
                for (int i = 0; i < 5; i++) {
                    keys.get(i).x = keys.get(6 + i).x;
                }
                keys.get(5).x = keys.get(4).x + keys.get(4).width + bws * 2;
            } else {
                // Keys 0-3 get the mean pitch of columns 0-2; widths of 76 with bws 2 give (228 +
                // 12) / 3 = 80.
                tempWidth = (keys.get(6).width + keys.get(7).width + keys.get(8).width + bws * 6) / 3;
                for (int i = 0; i < 4; i++) keys.get(i).width = tempWidth - bws * 2;
                int spaceWidth = (int) ((vw - mrgn * 2 - spacerWidth * 2 - tempWidth * 4) / 2);
                for (int i = 0; i < 2; i++) keys.get(4 + i).width = spaceWidth - bws * 2;
                for (int i = 0; i < 6; i++) {
                    if (i == 0) {
                        keys.get(i).x = (int) (bws + spacerWidth + mrgn);
                    } else if(i < 5) {
                        keys.get(i).x = keys.get(i - 1).x + tempWidth;
                    } else {
                        keys.get(i).x = keys.get(i - 1).x + spaceWidth;
                    }

                }
            }
            // This method only ever sets edge to true and never clears it.
            edge = true;
        }
        // An optional 35th key gets zero width and is moved 50 past the view width, so it takes no
        // space in the row.
        if(keys.size() > 34){
            keys.get(34).width = 0;
            keys.get(34).x = vw + 50;
        }
    }

}
