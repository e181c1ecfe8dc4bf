package com.solmeria.b162kb;

import java.util.List;

/**
 * Positions and sizes the keys of the keyboard layouts.
 */
public class B162Ktd extends Keyboard {

    // store keyboard object
    List<Key> keys = getKeys();

    // view width
    private int vw;

    // space index
    private int spcnum;

    // keyboard edge
    static boolean edge;

    // button width
    static float btnw;

    // keyboard margin
    private int mrgn;

    // button space
    private int bws;

    // minimum middle key width
    private int mim;

    // number of blocks
    static int nb;

    /** 2T + B + 10 **/
    private void handle2TopBnum() {
        // set arrangement
        ARR = 6;

        // button number
        nb = 1;

        // calculate maximum width
        int width = (int) (btnw * 8.0f);

        // view wider than the keys need
        if ((vw - mrgn * 2) > width) {

            // style setting
            if (B162KT.pst2 == 0) {
                // loop rows of alphabet
                for (int j = 0; j < 5; j++) {

                    // loop columns of alphabet
                    for (int k = 0; k < 8; k++) {

                        // set width of the button
                        keys.get(k + j * 8).width = (width / 8) - bws * 2;
                    }

                    // initialize x coordinates
                    keys.get(0 + j * 8).x = bws + mrgn;

                    // Columns are offset from row 0's keys, not this row's. This works because
                    // every row starts at the same x, and row 0 is placed in the first pass before
                    // any later row reads it.
                    keys.get(1 + j * 8).x = keys.get(0).x + width / 8;

                    keys.get(2 + j * 8).x = keys.get(1).x + width / 8;

                    keys.get(3 + j * 8).x = keys.get(2).x + width / 8;

                    // Columns 4 to 7 hang from the right edge, so all spare width opens as one gap
                    // between columns 3 and 4. With vw 1000, mrgn 10 and btnw 100, width is 800:
                    // key 3 ends at 410 - bws and key 4 starts at 590 + bws, a gap of the 180
                    // spare pixels plus the usual 2 * bws.
                    keys.get(7 + j * 8).x = vw - mrgn - width / 8 + bws;

                    keys.get(6 + j * 8).x = vw - mrgn - (width / 8) * 2 + bws;

                    keys.get(5 + j * 8).x = vw - mrgn - (width / 8) * 3 + bws;

                    keys.get(4 + j * 8).x = vw - mrgn - (width / 8) * 4 + bws;
                }

                // loop fixed buttons
                for (int k = 40; k < 50; k++) {

                    // set top row button width
                    keys.get(k).width = (width / 10) - bws * 2;
                }

                // left fixed button
                for (int k = 40; k < 45; k++) {
                    // initialize x coordinates
                    if (k == 40) {

                        // left margin button x coordinates
                        keys.get(k).x = bws + mrgn;
                    } else {

                        // column button x coordinates
                        keys.get(k).x = keys.get(k - 1).x + width / 10;
                    }
                }

                // right fixed button
                for (int k = 49; k > 44; k--) {
                    // column button x coordinates
                    keys.get(k).x = vw - mrgn - (width / 10) * (50 - k) + bws;
                }
            } else {
                // loop blocks of alphabet
                for (int j = 0; j < 5; j++) {

                    // loop columns of alphabet
                    for (int k = 0; k < 8; k++) {

                        // set width of the button
                        keys.get(k + j * 8).width = (width / 8) - bws * 2;
                    }

                    // initialize x coordinates
                    keys.get(0 + j * 8).x = (vw - mrgn * 2 - width) / 2 + bws + mrgn;

                    // Centred style: half the spare width goes before the first column, e.g. (1000
                    // - 20 - 800) / 2 = 90 added to the left margin.
                    keys.get(1 + j * 8).x = keys.get(0).x + width / 8;

                    keys.get(2 + j * 8).x = keys.get(1).x + width / 8;

                    keys.get(3 + j * 8).x = keys.get(2).x + width / 8;

                    keys.get(4 + j * 8).x = keys.get(3).x + width / 8;

                    keys.get(5 + j * 8).x = keys.get(4).x + width / 8;

                    keys.get(6 + j * 8).x = keys.get(5).x + width / 8;

                    keys.get(7 + j * 8).x = keys.get(6).x + width / 8;
                }

                // loop fixed buttons
                for (int k = 40; k < 50; k++) {

                    // set top row button width
                    keys.get(k).width = (width / 10) - bws * 2;

                    // initialize x coordinates
                    if (k == 40) {

                        // left margin button x coordinates
                        keys.get(k).x = (vw - mrgn * 2 - width) / 2 + bws + mrgn;
                    } else {

                        // column button x coordinates
                        keys.get(k).x = keys.get(k - 1).x + width / 10;
                    }
                }
            }
        } else {
            // initialize button width
            for (int k = 0; k < 40; k++) {
                // Keys shrink to equal eighths of the usable width. Integer division leaves any
                // remainder unused at the right, e.g. 683 / 8 = 85 with 3 pixels left over.
                keys.get(k).width = (vw - mrgn * 2) / 8 - bws * 2;
            }

            // find border key
            for (int k = 0; k < 5; k++) {
                // adjust x coordinates
                keys.get(0 + k * 8).x = bws + mrgn;

                // Offsets again come from row 0, which the first pass places before later rows
                // read it.
                keys.get(1 + k * 8).x = keys.get(0).x + (vw - mrgn * 2) / 8;

                keys.get(2 + k * 8).x = keys.get(1).x + (vw - mrgn * 2) / 8;

                keys.get(3 + k * 8).x = keys.get(2).x + (vw - mrgn * 2) / 8;

                keys.get(4 + k * 8).x = keys.get(3).x + (vw - mrgn * 2) / 8;

                keys.get(5 + k * 8).x = keys.get(4).x + (vw - mrgn * 2) / 8;

                keys.get(6 + k * 8).x = keys.get(5).x + (vw - mrgn * 2) / 8;

                keys.get(7 + k * 8).x = keys.get(6).x + (vw - mrgn * 2) / 8;
            }

            // loop fixed button
            for (int k = 40; k < 50; k++) {
                // set width
                keys.get(k).width = (vw - mrgn * 2) / 10 - bws * 2;

                // left margin button x coordinates
                if (k == 40) {
                    keys.get(k).x = bws + mrgn;
                } else {
                    // column button x coordinates
                    keys.get(k).x = keys.get(k - 1).x + (vw - mrgn * 2) / 10;
                }
            }

            // generate keyboard edge
            edge = true;
        }

        // space key index
        spcnum = 36;

        // hide the extra key
        if (keys.size() > 50) {
            // A key is hidden by giving it zero width and moving it 50 pixels past the right edge
            // of the view. The size check keeps a layout with only 50 keys from reading a missing
            // index.
            keys.get(50).width = 0;
            keys.get(50).x = vw + 50;
        }
    }

    /** 2B + T + 10 **/
    private void handle2BottomTnum() {
        // set arrangement
        ARR = 7;

        // button number
        nb = 10;

        // calculate maximum width
        int width = (int) (btnw * 8.0f);

        // view wider than the keys need
        if ((vw - mrgn * 2) > width) {

            // style setting
            if (B162KT.pst2 == 0) {
                // set the top row width
                for (int k = 0; k < 10; k++) {

                    // set width of the button
                    keys.get(k).width = (width / 10) - bws * 2;
                }

                // set position of the top row
                keys.get(0).x = bws + mrgn;

                keys.get(1).x = keys.get(0).x + width / 10;

                keys.get(2).x = keys.get(1).x + width / 10;

                keys.get(3).x = keys.get(2).x + width / 10;

                keys.get(4).x = keys.get(3).x + width / 10;

                // The right five top keys hang from the right edge, so the spare width opens
                // between keys 4 and 5, matching the split of the rows below.
                keys.get(9).x = vw - mrgn - width / 10 + bws;

                keys.get(8).x = vw - mrgn - (width / 10) * 2 + bws;

                keys.get(7).x = vw - mrgn - (width / 10) * 3 + bws;

                keys.get(6).x = vw - mrgn - (width / 10) * 4 + bws;

                keys.get(5).x = vw - mrgn - (width / 10) * 5 + bws;

                // loop blocks of alphabet
                for (int j = 0; j < 5; j++) {

                    // loop columns of alphabet
                    for (int k = 0; k < 8; k++) {

                        // set width of the button
                        keys.get(10 + k + j * 8).width = (width / 8) - bws * 2;
                    }

                    // initialize x coordinates
                    keys.get(10 + 0 + j * 8).x = bws + mrgn;

                    // Row 0 of the alphabet block starts at key 10, so offsets are read from keys
                    // 10 to 12 of that row.
                    keys.get(10 + 1 + j * 8).x = keys.get(10 + 0).x + width / 8;

                    keys.get(10 + 2 + j * 8).x = keys.get(10 + 1).x + width / 8;

                    keys.get(10 + 3 + j * 8).x = keys.get(10 + 2).x + width / 8;

                    // Sets keys 17, 16, 15 and 14 of the row, one to four key widths in from the
                    // right edge, the same split as the top row.
                    for (int k = 4; k < 8; k++) {
                        keys.get(10 + 7 - (k - 4) + j * 8).x = vw - mrgn - (width / 8) * (k - 3) + bws;
                    }

                }
            } else {
                // set the top row width
                for (int k = 0; k < 10; k++) {

                    // set width of the button
                    keys.get(k).width = (width / 10) - bws * 2;
                }

                // set position of the top row
                keys.get(0).x = (vw - mrgn * 2 - width) / 2 + bws + mrgn;

                keys.get(1).x = keys.get(0).x + width / 10;

                keys.get(2).x = keys.get(1).x + width / 10;

                keys.get(3).x = keys.get(2).x + width / 10;

                keys.get(4).x = keys.get(3).x + width / 10;

                keys.get(5).x = keys.get(4).x + width / 10;

                keys.get(6).x = keys.get(5).x + width / 10;

                keys.get(7).x = keys.get(6).x + width / 10;

                keys.get(8).x = keys.get(7).x + width / 10;

                keys.get(9).x = keys.get(8).x + width / 10;

                // loop blocks of alphabet
                for (int j = 0; j < 5; j++) {

                    // loop columns of alphabet
                    for (int k = 0; k < 8; k++) {

                        // set width of the button
                        keys.get(10 + k + j * 8).width = (width / 8) - bws * 2;
                    }

                    // initialize x coordinates
                    keys.get(10 + 0 + j * 8).x = (vw - mrgn * 2 - width) / 2 + bws + mrgn;

                    keys.get(10 + 1 + j * 8).x = keys.get(10 + 0).x + width / 8;

                    keys.get(10 + 2 + j * 8).x = keys.get(10 + 1).x + width / 8;

                    keys.get(10 + 3 + j * 8).x = keys.get(10 + 2).x + width / 8;

                    keys.get(10 + 4 + j * 8).x = keys.get(10 + 3).x + width / 8;

                    keys.get(10 + 5 + j * 8).x = keys.get(10 + 4).x + width / 8;

                    keys.get(10 + 6 + j * 8).x = keys.get(10 + 5).x + width / 8;

                    keys.get(10 + 7 + j * 8).x = keys.get(10 + 6).x + width / 8;
                }
            }
        } else {
            // set the top row width
            for (int k = 0; k < 10; k++) {

                // set width of the button
                keys.get(k).width = (vw - mrgn * 2) / 10 - bws * 2;
            }

            // Narrow view: the ten top keys share the usable width in equal tenths.
            keys.get(0).x = bws + mrgn;
            keys.get(1).x = keys.get(0).x + ((vw - mrgn * 2) / 10);
            keys.get(2).x = keys.get(1).x + ((vw - mrgn * 2) / 10);
            keys.get(3).x = keys.get(2).x + ((vw - mrgn * 2) / 10);
            keys.get(4).x = keys.get(3).x + ((vw - mrgn * 2) / 10);
            keys.get(5).x = keys.get(4).x + ((vw - mrgn * 2) / 10);
            keys.get(6).x = keys.get(5).x + ((vw - mrgn * 2) / 10);
            keys.get(7).x = keys.get(6).x + ((vw - mrgn * 2) / 10);
            keys.get(8).x = keys.get(7).x + ((vw - mrgn * 2) / 10);
            keys.get(9).x = keys.get(8).x + ((vw - mrgn * 2) / 10);

            // loop keyboard rows
            for (int k = 0; k < 40; k++) {
                // Keys 10 to 49 all take an eighth of the usable width.
                keys.get(10 + k).width = (vw - mrgn * 2) / 8 - bws * 2;
            }

            // loop keyboard columns
            for (int k = 0; k < 5; k++) {
                // find middle blocks
                keys.get(10 + 0 + k * 8).x = bws + mrgn;

                // Offsets are read from row 0 (keys 10 to 16), which the first pass places before
                // any later row needs them.
                keys.get(10 + 1 + k * 8).x = keys.get(10).x + ((vw - mrgn * 2) / 8);

                keys.get(10 + 2 + k * 8).x = keys.get(11).x + ((vw - mrgn * 2) / 8);

                keys.get(10 + 3 + k * 8).x = keys.get(12).x + ((vw - mrgn * 2) / 8);

                keys.get(10 + 4 + k * 8).x = keys.get(13).x + ((vw - mrgn * 2) / 8);

                keys.get(10 + 5 + k * 8).x = keys.get(14).x + ((vw - mrgn * 2) / 8);

                keys.get(10 + 6 + k * 8).x = keys.get(15).x + ((vw - mrgn * 2) / 8);

                keys.get(10 + 7 + k * 8).x = keys.get(16).x + ((vw - mrgn * 2) / 8);
            }

            // generate keyboard edge
            edge = true;
        }

        // space key index
        spcnum = 38;

        // hide the extra key
        if (keys.size() > 50) {
            keys.get(50).width = 0;
            keys.get(50).x = vw + 50;
        }
    }

    /** Large B + 10 **/
    private void handle2LargeBnum() {
        // set arrangement
        ARR = 8;

        // button number
        nb = 8;

        // width of nine buttons
        int width2 = (int) (9.0f * btnw);

        // view narrower than the keys need
        if ((vw - mrgn * 2) <= width2) {
            // middle column width
            int middleWidth = mim;

            // regular button width
            int keyWidth;
            // If the space left after eight full-size keys is at least mim, the middle column
            // takes all of it. Otherwise the middle keeps mim and the eight keys share the rest.
            // With btnw 100, mrgn 10 and mim 80: vw 900 leaves 80, so the middle is 80 and keys
            // are 100; vw 850 leaves 30, so keys get (830 - 80) / 8 = 93.
            if (vw - mrgn * 2 - btnw * 8.0f >= middleWidth) {
                middleWidth = (int) (vw - mrgn * 2 - btnw * 8.0f);
                keyWidth = (int) btnw;
            } else {
                keyWidth = (vw - mrgn * 2 - middleWidth) / 8;
            }

            // left top buttons share four key widths
            int leftWidth = keyWidth * 4 / 3;

            // left middle buttons
            for (int j = 0; j < 3; j++) {
                // Three left top keys span four key columns: keyWidth 93 gives 372 / 3 = 124 each.
                keys.get(j).width = leftWidth - bws * 2;
            }

            // right top buttons share four key widths and the middle column
            int rightWidth = (keyWidth * 4 + middleWidth) / 3;

            // right middle buttons
            for (int j = 0; j < 3; j++) {
                // Three right top keys span the middle column and four key columns: (372 + 80) / 3
                // = 150 each, truncated from 150.67.
                keys.get(j + 3).width = rightWidth - bws * 2;
            }

            // loop the top row buttons
            for (int j = 0; j < 6; j++) {
                // find x0 coordinates
                if (j == 0) {
                    keys.get(j).x = bws + mrgn;
                } else {
                    // Keys 1 to 3 follow a left key, so they step by leftWidth. Keys 4 and 5
                    // follow a right key and step by rightWidth.
                    if (j < 4) {
                        keys.get(j).x = keys.get(j - 1).x + leftWidth;
                    } else {
                        keys.get(j).x = keys.get(j - 1).x + rightWidth;
                    }
                }
            }

            // loop blocks of alphabet
            for (int k = 0; k < 4; k++) {
                // loop columns of alphabet
                for (int j = 0; j < 9; j++) {
                    // set width of the button
                    if (j == 4) {
                        // Column 4 of each nine-key row is the middle column.
                        keys.get(k * 9 + 6 + j).width = middleWidth - bws * 2;
                    } else {
                        keys.get(k * 9 + 6 + j).width = keyWidth - bws * 2;
                    }

                    // initialize x coordinates
                    if (j == 0) {
                        keys.get(k * 9 + 6 + j).x = bws + mrgn;
                    } else {
                        if (j == 5) {
                            // Key j + 5 is the previous column in row 0. Column 5 sits right of
                            // the middle column, so it steps by middleWidth. Later rows reuse row
                            // 0's positions.
                            keys.get(k * 9 + 6 + j).x = keys.get(j + 5).x + middleWidth;
                        } else {
                            keys.get(k * 9 + 6 + j).x = keys.get(j + 5).x + keyWidth;
                        }
                    }
                }
            }

            // loop fixed buttons
            for (int j = 42; j < 48; j++) {
                // set width
                keys.get(j).width = (vw - mrgn * 2) / 10 - bws * 2;
                // left margin button x coordinates
                if (j == 42) {
                    // Each of keys 42 to 47 takes a tenth of the usable width, starting at the
                    // left margin.
                    keys.get(j).x = bws + mrgn;
                } else {
                    // column button x coordinates
                    keys.get(j).x = keys.get(j - 1).x + (vw - mrgn * 2) / 10;
                }
            }

            // generate keyboard edge
            edge = true;
        } else {
            // width 1
            int width3 = (int) (4.0f * btnw / 3.0f);

            // width 2
            int width4 = (int) (btnw * 5.0f / 3.0f);

            // set the top row width
            for (int k = 0; k < 3; k++) {
                // set width of the button
                keys.get(k).width = width3 - bws * 2;
            }

            // set the top row width
            for (int k = 0; k < 3; k++) {
                // set width of the button
                keys.get(k + 3).width = width4 - bws * 2;
            }

            // style setting
            if (B162KT.pst2 == 0) {
                // left top buttons
                for (int k = 0; k < 3; k++) {
                    if (k == 0) {
                        // left border
                        keys.get(k).x = bws + mrgn;
                    } else {
                        // width3 is 4/3 and width4 is 5/3 of btnw, so the three left and three
                        // right top keys together span 9 * btnw, the same as width2.
                        keys.get(k).x = keys.get(k - 1).x + width3;
                    }
                }

                // find right border
                for (int k = 5; k > 2; k--) {
                    // calculate x coordinates
                    keys.get(k).x = vw - mrgn - (6 - k) * width4 + bws;
                }

                // set alphabet button widths
                for (int k = 0; k < 36; k++) {
                    // button width
                    keys.get(k + 6).width = (int) (btnw - bws * 2);
                }

                // set alphabet keyboard blocks
                for (int k = 0; k < 4; k++) {
                    // extract rows
                    for (int j = 0; j < 4; j++) {
                        // Columns 0 to 3 start at the left. Columns 4 to 8 hang from the right
                        // edge, so the spare width opens between columns 3 and 4.
                        if (j == 0) {
                            keys.get(6 + j + k * 9).x = bws + mrgn;
                        } else {
                            // Each position adds btnw to the previous truncated x and truncates
                            // again, so with a fractional btnw each column can lose up to one
                            // pixel.
                            keys.get(6 + j + k * 9).x = (int) (keys.get(5 + j).x + btnw);
                        }
                    }
                    // loop reverse rows
                    for (int j = 8; j > 3; j--) {
                        // button x coordinates
                        keys.get(6 + j + k * 9).x = (int) (vw - mrgn - btnw * (9 - j) + bws);
                    }
                }

                // set bottom blocks
                for (int k = 42; k < 46; k++) {
                    // button width
                    keys.get(k).width = (int) (btnw - bws * 2);
                    // button x coordinates
                    if (k == 42) {
                        // Four btnw keys on the left plus six keys of 5/6 btnw on the right make 9
                        // * btnw, the same as the rows above.
                        keys.get(k).x = bws + mrgn;
                    } else {
                        keys.get(k).x = (int) (keys.get(k - 1).x + btnw);
                    }
                }

                // set reverse bottom blocks
                for (int k = 51; k > 45; k--) {
                    // button width
                    keys.get(k).width = (int) (btnw * 5.0f / 6.0f - bws * 2);
                    // button x coordinates
                    keys.get(k).x = (int) (vw - mrgn - btnw * 5.0f / 6.0f * (52 - k) + bws);
                }
            } else {

                // set the top row positions
                for (int k = 0; k < 6; k++) {
                    if (k == 0) {
                        // left border
                        keys.get(k).x = (vw - mrgn * 2 - width2) / 2 + bws + mrgn;
                    } else {
                        if (k < 4) {
                            keys.get(k).x = keys.get(k - 1).x + width3;
                        } else {
                            keys.get(k).x = keys.get(k - 1).x + width4;
                        }
                    }
                }

                // set alphabet button widths
                for (int k = 0; k < 36; k++) {
                    // button width
                    keys.get(k + 6).width = (int) (btnw - bws * 2);
                }

                // set alphabet keyboard blocks
                for (int k = 0; k < 4; k++) {
                    // extract rows
                    for (int j = 0; j < 9; j++) {
                        if (j == 0) {
                            // Centred style: half the width beyond width2 goes before the first
                            // column.
                            keys.get(6 + j + k * 9).x = (vw - mrgn * 2 - width2) / 2 + bws + mrgn;
                        } else {
                            keys.get(6 + j + k * 9).x = (int) (keys.get(5 + j).x + btnw);
                        }
                    }
                }

                // set bottom blocks
                for (int k = 42; k < 52; k++) {
                    // button width
                    keys.get(k).width = width2 / 10 - bws * 2;
                    // button x coordinates
                    if (k == 42) {
                        // The ten bottom keys split width2 evenly, e.g. width2 900 gives 90 each.
                        keys.get(k).x = (vw - mrgn * 2 - width2) / 2 + bws + mrgn;
                    } else {
                        keys.get(k).x = keys.get(k - 1).x + width2 / 10;
                    }
                }

                // hide the extra key
                if (keys.size() > 52) {
                    // Only the centred wide layout hides key 52.
                    keys.get(52).width = 0;
                    keys.get(52).x = vw + 50;
                }
            }
        }

        // vertical gap between rows
        int blockWidth = keys.get(15).y - (keys.get(6).y + keys.get(6).height);

        // key spanning two rows
        keys.get(10).height = keys.get(9).height * 2 + blockWidth;

        // hide the key it covers
        keys.get(19).width = 0;
        // Key 19 is row 1's middle column and lies under key 10, which now spans rows 0 and 1:
        // height 100 with a gap of 10 gives 210. Row y and height must already be set, since this
        // method only sets x and width. This runs after every branch.
        keys.get(19).x = vw + 50;

        // key spanning two rows
        keys.get(28).height = keys.get(27).height * 2 + blockWidth;

        // hide the key it covers
        keys.get(37).width = 0;
        // Likewise, key 37 lies under key 28, which spans rows 2 and 3.
        keys.get(37).x = vw + 50;

        // space key index
        spcnum = 38;
    }

}
