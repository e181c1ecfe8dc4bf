package com.solmeria.b162kb;

import android.content.Context;
import android.os.Build;

import java.util.List;

/**
 * Keyboard whose key heights are scaled to the display at construction and whose widths and x
 * positions are recomputed from the B162KT settings by changeKeyxwidth.
 */
public class B162Ktd extends Keyboard {
    static float btnw;
    static int nb;
    static boolean edge;
    List<Key> keys = getKeys();
    private int vw;
    private int mrgn;
    private int bws;
    private int mim;
    private int min;
    private int hght;
    private int spcnum;

    public B162Ktd(Context context, int xmlLayoutResId) {
        super(context, xmlLayoutResId);

        float btn = (B162KT.VH == false) ? (B162KT.btnh * B162KT.ydensity) : (B162KT.btnh2 * B162KT.ydensity);
        int h = (int) btn;
        double hhh;
        // Keep the configured key height if the rows plus 120 units fit on the display, else shrink them to fit
        if ((B162KT.dsktp == true && B162KT.tp == false) || (B162KT.VH == false && (B162KT.side == 3 || B162KT.side == 4 || B162KT.side == 5 || B162KT.side == 6)) || (B162KT.dsktp == false && B162KT.VH == true && B162KT.side2 > 1)) {
            if (!(B162KT.dH * B162KT.ydensity < 5 * h + 120 * B162KT.ydensity)) hhh = h;
            else {
                hhh = ((double) B162KT.dH * B162KT.ydensity - 120 * B162KT.ydensity) / 5;
            }
        } else {
            if (!(B162KT.dH * B162KT.ydensity < 4 * h + 120 * B162KT.ydensity)) hhh = h;
            else {
                hhh = ((double) B162KT.dH * B162KT.ydensity - 120 * B162KT.ydensity) / 4;
            }
        }
        // Scale is relative to a height of 90: with hhh = 135 every key height and y is multiplied
        // by 1.5, so a 90-high key becomes 135.
        changeKeyHeight(hhh / 90);
        hght = getKeyHeight();
        changeKeyxwidth();
    }

    @Override
    public int getHeight() {
        int h = (int) (B162KT.bttm * B162KT.xdensity);
        // API level 36 reserves 60 more units below the rows.
        if (Build.VERSION.SDK_INT == 36)
            h = (int) ((B162KT.bttm + 60) * B162KT.xdensity);
        int nH;

        // The six-row test must come before the five-row one, because side2 above 9 also satisfies
        // side2 > 1.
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
     * Multiplies every key's height and y by scale and stores the result as the keyboard's key
     * height.
     */
    public void changeKeyHeight(double scale) {
        int h = 0;
        for (Key key : getKeys()) {
            key.height = (int) (key.height * scale);
            // y is scaled by the same factor so rows keep their relative stacking; the compound
            // assignment truncates to int.
            key.y *= scale;
            h = key.height;
        }
        // The recorded height is that of the last key in the list; with no keys it is 0.
        setKeyHeight((int) h);
        getNearestKeys(0, 0);
    }

    public void changeKeyxwidth() {
        vw = B162KT.uW;
        keys = getKeys();
        mrgn = (int) (B162KT.lft * B162KT.xdensity);
        edge = false;
        // bws is 0 whenever the handlers run, so the bws terms in them add nothing.
        bws = 0;
        min = (int) (B162KT.min * B162KT.xdensity);
        mim = (int) (B162KT.mim * B162KT.xdensity);
        mrgn = (int) (B162KT.lft * B162KT.xdensity);
        btnw = (B162KT.VH == false ? B162KT.btnw : B162KT.btnw2) * B162KT.xdensity;
        // Desktop takes precedence over VH; the 16-key handlers run only when both are false.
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
            // side 6 and any unlisted value fall through to handleTop.
            default:
                handleTop();
        }
    }

    private void handle32Layout() {
        // Handlers may set the index of the key before the space key; reset it first so a value
        // from an earlier call is not reused.
        spcnum = 0;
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

        if (!B162KT.pendMode) {
            // Merge the key after the space key into a double-width space key
            if (B162KT.spc > 0) {
                // The following key gets no width and sits past the right edge at vw + 50, so it
                // cannot be hit; the space key takes both widths plus the gap between them, so a
                // 72-wide key becomes 144 while bws is 0.
                keys.get(spcnum + 2).width = 0;
                keys.get(spcnum + 2).x = vw + 50;
                keys.get(spcnum + 1).width *= 2;
                keys.get(spcnum + 1).width += (bws * 2);
            }
            // spc 2, 3 and 4 relabel the space key with a trailing punctuation mark; spc 1 only
            // merges.
            if (B162KT.spc == 2)
                keys.get(spcnum + 1).label = "   .";
            else if (B162KT.spc == 3)
                keys.get(spcnum + 1).label = "    ,";
            else if (B162KT.spc == 4)
                keys.get(spcnum + 1).label = "    ?";
        }
    }

    /**
     * Lays out 40 keys in four rows of ten, split into left and right halves when the width
     * allows.
     */
    private void handle2BothSplit() {
        ARR = 1;
        nb = 1;
        int kw2 = (int) (btnw * 10);
        if ((vw - (mrgn * 2)) > kw2) {
            for (int i = 0; i < 40; i++) {
                keys.get(i).width = kw2 / 10 - bws * 2;
            }
            int j;
            for (int i = 0; i < 4; i++) {
                j = i * 10;
                keys.get(j).x = bws + mrgn;
                // Offsets are taken from row 0's keys, which the first iteration sets before any
                // other row reads them, so all four rows share the same columns.
                keys.get(j + 1).x = keys.get(0).x + (kw2 / 10);
                keys.get(j + 2).x = keys.get(1).x + (kw2 / 10);
                keys.get(j + 3).x = keys.get(2).x + (kw2 / 10);
                keys.get(j + 4).x = keys.get(3).x + (kw2 / 10);
                // The right half is anchored to the right margin, leaving a gap in the middle: vw
                // 1080, mrgn 20 and kw2 800 put keys 0-4 at x 20..340 and keys 5-9 at x 660..980.
                keys.get(j + 9).x = vw - mrgn - (kw2 / 10) + bws;
                keys.get(j + 8).x = vw - mrgn - (kw2 / 10) * 2 + bws;
                keys.get(j + 7).x = vw - mrgn - (kw2 / 10) * 3 + bws;
                keys.get(j + 6).x = vw - mrgn - (kw2 / 10) * 4 + bws;
                keys.get(j + 5).x = vw - mrgn - (kw2 / 10) * 5 + bws;
            }
        } else {
            int key3 = ((vw - (mrgn * 2)) / 10);
            // When a tenth of the width is already below min, min cannot be met, so all ten keys
            // are spread evenly.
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
                // Integer division happens before the float conversion, so the fraction is lost:
                // usable width 700 and min 60 give 580 / 8 = 72, not 72.5.
                float space = ((vw - (mrgn * 2)) - min * 2) / 8;
                int m;
                // Outer keys are capped at kw2 / 10; when the even share is larger, the two middle
                // keys take the remaining width instead.
                if (space > kw2 / 10) {
                    int d = kw2 / 10;
                    // Each middle key gets half of what the eight outer keys leave: usable width
                    // 780 and d 80 give m = (780 - 640) / 2 = 70.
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
                    // Otherwise the middle keys get exactly min and the eight outer keys share the
                    // rest; usable width 700 and min 60 give 72-wide keys and leave 4 px unused at
                    // the right.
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

        // The space handling in handle32Layout works on spcnum + 1 and spcnum + 2, here keys 37
        // and 38.
        spcnum = 36;
    }

    private void handleDesktopLayout() {
        int kw1;
        ARR = 0;
        nb = 1;
        if (!B162KT.tp) {
            // Narrow screens: ten columns fill the usable width, and the remainder of the integer
            // division, up to 9 px, stays at the right.
            if ((vw - (mrgn * 2)) <= (int) (btnw * 10)) {
                kw1 = (vw - (mrgn * 2)) / 10;
                int key3 = kw1 - bws * 2;
                for (int i = 0; i < 40; i++) {
                    keys.get(i).width = key3;
                }
                for (int i = 40; i < 44; i++) {
                    // The narrow bottom-row keys are three quarters wide, truncated: 99 gives 74.
                    keys.get(i).width = key3 * 3 / 4;
                }
                keys.get(44).width = key3;
                // Key 45 spans three columns of the usable width; 1000 gives 300.
                keys.get(45).width = (vw - mrgn * 2) * 3 / 10 - bws * 2;
                for (int i = 46; i < 50; i++) {
                    keys.get(i).width = key3 * 3 / 4;
                }
                for (int i = 0; i < 40; i++) {
                    if (i % 10 == 0) {
                        keys.get(i).x = bws + mrgn;
                    } else {
                        keys.get(i).x = keys.get(i - 1).x + kw1;
                    }
                }
                for (int i = 40; i < 44; i++) {
                    if (i % 10 == 0) {
                        keys.get(i).x = bws + mrgn;
                    } else {
                        keys.get(i).x = keys.get(i - 1).x + keys.get(i - 1).width + bws * 2;
                    }
                }
                // Keys 44 and 45 sit under columns 3 and 4 of the last letter row.
                keys.get(44).x = keys.get(33).x;
                keys.get(45).x = keys.get(34).x;
                // Start the four right-hand keys so they end flush with key 39's right edge: with
                // bws 0 and key3 100, each is 75 wide and key 46 starts 300 before that edge.
                keys.get(46).x = keys.get(39).x + keys.get(39).width + bws - (bws * 2 + key3 * 3 / 4) * 4 + bws;
                for (int i = 47; i < 50; i++) {
                    keys.get(i).x = keys.get(i - 1).x + keys.get(i - 1).width + bws * 2;
                }
                // edge is set only when the keys fill the width; changeKeyxwidth clears it first.
                edge = true;
            } else {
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
                        // Wide screens: the ten-column block of width ww is centred, so usable
                        // width 1200 and ww 800 start the row at mrgn + 200.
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
            // Same layout with three letter rows: keys 0-29, then the bottom row 30-39.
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
                edge = true;
            } else {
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

}
