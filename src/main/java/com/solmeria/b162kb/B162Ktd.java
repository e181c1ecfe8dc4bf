/*
 * Rescales and repositions the keys of an Android Keyboard parsed from a layout resource so that
 * the rows fit the display height and the key columns fit the usable width, using static settings
 * read from B162KT. The constructor first scales every key's height and y through changeKeyHeight
 * and caches the result in hght. It then calls changeKeyxwidth, which reloads the shared margin,
 * gap and minimum fields and dispatches on B162KT.dsktp, B162KT.VH, B162KT.side and B162KT.side2
 * to exactly one layout routine. Each routine overwrites width and x of keys by fixed list index,
 * writes the ARR, nb and spcnum codes, often sets the static edge flag when keys are squeezed or
 * pushed to an edge, and hides surplus keys with zero width and an x 50 pixels past the view.
 * Heights must be scaled before widths, because several routines read key y and height to stretch
 * a key over two rows or to stack short rows, and getHeight repeats the constructor's row-count
 * tests to report the total height.
 */
package com.solmeria.b162kb;

import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.os.Build;

import java.util.List;

/**
 * Subclasses the framework Keyboard so that the key list built by the superclass can be edited in
 * place; every index used below assumes the key order of the layout resource that goes with each
 * arrangement.
 */
public class B162Ktd extends Keyboard {
    /**
     * Width of one key cell in pixels: B162KT.btnw when VH is false, B162KT.btnw2 otherwise, times
     * xdensity. It is static, so the last instance to run changeKeyxwidth sets it for every
     * instance.
     */
    static float btnw;
    /**
     * Code that every layout routine writes at its start, and that some squeezed branches change
     * again to 2, 4 or 10; nothing in this class reads it back.
     */
    static int nb;
    /**
     * Set to false at the start of every changeKeyxwidth call and to true by many of the branches
     * that shrink keys to the view or align them to an edge; a routine that never touches it
     * leaves it false.
     */
    static boolean edge;
    /**
     * Arrangement code: a constant from 0 to 15 per routine. handleSeeLetter replaces it with 101
     * when B162KT.pst is 0, and handle2LargeTnum also uses its value of 9 as the column count in
     * its index arithmetic.
     */
    private int ARR;
    /**
     * Field initializers run after super() returns, so this already holds the keys parsed from the
     * layout resource; changeKeyxwidth fetches the list again before each layout pass.
     */
    List<Key> keys = getKeys();
    /**
     * Usable view width in pixels, copied from B162KT.uW. Hidden keys are parked at vw + 50, so
     * they sit to the right of the visible area.
     */
    private int vw;
    /**
     * Horizontal margin in pixels on each side; every routine lays out inside vw - 2 × mrgn,
     * called the usable width below.
     */
    private int mrgn;
    /**
     * Gap kept on each side of a key: a cell c pixels wide gets a key of width c - 2 × bws that
     * starts bws into the cell. changeKeyxwidth sets it to 0 before each pass, so with that value
     * every key fills its whole cell.
     */
    private int bws;
    /**
     * Floor width in pixels, B162KT.mim times xdensity, used by handle2TopCnum, handle2BottomCnum,
     * handle2topLarge, handle2BottomLarge, handle2LargeBnum and handle2LargeTnum.
     */
    private int mim;
    /**
     * Floor width in pixels, B162KT.min times xdensity, used by handle2BothSplit,
     * handle2BothCenter, handleSeeLetter, handleBottomLarge and handleTopLarge.
     */
    private int min;
    /**
     * Default key height after scaling, cached by the constructor; handleSeeLetter derives its
     * shorter rows from it.
     */
    private int hght;
    /**
     * Index base for the space merge in handle32Layout: key spcnum + 1 is widened and key spcnum +
     * 2 is hidden. Every routine that handle32Layout calls sets it before returning.
     */
    private int spcnum;

    /**
     * The superclass parses the layout first, then heights are scaled before widths, because the
     * width routines read the scaled y and height values.
     */
    public B162Ktd(Context context, int xmlLayoutResId) {
        super(context, xmlLayoutResId);

        // Configured key height in pixels: B162KT.btnh when VH is false, B162KT.btnh2 otherwise,
        // times ydensity.
        float btn = (B162KT.VH == false) ? (B162KT.btnh * B162KT.ydensity) : (B162KT.btnh2 * B162KT.ydensity);
        // Truncated to whole pixels; hhh below is either this value or a fractional height that
        // fits the display.
        int h = (int) btn;
        double hhh;
        // Keep the configured key height if the rows plus 120 units fit on the display, else shrink them to fit
        if ((B162KT.dsktp == true && B162KT.tp == false) || (B162KT.VH == false && (B162KT.side == 3 || B162KT.side == 4 || B162KT.side == 5 || B162KT.side == 6)) || (B162KT.dsktp == false && B162KT.VH == true && B162KT.side2 > 1)) {
            // Six rows for the 32 arrangements whose side2 is above 9, which are the ones handled
            // by handle2TopBnum, handle2BottomTnum, handle2LargeBnum and handle2LargeTnum; five
            // rows for the other tall cases. getHeight uses the same split.
            int rows = (B162KT.dsktp == false && B162KT.VH == true && B162KT.side2 > 9) ? 6 : 5;
            if (!(B162KT.dH * B162KT.ydensity < rows * h + 120 * B162KT.ydensity)) hhh = h;
            else {
                // Rows shrink evenly to fit. Example: dH 600, ydensity 2, h 300 and five rows:
                // 1200 < 1500 + 240, so hhh = (1200 - 240) / 5 = 192 pixels per row.
                hhh = ((double) B162KT.dH * B162KT.ydensity - 120 * B162KT.ydensity) / rows;
            }
        } else {
            // The remaining cases have four rows: side 0 to 2 in the 16 arrangements, side2 0 or 1
            // in the 32 arrangements, and the desktop layout with tp set.
            if (!(B162KT.dH * B162KT.ydensity < 4 * h + 120 * B162KT.ydensity)) hhh = h;
            else {
                hhh = ((double) B162KT.dH * B162KT.ydensity - 120 * B162KT.ydensity) / 4;
            }
        }
        // The scale is relative to a height of 90: a key loaded 90 pixels tall ends up hhh tall,
        // so hhh 192 gives a scale of about 2.133.
        changeKeyHeight(hhh / 90);
        // getKeyHeight now returns the value changeKeyHeight passed to setKeyHeight, which is the
        // last key's scaled height.
        hght = getKeyHeight();
        // Runs the width layout once; it reads hght, the static B162KT settings and the scaled key
        // bounds.
        changeKeyxwidth();
    }

    @Override
    public int getHeight() {
        // Bottom padding B162KT.bttm scaled by xdensity, not ydensity; for example, bttm 10 at
        // xdensity 2.75 gives 27 pixels.
        int h = (int) (B162KT.bttm * B162KT.xdensity);
        // On API level 36 the padding grows by 60 units before scaling, for example (10 + 60) ×
        // 2.75 = 192 pixels.
        if (Build.VERSION.SDK_INT == 36)
            h = (int) ((B162KT.bttm + 60) * B162KT.xdensity);
        int nH;

        // Row counts repeat the constructor's tests: six, five or four rows. Example: key height
        // 192, padding 27 and five rows give 5 × 192 + 27 = 987.
        if (B162KT.dsktp == false && B162KT.VH == true && B162KT.side2 > 9) {
            nH = (6 * getKeyHeight()) + h;
        } else if ((B162KT.dsktp == true && B162KT.tp == false) || (B162KT.VH == false && (B162KT.side == 3 || B162KT.side == 4 || B162KT.side == 5 || B162KT.side == 6)) || (B162KT.dsktp == false && B162KT.VH == true && B162KT.side2 > 1)) {
            nH = (5 * getKeyHeight()) + h;
        } else {
            nH = getKeyHeight() * 4 + h;
        }
        return nH;
    }

    /**
     * Multiplies every key's height by scale and moves each key to its row index times the new
     * height, so the rows stack edge to edge. A scale below 1 shrinks the keys and one above 1
     * grows them.
     */
    public void changeKeyHeight(double scale) {
        int h = 0;
        for (Key key : getKeys()) {
            // y moves by whole scaled rows, so the rows stack exactly on the truncated heights.
            key.y = key.y / key.height * (int) (key.height * scale);
            // The height changes only after y has been computed from the old height; swapping the
            // two steps would divide by the new height. Example with scale 2: y 180 and height 90
            // give row 2, so y becomes 360 and height 180. Integer division drops any gap between
            // rows.
            key.height = (int) (key.height * scale);
            // h ends as the height of the last key in the list, and that becomes the keyboard's
            // default key height.
            h = key.height;
        }
        setKeyHeight(h);
        // The returned neighbour array is discarded; the call only runs the base class's
        // nearest-key lookup once after the heights have changed.
        getNearestKeys(0, 0);
    }

    /**
     * Reloads the key list and the shared sizing fields from B162KT, then hands off to exactly one
     * layout routine: desktop first, then the 32 arrangements when VH is set, otherwise the 16
     * arrangements.
     */
    public void changeKeyxwidth() {
        vw = B162KT.uW;
        // Every routine edits the Key objects in this list in place by index.
        keys = getKeys();
        mrgn = (int) (B162KT.lft * B162KT.xdensity);
        // Reset so that a routine that leaves edge alone reports false.
        edge = false;
        // With bws at 0, every bws term in the routines below adds nothing and each key fills its
        // cell.
        bws = 0;
        // Minimum widths are converted with xdensity, like every other horizontal size.
        min = (int) (B162KT.min * B162KT.xdensity);
        mim = (int) (B162KT.mim * B162KT.xdensity);
        mrgn = (int) (B162KT.lft * B162KT.xdensity);
        // Uses the same VH choice as the constructor's height: btnw when VH is false, btnw2
        // otherwise.
        btnw = (B162KT.VH == false ? B162KT.btnw : B162KT.btnw2) * B162KT.xdensity;
        // Desktop takes precedence over VH: when both dsktp and VH are set only
        // handleDesktopLayout runs, and the space merge in handle32Layout is skipped.
        if (B162KT.dsktp) {
            handleDesktopLayout();
            return;
        }
        if (B162KT.VH) {
            handle32Layout();
            return;
        }
        handle16Layout();
    }

    /**
     * Picks the routine from B162KT.side: 0 gives handleSeeLetter, 1 and 2 give handleLeftRight, 3
     * gives handleBottomLarge, 4 gives handleTopLarge, 5 gives handleBottom, and any other value
     * gives handleTop. Sides 3 to 6 are the values that the constructor and getHeight count as
     * five rows.
     */
    private void handle16Layout() {
        switch (B162KT.side) {
            case 0:
                handleSeeLetter();
                break;
            case 1:
            case 2:
                handleLeftRight();
                break;
            case 3:
                handleBottomLarge();
                break;
            case 5:
                handleBottom();
                break;
            case 4:
                handleTopLarge();
                break;
            default:
                handleTop();
        }
    }

    /**
     * Lays out one of the 32 arrangements chosen by B162KT.side2. Then, unless B162KT.pendMode is
     * set, it merges the two keys after spcnum into one double-width key when B162KT.spc is
     * positive.
     */
    private void handle32Layout() {
        // Cleared before dispatch; each routine below writes its own base index.
        spcnum = 0;
        // side2 pairs 2 and 3, 4 and 5, and 6 and 7 share a routine, which reads side2 again to
        // choose spcnum; 13 and above fall to handle2LargeTnum.
        switch (B162KT.side2) {
            case 0:
                handle2BothSplit();
                break;
            case 1:
                handle2BothCenter();
                break;
            case 3:
            case 2:
                handle2TopBottom();
                break;
            case 5:
            case 4:
                handle2TopCnum();
                break;
            case 7:
            case 6:
                handle2BottomCnum();
                break;
            case 8:
                handle2topLarge();
                break;
            case 9:
                handle2BottomLarge();
                break;
            case 10:
                handle2TopBnum();
                break;
            case 11:
                handle2BottomTnum();
                break;
            case 12:
                handle2LargeBnum();
                break;
            default:
                handle2LargeTnum();
        }

        // The merge runs after the routine, so it overrides whatever widths the routine gave the
        // two keys.
        if (!B162KT.pendMode) {
            // Merge the key after the space key into a double-width space key
            if (B162KT.spc > 0) {
                // Key spcnum + 2 gets zero width and moves 50 pixels past the right edge, out of
                // view.
                keys.get(spcnum + 2).width = 0;
                keys.get(spcnum + 2).x = vw + 50;
                // Key spcnum + 1 covers both cells: twice its key width plus the two gaps between
                // them. Example: cells of 90 with bws 4 give keys of 82, and 82 × 2 + 8 = 172,
                // which is 2 × 90 - 8.
                keys.get(spcnum + 1).width *= 2;
                keys.get(spcnum + 1).width += (bws * 2);
            }
            // spc 2, 3 and 4 replace the widened key's label with leading spaces and one
            // character; spc 1 keeps the label from the layout.
            if (B162KT.spc == 2)
                keys.get(spcnum + 1).label = "   .";
            else if (B162KT.spc == 3)
                keys.get(spcnum + 1).label = "    ,";
            else if (B162KT.spc == 4)
                keys.get(spcnum + 1).label = "    ?";
        }
    }

    /**
     * Four rows of ten keys (0 to 39), five on the left and five on the right. The keys keep btnw
     * when ten cells fit, are spread as tenths when a tenth is below min, and otherwise the middle
     * pair (columns 4 and 5) absorbs the difference.
     */
    private void handle2BothSplit() {
        ARR = 1;
        nb = 1;
        // Width that ten btnw cells need; for example, btnw 90 gives 900.
        int kw2 = (int) (btnw * 10);
        // Ten cells fit: the left half starts at the margin, the right half ends at the right
        // margin, and the gap between columns 4 and 5 takes the spare width. Example: vw 1080,
        // mrgn 20, btnw 90 put keys 0 to 4 at 20, 110, 200, 290, 380 and key 5 at 1080 - 20 - 450
        // = 610, leaving 140 pixels between them.
        if ((vw - (mrgn * 2)) > kw2) {
            for (int i = 0; i < 40; i++) {
                keys.get(i).width = kw2 / 10 - bws * 2;
            }
            int j;
            for (int i = 0; i < 4; i++) {
                j = i * 10;
                keys.get(j).x = bws + mrgn;
                // Later rows read row 0's x values, so row 0 must be filled first; the loop starts
                // at i = 0, and every row shares the same columns.
                keys.get(j + 1).x = keys.get(0).x + (kw2 / 10);
                keys.get(j + 2).x = keys.get(1).x + (kw2 / 10);
                keys.get(j + 3).x = keys.get(2).x + (kw2 / 10);
                keys.get(j + 4).x = keys.get(3).x + (kw2 / 10);
                // The right half counts back from the right margin: key 9 sits one cell in and key
                // 5 five cells in.
                keys.get(j + 9).x = vw - mrgn - (kw2 / 10) + bws;
                keys.get(j + 8).x = vw - mrgn - (kw2 / 10) * 2 + bws;
                keys.get(j + 7).x = vw - mrgn - (kw2 / 10) * 3 + bws;
                keys.get(j + 6).x = vw - mrgn - (kw2 / 10) * 4 + bws;
                keys.get(j + 5).x = vw - mrgn - (kw2 / 10) * 5 + bws;
            }
        } else {
            // A tenth of the usable width, tested against min to choose between even spreading and
            // a resized middle pair.
            int key3 = ((vw - (mrgn * 2)) / 10);
            // A tenth below min: all ten keys share the width evenly. Example: usable 660 gives
            // 66, and with min 80 every key is 66 wide.
            if (key3 - bws * 2 < min) {
                for (int i = 0; i < 40; i++) {
                    keys.get(i).width = ((vw - (mrgn * 2)) / 10) - bws * 2;
                }
                nb = 1;
                int j;
                for (int i = 0; i < 4; i++) {
                    j = i * 10;
                    keys.get(j).x = bws + mrgn;
                    keys.get(j + 1).x = keys.get(0).x + ((vw - (mrgn * 2)) / 10);
                    keys.get(j + 2).x = keys.get(1).x + ((vw - (mrgn * 2)) / 10);
                    keys.get(j + 3).x = keys.get(2).x + ((vw - (mrgn * 2)) / 10);
                    keys.get(j + 4).x = keys.get(3).x + ((vw - (mrgn * 2)) / 10);
                    keys.get(j + 5).x = keys.get(4).x + ((vw - (mrgn * 2)) / 10);
                    keys.get(j + 6).x = keys.get(5).x + ((vw - (mrgn * 2)) / 10);
                    keys.get(j + 7).x = keys.get(6).x + ((vw - (mrgn * 2)) / 10);
                    keys.get(j + 8).x = keys.get(7).x + ((vw - (mrgn * 2)) / 10);
                    keys.get(j + 9).x = keys.get(8).x + ((vw - (mrgn * 2)) / 10);
                }
            } else {
                // Width each of the eight other keys gets when the middle pair is held at min; the
                // division is integer before the value is stored as a float. Example: usable 860,
                // min 80 gives (860 - 160) / 8 = 87.
                float space = ((vw - (mrgn * 2)) - min * 2) / 8;
                int m;
                // If that is above btnw, the eight keys keep btnw and the middle pair takes m =
                // (usable - 8 × btnw) / 2, which then comes out above min. Example: usable 860,
                // btnw 90, min 60 give space 92, so m = (860 - 720) / 2 = 70.
                if (space > kw2 / 10) {
                    int d = kw2 / 10;
                    m = (vw - (mrgn * 2) - d * 8) / 2;

                    int j;
                    for (int i = 0; i < 4; i++) {
                        j = i * 10;
                        keys.get(j).width = d - bws * 2;
                        keys.get(j + 1).width = d - bws * 2;
                        keys.get(j + 2).width = d - bws * 2;
                        keys.get(j + 3).width = d - bws * 2;
                        keys.get(j + 4).width = m - bws * 2;
                        keys.get(j + 5).width = m - bws * 2;
                        keys.get(j + 6).width = d - bws * 2;
                        keys.get(j + 7).width = d - bws * 2;
                        keys.get(j + 8).width = d - bws * 2;
                        keys.get(j + 9).width = d - bws * 2;
                        keys.get(j).x = bws + mrgn;
                        keys.get(j + 1).x = keys.get(0).x + d;
                        keys.get(j + 2).x = keys.get(1).x + d;
                        keys.get(j + 3).x = keys.get(2).x + d;
                        keys.get(j + 4).x = keys.get(3).x + d;
                        keys.get(j + 5).x = keys.get(4).x + m;
                        keys.get(j + 6).x = keys.get(5).x + m;
                        keys.get(j + 7).x = keys.get(6).x + d;
                        keys.get(j + 8).x = keys.get(7).x + d;
                        keys.get(j + 9).x = keys.get(8).x + d;
                    }
                } else {
                    // Otherwise the middle pair is held at min and the eight others get space, so
                    // 8 × space + 2 × min stays within the usable width. With usable 860, btnw 90
                    // and min 80 the keys are 87 wide and the pair 80, using 856 pixels.
                    int j;
                    for (int i = 0; i < 4; i++) {
                        j = i * 10;
                        keys.get(j).width = (int) (space - bws * 2);
                        keys.get(j + 1).width = (int) (space - bws * 2);
                        keys.get(j + 2).width = (int) (space - bws * 2);
                        keys.get(j + 3).width = (int) (space - bws * 2);
                        keys.get(j + 4).width = min - bws * 2;
                        keys.get(j + 5).width = min - bws * 2;
                        keys.get(j + 6).width = (int) (space - bws * 2);
                        keys.get(j + 7).width = (int) (space - bws * 2);
                        keys.get(j + 8).width = (int) (space - bws * 2);
                        keys.get(j + 9).width = (int) (space - bws * 2);
                        keys.get(j).x = bws + mrgn;
                        keys.get(j + 1).x = (int) (keys.get(0).x + space);
                        keys.get(j + 2).x = (int) (keys.get(1).x + space);
                        keys.get(j + 3).x = (int) (keys.get(2).x + space);
                        keys.get(j + 4).x = (int) (keys.get(3).x + space);
                        keys.get(j + 5).x = keys.get(4).x + min;
                        keys.get(j + 6).x = keys.get(5).x + min;
                        keys.get(j + 7).x = (int) (keys.get(6).x + space);
                        keys.get(j + 8).x = (int) (keys.get(7).x + space);
                        keys.get(j + 9).x = (int) (keys.get(8).x + space);
                    }
                }
            }
        }

        // handle32Layout merges keys 37 and 38.
        spcnum = 36;
    }

    /**
     * Desktop board. With B162KT.tp false it has four rows of ten (keys 0 to 39) and a bottom row
     * of ten (keys 40 to 49); with tp set it has three rows of ten (keys 0 to 29) and the bottom
     * row at 30 to 39. Rows use tenths of the usable width when ten btnw cells do not fit, and
     * centred btnw cells otherwise.
     */
    private void handleDesktopLayout() {
        int kw1;
        ARR = 0;
        nb = 1;
        if (!B162KT.tp) {
            if ((vw - (mrgn * 2)) <= (int) (btnw * 10)) {
                kw1 = (vw - (mrgn * 2)) / 10;
                int key3 = kw1 - bws * 2;
                for (int i = 0; i < 40; i++) {
                    keys.get(i).width = key3;
                }
                // Bottom row: keys 40 to 43 and 46 to 49 are three-quarter keys, key 44 takes one
                // cell and key 45 three tenths of the width. Four three-quarter keys span three
                // cells, so the bottom row also spans ten cells.
                for (int i = 40; i < 44; i++) {
                    // key3 × 3 / 4 truncates, so with key3 at 101 the four keys take 300 of the
                    // 303 pixels before key 44.
                    keys.get(i).width = key3 * 3 / 4;
                }
                keys.get(44).width = key3;
                // Key 45 spans three cells; with a usable width of 1000 it is 300 pixels.
                keys.get(45).width = (vw - mrgn * 2) * 3 / 10 - bws * 2;
                for (int i = 46; i < 50; i++) {
                    keys.get(i).width = key3 * 3 / 4;
                }
                // Main rows: each row restarts at the margin and steps by one cell.
                for (int i = 0; i < 40; i++) {
                    if (i % 10 == 0) {
                        keys.get(i).x = bws + mrgn;
                    } else {
                        keys.get(i).x = keys.get(i - 1).x + kw1;
                    }
                }
                // Keys 40 to 43 pack tightly from the margin, each starting after the previous
                // key's width plus its gaps.
                for (int i = 40; i < 44; i++) {
                    if (i % 10 == 0) {
                        keys.get(i).x = bws + mrgn;
                    } else {
                        keys.get(i).x = keys.get(i - 1).x + keys.get(i - 1).width + bws * 2;
                    }
                }
                // Key 44 lines up under column 3 and key 45 under column 4, so key 44 starts where
                // the four three-quarter keys end. Example counting from the margin: usable 1000,
                // bws 0 give keys 40 to 43 of width 75 at 0, 75, 150 and 225, key 44 at 300, and
                // key 45 at 400 with width 300.
                keys.get(44).x = keys.get(33).x;
                keys.get(45).x = keys.get(34).x;
                // Key 46 starts four three-quarter keys before the right edge of key 39's cell, so
                // keys 46 to 49 end with the row. In the example key 46 is at 900 + 100 - 4 × 75 =
                // 700, and keys 47 to 49 are at 775, 850 and 925.
                keys.get(46).x = keys.get(39).x + keys.get(39).width + bws - (bws * 2 + key3 * 3 / 4) * 4 + bws;
                for (int i = 47; i < 50; i++) {
                    keys.get(i).x = keys.get(i - 1).x + keys.get(i - 1).width + bws * 2;
                }
                // Tenths fill the whole usable width, so edge is set.
                edge = true;
            } else {
                // Wider view: the board keeps ten btnw cells and every row shifts right by half
                // the spare width. Example: usable 1040, btnw 90 give an offset of (1040 - 900) /
                // 2 = 70.
                int ww = (int) (btnw * 10);
                kw1 = ww / 10;
                int key2 = kw1 - bws * 2;
                for (int i = 0; i < 40; i++) {
                    keys.get(i).width = key2;
                }
                for (int i = 40; i < 44; i++) {
                    keys.get(i).width = key2 * 3 / 4;
                }
                keys.get(44).width = key2;
                keys.get(45).width = ww * 3 / 10 - bws * 2;
                for (int i = 46; i < 50; i++) {
                    keys.get(i).width = key2 * 3 / 4;
                }
                for (int i = 0; i < 40; i++) {
                    if (i % 10 == 0) {
                        keys.get(i).x = bws + mrgn + ((vw - mrgn * 2 - ww) / 2);
                    } else {
                        keys.get(i).x = keys.get(i - 1).x + kw1;
                    }
                }
                for (int i = 40; i < 44; i++) {
                    if (i % 10 == 0) {
                        keys.get(i).x = bws + mrgn + ((vw - mrgn * 2 - ww) / 2);
                    } else {
                        keys.get(i).x = keys.get(i - 1).x + keys.get(i - 1).width + bws * 2;
                    }
                }
                keys.get(44).x = keys.get(33).x;
                keys.get(45).x = keys.get(34).x;
                keys.get(46).x = keys.get(39).x + keys.get(39).width + bws - (bws * 2 + key2 * 3 / 4) * 4 + bws;
                for (int i = 47; i < 50; i++) {
                    keys.get(i).x = keys.get(i - 1).x + keys.get(i - 1).width + bws * 2;
                }
            }
        } else {
            // Same scheme with three main rows: the bottom row uses indices 30 to 39, with key 34
            // under column 3 and key 35 under column 4.
            if ((vw - (mrgn * 2)) <= (int) (btnw * 10)) {
                kw1 = (vw - (mrgn * 2)) / 10;
                int key3 = kw1 - bws * 2;
                for (int i = 0; i < 30; i++) {
                    keys.get(i).width = key3;
                }
                for (int i = 30; i < 34; i++) {
                    keys.get(i).width = key3 * 3 / 4;
                }
                keys.get(34).width = key3;
                keys.get(35).width = (vw - mrgn * 2) * 3 / 10 - bws * 2;
                for (int i = 36; i < 40; i++) {
                    keys.get(i).width = key3 * 3 / 4;
                }
                for (int i = 0; i < 30; i++) {
                    if (i % 10 == 0) {
                        keys.get(i).x = bws + mrgn;
                    } else {
                        keys.get(i).x = keys.get(i - 1).x + kw1;
                    }
                }
                for (int i = 30; i < 34; i++) {
                    if (i % 10 == 0) {
                        keys.get(i).x = bws + mrgn;
                    } else {
                        keys.get(i).x = keys.get(i - 1).x + keys.get(i - 1).width + bws * 2;
                    }
                }
                keys.get(34).x = keys.get(23).x;
                keys.get(35).x = keys.get(24).x;
                keys.get(36).x = keys.get(29).x + keys.get(29).width + bws - (bws * 2 + key3 * 3 / 4) * 4 + bws;
                for (int i = 37; i < 40; i++) {
                    keys.get(i).x = keys.get(i - 1).x + keys.get(i - 1).width + bws * 2;
                }
                // Tenths fill the whole usable width, so edge is set.
                edge = true;
            } else {
                // Centred btnw cells, as in the four-row case.
                int ww = (int) (btnw * 10);
                kw1 = ww / 10;
                int key1 = kw1 - bws * 2;
                for (int i = 0; i < 30; i++) {
                    keys.get(i).width = key1;
                }
                for (int i = 30; i < 34; i++) {
                    keys.get(i).width = key1 * 3 / 4;
                }
                keys.get(34).width = key1;
                keys.get(35).width = ww * 3 / 10 - bws * 2;
                for (int i = 36; i < 40; i++) {
                    keys.get(i).width = key1 * 3 / 4;
                }
                for (int i = 0; i < 30; i++) {
                    if (i % 10 == 0) {
                        keys.get(i).x = bws + mrgn + ((vw - mrgn * 2 - ww) / 2);
                    } else {
                        keys.get(i).x = keys.get(i - 1).x + kw1;
                    }
                }
                for (int i = 30; i < 34; i++) {
                    if (i % 10 == 0) {
                        keys.get(i).x = bws + mrgn + ((vw - mrgn * 2 - ww) / 2);
                    } else {
                        keys.get(i).x = keys.get(i - 1).x + keys.get(i - 1).width + bws * 2;
                    }
                }
                keys.get(34).x = keys.get(23).x;
                keys.get(35).x = keys.get(24).x;
                keys.get(36).x = keys.get(29).x + keys.get(29).width + bws - (bws * 2 + key1 * 3 / 4) * 4 + bws;
                for (int i = 37; i < 40; i++) {
                    keys.get(i).x = keys.get(i - 1).x + keys.get(i - 1).width + bws * 2;
                }
            }
        }
    }

	/**
	 * Four rows of ten keys (0 to 39) placed as one block: centred when ten btnw cells fit,
	 * otherwise spread to the margins, with the two outer keys of each row taking whatever width
	 * the eight inner keys leave or held at min.
	 */
	private void handle2BothCenter() {
		ARR = 1;
		nb = 1;
		
		// Ten btnw cells; 900 for btnw 90.
		int boardWidth = (int) (btnw * 10);
		if (vw - mrgn * 2 >  boardWidth ) { // The board fits: center every row
		
			for (int i = 0; i < 40; i++) keys.get(i).width = boardWidth/10 - bws * 2;		
		
			for (int i = 0; i < 4; i++) {
				
				// Every row starts at the same x, half the spare width past the margin. Example:
				// vw 1080, mrgn 20, boardWidth 900 give (1040 - 900) / 2 + 20 = 90.
				keys.get(i*10).x = (vw - mrgn * 2 - boardWidth) / 2 
						+ bws + mrgn;
				
				keys.get(i*10 + 1).x = keys.get(0).x + boardWidth/10;
				keys.get(i*10 + 2).x = keys.get(1).x + boardWidth/10;
				keys.get(i*10 + 3).x = keys.get(2).x + boardWidth/10;
				keys.get(i*10 + 4).x = keys.get(3).x + boardWidth/10;
				keys.get(i*10 + 5).x = keys.get(4).x + boardWidth/10;
				keys.get(i*10 + 6).x = keys.get(5).x + boardWidth/10;
				keys.get(i*10 + 7).x = keys.get(6).x + boardWidth/10;
				keys.get(i*10 + 8).x = keys.get(7).x + boardWidth/10;
				keys.get(i*10 + 9).x = keys.get(8).x + boardWidth/10;
			}
		} else {
			// A tenth of the usable width, tested against min to choose between even spreading and
			// resized outer keys.
			int buttonWidth = (vw - mrgn * 2) / 10;

			if (buttonWidth - bws*2 < min) {
				// Too narrow for wider edge keys: spread all keys evenly
				for (int i = 0; i < 40; i++) keys.get(i).width = buttonWidth - bws * 2;
				
				for (int i = 0; i < 4; i++) {
					keys.get(i*10).x = bws + mrgn;
					keys.get(i*10 + 1).x = keys.get(0).x + buttonWidth;
					keys.get(i*10 + 2).x = keys.get(1).x + buttonWidth;
					keys.get(i*10 + 3).x = keys.get(2).x + buttonWidth;
					keys.get(i*10 + 4).x = keys.get(3).x + buttonWidth;
					keys.get(i*10 + 5).x = keys.get(4).x + buttonWidth;
					keys.get(i*10 + 6).x = keys.get(5).x + buttonWidth;
					keys.get(i*10 + 7).x = keys.get(6).x + buttonWidth;
					keys.get(i*10 + 8).x = keys.get(7).x + buttonWidth;
					keys.get(i*10 + 9).x = keys.get(8).x + buttonWidth;
				}
			}
			
			else if ((vw - mrgn * 2 -  2 * min)/8 > boardWidth/10) {
				
				// The two edge keys share whatever the eight btnw-wide middle keys leave. For
				// example, with 460 available and boardWidth 500, edgeWidth = (460-400)/2 = 30.
				int edgeWidth = (vw - mrgn * 2 - boardWidth/10 * 8) / 2;
				
				// Columns 0 and 9 take edgeWidth and the eight inner keys keep btnw. This branch
				// runs only when ten btnw cells do not fit, so edgeWidth is below btnw.
				for (int i = 0; i < 4; i++) {
					keys.get(i*10).width = edgeWidth - bws*2;
					keys.get(i*10 + 1).width = boardWidth/10 - bws*2;
					keys.get(i*10+2).width = boardWidth/10 - bws*2; 
					keys.get(i*10+3).width = boardWidth/10 - bws*2;
					keys.get(i*10+4).width = boardWidth/10 - bws*2;
					keys.get(i*10+5).width = boardWidth/10 - bws*2; 
					keys.get(i*10+6).width = boardWidth/10 - bws*2;
					keys.get(i*10+7).width = boardWidth/10 - bws*2;
					keys.get(i*10+8).width = boardWidth/10 - bws*2;
					keys.get(i*10 + 9).width = edgeWidth - bws*2;
					
					keys.get(i*10).x = bws + mrgn;
					// Key 1 starts after the outer cell and the following keys step by a full
					// btnw.
					keys.get(i*10 + 1).x = keys.get(0).x + edgeWidth;
					keys.get(i*10+2).x = keys.get(1).x + boardWidth/10; 
					keys.get(i*10+3).x = keys.get(2).x + boardWidth/10;
					keys.get(i*10+4).x = keys.get(3).x + boardWidth/10;
					keys.get(i*10+5).x = keys.get(4).x + boardWidth/10; 
					keys.get(i*10+6).x = keys.get(5).x + boardWidth/10;
					keys.get(i*10+7).x = keys.get(6).x + boardWidth/10;
					keys.get(i*10+8).x = keys.get(7).x + boardWidth/10;
					keys.get(i*10 + 9).x = keys.get(8).x + boardWidth/10;
				}
			}
			
			else {
				// Otherwise the outer keys are held at min and the eight inner keys share the
				// rest, using integer division before the float store. Example: usable 860, min 80
				// give (860 - 160) / 8 = 87.
				float temp = (vw - mrgn*2 -  2 * min)/8 ;

				for (int i = 0; i < 4; i++) {
					keys.get(i*10).width = min - bws*2;
					keys.get(i*10+1).width = (int) (temp - bws*2);
					keys.get(i*10+2).width = (int) (temp - bws*2);
					keys.get(i*10+3).width = (int) (temp - bws*2);
					keys.get(i*10+4).width = (int) (temp - bws*2);
					keys.get(i*10+5).width = (int) (temp - bws*2);
					keys.get(i*10+6).width = (int) (temp - bws*2);
					keys.get(i*10+7).width = (int) (temp - bws*2);
					keys.get(i*10+8).width = (int) (temp - bws*2);
					keys.get(i*10 + 9).width = min - bws*2;
					
					keys.get(i*10).x = bws + mrgn;
					keys.get(i*10 + 1).x = keys.get(0).x + min;
					keys.get(i*10+2).x = (int) (keys.get(1).x + temp); 
					keys.get(i*10+3).x = (int) (keys.get(2).x + temp);
					keys.get(i*10+4).x = (int) (keys.get(3).x + temp);
					keys.get(i*10+5).x = (int) (keys.get(4).x + temp); 
					keys.get(i*10+6).x = (int) (keys.get(5).x + temp);
					keys.get(i*10+7).x = (int) (keys.get(6).x + temp);
					keys.get(i*10+8).x = (int) (keys.get(7).x + temp);
					keys.get(i*10 + 9).x = (int) (keys.get(8).x + temp);
				}
			}
			// Every squeezed branch sets edge.
			edge = true;
		}
		// handle32Layout merges keys 36 and 37.
		spcnum = 35;
		
		// A 41st key, if present, is hidden with zero width and parked past the right edge.
		if (keys.size() > 40) {
			keys.get(40).width = 0;
			keys.get(40).x = vw + 50;
		}
	}
	
	/**
	 * Five rows of eight keys (0 to 39). When eight btnw cells fit, each row is split four and
	 * four to the margins or centred, depending on B162KT.pst2; otherwise the keys take eighths of
	 * the usable width.
	 */
	private void handle2TopBottom() {
		ARR = 2;
		nb = 1;
		// Eight btnw cells; 720 for btnw 90.
		int boardWidth = (int) (btnw * 8);
		if (vw - mrgn*2 > boardWidth) {
		
			// pst2 0 splits each row: keys 0 to 3 start at the left margin and keys 4 to 7 end at
			// the right margin. Example: vw 1080, mrgn 20 put key 7 at 970 and key 4 at 1080 - 20
			// - 360 = 700.
			if (B162KT.pst2 == 0) {
				for (int i = 0; i < 40; i++) keys.get(i).width = boardWidth/8 - bws * 2;		
			
				for (int i = 0; i < 5; i++) {
					keys.get(i*8).x = bws + mrgn;
					keys.get(i*8 + 1).x = keys.get(0).x + boardWidth/8;
					keys.get(i*8 + 2).x = keys.get(1).x + boardWidth/8;
					keys.get(i*8 + 3).x = keys.get(2).x + boardWidth/8;
					keys.get(i*8 + 7).x = vw - mrgn - boardWidth/8 + bws;
					keys.get(i*8 + 6).x = vw - mrgn - boardWidth/8 * 2 + bws;
					keys.get(i*8 + 5).x = vw - mrgn - boardWidth/8 * 3 + bws;
					keys.get(i*8 + 4).x = vw - mrgn - boardWidth/8 * 4 + bws;
				}
			} else {
				for (int i = 0; i < 40; i++) keys.get(i).width = boardWidth/8 - bws * 2;		
				
				for (int i = 0; i < 5; i++) {
					// Any other pst2 centres the block, starting (usable - 720) / 2 past the
					// margin; for a usable width of 1040 that is 160.
					keys.get(i*8).x = (vw - mrgn * 2 - boardWidth) / 2 
							+ bws + mrgn;
					
					keys.get(i*8 + 1).x = keys.get(0).x + boardWidth/8;
					keys.get(i*8 + 2).x = keys.get(1).x + boardWidth/8;
					keys.get(i*8 + 3).x = keys.get(2).x + boardWidth/8;
					keys.get(i*8 + 4).x = keys.get(3).x + boardWidth/8;
					keys.get(i*8 + 5).x = keys.get(4).x + boardWidth/8;
					keys.get(i*8 + 6).x = keys.get(5).x + boardWidth/8;
					keys.get(i*8 + 7).x = keys.get(6).x + boardWidth/8;
				}
			}
		} else {
			// Eighths of the usable width, each row from the margin; a usable width of 660 gives
			// 82-pixel cells and leaves 4 pixels at the right.
			for (int i = 0; i < 40; i++) keys.get(i).width = (vw - mrgn * 2)/8 - bws * 2;
			
			for (int i = 0; i < 5; i++) {
				keys.get(i*8).x = bws + mrgn;
				keys.get(i*8 + 1).x = keys.get(0).x + (vw - mrgn * 2)/8;
				keys.get(i*8 + 2).x = keys.get(1).x + (vw - mrgn * 2)/8;
				keys.get(i*8 + 3).x = keys.get(2).x + (vw - mrgn * 2)/8;
				
				keys.get(i*8 + 4).x = keys.get(3).x + (vw - mrgn * 2)/8;
				keys.get(i*8 + 5).x = keys.get(4).x + (vw - mrgn * 2)/8;
				keys.get(i*8 + 6).x = keys.get(5).x + (vw - mrgn * 2)/8;
				keys.get(i*8 + 7).x = keys.get(6).x + (vw - mrgn * 2)/8;
			}
			edge = true;
		}
		
		// side2 2 merges keys 37 and 38, and side2 3 merges keys 29 and 30.
		if (B162KT.side2 == 2) spcnum = 36;
		else spcnum = 28;
		
		if (keys.size() > 40) {
			keys.get(40).width = 0;
			keys.get(40).x = vw + 50;
		}
	}
	
	/**
	 * Five rows of ten keys (0 to 49). When ten btnw cells fit, each row is split five and five to
	 * the margins. Otherwise the keys become tenths if a tenth is below mim, or the middle pair
	 * (columns 4 and 5) absorbs the difference as in handle2BothSplit, with mim as the floor.
	 */
	private void handle2TopCnum() {
		ARR = 3;
		nb = 1;
	int boardWidth = (int) (btnw * 10);
		if (vw - mrgn*2 > boardWidth) {
		
			for (int i = 0; i < 50; i++) keys.get(i).width = boardWidth/10 - bws * 2;		
		
			for (int i = 0; i < 5; i++) {
				keys.get(i*10).x = bws + mrgn;
				keys.get(i*10 + 1).x = keys.get(0).x + boardWidth/10;
				keys.get(i*10 + 2).x = keys.get(1).x + boardWidth/10;
				keys.get(i*10 + 3).x = keys.get(2).x + boardWidth/10;
				keys.get(i*10 + 4).x = keys.get(3).x + boardWidth/10;
				
				// The right half is anchored to the right margin: with vw 1080, mrgn 20, btnw 90,
				// key 9 is at 970 and key 5 at 610.
				keys.get(i*10 + 9).x = vw - mrgn - boardWidth/10 + bws;
				keys.get(i*10 + 8).x = vw - mrgn - boardWidth/10 * 2 + bws;
				keys.get(i*10 + 7).x = vw - mrgn - boardWidth/10 * 3 + bws;
				keys.get(i*10 + 6).x = vw - mrgn - boardWidth/10 * 4 + bws;
				keys.get(i*10 + 5).x = vw - mrgn - boardWidth/10 * 5 + bws;
			}
		} else {
			// A tenth of the usable width, tested against mim.
			int buttonWidth = (vw - mrgn * 2) / 10;

			if (buttonWidth - bws*2 < mim) {
				// Too narrow for wider middle keys: spread all keys evenly
				for (int i = 0; i < 50; i++) keys.get(i).width = buttonWidth - bws * 2;
				
				for (int i = 0; i < 5; i++) {
					keys.get(i*10).x = bws + mrgn;
					keys.get(i*10 + 1).x = keys.get(0).x + buttonWidth;
					keys.get(i*10 + 2).x = keys.get(1).x + buttonWidth;
					keys.get(i*10 + 3).x = keys.get(2).x + buttonWidth;
					keys.get(i*10 + 4).x = keys.get(3).x + buttonWidth;
					keys.get(i*10 + 5).x = keys.get(4).x + buttonWidth;
					keys.get(i*10 + 6).x = keys.get(5).x + buttonWidth;
					keys.get(i*10 + 7).x = keys.get(6).x + buttonWidth;
					keys.get(i*10 + 8).x = keys.get(7).x + buttonWidth;
					keys.get(i*10 + 9).x = keys.get(8).x + buttonWidth;
				}
			}
			
			else if ((vw - mrgn * 2 -  mim*2)/8 > boardWidth/10) {
				
				// midWidth is what remains for each key of the pair after eight btnw keys; usable
				// 860 and btnw 90 give (860 - 720) / 2 = 70.
				int midWidth = (vw - mrgn * 2 - boardWidth/10 * 8) / 2;
				
				for (int i = 0; i < 5; i++) {
					keys.get(i*10).width = boardWidth/10 - bws*2; 
					keys.get(i*10 + 1).width = boardWidth/10 - bws*2;
					keys.get(i*10 + 2).width = boardWidth/10 - bws*2;
					keys.get(i*10 + 3).width = boardWidth/10 - bws*2;
					keys.get(i*10 + 4).width = midWidth - bws*2;
					
					keys.get(i*10 + 5).width = midWidth - bws*2;
					keys.get(i*10 + 6).width = boardWidth/10 - bws*2;
					keys.get(i*10 + 7).width = boardWidth/10 - bws*2;
					keys.get(i*10 + 8).width = boardWidth/10 - bws*2; 
					keys.get(i*10 + 9).width = boardWidth/10 - bws*2;
		
					keys.get(i*10).x = bws + mrgn;
					
					keys.get(i*10 + 1).x = keys.get(0).x + boardWidth/10; 
					keys.get(i*10 + 2).x = keys.get(1).x + boardWidth/10; 
					keys.get(i*10 + 3).x = keys.get(2).x + boardWidth/10;
					keys.get(i*10 + 4).x = keys.get(3).x + boardWidth/10;
					keys.get(i*10 + 5).x = keys.get(4).x + midWidth;
					
					keys.get(i*10 + 6).x = keys.get(5).x + midWidth; 
					keys.get(i*10 + 7).x = keys.get(6).x + boardWidth/10;
					keys.get(i*10 + 8).x = keys.get(7).x + boardWidth/10;
					keys.get(i*10 + 9).x = keys.get(8).x + boardWidth/10;
				}
			}
			
			else {
				// The middle pair is held at mim and the others share the rest: usable 860 and mim
				// 80 give (860 - 160) / 8 = 87.
				float temp = (vw - mrgn*2 -  mim*2)/8 ;

				for (int i = 0; i < 5; i++) {
					keys.get(i*10).width = (int) (temp - bws*2);
					keys.get(i*10+1).width = (int) (temp - bws*2);
					keys.get(i*10+2).width = (int) (temp - bws*2);
					keys.get(i*10+3).width = (int) (temp - bws*2);
					keys.get(i*10+4).width = mim - bws*2;
					keys.get(i*10+5).width = mim - bws*2;
					keys.get(i*10+6).width = (int) (temp - bws*2); 
					keys.get(i*10+7).width = (int) (temp - bws*2);
					keys.get(i*10+8).width = (int) (temp - bws*2);
					keys.get(i*10 + 9).width = (int) (temp - bws*2);
					
					keys.get(i*10).x = bws + mrgn;
					keys.get(i*10+1).x = (int) (keys.get(0).x + temp);
					keys.get(i*10+2).x = (int) (keys.get(1).x + temp); 
					keys.get(i*10+3).x = (int) (keys.get(2).x + temp);
					keys.get(i*10+4).x = (int) (keys.get(3).x + temp);
					keys.get(i*10+5).x = keys.get(4).x + mim; 
					keys.get(i*10+6).x = keys.get(5).x + mim;
					keys.get(i*10+7).x = (int) (keys.get(6).x + temp);
					keys.get(i*10+8).x = (int) (keys.get(7).x + temp);
					keys.get(i*10 + 9).x = (int) (keys.get(8).x + temp);
				}
			}
			edge = true;
		}
		// side2 4 merges keys 47 and 48, and side2 5 merges keys 37 and 38.
		if (B162KT.side2 == 4) spcnum = 46;
		else spcnum = 36;
	}

	// Routines that position and size the keys for several keyboard row arrangements.

	private void handle2BottomCnum() {
		// Five rows of ten keys (0 to 49) as one block: centred when ten btnw cells fit, otherwise
		// tenths if a tenth is below mim, else the outer keys (columns 0 and 9) absorb the
		// difference as in handle2BothCenter, with mim as the floor.
		ARR = 3;
		nb = 1;
		// This is the whole block width, ten btnw cells, not the width of one key.
		int cnumButtonWidth = (int)(btnw * 10);
		if (vw - mrgn*2 > cnumButtonWidth) {
			for (int i = 0; i < 50; i ++) {
				keys.get(i).width = cnumButtonWidth/10 - bws*2;
			}
			for (int i = 0; i < 5; i++) {
				// Every row begins half the spare width past the margin; a usable width of 1040
				// and a 900 block put column 0 at 70 + mrgn.
				keys.get(i*10).x = (vw-mrgn*2-cnumButtonWidth)/2 + bws + mrgn;
				keys.get(i*10+1).x = keys.get(0).x + cnumButtonWidth/10;
				keys.get(i*10+2).x = keys.get(1).x + cnumButtonWidth/10;
				keys.get(i*10+3).x = keys.get(2).x + cnumButtonWidth/10;
				keys.get(i*10+4).x = keys.get(3).x + cnumButtonWidth/10;
				keys.get(i*10+5).x = keys.get(4).x + cnumButtonWidth/10;
				keys.get(i*10+6).x = keys.get(5).x + cnumButtonWidth/10;
				keys.get(i*10+7).x = keys.get(6).x + cnumButtonWidth/10;
				keys.get(i*10+8).x = keys.get(7).x + cnumButtonWidth/10;
				keys.get(i*10+9).x = keys.get(8).x + cnumButtonWidth/10;
			}
		}
		else {
			// spacing first holds a tenth of the usable width; the branch below reuses it for the
			// btnw cell.
			int spacing = (vw - mrgn*2)/10;
			if (spacing - bws*2 < mim) {
				for (int i = 0; i < 50; i ++) {
					keys.get(i).width = spacing - bws*2;
				}
				for (int i = 0; i<5; i ++) {
					keys.get(10*i).x = bws + mrgn;
					keys.get(10*i+1).x = keys.get(0).x + spacing;
					keys.get(10*i+2).x = keys.get(1).x + spacing;
					keys.get(10*i+3).x = keys.get(2).x + spacing;
					keys.get(10*i+4).x = keys.get(3).x + spacing;
					keys.get(10*i+5).x = keys.get(4).x + spacing;
					keys.get(10*i+6).x = keys.get(5).x + spacing;
					keys.get(10*i+7).x = keys.get(6).x + spacing;
					keys.get(10*i+8).x = keys.get(7).x + spacing;
					keys.get(10*i+9).x = keys.get(8).x + spacing;
				}
			}
			else {
				// Width of each inner key when the outer keys are held at mim; this is an int
				// here, unlike the float that handle2TopCnum uses.
				int specialSpacing = (vw - mrgn*2 - mim*2)/8;
				// If that exceeds btnw, the inner keys stay at btnw and head = (usable - 8 × btnw)
				// / 2 goes to each outer key; usable 860 and btnw 90 give a head of 70.
				if (specialSpacing > cnumButtonWidth/10) {
					spacing = cnumButtonWidth/10;
					int head = (vw - mrgn*2 - spacing*8)/2;
					for (int i = 0; i < 5; i ++) {
						keys.get(10*i).width = head - bws*2;
						keys.get(10*i+1).width = spacing - bws*2;
						keys.get(10*i+2).width = spacing - bws*2;
						keys.get(10*i+3).width = spacing - bws*2;
						keys.get(10*i+4).width = spacing - bws*2;
						keys.get(10*i+5).width = spacing - bws*2;
						keys.get(10*i+6).width = spacing - bws*2;
						keys.get(10*i+7).width = spacing - bws*2;
						keys.get(10*i+8).width = spacing - bws*2;
						keys.get(10*i+9).width = head - bws*2;
						keys.get(10*i).x = bws + mrgn;
						keys.get(10*i+1).x = keys.get(0).x + head;
						keys.get(10*i+2).x = keys.get(1).x + spacing;
						keys.get(10*i+3).x = keys.get(2).x + spacing;
						keys.get(10*i+4).x = keys.get(3).x + spacing;
						keys.get(10*i+5).x = keys.get(4).x + spacing;
						keys.get(10*i+6).x = keys.get(5).x + spacing;
						keys.get(10*i+7).x = keys.get(6).x + spacing;
						keys.get(10*i+8).x = keys.get(7).x + spacing;
						keys.get(10*i+9).x = keys.get(8).x + spacing;

					}
				}
				else {
					// Otherwise the outer keys are held at mim and the eight inner keys take
					// specialSpacing.
					for (int i = 0; i < 5; i ++) {
						keys.get(10*i).width = mim - bws*2;
						keys.get(10*i+1).width = specialSpacing - bws*2;
						keys.get(10*i+2).width = specialSpacing - bws*2;
						keys.get(10*i+3).width = specialSpacing - bws*2;
						keys.get(10*i+4).width = specialSpacing - bws*2;
						keys.get(10*i+5).width = specialSpacing - bws*2;
						keys.get(10*i+6).width = specialSpacing - bws*2;
						keys.get(10*i+7).width = specialSpacing - bws*2;
						keys.get(10*i+8).width = specialSpacing - bws*2;
						keys.get(10*i+9).width = mim - bws*2;
						keys.get(10*i).x = bws + mrgn;
						keys.get(10*i+1).x = keys.get(0).x + mim;
						keys.get(10*i+2).x = keys.get(1).x + specialSpacing;
						keys.get(10*i+3).x = keys.get(2).x + specialSpacing;
						keys.get(10*i+4).x = keys.get(3).x + specialSpacing;
						keys.get(10*i+5).x = keys.get(4).x + specialSpacing;
						keys.get(10*i+6).x = keys.get(5).x + specialSpacing;
						keys.get(10*i+7).x = keys.get(6).x + specialSpacing;
						keys.get(10*i+8).x = keys.get(7).x + specialSpacing;
						keys.get(10*i+9).x = keys.get(8).x + specialSpacing;
					}
				}
			}
			edge = true;
		}
		// side2 6 merges keys 46 and 47, and side2 7 merges keys 36 and 37.
		if (B162KT.side2 == 6) 
		{
			spcnum = 45;
		}
		else 
		{
			spcnum = 35;
		}
		// A 51st key, if present, is hidden.
		if (keys.size() > 50) {
		keys.get(50).width = 0;
		keys.get(50).x = vw + 50;
		}
	}

	/**
	 * A six-key row (keys 0 to 5) over four rows of nine (keys 6 to 41), where the middle column
	 * (column 4) ends up with two keys that are each two rows tall. In the split and squeezed
	 * variants, the first three top keys cover the four left columns and the last three cover the
	 * middle and right columns.
	 */
	private void handle2topLarge() {
		ARR = 4;
		nb = 7;
		// Nine btnw cells; 810 for btnw 90.
		int rowWidth = (int)(9*btnw);
		int smallWidth;
		int smallWidth1;
		int specialWidth;
		if (vw - mrgn*2 > rowWidth) {
			// smallWidth is four cells shared by three keys, and smallWidth1 is half of the five
			// cells left after one smallWidth. Example with btnw 90: smallWidth 120 and
			// smallWidth1 (450 - 120) / 2 = 165.
			smallWidth = (int)(4*btnw/3);
			smallWidth1 = (int)((btnw*5-smallWidth)/2);
			for (int i = 0; i < 4; i++) {
				keys.get(i).width = smallWidth - bws*2;
			}
			for (int i = 0; i < 2; i++) {
				keys.get(i+4).width = smallWidth1 - bws*2;
			}
			// pst2 0: keys 0 to 2 start at the left margin and cover four cells (3 × 120 = 360);
			// key 3 plus keys 4 and 5 end at the right margin and cover five cells (120 + 2 × 165
			// = 450).
			if (B162KT.pst2 == 0) {
				for (int i = 0; i < 3; i++) {
					if (i == 0) {
						keys.get(i).x = bws + mrgn;
					}
					else {
						keys.get(i).x = keys.get(i-1).x + smallWidth;
					}
				}
				for (int i = 5; i>3; i--) {
					keys.get(i).x = vw - mrgn - (6-i)*smallWidth1 + bws;
				}
				// Key 3 sits just left of keys 4 and 5: at the right margin minus two smallWidth1
				// and one smallWidth.
				keys.get(3).x = vw - mrgn - smallWidth1*2-smallWidth + bws;

				// All 36 keys of the nine-key rows get btnw.
				for (int i = 0; i < 36; i++) {
					keys.get(i+6).width = (int)(btnw - bws*2);
				}
				// In each row, columns 0 to 3 step from the left margin. keys.get(j + 5) is row
				// 0's previous column, so row 0 is placed before the rows below read it.
				for (int i = 0; i < 4; i ++) {
					for (int j = 0; j < 4; j++) {
						if (j == 0) {
							keys.get(i*9+6+j).x = bws + mrgn;
						}
						else {
							keys.get(i*9+6+j).x = (int)(keys.get(j+5).x + btnw);
						}
					}
					// Columns 4 to 8 count back from the right margin, column 8 one btnw in and
					// column 4 five in, so the spare width falls between columns 3 and 4.
					for (int k = 8; k>3; k--) {
						keys.get(i*9+6+k).x = (int)(vw - mrgn - (9-k)*btnw + bws);
					}
				}

			}
			else {
				// Other pst2 values: the top row starts half the spare width past the margin, keys
				// 1 to 4 step by smallWidth and key 5 by smallWidth1. Keys 4 and 5 keep the
				// smallWidth1 width, so the row spans 4 × 120 + 2 × 165 = 810, all nine cells.
				for (int i = 0; i < 6; i++) {
					if (i == 0) {
						keys.get(i).x = (vw - mrgn*2 - rowWidth)/2+bws+mrgn;
					}
					else if (i < 5) {
						keys.get(i).x = keys.get(i-1).x + smallWidth;
					}
					else {
						keys.get(i).x = keys.get(i-1).x + smallWidth1;
					}
				}
				for (int i = 0; i < 36; i++) {
					keys.get(i+6).width = (int)(btnw - bws*2);
				}
				// Each nine-key row starts at the same centred x and steps by btnw.
				for (int i = 0; i < 4; i ++) {
					for (int j = 0; j < 9; j++) {
						if (j == 0) {
							keys.get(i*9+6+j).x = (vw - mrgn*2-rowWidth)/2+bws+mrgn;
						}
						else {
							keys.get(i*9+6+j).x = (int)(keys.get(j+5).x + btnw);
						}
					}
				}
			}
		}
		else {
			// Squeezed: the middle column gets at least mim. If the usable width minus eight btnw
			// cells leaves less than mim, the other eight columns share what remains after mim;
			// otherwise they keep btnw and the middle column takes the rest.
			specialWidth = mim;
			if (vw - mrgn*2 - btnw*8 < specialWidth) {
				// Example: usable 780, mim 70, btnw 90: 780 - 720 = 60 is below 70, so smallWidth
				// = (780 - 70) / 8 = 88.
				smallWidth = (vw-mrgn*2-mim)/8;
			}
			else {
				specialWidth = (int)(vw-mrgn*2-btnw*8);
				smallWidth = (int)btnw;
			}
			// smallWidth1 is half the rounding leftover, used as a left offset: (780 - 70 - 704) /
			// 2 = 3 in the example.
			smallWidth1 = (vw - mrgn*2 - specialWidth-smallWidth*8)/2;
			// Top row: keys 0 to 2 (topWidth = groupWidth / 3) cover the four left columns, while
			// key 3 plus keys 4 and 5 cover the middle and right columns. In the example
			// groupWidth is 352, topWidth 117, restWidth 70 + 352 - 117 = 305 and halfWidth 152.
			int groupWidth = smallWidth*4;
			int topWidth = groupWidth/3;
			for (int i = 0; i < 4; i++) {
				keys.get(i).width = topWidth - bws*2;
			}
			int restWidth = specialWidth + groupWidth - topWidth;
			int halfWidth = restWidth/2;
			for (int i = 0; i < 2; i ++) {
				keys.get(i+4).width = halfWidth - bws*2;
			}
			// gap1 and gap2 spread the rounding remainders between keys: (352 - 351) / 2 = 0 and
			// (305 - 304) / 2 = 0 in the example.
			int gap1 = (groupWidth-topWidth*3)/2;
			int gap2 = (restWidth - halfWidth*2)/2;
			for (int i = 0; i < 6; i ++) {
				if (i == 0) {
					keys.get(i).x = bws+smallWidth1+mrgn;
				}
				else if (i<3) {
					keys.get(i).x = keys.get(i-1).x + topWidth+gap1;
				}
				else if (i==3) {
					keys.get(i).x = keys.get(i-1).x + topWidth;
				}
				else if (i==4) {
					keys.get(i).x = keys.get(i-1).x + topWidth+gap2;
				}
				else {
					keys.get(i).x = keys.get(i-1).x + halfWidth+gap2;
				}
			}
			// Nine-key rows: column 4 gets specialWidth and the others smallWidth, all starting
			// smallWidth1 past the margin; column 5 steps past the wider middle column.
			for (int i = 0; i < 4; i ++) {
				for (int j = 0; j < 9; j ++) {
					if (j == 4) {
						keys.get(i*9+6+j).width = specialWidth - bws*2;
					}
					else {
						keys.get(i*9+6+j).width = smallWidth - bws*2;
					}
					if (j == 0) {
						keys.get(i*9+6+j).x = bws + smallWidth1 + mrgn;
					}
					else if (j == 5) {
						keys.get(i*9+6+j).x = keys.get(j+5).x + specialWidth;
					}
					else {
						keys.get(i*9+6+j).x = keys.get(j+5).x + smallWidth;
					}
				}
			}
			edge = true; 
		}
		// keys 10 and 28 span two rows; the keys below them are hidden
		int heightDiff1 = (keys.get(15).y-(keys.get(6).y+ keys.get(6).height)); 
		// heightDiff1 is the vertical gap between rows 0 and 1 of the nine-key block, read at
		// column 0. With rows stacked by changeKeyHeight at equal heights it is 0, so each tall
		// key is exactly two rows, for example 2 × 180 = 360.
		int newHeight = keys.get(9).height*2 + heightDiff1;
		keys.get(10).height = newHeight;
		// Key 19 lies under key 10 and key 37 under key 28; they are hidden so that the tall keys
		// are not overlapped.
		keys.get(19).width = 0;
		keys.get(19).x = vw + 50;
		newHeight = keys.get(27).height*2 + heightDiff1;
		keys.get(28).height = newHeight;
		keys.get(37).width = 0;
		keys.get(37).x = vw + 50;
		// handle32Layout merges keys 39 and 40.
		spcnum = 38;
		// A 43rd key, if present, is hidden.
		if (keys.size() > 42) {
			keys.get(42).width = 0;
			keys.get(42).x = vw + 50;
		}
	}

	/**
	 * Mirror of handle2topLarge: four rows of nine (keys 0 to 35) above the six-key row (keys 36
	 * to 41), with the middle-column keys 4 and 22 stretched over two rows.
	 */
	private void handle2BottomLarge() {
		ARR = 5;
		nb = 11;
		int rowWidth = (int)(9*btnw);
		int smallWidth;
		int smallWidth1;
		int specialWidth;
		if (vw - mrgn*2 > rowWidth) {
			// Same widths as handle2topLarge: with btnw 90, smallWidth is 120 and smallWidth1 is
			// 165.
			smallWidth = (int)(4*btnw/3);
			smallWidth1 = (int)((btnw*5-smallWidth)/2);
			for (int i = 0; i < 4; i++) {
				keys.get(i + 36).width = smallWidth - bws*2;
			}
			for (int i = 0; i < 2; i++) {
				keys.get(i+40).width = smallWidth1 - bws*2;
			}
			// pst2 0 splits the nine-key rows four on the left and five on the right, and the
			// six-key row three and three, as in handle2topLarge.
			if (B162KT.pst2 == 0) {
				for (int i = 0; i < 36; i++) {
					keys.get(i).width = (int)(btnw - bws*2);
				}
				for (int i = 0; i < 4; i ++) {
					for (int j = 0; j < 4; j++) {
						if (j == 0) {
							keys.get(i*9+j).x = bws + mrgn;
						}
						else {
							// keys.get(j - 1) is row 0's previous column; row 0 is placed first.
							keys.get(i*9+j).x = (int)(keys.get(j-1).x + btnw);
						}
					}
					for (int k = 8; k>3; k--) {
						keys.get(i*9+k).x = (int)(vw - mrgn - (9-k)*btnw + bws);
					}
				}
				for (int i = 0; i < 3; i++) {
					if (i == 0) {
						keys.get(i + 36).x = bws + mrgn;
					}
					else {
						keys.get(i + 36).x = keys.get(i+35).x + smallWidth;
					}
				}
				for (int i = 5; i>3; i--) {
					keys.get(i+36).x = vw - mrgn - (6-i)*smallWidth1 + bws;
				}
				// Key 39 sits left of keys 40 and 41, at the right margin minus 2 × 165 + 120 for
				// btnw 90.
				keys.get(39).x = vw - mrgn - smallWidth1*2-smallWidth + bws;
			}
			else {
				// Other pst2 values centre every row on the same start x.
				for (int i = 0; i < 36; i++) {
					keys.get(i).width = (int)(btnw - bws*2);
				}
				for (int i = 0; i < 4; i ++) {
					for (int j = 0; j < 9; j++) {
						if (j == 0) {
							keys.get(i*9+j).x = (vw - mrgn*2-rowWidth)/2+bws+mrgn;
						}
						else {
							keys.get(i*9+j).x = (int)(keys.get(j-1).x + btnw);
						}
					}
				}
				// Six-key row from the centred start: keys 37 to 40 step by smallWidth and key 41
				// by smallWidth1.
				for (int i = 0; i < 6; i++) {
					if (i== 0) {
						keys.get(i+36).x = (vw - mrgn*2-rowWidth)/2+bws+mrgn;
					}
					else if (i < 5) {
						keys.get(i+36).x = keys.get(i+35).x + smallWidth;
					}
					else {
						keys.get(i+36).x = keys.get(i+35).x + smallWidth1;
					}
				}
			}
			// keys 4 and 22 span two rows; the keys below them are hidden
			int heightDiff1 = (keys.get(9).y-(keys.get(0).y+ keys.get(0).height)); 
			// heightDiff1 is the gap between rows 0 and 1, read at column 0; with equal heights
			// stacked by changeKeyHeight it is 0.
			int newHeight = keys.get(3).height*2 + heightDiff1;
			keys.get(4).height = newHeight;
			keys.get(13).width = 0;
			keys.get(13).x = vw + 50;
			newHeight = keys.get(21).height*2 + heightDiff1;
			keys.get(22).height = newHeight;
			keys.get(31).width = 0;
			keys.get(31).x = vw + 50;
		}
		else {
			// Squeezed: same width rules as handle2topLarge, with the middle column at least mim.
			specialWidth = mim;
			if (vw - mrgn*2 - btnw*8 < specialWidth) {
				smallWidth = (vw - mrgn*2 - mim)/8;
			}
			else {
				specialWidth = (int)(vw - mrgn*2 - btnw*8);
				smallWidth = (int)btnw;
			}
			// Half the rounding leftover; the nine-key rows start this far past the margin.
			smallWidth1 = (vw - mrgn*2 - specialWidth - smallWidth*8)/2;
			for (int i = 0; i < 4; i ++) {
				for (int j = 0; j < 9; j ++) {
					if (j == 4) {
						keys.get(i*9+j).width = specialWidth - bws*2;
					}
					else {
						keys.get(i*9+j).width = smallWidth - bws*2;
					}
					if (j == 0) {
						keys.get(i*9+j).x = bws + smallWidth1 + mrgn;
					}
					else if (j == 5) {
						keys.get(i*9+j).x = keys.get(j-1).x + specialWidth;
					}
					else {
						keys.get(i*9+j).x = keys.get(j-1).x + smallWidth;
					}
				}
			}
			// Six-key row: keys 36 to 38 cover the four left columns, and key 39 plus keys 40 and
			// 41 cover the middle and right columns.
			int groupWidth = smallWidth*4;
			int topWidth = groupWidth/3;
			for (int i = 0; i < 4; i++) {
				keys.get(i+36).width = topWidth - bws*2;
			}
			int restWidth = specialWidth + groupWidth - topWidth;
			int halfWidth = restWidth/2;
			for (int i = 0; i < 2; i ++) {
				keys.get(i+40).width = halfWidth - bws*2;
			}

			// gap1 and gap2 spread the rounding remainders of the two key groups.
			int gap1 = (groupWidth-topWidth*3)/2;
			int gap2 = (restWidth - halfWidth*2)/2;
			for (int i = 0; i < 6; i ++) {
				if (i == 0) {
					keys.get(i+36).x = bws+smallWidth1+mrgn;
				}
				else if (i<3) {
					keys.get(i+36).x = keys.get(i+35).x + topWidth+gap1;
				}
				else if (i==3) {
					keys.get(i+36).x = keys.get(i+35).x + topWidth;
				}
				else if (i==4) {
					keys.get(i+36).x = keys.get(i+35).x + topWidth+gap2;
				}
				else {
					keys.get(i+36).x = keys.get(i+35).x + halfWidth+gap2;
				}
			}
			// keys 4 and 22 span two rows; the keys below them are hidden
			int heightDiff1 = (keys.get(9).y-(keys.get(0).y+ keys.get(0).height)); 
			int newHeight = keys.get(3).height*2 + heightDiff1;
			keys.get(4).height = newHeight;
			keys.get(13).width = 0;
			keys.get(13).x = vw + 50;
			newHeight = keys.get(21).height*2 + heightDiff1;
			keys.get(22).height = newHeight;
			keys.get(31).width = 0;
			keys.get(31).x = vw + 50;

			edge = true;
		}
		// handle32Layout merges keys 33 and 34.
		spcnum = 32;
		// A 43rd key, if present, is hidden.
		if (keys.size() > 42) {
			keys.get(42).width = 0;
			keys.get(42).x = vw + 50;
		}
	}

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

                    // Row 0's keys are the reference for every row, so each row's columns line up.
                    // Example with btnw 90 and mrgn 20: width 720, cells of 90, and keys 0 to 3 at
                    // 20, 110, 200 and 290.
                    keys.get(1 + j * 8).x = keys.get(0).x + width / 8;

                    keys.get(2 + j * 8).x = keys.get(1).x + width / 8;

                    keys.get(3 + j * 8).x = keys.get(2).x + width / 8;

                    // Keys 4 to 7 count back from the right margin; with vw 1080, key 7 is at 970
                    // and key 4 at 700.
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

                    // The centred start is half the spare width past the margin; a usable width of
                    // 1040 and a width of 720 give 160 + mrgn.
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
                // Squeezed: eight even cells per row; a usable width of 660 gives 82-pixel cells.
                keys.get(k).width = (vw - mrgn * 2) / 8 - bws * 2;
            }

            // find border key
            for (int k = 0; k < 5; k++) {
                // adjust x coordinates
                keys.get(0 + k * 8).x = bws + mrgn;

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
                    // The ten-key row uses tenths of the usable width, so its columns do not line
                    // up with the eighths above: 66 against 82 for a usable width of 660.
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
            // A 51st key, if present, is hidden. spcnum 36 makes handle32Layout merge keys 37 and
            // 38.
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

                // Ten keys of width / 10 each; with btnw 90 that is 720 / 10 = 72, narrower than
                // the 90-pixel keys below.
                keys.get(1).x = keys.get(0).x + width / 10;

                keys.get(2).x = keys.get(1).x + width / 10;

                keys.get(3).x = keys.get(2).x + width / 10;

                keys.get(4).x = keys.get(3).x + width / 10;

                // Keys 5 to 9 end at the right margin, with key 5 five tenths back; keys 0 to 4
                // start at the left margin.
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

                    // The eight-key rows start at index 10, and keys.get(10 + n) is row 0's column
                    // n, the reference for every row.
                    keys.get(10 + 1 + j * 8).x = keys.get(10 + 0).x + width / 8;

                    keys.get(10 + 2 + j * 8).x = keys.get(10 + 1).x + width / 8;

                    keys.get(10 + 3 + j * 8).x = keys.get(10 + 2).x + width / 8;

                    // k from 4 to 7 places keys 17, 16, 15 and 14 of each row one to four cells
                    // before the right margin; vw 1080, mrgn 20 and width 720 put key 17 at 970
                    // and key 14 at 700.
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

                // Centred: the ten-key row and the eight-key rows share the same start x.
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

            // Squeezed ten-key row: tenths of the usable width from the margin.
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
                // Keys 10 to 49 take eighths of the usable width.
                keys.get(10 + k).width = (vw - mrgn * 2) / 8 - bws * 2;
            }

            // loop keyboard columns
            for (int k = 0; k < 5; k++) {
                // find middle blocks
                keys.get(10 + 0 + k * 8).x = bws + mrgn;

                // Every row steps from row 0's x values (keys 10 to 16).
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
            // A 51st key, if present, is hidden. spcnum 38 makes handle32Layout merge keys 39 and
            // 40.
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
            // The middle column gets at least mim. If the width left by eight btnw cells reaches
            // mim, the eight keep btnw and the middle takes the rest; otherwise the middle is mim
            // and the eight share what remains. Example: usable 780, btnw 90, mim 70: 60 is below
            // 70, so keyWidth = (780 - 70) / 8 = 88.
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
                // Keys 0 to 2 get leftWidth = keyWidth × 4 / 3, 117 in the example, and together
                // cover the four left columns.
                keys.get(j).width = leftWidth - bws * 2;
            }

            // right top buttons share four key widths and the middle column
            int rightWidth = (keyWidth * 4 + middleWidth) / 3;

            // right middle buttons
            for (int j = 0; j < 3; j++) {
                // Keys 3 to 5 get rightWidth = (4 × keyWidth + middleWidth) / 3 = (352 + 70) / 3 =
                // 140 and together cover the middle and right columns.
                keys.get(j + 3).width = rightWidth - bws * 2;
            }

            // loop the top row buttons
            for (int j = 0; j < 6; j++) {
                // find x0 coordinates
                if (j == 0) {
                    // Keys 1 to 3 step by leftWidth, so key 3 starts near the middle column; keys
                    // 4 and 5 step by rightWidth.
                    keys.get(j).x = bws + mrgn;
                } else {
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
                        // Column 4 of every nine-key row takes middleWidth.
                        keys.get(k * 9 + 6 + j).width = middleWidth - bws * 2;
                    } else {
                        keys.get(k * 9 + 6 + j).width = keyWidth - bws * 2;
                    }

                    // initialize x coordinates
                    if (j == 0) {
                        keys.get(k * 9 + 6 + j).x = bws + mrgn;
                    } else {
                        if (j == 5) {
                            // Column 5 steps past the middle column; keys.get(j + 5) is row 0's
                            // previous column.
                            keys.get(k * 9 + 6 + j).x = keys.get(j + 5).x + middleWidth;
                        } else {
                            keys.get(k * 9 + 6 + j).x = keys.get(j + 5).x + keyWidth;
                        }
                    }
                }
            }

            // loop fixed buttons
            for (int j = 42; j < 52; j++) {
                // set width
                keys.get(j).width = (vw - mrgn * 2) / 10 - bws * 2;
                // left margin button x coordinates
                if (j == 42) {
                    // Each of keys 42 to 51 takes a tenth of the usable width, starting at the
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
                    // pst2 0: keys 0 to 2 start at the left margin at width3 = 4 × btnw / 3, and
                    // keys 3 to 5 end at the right margin at width4 = 5 × btnw / 3. With btnw 90
                    // that is 120 and 150, so 360 on the left and 450 on the right.
                    if (k == 0) {
                        // left border
                        keys.get(k).x = bws + mrgn;
                    } else {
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
                        // Columns 0 to 3 step from the left margin, and columns 4 to 8 count back
                        // from the right margin.
                        if (j == 0) {
                            keys.get(6 + j + k * 9).x = bws + mrgn;
                        } else {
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
                        // Bottom row split the same way: keys 42 to 45 at btnw from the left
                        // margin cover the four left columns.
                        keys.get(k).x = bws + mrgn;
                    } else {
                        // Keys 46 to 51 then take five sixths of btnw each and end at the right
                        // margin, six keys over five cells: 75 each for btnw 90.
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
                    // Centred: the top row starts half the spare width past the margin, keys 1 to
                    // 3 step by width3 and keys 4 and 5 by width4, giving 3 × 120 + 3 × 150 = 810
                    // for btnw 90.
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
                        // The nine-key rows share the centred start.
                        if (j == 0) {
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
                        // Keys 42 to 51 take tenths of the nine-cell width, 81 each for btnw 90.
                        keys.get(k).x = (vw - mrgn * 2 - width2) / 2 + bws + mrgn;
                    } else {
                        keys.get(k).x = keys.get(k - 1).x + width2 / 10;
                    }
                }

                // hide the extra key
                if (keys.size() > 52) {
                    // A 53rd key is hidden in this centred branch only.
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
        // Key 19 lies under key 10 and key 37 under key 28; both are hidden so that the stretched
        // keys are not overlapped. With the gap at 0, each tall key is exactly two rows.
        keys.get(19).x = vw + 50;

        // key spanning two rows
        keys.get(28).height = keys.get(27).height * 2 + blockWidth;

        // hide the key it covers
        keys.get(37).width = 0;
        // handle32Layout merges keys 39 and 40.
        keys.get(37).x = vw + 50;

        // space key index
        spcnum = 38;
    }

    // Lays out the key widths and positions for the large-number layout.
    private void handle2LargeTnum() {

        // ARR 9 also serves as the column count of the four nine-key rows: rows start at 10 + 9 ×
        // j, the middle column is ARR - 5 = 4, and the top row has ARR + 1 = 10 keys.
        ARR = 9;
        nb = 11;

        // Nine btnw cells; 810 for btnw 90.
        int rowWidth = (int)(ARR*btnw);

        if ((vw - mrgn * 2) <= rowWidth) { // 可用宽度不超过整行宽度，贴边排列

            int px;
            int px2;
            // px is the middle column, at least mim, and px2 is each of the other eight. Example:
            // usable 780, btnw 90, mim 70: 780 - 720 = 60 is below 70, so px is 70 and px2 is (780
            // - 70) / 8 = 88.
            if ((vw - mrgn * 2 - btnw * (ARR-1)) >= mim) {
                px = (int)(vw - mrgn * 2 - btnw * (ARR-1));
                px2 = (int) btnw;
            } else {
                px = mim;
                px2 = (vw - mrgn * 2 - px)/(ARR-1);
            }

            // 顶行
            for (int i=0; i<ARR+1; i++) {
                // Squeezed top row: ten even tenths of the usable width, 78 for a usable width of
                // 780.
                keys.get(i).width = (vw - mrgn * 2)/(ARR+1)  - bws * 2;
                if (i == 0) {
                    keys.get(i).x = mrgn + bws;
                } else {
                    keys.get(i).x = keys.get(i-1).x + (vw - mrgn * 2)/(ARR+1);
                }
            }
            // 数字
            for (int j=0; j<4; j++) {
                for (int i=0; i<ARR; i++) {
                    // Column 4 takes px and column 5 steps past it; keys.get(9 + i) is row 0's
                    // previous column.
                    if (i == ARR-5) {
                        keys.get(10 + ARR*j + i).width = px - bws * 2;
                    } else {
                        keys.get(10 + ARR*j + i).width = px2 - bws * 2;
                    }

                    if (i == 0) {
                        keys.get(10 + ARR*j + i).x = mrgn + bws;
                    } else {
                        if (i == ARR-4) {
                            keys.get(10 + ARR*j + i).x = keys.get(9 + i).x + px;
                        } else {
                            keys.get(10 + ARR*j + i).x = keys.get(9 + i).x + px2;
                        }
                    }
                }
            }
            // 底行：前三键平分四格宽，后三键平分剩余宽度
            int kj = px2*4;
            // Bottom row: keys 46 to 48 share four columns (kj = 4 × px2 = 352 in the example, so
            // 117 each), and keys 49 to 51 share four columns plus the middle one: (352 + 70) / 3
            // = 140.
            for (int i=0; i<3; i++) {
                keys.get(46 + i).width = kj/3 - bws * 2;
            }
            int kjj = (kj + px)/3;
            for (int i=0; i<3; i++) {
                keys.get(49 + i).width = kjj - bws * 2;
            }

            // 键14、32跨两行，其下方的键隐藏
            int gap = keys.get(19).y - (keys.get(10).y + keys.get(10).height);
            // gap is the vertical space between rows 0 and 1, read at column 0; it is 0 when rows
            // are stacked edge to edge. Index 10 + 4 is row 0's middle column and 10 + 9 + 4 the
            // key under it.
            keys.get(10 + 4).height = 2 * keys.get(10 + 3).height + gap;
            keys.get(10 + 9 + 4).width = 0;
            keys.get(10 + 9 + 4).x = vw + 50;
            keys.get(19 + 9 + 4).height = 2 * keys.get(19 + 9 + 3).height + gap;
            keys.get(19 + 9 + 9 + 4).width = 0;
            keys.get(19 + 9 + 9 + 4).x = vw + 50;

            // Keys 47 to 49 start kj / 3 after their left neighbour, and keys 50 and 51 start kjj
            // after theirs.
            for (int i=0; i<6; i++) {
                if (i == 0) {
                    keys.get(46 + i).x = mrgn + bws;
                } else {
                    if (i < 4) {
                        keys.get(46 + i).x = keys.get(45 + i).x + kj/3;
                    } else {
                        keys.get(46 + i).x = keys.get(45 + i).x + kjj;
                    }
                }
            }

            edge = true;
        } else {

            // For ARR 9 these are 4 × btnw / 3 and 5 × btnw / 3: 120 and 150 for btnw 90.
            int width3 = (int) (btnw * (ARR-5) / (ARR-6)); // keys 46-48
            int width2 = (int) (btnw * 5 / (ARR-6)); // keys 49-51

            // row 6
            for (int i=0; i<3; i++) {
                keys.get(46 + i).width = width3 - bws * 2;
            }
            for (int i=0; i<3; i++) {
                keys.get(49 + i).width = width2 - bws * 2;
            }

            if (B162KT.pst2 == 0) { //左对齐
                // row1
                for (int i=0; i<ARR-5; i++) {
                    // Top row: keys 0 to 3 at btnw from the left margin.
                    keys.get(i).width = (int)(btnw - bws * 2);
                    if (i == 0) {
                        keys.get(i).x = mrgn + bws;
                    } else {
                        keys.get(i).x = (int)(keys.get(i-1).x + btnw);
                    }
                }
                // The right part of the top row is keys 4 to 9 (i runs from 9 down to 4): six keys
                // of five sixths of btnw ending at the right margin, 6 × 75 = 450 for btnw 90, the
                // width of the five right columns.
                for (int i=ARR; i>ARR-6; i--) { // 顶行右侧块
                    keys.get(i).width = (int)(btnw*5/6 - bws * 2);
                    keys.get(i).x = (int)(vw - mrgn - btnw*5/6*(ARR+1-i) + bws);
                }
                // All 36 keys of the nine-key rows take btnw.
                for (int i=0; i<ARR*4; i++) {
                    keys.get(10 + i).width = (int)(btnw - bws * 2);
                }
                // row2-5
                for (int j=0; j<4; j++) {
                    // Columns 0 to 3 step from the left margin, and columns 4 to 8 (i from 8 down
                    // to 4) count back from the right margin.
                    for (int i=0; i<(ARR-5); i++) {
                        if (i == 0) {
                            keys.get(10 + ARR*j + i).x = mrgn + bws;
                        } else {
                            keys.get(10 + ARR*j + i).x = (int)(keys.get(9 + i).x + btnw);
                        }
                    }
                    for (int i=ARR-1; i>ARR-6; i--) { // 右侧块
                        keys.get(10 + ARR*j + i).x = (int)(vw - mrgn - btnw*(ARR-i) + bws);
                    }
                }
                // row 6
                for (int i=0; i<3; i++) {
                    // Bottom row: keys 46 to 48 from the left margin at width3, and keys 49 to 51
                    // ending at the right margin at width2.
                    if (i == 0) {
                        keys.get(46 + i).x = mrgn + bws;
                    } else {
                        keys.get(46 + i).x = keys.get(45 + i).x + width3;
                    }
                }
                for (int i=5; i>2; i--) {
                    keys.get(46 + i).x = vw - mrgn - (6-i)*width2 + bws;
                }

            } else { // 居中对齐

                // 顶行
                for (int i=0; i<ARR+1; i++) {
                    // Centred top row: ten keys of rowWidth / 10, 81 each for btnw 90.
                    keys.get(i).width = rowWidth/(ARR+1) - bws * 2;
                    if (i == 0) {
                        keys.get(i).x = (vw - mrgn * 2 - rowWidth)/2 + bws + mrgn;
                    } else {
                        keys.get(i).x = keys.get(i-1).x + rowWidth/(ARR+1);
                    }
                }
                // row2-5
                for (int i=0; i<ARR*4; i++) {
                    keys.get(10 + i).width = (int)(btnw - bws * 2);
                }
                for (int j=0; j<4; j++) {
                    for (int i=0; i<(ARR); i++) {
                        if (i == 0) {
                            keys.get(10 + ARR*j + i).x = (vw - mrgn * 2 - rowWidth)/2 + bws + mrgn;
                        } else {
                            keys.get(10 + ARR*j + i).x = (int)(keys.get(9 + i).x + btnw);
                        }
                    }
                }
                // row 6
                for (int i=0; i<6; i++) {
                    // Bottom row from the centred start: keys 47 to 49 step by width3 and keys 50
                    // and 51 by width2.
                    if (i == 0) {
                        keys.get(46 + i).x = (vw - mrgn * 2 - rowWidth)/2 + bws + mrgn;
                    } else {
                        if (i < 4) {
                            keys.get(46 + i).x = keys.get(45 + i).x + width3;
                        } else {
                            keys.get(46 + i).x = keys.get(45 + i).x + width2;
                        }
                    }
                }

                // A 53rd key is hidden in the centred branch only.
                if (keys.size() > 52) {
                    keys.get(52).width = 0;
                    keys.get(52).x = vw + 50;
                }
            }

            // 键14、32跨两行，其下方的键隐藏
            int gap = keys.get(19).y - (keys.get(10).y + keys.get(10).height);
            // The same two-row stretch as the squeezed branch, applied after either alignment.
            keys.get(10 + 4).height = 2 * keys.get(10 + 3).height + gap;
            keys.get(10 + 9 + 4).width = 0;
            keys.get(10 + 9 + 4).x = vw + 50;
            keys.get(19 + 9 + 4).height = 2 * keys.get(19 + 9 + 3).height + gap;
            keys.get(19 + 9 + 9 + 4).width = 0;
            keys.get(19 + 9 + 9 + 4).x = vw + 50;
        }

        // handle32Layout merges keys 43 and 44.
        spcnum = 42;
    }

	// Lays out the letter keys: sets key widths, x positions and row heights
	// from the view size and the current position setting.
	private void handleSeeLetter()
	{
		// Four rows of eight keys (0 to 31) plus three extra keys, 32 to 34. After the widths are
		// set, one group of three columns chosen by B162KT.pst is made four fifths as tall and
		// restacked, so that keys 32 to 34 fit as a fifth short row under it.
		ARR = 10;
		nb = 1;
		// Eight btnw cells; 720 for btnw 90.
		int rowWidth = (int)(btnw * 8);
		if((vw-(mrgn*2))>rowWidth) //if it fits
		{
			for(int i=0; i<35;i++)
			{
				// All 35 keys take btnw; keys 32 to 34 get their x later from the keys they sit
				// under.
				keys.get(i).width=(rowWidth/8)-(bws*2);
			}
		
			// pst 0 splits the rows four and four: keys 0 to 3 from the left margin, keys 4 to 7
			// ending at the right margin.
			if(B162KT.pst==0)//left
			{
				for(int i=0; i<4; i++)
				{
					keys.get(i*8).x =bws+mrgn;
					keys.get(i*8+1).x = keys.get(0).x+(rowWidth/8);
					keys.get(i*8+2).x = keys.get(1).x+(rowWidth/8);
					keys.get(i*8+3).x = keys.get(2).x+(rowWidth/8);
					keys.get(i*8+7).x = (vw-mrgn-(rowWidth/8))+(bws);
					keys.get(i*8+6).x = (vw-mrgn-((rowWidth/8)*2))+(bws);
					keys.get(i*8+5).x = (vw-mrgn-((rowWidth/8)*3))+(bws);
					keys.get(i*8+4).x = (vw-mrgn-((rowWidth/8)*4))+(bws);
				}
			}
			else if(B162KT.pst==1)//center
			{
				for(int i=0; i<4; i++)
				{
					// pst 1 centres the block, starting half the spare width past the margin, for
					// example (1040 - 720) / 2 = 160.
					keys.get(i*8).x =bws+mrgn+(((vw-(mrgn*2))-rowWidth)/2);
					keys.get(i*8+1).x = keys.get(0).x+(rowWidth/8);
					keys.get(i*8+2).x = keys.get(1).x+(rowWidth/8);
					keys.get(i*8+3).x = keys.get(2).x+(rowWidth/8);
					keys.get(i*8+4).x = keys.get(3).x+(rowWidth/8);
					keys.get(i*8+5).x = keys.get(4).x+(rowWidth/8);
					keys.get(i*8+6).x = keys.get(5).x+(rowWidth/8);
					keys.get(i*8+7).x = keys.get(6).x+(rowWidth/8);
				}
			}
			else if(B162KT.pst==2)
			{
				for(int i=0; i<4; i++)
				{	
					// pst 2 aligns the block to the left margin.
					keys.get(i*8).x =mrgn+bws;
					keys.get(i*8+1).x = keys.get(0).x+(rowWidth/8);
					keys.get(i*8+2).x = keys.get(1).x+(rowWidth/8);
					keys.get(i*8+3).x = keys.get(2).x+(rowWidth/8);
					keys.get(i*8+4).x = keys.get(3).x+(rowWidth/8);
					keys.get(i*8+5).x = keys.get(4).x+(rowWidth/8);
					keys.get(i*8+6).x = keys.get(5).x+(rowWidth/8);
					keys.get(i*8+7).x = keys.get(6).x+(rowWidth/8);
				}
			}
			else
			{
				for(int i=0; i<4; i++)
				{
					// Any other pst aligns the block to the right margin and sets edge.
					keys.get(i*8).x =vw-mrgn-rowWidth+bws;
					keys.get(i*8+1).x = keys.get(0).x+(rowWidth/8);
					keys.get(i*8+2).x = keys.get(1).x+(rowWidth/8);
					keys.get(i*8+3).x = keys.get(2).x+(rowWidth/8);
					keys.get(i*8+4).x = keys.get(3).x+(rowWidth/8);
					keys.get(i*8+5).x = keys.get(4).x+(rowWidth/8);
					keys.get(i*8+6).x = keys.get(5).x+(rowWidth/8);
					keys.get(i*8+7).x = keys.get(6).x+(rowWidth/8);
				}
				edge=true;
			}
		}
		else
		{//keys dont fit
			
			// fitRow is an eighth of the usable width, and fitHalf is what each of four keys gets
			// when the other four are held at min (integer division before the float store).
			// Example: usable 600, min 60: fitRow 75 and fitHalf (600 - 240) / 4 = 90.
			int fitRow =(vw-(mrgn*2))/8;
			float fitHalf = ((vw-(mrgn*2))-min*4)/4;
			// An eighth at or below min gives eight equal keys, with half the rounding remainder
			// used as a left offset. Example: usable 470, min 60: fitRow 58 and offset (470 - 464)
			// / 2 = 3.
			if(fitRow <= min)
			{
				float fitKeySpace =((vw-(mrgn*2))-((fitRow)*8))/2;
				for(int i=0; i<35;i++)
				{
					keys.get(i).width=(fitRow)-(bws*2);
				}
				float offset = fitKeySpace;
				for(int i=0; i<4; i++)
				{
					keys.get(i*8).x = (int) (bws+offset+mrgn);
					keys.get(i*8+1).x = keys.get(0).x+fitRow;
					keys.get(i*8+2).x = keys.get(1).x+fitRow;
					keys.get(i*8+3).x = keys.get(2).x+fitRow;
					keys.get(i*8+4).x = keys.get(3).x+fitRow;
					keys.get(i*8+5).x = keys.get(4).x+fitRow;
					keys.get(i*8+6).x = keys.get(5).x+fitRow;
					keys.get(i*8+7).x = keys.get(6).x+fitRow;
				}	
			}
			else if(fitHalf >= rowWidth/8)//keys at half size with 8 keys in a row
			{
				// Four keys keep btnw and the other four get (usable - 4 × btnw) / 4; since the
				// view is at most 8 × btnw wide here, that is at most btnw. Example: usable 600,
				// btnw 80, min 60: the four keys are (600 - 320) / 4 = 70 wide.
				int wideKeyWidth = ((vw-(mrgn*2))-((rowWidth/8)*4))/4;// width of each of the four wider keys
				// pst chooses which four keys take the remainder width: columns 2 to 5 for 0, the
				// outer columns 0, 1, 6 and 7 for 1, columns 4 to 7 for 2, and columns 0 to 3 for
				// other values.
				if(B162KT.pst==0)//left
				{
					
					for(int i=0; i<4; i++)
					{
						keys.get(i*8).width=(rowWidth/8)-(bws*2);
						keys.get(i*8+1).width=(rowWidth/8)-(bws*2);
						keys.get(i*8+2).width=wideKeyWidth-(bws*2);
						keys.get(i*8+3).width=wideKeyWidth-(bws*2);
						keys.get(i*8+4).width=wideKeyWidth-(bws*2);
						keys.get(i*8+5).width=wideKeyWidth-(bws*2);
						keys.get(i*8+6).width=(rowWidth/8)-(bws*2);
						keys.get(i*8+7).width=(rowWidth/8)-(bws*2);
						
						keys.get(i*8).x =bws+mrgn;
						keys.get(i*8+1).x =keys.get(0).x+(rowWidth/8);
						keys.get(i*8+2).x =keys.get(1).x+(rowWidth/8);
						keys.get(i*8+3).x =keys.get(2).x+wideKeyWidth;
						keys.get(i*8+4).x =keys.get(3).x+wideKeyWidth;
						keys.get(i*8+5).x =keys.get(4).x+wideKeyWidth;
						keys.get(i*8+6).x =keys.get(5).x+wideKeyWidth;
						keys.get(i*8+7).x =keys.get(6).x+(rowWidth/8);
					}					
					
				}
				else if(B162KT.pst==1)//center
				{
					for(int i=0; i<4; i++)
					{
						keys.get(i*8).width=wideKeyWidth-(bws*2);
						keys.get(i*8+1).width=wideKeyWidth-(bws*2);
						keys.get(i*8+2).width=(rowWidth/8)-(bws*2);
						keys.get(i*8+3).width=(rowWidth/8)-(bws*2);
						keys.get(i*8+4).width=(rowWidth/8)-(bws*2);
						keys.get(i*8+5).width=(rowWidth/8)-(bws*2);
						keys.get(i*8+6).width=wideKeyWidth-(bws*2);
						keys.get(i*8+7).width=wideKeyWidth-(bws*2);
						
						keys.get(i*8).x =bws+mrgn;
						keys.get(i*8+1).x =keys.get(0).x+wideKeyWidth;
						keys.get(i*8+2).x =keys.get(1).x+wideKeyWidth;
						keys.get(i*8+3).x =keys.get(2).x+(rowWidth/8);
						keys.get(i*8+4).x =keys.get(3).x+(rowWidth/8);
						keys.get(i*8+5).x =keys.get(4).x+(rowWidth/8);
						keys.get(i*8+6).x =keys.get(5).x+(rowWidth/8);
						keys.get(i*8+7).x =keys.get(6).x+wideKeyWidth;		
					}
				}
				else if(B162KT.pst==2)
				{
					for(int i=0; i<4; i++)
					{
						keys.get(i*8).width=(rowWidth/8)-(bws*2);
						keys.get(i*8+1).width=(rowWidth/8)-(bws*2);
						keys.get(i*8+2).width=(rowWidth/8)-(bws*2);
						keys.get(i*8+3).width=(rowWidth/8)-(bws*2);
						keys.get(i*8+4).width=wideKeyWidth-(bws*2);
						keys.get(i*8+5).width=wideKeyWidth-(bws*2);
						keys.get(i*8+6).width=wideKeyWidth-(bws*2);
						keys.get(i*8+7).width=wideKeyWidth-(bws*2);
						
						keys.get(i*8).x =bws+mrgn;
						keys.get(i*8+1).x =keys.get(0).x+(rowWidth/8);
						keys.get(i*8+2).x =keys.get(1).x+(rowWidth/8);
						keys.get(i*8+3).x =keys.get(2).x+(rowWidth/8);
						keys.get(i*8+4).x =keys.get(3).x+(rowWidth/8);
						keys.get(i*8+5).x =keys.get(4).x+wideKeyWidth;
						keys.get(i*8+6).x =keys.get(5).x+wideKeyWidth;
						keys.get(i*8+7).x =keys.get(6).x+wideKeyWidth;
					}
				}
				else
				{
					// This pst case also sets nb to 4.
					nb=4;
					for(int i=0; i<4; i++)
					{
						keys.get(i*8).width=wideKeyWidth-(bws*2);
						keys.get(i*8+1).width=wideKeyWidth-(bws*2);
						keys.get(i*8+2).width=wideKeyWidth-(bws*2);
						keys.get(i*8+3).width=wideKeyWidth-(bws*2);
						keys.get(i*8+4).width=(rowWidth/8)-(bws*2);
						keys.get(i*8+5).width=(rowWidth/8)-(bws*2);
						keys.get(i*8+6).width=(rowWidth/8)-(bws*2);
						keys.get(i*8+7).width=(rowWidth/8)-(bws*2);
						
						keys.get(i*8).x =bws+mrgn;
						keys.get(i*8+1).x =keys.get(0).x+wideKeyWidth;
						keys.get(i*8+2).x =keys.get(1).x+wideKeyWidth;
						keys.get(i*8+3).x =keys.get(2).x+wideKeyWidth;
						keys.get(i*8+4).x =keys.get(3).x+wideKeyWidth;
						keys.get(i*8+5).x =keys.get(4).x+(rowWidth/8);
						keys.get(i*8+6).x =keys.get(5).x+(rowWidth/8);
						keys.get(i*8+7).x =keys.get(6).x+(rowWidth/8);
						
					}
				}
				
				// Keys 32 to 34 take the remainder width.
				for(int i=0; i<3; i++)
				{
					keys.get(i+32).width=wideKeyWidth-(bws*2);
				}

				
			}
			else//quarter size keys
			{
				// Here fitHalf is below btnw: the same columns as above are held at min and the
				// other four take fitHalf, which is above min because an eighth exceeds min.
				// Example: usable 600, btnw 100, min 60 give fitHalf 90, so for pst 0 columns 2 to
				// 5 are 60 and the rest 90.
				if(B162KT.pst==0)
				{
					for(int i=0; i<4; i++)
					{
						keys.get(i*8).width=(int) (fitHalf-(bws*2));
						keys.get(i*8+1).width=(int) (fitHalf-(bws*2));
						keys.get(i*8+2).width=min-(bws*2);
						keys.get(i*8+3).width=min-(bws*2);
						keys.get(i*8+4).width=min-(bws*2);
						keys.get(i*8+5).width=min-(bws*2);
						keys.get(i*8+6).width=(int) (fitHalf-(bws*2));
						keys.get(i*8+7).width=(int) (fitHalf-(bws*2));
						
						keys.get(i*8).x = bws+mrgn;
						keys.get(i*8+1).x =(int) (keys.get(0).x+fitHalf);
						keys.get(i*8+2).x =(int) (keys.get(1).x+fitHalf);
						keys.get(i*8+3).x =keys.get(2).x+min;
						keys.get(i*8+4).x =keys.get(3).x+min;
						keys.get(i*8+5).x =keys.get(4).x+min;
						keys.get(i*8+6).x =keys.get(5).x+min;
						keys.get(i*8+7).x =(int) (keys.get(6).x+fitHalf);
					}
				}
				else if(B162KT.pst==1)
				{
					for(int i=0; i<4; i++)
					{
						keys.get(i*8).width=min-(bws*2);
						keys.get(i*8+1).width=min-(bws*2);
						keys.get(i*8+2).width=(int) (fitHalf-(bws*2));
						keys.get(i*8+3).width=(int) (fitHalf-(bws*2));
						keys.get(i*8+4).width=(int) (fitHalf-(bws*2));
						keys.get(i*8+5).width=(int) (fitHalf-(bws*2));
						keys.get(i*8+6).width=min-(bws*2);
						keys.get(i*8+7).width=min-(bws*2);
						
						keys.get(i*8).x = bws+mrgn;
						keys.get(i*8+1).x =keys.get(0).x+min;
						keys.get(i*8+2).x =keys.get(1).x+min;
						keys.get(i*8+3).x =(int) (keys.get(2).x+fitHalf);
						keys.get(i*8+4).x =(int) (keys.get(3).x+fitHalf);
						keys.get(i*8+5).x =(int) (keys.get(4).x+fitHalf);
						keys.get(i*8+6).x =(int) (keys.get(5).x+fitHalf);
						keys.get(i*8+7).x =keys.get(6).x+min;
					}
				}
				else if(B162KT.pst==2)
				{
					for(int i=0; i<4; i++)
					{
						keys.get(i*8).width=(int) (fitHalf-(bws*2));
						keys.get(i*8+1).width=(int) (fitHalf-(bws*2));
						keys.get(i*8+2).width=(int) (fitHalf-(bws*2));
						keys.get(i*8+3).width=(int) (fitHalf-(bws*2));
						keys.get(i*8+4).width=min-(bws*2);
						keys.get(i*8+5).width=min-(bws*2);
						keys.get(i*8+6).width=min-(bws*2);
						keys.get(i*8+7).width=min-(bws*2);
						
						keys.get(i*8).x = bws+mrgn;
						keys.get(i*8+1).x =(int) (keys.get(0).x+fitHalf);
						keys.get(i*8+2).x =(int) (keys.get(1).x+fitHalf);
						keys.get(i*8+3).x =(int) (keys.get(2).x+fitHalf);
						keys.get(i*8+4).x =(int) (keys.get(3).x+fitHalf);
						keys.get(i*8+5).x =keys.get(4).x+min;
						keys.get(i*8+6).x =keys.get(5).x+min;
						keys.get(i*8+7).x =keys.get(6).x+min;
					}
				}
				else
				{
					nb=4;
					for(int i=0; i<4; i++)
					{
						keys.get(i*8).width=min-(bws*2);
						keys.get(i*8+1).width=min-(bws*2);
						keys.get(i*8+2).width=min-(bws*2);
						keys.get(i*8+3).width=min-(bws*2);
						keys.get(i*8+4).width=(int) (fitHalf-(bws*2));
						keys.get(i*8+5).width=(int) (fitHalf-(bws*2));
						keys.get(i*8+6).width=(int) (fitHalf-(bws*2));
						keys.get(i*8+7).width=(int) (fitHalf-(bws*2));
						
						keys.get(i*8).x = bws+mrgn;
						keys.get(i*8+1).x =keys.get(0).x+min;
						keys.get(i*8+2).x =keys.get(1).x+min;
						keys.get(i*8+3).x =keys.get(2).x+min;
						keys.get(i*8+4).x =keys.get(3).x+min;
						keys.get(i*8+5).x =(int) (keys.get(4).x+fitHalf);
						keys.get(i*8+6).x =(int) (keys.get(5).x+fitHalf);
						keys.get(i*8+7).x =(int) (keys.get(6).x+fitHalf);
					}
				}
							
				// Keys 32 to 34 take min.
				for(int i=0; i<3; i++)
				{
					keys.get(i+32).width=min-(bws*2);
				}
			}
			
			
			// Every squeezed branch sets edge.
			edge=true;
		}
		// The short keys are four fifths of the row height, so five short rows fit in four.
		// Example: hght 180 gives 144, and 5 × 144 = 720 = 4 × 180.
		int cachedKeyHeightPadding = hght * 4 / 5;
		// cacheExtra spreads the rounding leftover between the short rows; the integer division
		// makes it 0 when the leftover is under 4 pixels. For hght 192: 153 × 5 = 765, and (768 -
		// 765) / 4 = 0.
		double cacheExtra = ((hght*4)-(cachedKeyHeightPadding*5))/4;
		
		
		int i;
		
		// pst 0 uses columns 2 to 4 and also resets ARR to 101.
		if(B162KT.pst==0)//left
		{
			ARR = 101;
			{
				
				// Row 0 keeps its y, and each later row starts right below the previous short key
				// plus cacheExtra; with hght 180 the rows sit at 0, 144, 288 and 432.
				for(i=0; i<4; i++)
				{
					keys.get(i * 8 + 2).height=cachedKeyHeightPadding;
					if(i>0)
					{//the key on left
						keys.get(i * 8 + 2).y = (int) (keys.get((i-1) * 8 + 2).y + keys.get((i-1) * 8 + 2).height + cacheExtra);
					}
					
					keys.get(i * 8 + 3).height=cachedKeyHeightPadding;
					if(i>0)
					{
						// The other two keys of the group copy the row's y.
						keys.get(i * 8 + 3).y =keys.get(i * 8 + 2).y;
					}
					
					keys.get(i * 8 + 4).height=cachedKeyHeightPadding;
					if(i>0)
					{
						keys.get(i * 8 + 4).y =keys.get(i * 8 + 3).y;
					}
				}
				
				keys.get(32).height=cachedKeyHeightPadding;
				keys.get(33).height=cachedKeyHeightPadding;
				keys.get(34).height=cachedKeyHeightPadding;
				
				// Keys 32 to 34 go under row 3's columns 2 to 4 (keys 26 to 28), at 432 + 144 =
				// 576 in the example, ending at 720, the bottom of row 3.
				keys.get(32).x = keys.get(26).x;
				keys.get(33).x = keys.get(27).x;
				keys.get(34).x = keys.get(28).x;
				
				keys.get(32).y = (int) (keys.get(26).y + keys.get(26).height + cacheExtra);
				keys.get(33).y = keys.get(32).y;
				keys.get(34).y = keys.get(32).y;
				
				// Only key 29 gets zero width here; its x stays where the layout put it.
				for(i=0; i<1; i++)
				{
					
					keys.get(i + 29).width=0;
				}
				
				// Key 30 spans keys 21 and 22: it starts at key 21's x and takes both widths and the
				// gap between them.
				keys.get(30).x = keys.get(21).x;
				
				keys.get(30).width =keys.get(21).width+keys.get(22).width+bws*2;
				// Key 30's label gets six leading spaces.
				keys.get(30).label = "      " + keys.get(30).label;
			
				
			}
		}
		else if(B162KT.pst==1)//center
		{
			
			{
				
				// pst 1 uses columns 0, 1 and 6, and keys 32 to 34 sit under keys 24, 25 and 30.
				for(i=0; i<4; i++)
				{
					keys.get(i * 8 + 0).height=cachedKeyHeightPadding;
					if(i>0)
					{//the key on left
						keys.get(i * 8 + 0).y = (int) (keys.get((i-1) * 8 + 0).y + keys.get((i-1) * 8 + 0).height + cacheExtra);
					}
					
					keys.get(i * 8 + 1).height=cachedKeyHeightPadding;
					if(i>0)
					{
						keys.get(i * 8 + 1).y =keys.get(i * 8 + 0).y;
					}
					
					keys.get(i * 8 + 6).height=cachedKeyHeightPadding;
					if(i>0)
					{
						keys.get(i * 8 + 6).y =keys.get(i * 8 + 0).y;
					}
				}
				
				keys.get(32).height=cachedKeyHeightPadding;
				keys.get(33).height=cachedKeyHeightPadding;
				keys.get(34).height=cachedKeyHeightPadding;
				
				keys.get(32).x = keys.get(24).x;
				keys.get(33).x = keys.get(25).x;
				keys.get(34).x = keys.get(30).x;
				
				keys.get(32).y = (int) (keys.get(24).y + keys.get(24).height + cacheExtra);
				keys.get(33).y = keys.get(32).y;
				keys.get(34).y = keys.get(32).y;
				
			}
		}
		else if(B162KT.pst==2)
		{
			
			{
				
				// pst 2 uses columns 4 to 6, and keys 32 to 34 sit under keys 28 to 30.
				for(i=0; i<4; i++)
				{
					keys.get(i * 8 + 4).height=cachedKeyHeightPadding;
					if(i>0)
					{//the key on left
						keys.get(i * 8 + 4).y = (int) (keys.get((i-1) * 8 + 4).y + keys.get((i-1) * 8 + 4).height + cacheExtra);
					}
					
					keys.get(i * 8 + 5).height=cachedKeyHeightPadding;
					if(i>0)
					{
						keys.get(i * 8 + 5).y =keys.get(i * 8 + 4).y;
					}
					
					keys.get(i * 8 + 6).height=cachedKeyHeightPadding;
					if(i>0)
					{
						keys.get(i * 8 + 6).y =keys.get(i * 8 + 4).y;
					}
				}
				keys.get(32).height=cachedKeyHeightPadding;
				keys.get(33).height=cachedKeyHeightPadding;
				keys.get(34).height=cachedKeyHeightPadding;
				
				keys.get(32).x = keys.get(28).x;
				keys.get(33).x = keys.get(29).x;
				keys.get(34).x = keys.get(30).x;
				
				keys.get(32).y = (int) (keys.get(28).y + keys.get(28).height + cacheExtra);
				keys.get(33).y = keys.get(32).y;
				keys.get(34).y = keys.get(32).y;
				
			}
		}
		else
		{
			// Any other pst uses columns 0 to 2, and keys 32 to 34 sit under keys 24 to 26.
			for(i=0; i<4; i++)
			{
				keys.get(i * 8 + 0).height=cachedKeyHeightPadding;
				if(i>0)
				{//the key on left
					keys.get(i * 8 + 0).y = (int) (keys.get((i-1) * 8 + 0).y + keys.get((i-1) * 8 + 0).height + cacheExtra);
				}
				
				keys.get(i * 8 + 1).height=cachedKeyHeightPadding;
				if(i>0)
				{
					keys.get(i * 8 + 1).y =keys.get(i * 8 + 0).y;
				}
				
				keys.get(i * 8 + 2).height=cachedKeyHeightPadding;
				if(i>0)
				{
					keys.get(i * 8 + 2).y =keys.get(i * 8 + 0).y;
				}
			}
			
			keys.get(32).height=cachedKeyHeightPadding;
			keys.get(33).height=cachedKeyHeightPadding;
			keys.get(34).height=cachedKeyHeightPadding;
			
			keys.get(32).x = keys.get(24).x;
			keys.get(33).x = keys.get(25).x;
			keys.get(34).x = keys.get(26).x;
			
			keys.get(32).y = (int) (keys.get(24).y + keys.get(24).height + cacheExtra);
			keys.get(33).y = keys.get(32).y;
			keys.get(34).y = keys.get(32).y;
			
		}
		// A 36th key, if present, is hidden.
		if(keys.size()>35)
		{
			keys.get(35).width=0;
			keys.get(35).x=vw+50;
		}
	}

    /**
     * Four rows of five keys (0 to 19). They keep btnw and are centred for pst 0 or 1, aligned
     * left for 2 and aligned right for other values, or they are spread as fifths when five btnw
     * cells do not fit.
     */
    private void handleLeftRight(){
       ARR = 15;
        nb = 1;

        // total Width of keys if they keep size
        int tW = (int) (btnw*5);

        // check if keys could keep size under given margin
        if((vw - mrgn*2)>tW){

            // centered
            if(B162KT.pst < 2) {
                // set width
                for (int i = 0; i < 20; i++) {
                    // Example: btnw 90 gives cells of 90, and a usable width of 1040 makes the
                    // block start (1040 - 450) / 2 = 295 past the margin.
                    keys.get(i).width = tW/5 - 2 * bws;
                }

                for (int i = 0; i < 4; i++) {
                    // set x
                    keys.get(i * 5).x = (vw - mrgn * 2 - tW)/2 + bws + mrgn;
                    keys.get(i * 5 + 1).x = keys.get(0).x + tW / 5;
                    keys.get(i * 5 + 2).x = keys.get(1).x + tW / 5;
                    keys.get(i * 5 + 3).x = keys.get(2).x + tW / 5;
                    keys.get(i * 5 + 4).x = keys.get(3).x + tW / 5;
                }
            }
            // aligned to the left margin
            else if (B162KT.pst == 2){
                // set Width
                for (int i = 0; i < 20; i++) {
                    keys.get(i).width = tW/5 - 2 * bws;
                }

                for (int i = 0; i < 4; i++) {
                    // set x
                    keys.get(i * 5).x = bws + mrgn;
                    keys.get(i * 5 + 1).x = keys.get(0).x + tW / 5;
                    keys.get(i * 5 + 2).x = keys.get(1).x + tW / 5;
                    keys.get(i * 5 + 3).x = keys.get(2).x + tW / 5;
                    keys.get(i * 5 + 4).x = keys.get(3).x + tW / 5;
                }
            }

            // aligned to the right margin
            else{
                // set Width
                for (int i = 0; i < 20; i++) {
                    keys.get(i).width = tW/5 - 2 * bws;
                }

                // Right alignment: the block starts five cells before the right margin, for
                // example 1080 - 20 - 450 = 610.
                for (int i = 0; i < 4; i++) {
                    // set x
                    keys.get(i*5).x = vw-mrgn-tW+bws;
                    keys.get(i * 5 + 1).x = keys.get(0).x + tW / 5;
                    keys.get(i * 5 + 2).x = keys.get(1).x + tW / 5;
                    keys.get(i * 5 + 3).x = keys.get(2).x + tW / 5;
                    keys.get(i * 5 + 4).x = keys.get(3).x + tW / 5;
                }
                edge = true;
            }

        }

        // keys width is too wide -> spread keys over full row
        else {
            // Width
            for (int i = 0; i < 20; i++) {
                    // Fifths of the usable width; a usable width of 400 gives 80.
                    keys.get(i).width = (vw - mrgn * 2) / 5 - 2 * bws;
            }

            //X
            for (int i = 0; i < 4; i++) {
                keys.get(i*5).x = bws + mrgn;
                // Positions are computed from the margin rather than from the previous key, which
                // gives the same result.
                keys.get(i * 5 + 1).x = bws + mrgn + (vw - mrgn * 2) / 5;
                keys.get(i * 5 + 2).x = bws + mrgn + (vw - mrgn * 2) / 5 * 2;
                keys.get(i * 5 + 3).x = bws + mrgn + (vw - mrgn * 2) / 5 * 3;
                keys.get(i * 5 + 4).x = bws + mrgn + (vw - mrgn * 2) / 5 * 4;
            }

            edge = true;

        }
        if (keys.size()>20) { // hide the extra key
            keys.get(20).width = 0;
            keys.get(20).x = vw + 50;
        }
    }

    /**
     * Four rows of seven keys (0 to 27) and a bottom row of six: keys 28 to 31 under the first
     * four columns, and keys 32 and 33 sharing the last three columns. Widths follow three
     * regimes: btnw cells when seven fit, sevenths when a seventh is at most min, and otherwise
     * three narrowed columns chosen by B162KT.pst.
     */
    private void handleBottomLarge(){
        ARR = 14;
        nb = 1;

        // Seven btnw cells; 630 for btnw 90.
        int tW = (int) (btnw*7);

        // check if keys could keep size under given margin
        if((vw - mrgn*2) > tW){

            // All 28 keys of the seven-key rows take btnw.
            for(int i = 0;i<28;i++){
                keys.get(i).width = (tW/7 - 2*bws);
            }

            // split to both margins
            if(B162KT.pst == 0){
                // pst 0 splits each row: keys 0 to 2 from the left margin, keys 3 to 6 ending at
                // the right margin.
                for(int i = 0;i<4;i++){
                    keys.get(i*7).x = bws + mrgn;
                    keys.get(i*7+1).x = keys.get(0).x + tW/7;
                    keys.get(i*7+2).x = keys.get(1).x + tW/7;
                    keys.get(i*7+6).x = vw - mrgn - tW/7 + bws;
                    keys.get(i*7+5).x = vw - mrgn - tW/7*2 + bws;
                    keys.get(i*7+4).x = vw - mrgn - tW/7*3 + bws;
                    keys.get(i*7+3).x = vw - mrgn - tW/7*4 + bws;

                }
            }
            // center
            else if (B162KT.pst == 1){
                for(int i = 0;i<4;i++){
                    keys.get(i*7).x = (vw - mrgn * 2 - tW)/2 + bws + mrgn;
                    keys.get(i * 7 + 1).x = keys.get(0).x + tW / 7;
                    keys.get(i * 7 + 2).x = keys.get(1).x + tW / 7;
                    keys.get(i * 7 + 3).x = keys.get(2).x + tW / 7;
                    keys.get(i * 7 + 4).x = keys.get(3).x + tW / 7;
                    keys.get(i * 7 + 5).x = keys.get(4).x + tW / 7;
                    keys.get(i * 7 + 6).x = keys.get(5).x + tW / 7;

                }
            }
            // aligned to the left margin
            else if(B162KT.pst == 2){
                for (int i = 0; i < 4; i++) {
                    // set x
                    keys.get(i * 7).x = bws + mrgn;
                    keys.get(i * 7 + 1).x = keys.get(0).x + tW / 7;
                    keys.get(i * 7 + 2).x = keys.get(1).x + tW / 7;
                    keys.get(i * 7 + 3).x = keys.get(2).x + tW / 7;
                    keys.get(i * 7 + 4).x = keys.get(3).x + tW / 7;
                    keys.get(i * 7 + 5).x = keys.get(4).x + tW / 7;
                    keys.get(i * 7 + 6).x = keys.get(5).x + tW / 7;
                }
            }
            // aligned to the right margin
            else{
                for (int i = 0; i < 4; i++) {
                    // set x
                    keys.get(i*7).x = vw-mrgn-tW+bws;
                    keys.get(i * 7 + 1).x = keys.get(0).x + tW / 7;
                    keys.get(i * 7 + 2).x = keys.get(1).x + tW / 7;
                    keys.get(i * 7 + 3).x = keys.get(2).x + tW / 7;
                    keys.get(i * 7 + 4).x = keys.get(3).x + tW / 7;
                    keys.get(i * 7 + 5).x = keys.get(4).x + tW / 7;
                    keys.get(i * 7 + 6).x = keys.get(5).x + tW / 7;
                }
                edge = true;
            }

            // bottom row keys take the width of the keys above
            for(int i=0;i<4;i++){
                keys.get(28+i).width = keys.get(i).width;
            }
            // Keys 31 to 33 briefly copy keys 3 to 5 while those three widths are summed; keys 32
            // and 33 are then set to half of that sum plus gaps. Example with btnw 90 and bws 0: a
            // sum of 270 gives 135 each.
            int widthRowSum = 0;
            for(int i=3;i<6;i++){
                keys.get(28+i).width = keys.get(i).width;
                widthRowSum += keys.get(i).width;
            }
            //calculate enterWidth
            int enterWidth = (widthRowSum + bws * 6) / 2;
            // set enterWidth
            for(int i=0;i<2;i++){
                keys.get(32 + i).width = enterWidth - 2 * bws;
            }
            // set bottom row key x values
            for (int i = 0; i < 5; i++) {
                // Keys 28 to 32 take the x of keys 0 to 4 and key 33 follows key 32, so the two
                // last keys together cover columns 4 to 6.
                keys.get(29 + i - 1).x = keys.get(i).x;
            }
            // second enter x
            keys.get(33).x = keys.get(32).x + keys.get(32).width +  (2 * bws);

        } else {
            // pWLower is a seventh of the usable width, and pWrowFull is what each of four keys
            // gets with three held at min. Example: usable 500, min 60: pWLower 71 and pWrowFull
            // (500 - 180) / 4 = 80.
            int pWLower = (vw - mrgn*2) / 7;
            float pWrowFull = (vw - mrgn*2 - min*3)/4;
            float ML;

            // if keys get lower -> keep keys above minimized size
            if(pWLower <= min){
                // A seventh at or below min gives seven even keys, with half the rounding leftover
                // used as the left offset ML.
                ML = (vw - mrgn * 2 - pWLower*7)/2 ;

                // width
                for(int i = 0;i<28;i++){
                    keys.get(i).width = pWLower-2*bws;
                }
                // x Values
                for(int i = 0;i<4;i++){
                    keys.get(i*7).x = (int) (bws + ML + mrgn);
                    keys.get(i*7+1).x = keys.get(0).x + pWLower;
                    keys.get(i*7+2).x = keys.get(1).x + pWLower;
                    keys.get(i*7+3).x = keys.get(2).x + pWLower;
                    keys.get(i*7+4).x = keys.get(3).x + pWLower;
                    keys.get(i*7+5).x = keys.get(4).x + pWLower;
                    keys.get(i*7+6).x = keys.get(5).x + pWLower;
                }
            }

            // keys fill the whole width
            else {
                // four keys keep their size, three share the rest
                if(pWrowFull >= tW/7){
                    // pWrowFull is at least btnw: four keys keep btnw and three share the rest,
                    // pWrow4 = (usable - 4 × btnw) / 3, which here lies between min and btnw.
                    // Example: usable 600, btnw 90, min 60: pWrowFull 105 and pWrow4 80.
                    int pWrow4 = (vw - mrgn*2 - tW/7*4)/3;
                    // pst 0 narrows columns 2 to 4.
                    if(B162KT.pst == 0){
                        for (int i = 0; i < 4; i++) {
                            // set Width
                            keys.get(i * 7).width = tW/7 - 2*bws;
                            keys.get(i * 7 + 1).width = tW/7 - 2*bws;
                            keys.get(i * 7 + 2).width = pWrow4 - 2*bws;
                            keys.get(i * 7 + 3).width = pWrow4 - 2*bws;
                            keys.get(i * 7 + 4).width = pWrow4 - 2*bws;
                            keys.get(i * 7 + 5).width = tW/7 - 2*bws;
                            keys.get(i * 7 + 6).width = tW/7- 2*bws;

                            // set x
                            keys.get(i * 7).x = bws + mrgn;
                            keys.get(i * 7 + 1).x = keys.get(0).x + tW/7;
                            keys.get(i * 7 + 2).x = keys.get(1).x +tW/7;
                            keys.get(i * 7 + 3).x = keys.get(2).x + pWrow4;
                            keys.get(i * 7 + 4).x = keys.get(3).x + pWrow4;
                            keys.get(i * 7 + 5).x = keys.get(4).x + pWrow4;
                            keys.get(i * 7 + 6).x = keys.get(5).x + tW/7;
                        }
                    }
                    else if(B162KT.pst != 2 && (B162KT.pst != 1 || B162KT.Crightmode)){

                        // Runs for pst 1 with B162KT.Crightmode set and for pst values other than
                        // 0, 1 and 2; it narrows columns 0 to 2 and sets nb to 4.
                        nb = 4;
                        for (int i = 0; i < 4; i++) {
                            // set Width
                            keys.get(i * 7).width = pWrow4 - 2*bws;
                            keys.get(i * 7 + 1).width = pWrow4 - 2*bws;
                            keys.get(i * 7 + 2).width = pWrow4 - 2*bws;
                            keys.get(i * 7 + 3).width = tW/7 - 2*bws;
                            keys.get(i * 7 + 4).width = tW/7 - 2*bws;
                            keys.get(i * 7 + 5).width = tW/7 - 2*bws;
                            keys.get(i * 7 + 6).width = tW/7- 2*bws;

                            // set x
                            keys.get(i * 7).x = bws + mrgn;
                            keys.get(i * 7 + 1).x = keys.get(0).x + pWrow4;
                            keys.get(i * 7 + 2).x = keys.get(1).x + pWrow4;
                            keys.get(i * 7 + 3).x = keys.get(2).x + pWrow4;
                            keys.get(i * 7 + 4).x = keys.get(3).x + tW/7;
                            keys.get(i * 7 + 5).x = keys.get(4).x + tW/7;
                            keys.get(i * 7 + 6).x = keys.get(5).x + tW/7;
                        }
                    }

                    else{
                        // The remaining cases, pst 2 or pst 1 without Crightmode, narrow columns 4
                        // to 6.
                        for (int i = 0; i < 4; i++) {
                            // set Width
                            keys.get(i * 7).width = tW/7- 2*bws;
                            keys.get(i * 7 + 1).width = tW/7- 2*bws;
                            keys.get(i * 7 + 2).width = tW/7- 2*bws;
                            keys.get(i * 7 + 3).width = tW/7- 2*bws;
                            keys.get(i * 7 + 4).width = pWrow4 - 2*bws;
                            keys.get(i * 7 + 5).width = pWrow4 - 2*bws;
                            keys.get(i * 7 + 6).width = pWrow4 - 2*bws;

                            // set x
                            keys.get(i * 7).x = bws + mrgn;
                            keys.get(i * 7 + 1).x = keys.get(0).x + tW/7;
                            keys.get(i * 7 + 2).x = keys.get(1).x + tW/7;
                            keys.get(i * 7 + 3).x = keys.get(2).x + tW/7;
                            keys.get(i * 7 + 4).x = keys.get(3).x + tW/7;
                            keys.get(i * 7 + 5).x = keys.get(4).x + pWrow4;
                            keys.get(i * 7 + 6).x = keys.get(5).x + pWrow4;
                        }
                    }
                }
                // three keys get the minimum size, four share the rest
                else if(B162KT.pst == 0){
                    // pWrowFull is below btnw: the same columns are held at min and the other four
                    // take pWrowFull. Example: usable 500, btnw 90, min 60: for pst 0 columns 2 to
                    // 4 are 60 and the rest 80.
                    for (int i = 0; i < 4; i++) {
                        // set Width
                        keys.get(i * 7).width = (int) (pWrowFull - 2*bws);
                        keys.get(i * 7 + 1).width = (int) (pWrowFull - 2*bws);
                        keys.get(i * 7 + 2).width = min - 2*bws;
                        keys.get(i * 7 + 3).width = min - 2*bws;
                        keys.get(i * 7 + 4).width = min - 2*bws;
                        keys.get(i * 7 + 5).width = (int) (pWrowFull - 2*bws);
                        keys.get(i * 7 + 6).width = (int) (pWrowFull - 2*bws);

                        // set x
                        keys.get(i * 7).x = bws + mrgn;
                        keys.get(i * 7 + 1).x = (int) (keys.get(0).x + pWrowFull);
                        keys.get(i * 7 + 2).x = (int) (keys.get(1).x + pWrowFull);
                        keys.get(i * 7 + 3).x = keys.get(2).x + min;
                        keys.get(i * 7 + 4).x = keys.get(3).x + min;
                        keys.get(i * 7 + 5).x = keys.get(4).x + min;
                        keys.get(i * 7 + 6).x = (int) (keys.get(5).x + pWrowFull);
                    }
                }
                else if(B162KT.pst != 2 && (B162KT.pst != 1 || B162KT.Crightmode)){

                    nb = 4;
                    for (int i = 0; i < 4; i++) {
                        // set Width
                        keys.get(i * 7).width = min - 2*bws;
                        keys.get(i * 7 + 1).width = min - 2*bws;
                        keys.get(i * 7 + 2).width = min - 2*bws;
                        keys.get(i * 7 + 3).width = (int) (pWrowFull - 2*bws);
                        keys.get(i * 7 + 4).width = (int) (pWrowFull - 2*bws);
                        keys.get(i * 7 + 5).width = (int) (pWrowFull - 2*bws);
                        keys.get(i * 7 + 6).width = (int) (pWrowFull - 2*bws);

                        // set x
                        keys.get(i * 7).x = bws + mrgn;
                        keys.get(i * 7 + 1).x = keys.get(0).x + min;
                        keys.get(i * 7 + 2).x = keys.get(1).x + min;
                        keys.get(i * 7 + 3).x = keys.get(2).x + min;
                        keys.get(i * 7 + 4).x = (int) (keys.get(3).x + pWrowFull);
                        keys.get(i * 7 + 5).x = (int) (keys.get(4).x + pWrowFull);
                        keys.get(i * 7 + 6).x = (int) (keys.get(5).x + pWrowFull);
                    }
                }
                else{
                    for (int i = 0; i < 4; i++) {
                        // set Width
                        keys.get(i * 7).width = (int) (pWrowFull - 2*bws);
                        keys.get(i * 7 + 1).width = (int) (pWrowFull - 2*bws);
                        keys.get(i * 7 + 2).width = (int) (pWrowFull - 2*bws);
                        keys.get(i * 7 + 3).width = (int) (pWrowFull - 2*bws);
                        keys.get(i * 7 + 4).width = min - 2*bws;
                        keys.get(i * 7 + 5).width = min - 2*bws;
                        keys.get(i * 7 + 6).width = min - 2*bws;

                        // set x
                        keys.get(i * 7).x = bws + mrgn;
                        keys.get(i * 7 + 1).x = (int) (keys.get(0).x + pWrowFull);
                        keys.get(i * 7 + 2).x = (int) (keys.get(1).x + pWrowFull);
                        keys.get(i * 7 + 3).x = (int) (keys.get(2).x + pWrowFull);
                        keys.get(i * 7 + 4).x = (int) (keys.get(3).x + pWrowFull);
                        keys.get(i * 7 + 5).x = keys.get(4).x + min;
                        keys.get(i * 7 + 6).x = keys.get(5).x + min;
                    }
                }
                // ML is 0 once the keys fill the whole width.
                ML = 0;
            }

            // bottom row keys take the width of the keys above
            if(pWLower > min && B162KT.pst <= 0){
                // Bottom row for pst 0 or below, outside the even case: keys 28 to 31 copy keys 0
                // to 3, and the two last keys split what remains after them and their gaps.
                int pWQWERTZ = 0;
                // width
                for(int i = 0;i<4;i++){
                    keys.get(28 + i).width = keys.get(i).width;
                    pWQWERTZ =  pWQWERTZ + keys.get(i).width;
                }

                // calculate enterWidth
                int pWQWERTZHalf = (int) ((vw - mrgn * 2 - ML * 2 - pWQWERTZ - (bws*8)) / 2);

                // set enterWidth
                for(int i=0;i<2;i++){
                    // Example: usable 600 with keys 0 to 3 at 90, 90, 80 and 80 and bws 0 gives
                    // (600 - 340) / 2 = 130 each.
                    keys.get(32 + i).width = pWQWERTZHalf-2*bws;
                }
                for(int i=0;i<5;i++){
                    keys.get(28 + i).x = keys.get(i).x;
                }
                keys.get(33).x = keys.get(32).x + keys.get(32).width + (2 * bws);
            }
            // bottom row keys share the width of the first three keys
            else{
                // Otherwise the four bottom keys take the average cell of keys 0 to 2 and the two
                // last keys share the rest. Example: usable 420, min 60 give sevenths of 60, so
                // the four keys are 60 wide and the two others (420 - 240) / 2 = 90.
                int pWQWERTZ1 = (
                        keys.get(0).width +
                                keys.get(1).width +
                                keys.get(2).width
                                + bws * 6)/3;
                for(int i = 0;i<4;i++){
                    keys.get(28+i).width = pWQWERTZ1-2*bws;
                }
                // calculate enterWidth
                int pWQWERTZHalf = (int) ((vw - mrgn * 2 - ML * 2 - (pWQWERTZ1 * 4)) / 2);
                for(int i=0;i<2;i++){
                    keys.get(32 + i).width = pWQWERTZHalf-2*bws;
                }

                //set x
                for(int i = 0; i<6;i++){
                    // Positions start at the left offset ML: keys 29 to 32 step by the average
                    // cell and key 33 by the half width.
                    if(i==0) {
                        keys.get(28 + i).x = (int) (bws + ML + mrgn);
                    }
                    else if(i<5) {
                        keys.get(28 + i).x = keys.get(28 + i-1).x + pWQWERTZ1;
                    }
                    else{
                        keys.get(28 + i).x = keys.get(28 + i-1).x + pWQWERTZHalf;
                    }
                }
            }
            edge = true;
        }
        if(keys.size()>34) { // hide the extra key
            keys.get(34).width = 0;
            keys.get(34).x = vw+50;
        }
    }


    // sets the widths and x positions of the first 34 keys for the large top-row layout
    private void handleTopLarge() {
        // Like handleBottomLarge with the rows swapped: keys 6 to 33 are four rows of seven, and
        // keys 0 to 5 form the six-key row, whose widths and x come from the first seven-key row
        // (keys 6 to 12).
        ARR = 13;
        nb = 1;
        // Seven btnw cells; the variable is later reused for other widths.
        int tempWidth = (int) (btnw * 7);
        if (vw - mrgn * 2 > tempWidth) {
            for (int i = 0; i < 28; i++) keys.get(6 + i).width = tempWidth / 7 - bws * 2;
            // pst 0 splits each row: columns 0 to 2 from the left margin, columns 3 to 6 ending at
            // the right margin.
            if(B162KT.pst == 0) {
                for (int i = 0; i < 4; i++) {
                    keys.get(6 + i * 7).x = mrgn + bws;
                    keys.get(7 + i * 7).x = keys.get(6).x + tempWidth / 7;
                    keys.get(8 + i * 7).x = keys.get(7).x + tempWidth / 7;
                    keys.get(12 + i * 7).x = vw - mrgn - tempWidth / 7 + bws;
                    keys.get(11 + i * 7).x = vw - mrgn - tempWidth / 7 * 2 + bws;
                    keys.get(10 + i * 7).x = vw - mrgn - tempWidth / 7 * 3 + bws;
                    keys.get(9 + i * 7).x = vw - mrgn - tempWidth / 7 * 4 + bws;
                }
            }else if(B162KT.pst == 1){
                for (int i = 0; i < 4; i++) {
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
            // Six-key row: keys 0 to 3 copy the widths of keys 6 to 9.
            for (int i = 0; i < 4; i++) {
                keys.get(i).width = keys.get(6 + i).width;
            }
            int bottomWidth = 0;
            // Keys 3 to 5 copy keys 9 to 11 while the three widths are summed; keys 4 and 5 are
            // then set to half of that sum plus gaps, 135 each for btnw 90.
            for (int i = 3; i < 6; i++) {
                keys.get(i).width = keys.get(6 + i).width;
                bottomWidth = bottomWidth + keys.get(6 + i).width;
            }
            tempWidth = (bottomWidth + bws * 6) / 2;
            for (int i = 0; i < 2; i++) keys.get(4 + i).width = tempWidth - bws * 2;
            // Keys 0 to 4 take the x of keys 6 to 10 and key 5 follows key 4, so keys 4 and 5
            // together cover columns 4 to 6.
            for (int i = 0; i < 5; i++) {
                keys.get(i).x = keys.get(6 + i).x;
            }
            keys.get(5).x = keys.get(4).x + keys.get(4).width + bws * 2;
        } else {
            // bottomWidth is a seventh of the usable width, and flexWidth is what each of four
            // keys gets when three are held at min.
            int bottomWidth = ((vw - mrgn * 2) / 7);
            float flexWidth = ((vw - mrgn * 2 - min * 3) / 4);
            float spacerWidth;
            // A seventh at or below min gives seven even keys, with half the rounding leftover
            // used as the left offset.
            if (bottomWidth <= min) {
                spacerWidth = ((vw - mrgn * 2 - bottomWidth * 7) / 2);
                for (int i = 0; i < 28; i++) keys.get(6 + i).width = bottomWidth - bws * 2;
                for (int i = 0; i < 4; i++) {
                    keys.get(6 + i * 7).x = (int) (bws + spacerWidth + mrgn);
                    keys.get(7 + i * 7).x = keys.get(6).x + bottomWidth;
                    keys.get(8 + i * 7).x = keys.get(7).x + bottomWidth;
                    keys.get(9 + i * 7).x = keys.get(8).x + bottomWidth;
                    keys.get(10 + i * 7).x = keys.get(9).x + bottomWidth;
                    keys.get(11 + i * 7).x = keys.get(10).x + bottomWidth;
                    keys.get(12 + i * 7).x = keys.get(11).x + bottomWidth;
                }
            } else {
                // tempWidth still holds 7 × btnw in this branch, so keyWidth is btnw truncated.
                int keyWidth = tempWidth / 7;
                if (flexWidth >= keyWidth) {
                    // Four keys keep keyWidth and three share the rest; usable 600 and btnw 90
                    // give (600 - 360) / 3 = 80.
                    int tempWidth2 = (vw - mrgn * 2 - keyWidth * 4) / 3;
                    // pst 0 narrows columns 2 to 4 (keys 8 to 10 of the first row).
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
                        // pst 1 with B162KT.Crightmode, or pst outside 0 to 2: columns 0 to 2 are
                        // narrowed and nb is set to 10.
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
                        // Otherwise columns 4 to 6 are narrowed.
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
                    // flexWidth is below btnw: the narrowed columns are held at min and the other
                    // four take flexWidth, with the same pst choices as above.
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
                // No left offset once the keys fill the whole width.
                spacerWidth = 0;
            }
            // For pst 0 or below, outside the even-sevenths case, keys 0 to 3 copy the first row's
            // widths and keys 4 and 5 split what remains after them and their gaps.
            if (bottomWidth > min && (B162KT.pst <= 0)) {
                bottomWidth = 0;
                for (int i = 0; i < 4; i++) {
                    keys.get(i).width = keys.get(6 + i).width;
                    bottomWidth = bottomWidth + keys.get(i).width;
                }
                tempWidth = (int) ((vw - mrgn * 2 - spacerWidth * 2 - bottomWidth - bws * 8) / 2);
                for (int i = 0; i < 2; i++) keys.get(4 + i).width = tempWidth - bws * 2;
                for (int i = 0; i < 5; i++) {
                    keys.get(i).x = keys.get(6 + i).x;
                }
                keys.get(5).x = keys.get(4).x + keys.get(4).width + bws * 2;
            } else {
                // Otherwise the four left keys take the average cell of columns 0 to 2, and the
                // two last keys split the rest.
                tempWidth = (keys.get(6).width + keys.get(7).width + keys.get(8).width + bws * 6) / 3;
                for (int i = 0; i < 4; i++) keys.get(i).width = tempWidth - bws * 2;
                int spaceWidth = (int) ((vw - mrgn * 2 - spacerWidth * 2 - tempWidth * 4) / 2);
                for (int i = 0; i < 2; i++) keys.get(4 + i).width = spaceWidth - bws * 2;
                for (int i = 0; i < 6; i++) {
                    if (i == 0) {
                        // Key 0 starts at the left offset, keys 1 to 4 step by the average cell
                        // and key 5 by the shared width.
                        keys.get(i).x = (int) (bws + spacerWidth + mrgn);
                    } else if(i < 5) {
                        keys.get(i).x = keys.get(i - 1).x + tempWidth;
                    } else {
                        keys.get(i).x = keys.get(i - 1).x + spaceWidth;
                    }

                }
            }
            edge = true;
        }
        if(keys.size() > 34){
            keys.get(34).width = 0;
            keys.get(34).x = vw + 50;
        }
    }

	// Lays out the keys: four rows of six keys followed by a row of eight, sized and
	// positioned from the view width, the margin, the key spacing and the position setting.

    private void handleBottom() {

        // The width test below uses six btnw cells, and the eight-key row (keys 24 to 31) shares
        // that same total width.
        ARR = 12;
        nb = 1;

        int numRows = 4;
        // Example: btnw 90 gives six = 540, so the eight-key row uses 540 / 8 = 67 per key.
        int six = (int) (btnw * 6.0F);

        if (vw - mrgn * 2 > six) {
            // pst 0 splits the six-key rows three and three and the eight-key row four and four to
            // the margins.
            if (B162KT.pst == 0) {
                for (int i = 0; i < 6 * numRows; i++) {
                    keys.get(i).width = six / 6 - bws * 2;
                }

                for (int r = 0; r < numRows; r++) {

                    keys.get(0 + r * 6).x = bws + mrgn;
                    keys.get(1 + r * 6).x = keys.get(0).x + six / 6;
                    keys.get(2 + r * 6).x = keys.get(1).x + six / 6;
                    // The right half is anchored to the right margin: with vw 1080 and mrgn 20,
                    // key 5 is at 970 and key 3 at 790.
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
                // Key 31 sits one eighth-cell in from the right margin, and the loop places keys
                // 30 down to 28 one cell further in each.
                keys.get(31).x = (vw - mrgn) - six / 8 + bws;
                for (int i = 0; i < 4 - 1; i++) {
                    keys.get(31 - (i + 1)).x = (vw - mrgn) - six / 8 * (i + 2) + bws;
                }
            } else if (B162KT.pst == 1) {
                for (int i = 0; i < 6 * numRows; i++) {
                    keys.get(i).width = six / 6 - bws * 2;
                }

                for (int r = 0; r < numRows; r++) {
                    // pst 1 centres both kinds of row on the same start x.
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

                    // Right alignment: the block starts six before the right margin.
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
                edge = true;
            }
        } else {
            // A sixth and an eighth of the usable width.
            int keyWith6 = (vw - mrgn * 2) / 6;
            int keyWith8 = (vw - mrgn * 2) / 8;

            // If a sixth minus its gaps is below an eighth, the six keys are spread evenly.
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
                // k is what each of four keys gets when two are held at an eighth; usable 500
                // gives keyWith8 62 and k = (500 - 124) / 4 = 94. pst chooses the two resized
                // keys: columns 2 and 3 for 0, columns 0 and 5 for 1, columns 4 and 5 for 2, and
                // columns 0 and 1 for other values.
                if (B162KT.pst == 0) {
                    int w = six / 6;
                    if (k > w) {
                        // If k exceeds btnw, four keys keep btnw and the two share the rest: with
                        // btnw 90, wide = (500 - 360) / 2 = 70, so the keys named wide come out
                        // the narrower ones.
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
                        // Otherwise the two keys take an eighth and the four take k; usable 400
                        // gives keyWith8 50 and k = (400 - 100) / 4 = 75.
                        for (int r = 0; r < numRows; r++) {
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
                    // Other pst values also set nb to 2.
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

            // Squeezed eight-key row: eighths of the usable width from the margin.
            for (int i = 24; i < 6 * numRows + 8; i++) {
                keys.get(i).width = (vw - mrgn * 2) / 8 - bws * 2;
            }

            keys.get(24).x = bws + mrgn;
            for (int i = 25; i < 6 * numRows + 8; i++) {
                keys.get(i).x = keys.get(i - 1).x + (vw - mrgn * 2) / 8;
            }
            edge = true;
        }
        // A 33rd key, if present, is hidden.
        if (keys.size() > 6 * numRows + 8) {
            keys.get(32).width = 0;
            keys.get(32).x = vw + 50;
        }
    }

  /**
   * A row of eight keys (0 to 7) above four rows of six (keys 8 to 31), all sized from six btnw
   * cells.
   */
  private void handleTop() {
    ARR = 11;
    nb = 9;

    // Six btnw cells: 540 for btnw 90; the eight-key row shares this width, 67 per key.
    int space = (int) (btnw * 6.0F);

    if (this.vw - this.mrgn * 2 > space) {
      if (B162KT.pst == 0) { // top row split to both edges, four rows of six below
        for (int i = 0; i < 8; i++) {
          int fit = space / 8;
          keys.get(i).width = fit - bws * 2;
        }
        // Top row: keys 0 to 3 from the left margin, keys 4 to 7 ending at the right margin.
        keys.get(0).x = bws + this.mrgn;
        for (int i = 1; i < 4; i++) {
          keys.get(i).x = keys.get(i - 1).x + space / 8;
        }
        keys.get(7).x = this.vw - this.mrgn - space / 8 + bws;
        for (int i = 1; i < 4; i++) {
          keys.get(7 - i).x = this.vw - this.mrgn - space / 8 * (i + 1) + bws;
        }
        // Six-key rows: columns 0 to 2 from the left margin, 3 to 5 ending at the right margin;
        // with vw 1080 and mrgn 20, key 13 is at 970 and key 11 at 790.
        for (int i = 8; i < 32; i++) {
          int fit = space / 6;
          keys.get(i).width = fit - bws * 2;
        }
        for (int i = 0; i < 4; i++) {
          keys.get(8 + i * 6).x = bws + this.mrgn;
          keys.get(9 + i * 6).x = keys.get(8).x + space / 6;
          keys.get(10 + i * 6).x = keys.get(9).x + space / 6;
          keys.get(13 + i * 6).x = this.vw - this.mrgn - space / 6 + bws;
          keys.get(12 + i * 6).x = this.vw - this.mrgn - space / 6 * 2 + bws;
          keys.get(11 + i * 6).x = this.vw - this.mrgn - space / 6 * 3 + bws;
        }
      } else if (B162KT.pst == 1) { // centered block
        for (int i = 0; i < 8; i++) {
          int fit = space / 8;
          keys.get(i).width = fit - bws * 2;
        }
        // Both kinds of row start half the spare width past the margin.
        keys.get(0).x = (this.vw - this.mrgn * 2 - space) / 2 + bws + this.mrgn;
        for (int i = 1; i < 8; i++) {
          keys.get(i).x = keys.get(i - 1).x + space / 8;
        }
        for (int i = 8; i < 32; i++) {
          int fit = space / 6;
          keys.get(i).width = fit - bws * 2;
        }
        for (int i = 0; i < 4; i++) {
          keys.get(8 + i * 6).x = (this.vw - this.mrgn * 2 - space) / 2 + bws + this.mrgn;
          keys.get(9 + i * 6).x = keys.get(8).x + space / 6;
          keys.get(10 + i * 6).x = keys.get(9).x + space / 6;
          keys.get(11 + i * 6).x = keys.get(10).x + space / 6;
          keys.get(12 + i * 6).x = keys.get(11).x + space / 6;
          keys.get(13 + i * 6).x = keys.get(12).x + space / 6;
        }
      } else if (B162KT.pst == 2) { // block aligned to the left edge
        for (int i = 0; i < 8; i++) {
          int fit = space / 8;
          keys.get(i).width = fit - bws * 2;
        }
        keys.get(0).x = bws + this.mrgn;
        for (int i = 1; i < 8; i++) {
          keys.get(i).x = keys.get(i - 1).x + space / 8;
        }

        for (int i = 8; i < 32; i++) {
          int fit = space / 6;
          keys.get(i).width = fit - bws * 2;
        }
        for (int i = 0; i < 4; i++) {
          keys.get(8 + i * 6).x = bws + this.mrgn;
          keys.get(9 + i * 6).x = keys.get(8).x + space / 6;
          keys.get(10 + i * 6).x = keys.get(9).x + space / 6;
          keys.get(11 + i * 6).x = keys.get(10).x + space / 6;
          keys.get(12 + i * 6).x = keys.get(11).x + space / 6;
          keys.get(13 + i * 6).x = keys.get(12).x + space / 6;
        }
      } else { // block aligned to the right edge
        for (int i = 0; i < 20; i++) {
          int fit = space / 4;
          keys.get(i).width = fit - bws * 2;
        }
        for (int i = 0; i < 5; i++) {
          keys.get(i * 4).x = this.vw - this.mrgn - space + bws;
          keys.get(1 + i * 4).x = keys.get(0).x + space / 4;
          keys.get(2 + i * 4).x = keys.get(1).x + space / 4;
          keys.get(3 + i * 4).x = keys.get(2).x + space / 4;
        }
        // The eight-key row and the six-key rows start at vw - mrgn - space, for example 1080 - 20
        // - 540 = 520.
        for (int i = 0; i < 8; i++) {
          keys.get(i).width = space / 8 - bws * 2;
        }
        keys.get(0).x = this.vw - this.mrgn - space + bws;
        for (int i = 1; i < 8; i++) {
          keys.get(i).x = keys.get(i - 1).x + space / 8;
        }
        for (int i = 8; i < 32; i++) {
          int fit = space / 6;
          keys.get(i).width = fit - bws * 2;
        }
        for (int i = 0; i < 4; i++) {
          keys.get(8 + i * 6).x = this.vw - this.mrgn - space + bws;
          keys.get(9 + i * 6).x = keys.get(8).x + space / 6;
          keys.get(10 + i * 6).x = keys.get(9).x + space / 6;
          keys.get(11 + i * 6).x = keys.get(10).x + space / 6;
          keys.get(12 + i * 6).x = keys.get(11).x + space / 6;
          keys.get(13 + i * 6).x = keys.get(12).x + space / 6;
        }
      }
    } else {

      // Squeezed: the eight-key row uses eighths of the usable width whatever pst is.
      int fit8 = (this.vw - this.mrgn * 2) / 8;
      int fit6 = (this.vw - this.mrgn * 2) / 6;
      for (int i = 0; i < 8; i++) {
        keys.get(i).width = (this.vw - this.mrgn * 2) / 8 - bws * 2;
      }
      keys.get(0).x = bws + this.mrgn;
      for (int i = 1; i < 8; i++) {
        keys.get(i).x = keys.get(i - 1).x + (this.vw - this.mrgn * 2) / 8;
      }

      if ((fit6 - bws * 2) < fit8) { // six-per-row keys are narrower than eight-per-row cells
        for (int i = 8; i < 32; i++) {
          keys.get(i).width = fit6 - bws * 2;
        }
        for (int i = 0; i < 4; i++) {
          keys.get(8 + i * 6).x = bws + this.mrgn;
          keys.get(9 + i * 6).x = keys.get(8).x + fit6;
          keys.get(10 + i * 6).x = keys.get(9).x + fit6;
          keys.get(11 + i * 6).x = keys.get(10).x + fit6;
          keys.get(12 + i * 6).x = keys.get(11).x + fit6;
          keys.get(13 + i * 6).x = keys.get(12).x + fit6;
        }
      } else {
        // width left for each of four keys once two eight-per-row cells are taken
        float f = ((this.vw - this.mrgn * 2) - fit8 * 2) / 4;
        if (B162KT.pst == 0) { // wider keys in the middle of each row
          // If f exceeds btnw, four keys keep btnw and two share the rest, fit42 = (usable - 4 ×
          // btnw) / 2. Example: usable 500, btnw 90: fit8 62, f = (500 - 124) / 4 = 94, so fit42
          // is 70 and keys 10 and 11 are 70 while the others are 90.
          if (f > space / 6) {
            int fit42 = (this.vw - this.mrgn * 2 - space / 6 * 4) / 2;
            for (int i = 0; i < 4; i++) {
              keys.get(8 + i * 6).width = space / 6 - bws * 2;
              keys.get(9 + i * 6).width = space / 6 - bws * 2;
              keys.get(10 + i * 6).width = fit42 - bws * 2;
              keys.get(11 + i * 6).width = fit42 - bws * 2;
              keys.get(12 + i * 6).width = space / 6 - bws * 2;
              keys.get(13 + i * 6).width = space / 6 - bws * 2;
              keys.get(8 + i * 6).x = bws + this.mrgn;
              keys.get(9 + i * 6).x = keys.get(8).x + space / 6;
              keys.get(10 + i * 6).x = keys.get(9).x + space / 6;
              keys.get(11 + i * 6).x = keys.get(10).x + fit42;
              keys.get(12 + i * 6).x = keys.get(11).x + fit42;
              keys.get(13 + i * 6).x = keys.get(12).x + space / 6;
            }
          } else {
            // Otherwise the two keys take an eighth and the four take f; usable 400 gives 50 and
            // 75.
            for (int i = 0; i < 4; i++) {
              keys.get(8 + i * 6).width = (int) (f - bws * 2);
              keys.get(9 + i * 6).width = (int) (f - bws * 2);
              keys.get(10 + i * 6).width = fit8 - bws * 2;
              keys.get(11 + i * 6).width = fit8 - bws * 2;
              keys.get(12 + i * 6).width = (int) (f - bws * 2);
              keys.get(13 + i * 6).width = (int) (f - bws * 2);
              keys.get(8 + i * 6).x = bws + this.mrgn;
              keys.get(9 + i * 6).x = (int) (keys.get(8).x + f);
              keys.get(10 + i * 6).x = (int) (keys.get(9).x + f);
              keys.get(11 + i * 6).x = keys.get(10).x + fit8;
              keys.get(12 + i * 6).x = keys.get(11).x + fit8;
              keys.get(13 + i * 6).x = (int) (keys.get(12).x + f);
            }
          }
        } else if (B162KT.pst == 1) { // wider keys at the outer edges
          if (f > space / 6) {
            int fit42 = (this.vw - this.mrgn * 2 - space / 6 * 4) / 2;
            for (int i = 0; i < 4; i++) {
              keys.get(8 + i * 6).width = fit42 - bws * 2;
              keys.get(9 + i * 6).width = space / 6 - bws * 2;
              keys.get(10 + i * 6).width = space / 6 - bws * 2;
              keys.get(11 + i * 6).width = space / 6 - bws * 2;
              keys.get(12 + i * 6).width = space / 6 - bws * 2;
              keys.get(13 + i * 6).width = fit42 - bws * 2;

              keys.get(8 + i * 6).x = bws + this.mrgn;
              keys.get(9 + i * 6).x = keys.get(8).x + fit42;
              keys.get(10 + i * 6).x = keys.get(9).x + space / 6;
              keys.get(11 + i * 6).x = keys.get(10).x + space / 6;
              keys.get(12 + i * 6).x = keys.get(11).x + space / 6;
              keys.get(13 + i * 6).x = keys.get(12).x + space / 6;
            }
          } else {
            for (int i = 0; i < 4; i++) {
              keys.get(8 + i * 6).width = fit8 - bws * 2;
              keys.get(9 + i * 6).width = (int) (f - bws * 2);
              keys.get(10 + i * 6).width = (int) (f - bws * 2);
              keys.get(11 + i * 6).width = (int) (f - bws * 2);
              keys.get(12 + i * 6).width = (int) (f - bws * 2);
              keys.get(13 + i * 6).width = fit8 - bws * 2;
              keys.get(8 + i * 6).x = bws + this.mrgn;
              keys.get(9 + i * 6).x = keys.get(8).x + fit8;
              keys.get(10 + i * 6).x = (int) (keys.get(9).x + f);
              keys.get(11 + i * 6).x = (int) (keys.get(10).x + f);
              keys.get(12 + i * 6).x = (int) (keys.get(11).x + f);
              keys.get(13 + i * 6).x = (int) (keys.get(12).x + f);
            }
          }
        } else if (B162KT.pst == 2) { // wider keys at the right end of each row
          if (f > space / 6) {
            int fit42 = (this.vw - this.mrgn * 2 - space / 6 * 4) / 2;
            for (int i = 0; i < 4; i++) {
              keys.get(8 + i * 6).width = space / 6 - bws * 2;
              keys.get(9 + i * 6).width = space / 6 - bws * 2;
              keys.get(10 + i * 6).width = space / 6 - bws * 2;
              keys.get(11 + i * 6).width = space / 6 - bws * 2;
              keys.get(12 + i * 6).width = fit42 - bws * 2;
              keys.get(13 + i * 6).width = fit42 - bws * 2;
              keys.get(8 + i * 6).x = bws + this.mrgn;
              keys.get(9 + i * 6).x = keys.get(8).x + space / 6;
              keys.get(10 + i * 6).x = keys.get(9).x + space / 6;
              keys.get(11 + i * 6).x = keys.get(10).x + space / 6;
              keys.get(12 + i * 6).x = keys.get(11).x + space / 6;
              keys.get(13 + i * 6).x = keys.get(12).x + fit42;
            }
          } else {
            for (int i = 0; i < 4; i++) {
              keys.get(8 + i * 6).width = (int) (f - bws * 2);
              keys.get(9 + i * 6).width = (int) (f - bws * 2);
              keys.get(10 + i * 6).width = (int) (f - bws * 2);
              keys.get(11 + i * 6).width = (int) (f - bws * 2);
              keys.get(12 + i * 6).width = fit8 - bws * 2;
              keys.get(13 + i * 6).width = fit8 - bws * 2;
              keys.get(8 + i * 6).x = bws + this.mrgn;
              keys.get(9 + i * 6).x = (int) (keys.get(8).x + f);
              keys.get(10 + i * 6).x = (int) (keys.get(9).x + f);
              keys.get(11 + i * 6).x = (int) (keys.get(10).x + f);
              keys.get(12 + i * 6).x = (int) (keys.get(11).x + f);
              keys.get(13 + i * 6).x = keys.get(12).x + fit8;
            }
          }
        } else { // wider keys at the left end of each row
          // This pst case also sets nb to 10.
          nb = 10;
          if (f > space / 6) {
            int fit42 = (this.vw - this.mrgn * 2 - space / 6 * 4) / 2;
            for (int i = 0; i < 4; i++) {
              keys.get(8 + i * 6).width = fit42 - bws * 2;
              keys.get(9 + i * 6).width = fit42 - bws * 2;
              keys.get(10 + i * 6).width = space / 6 - bws * 2;
              keys.get(11 + i * 6).width = space / 6 - bws * 2;
              keys.get(12 + i * 6).width = space / 6 - bws * 2;
              keys.get(13 + i * 6).width = space / 6 - bws * 2;
              keys.get(8 + i * 6).x = bws + this.mrgn;
              keys.get(9 + i * 6).x = keys.get(8).x + fit42;
              keys.get(10 + i * 6).x = keys.get(9).x + fit42;
              keys.get(11 + i * 6).x = keys.get(10).x + space / 6;
              keys.get(12 + i * 6).x = keys.get(11).x + space / 6;
              keys.get(13 + i * 6).x = keys.get(12).x + space / 6;
            }
          } else {
            for (int i = 0; i < 4; i++) {
              keys.get(8 + i * 6).width = fit8 - bws * 2;
              keys.get(9 + i * 6).width = fit8 - bws * 2;
              keys.get(10 + i * 6).width = (int) (f - bws * 2);
              keys.get(11 + i * 6).width = (int) (f - bws * 2);
              keys.get(12 + i * 6).width = (int) (f - bws * 2);
              keys.get(13 + i * 6).width = (int) (f - bws * 2);

              keys.get(8 + i * 6).x = bws + this.mrgn;
              keys.get(9 + i * 6).x = keys.get(8).x + fit8;
              keys.get(10 + i * 6).x = keys.get(9).x + fit8;
              keys.get(11 + i * 6).x = (int) (keys.get(10).x + f);
              keys.get(12 + i * 6).x = (int) (keys.get(11).x + f);
              keys.get(13 + i * 6).x = (int) (keys.get(12).x + f);
            }
          }
        }
      }
      // Every squeezed branch sets edge.
      edge = true;
    }

    // move an extra key out of view
    if (keys.size() > 32) {
      keys.get(32).width = 0;
      keys.get(32).x = this.vw + 50;
    }

  }
}
