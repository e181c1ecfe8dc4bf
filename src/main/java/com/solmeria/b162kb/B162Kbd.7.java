package com.solmeria.b162kb;

import java.util.List;

/**
 * Lays out the key grid by writing each key's x and width directly. Every key gets a slot and is
 * inset by bws on each side, so x is the slot start plus bws and width is the slot minus 2*bws.
 */
public class B162Kbd extends Keyboard {

    /**
     * Field initializers run after the Keyboard constructor returns, so this holds the list the
     * superclass built. handleLeftRight needs at least 20 keys and handleBottomLarge at least 34,
     * or get() throws IndexOutOfBoundsException.
     */
    List<Key> keys = getKeys();
    /**
     * These three are static, so every instance shares them.
     */
    static float btnw;
    static boolean edge;
    static int nb;
    private int vw;
    private int mrgn;
    private int min;
    private int bws;
    
    /**
     * Four rows of five keys. b is the width five keys take at btnw each.
     */
    private void handleLeftRight() {
        ARR = 15;
        nb =1;
        int b = (int)(btnw*5);
        // If the usable width exceeds b, the block keeps width b and is placed by pst. Otherwise
        // the five columns stretch to fill the width.
        if ((vw-mrgn*2)>b) {
            // pst 0 or 1 centers the block, 2 pins it left, and any other value pins it right.
            // Example: vw 1080, mrgn 20 and btnw 150 give b 750 with 290 spare, so the first key
            // sits at bws+165.
            if (B162KB.pst<2) {
                for (int i=0; i<20; i++) {
                    keys.get(i).width = (b/5 - (bws*2));
                }
                for (int i=0; i<4; i++) {
                    keys.get(i*5).x = bws+mrgn+(vw-mrgn*2-b)/2;
                    // Columns chain off row 0. On the first pass row 0 is set in this order, and
                    // later rows copy its columns, so keep the statements in this order.
                    keys.get(i*5 +1).x = keys.get(0).x + b/5;
                    keys.get(i*5 +2).x = keys.get(1).x + b/5;
                    keys.get(i*5 +3).x = keys.get(2).x + b/5;
                    keys.get(i*5 +4).x = keys.get(3).x + b/5;
                }
            } else if (B162KB.pst==2) {
                for (int i=0; i<20; i++) {
                    keys.get(i).width = (b/5 - (bws*2));
                }
                for (int i=0; i<4; i++) {
                    keys.get(i*5).x = bws+mrgn;
                    keys.get(i*5 +1).x = keys.get(0).x + b/5;
                    keys.get(i*5 +2).x = keys.get(1).x + b/5;
                    keys.get(i*5 +3).x = keys.get(2).x + b/5;
                    keys.get(i*5 +4).x = keys.get(3).x + b/5;
                }
            } else {
                for (int i=0; i<20; i++) {
                    keys.get(i).width = (b/5 - (bws*2));
                }
                for (int i=0; i<4; i++) {
                    keys.get(i*5).x = vw-mrgn-b +bws;
                    keys.get(i*5 +1).x = keys.get(0).x + b/5;
                    keys.get(i*5 +2).x = keys.get(1).x + b/5;
                    keys.get(i*5 +3).x = keys.get(2).x + b/5;
                    keys.get(i*5 +4).x = keys.get(3).x + b/5;
                }
                edge=true;
            }
        } else {
            // Integer division drops the remainder. 1043 usable gives slots of 208 and leaves 3
            // pixels unused at the right.
            for (int i=0; i<20; i++) {
                keys.get(i).width = (vw-mrgn*2)/5 - (bws*2);
            }
            for (int i=0; i<4; i++) {
                keys.get(i*5).x = bws+mrgn;
                keys.get(i*5 +1).x = bws+mrgn +(vw-mrgn*2)/5;
                keys.get(i*5 +2).x = bws+mrgn + 2*((vw-mrgn*2)/5);
                keys.get(i*5 +3).x = bws+mrgn + 3*((vw-mrgn*2)/5);
                keys.get(i*5 +4).x = bws+mrgn + 4*((vw-mrgn*2)/5);
            }
            edge = true;
        }
        // An optional 21st key is hidden by giving it zero width and an x past the right edge.
        if (keys.size()>20) {
            keys.get(20).width = 0;
            keys.get(20).x = vw+50;
        }
    }
    
    /**
     * Four rows of seven keys, then keys 28-33 form a bottom row of four normal keys and two wide
     * ones.
     */
    private void handleBottomLarge() {
        ARR = 14;
        nb =1;
        int b = (int)(btnw*7);
        if ((vw-mrgn*2)>b) {
            for (int i=0; i<28; i++) {
                keys.get(i).width = (b/7 - bws*2);
            }
            if (B162KB.pst==0) {
                int avg = b/7;
                for (int i=0; i<4; i++) {
                    keys.get(i*7).x = bws+mrgn;
                    keys.get(i*7 +1).x = keys.get(0).x + avg;
                    keys.get(i*7 +2).x = keys.get(1).x + avg;
                    // Columns 3-6 are pinned to the right edge and columns 0-2 to the left, so any
                    // spare width becomes a gap between columns 2 and 3.
                    keys.get(i*7 +6).x = vw-mrgn-avg +bws;
                    keys.get(i*7 +5).x = vw-mrgn-avg*2 +bws;
                    keys.get(i*7 +4).x = vw-mrgn-avg*3 +bws;
                    keys.get(i*7 +3).x = vw-mrgn-avg*4 +bws;
                }
            } else if (B162KB.pst==1) {
                 for (int i=0; i<4; i++) {
                    keys.get(i*7).x = bws+mrgn+(vw-mrgn*2-b)/2;
                    keys.get(i*7 +1).x = keys.get(0).x + b/7;
                    keys.get(i*7 +2).x = keys.get(1).x + b/7;
                    keys.get(i*7 +3).x = keys.get(2).x + b/7;
                    keys.get(i*7 +4).x = keys.get(3).x + b/7;
                    keys.get(i*7 +5).x = keys.get(4).x + b/7;
                    keys.get(i*7 +6).x = keys.get(5).x + b/7;
                }
            } else if (B162KB.pst==2) {
                for (int i=0; i<4; i++) {
                    keys.get(i*7).x = bws+mrgn;
                    keys.get(i*7 +1).x = keys.get(0).x + b/7;
                    keys.get(i*7 +2).x = keys.get(1).x + b/7;
                    keys.get(i*7 +3).x = keys.get(2).x + b/7;
                    keys.get(i*7 +4).x = keys.get(3).x + b/7;
                    keys.get(i*7 +5).x = keys.get(4).x + b/7;
                    keys.get(i*7 +6).x = keys.get(5).x + b/7;
                }
            } else {
                for (int i=0; i<4; i++) {
                    keys.get(i*7).x = vw-mrgn-b +bws;
                    keys.get(i*7 +1).x = keys.get(0).x + b/7;
                    keys.get(i*7 +2).x = keys.get(1).x + b/7;
                    keys.get(i*7 +3).x = keys.get(2).x + b/7;
                    keys.get(i*7 +4).x = keys.get(3).x + b/7;
                    keys.get(i*7 +5).x = keys.get(4).x + b/7;
                    keys.get(i*7 +6).x = keys.get(5).x + b/7;
                }
                edge=true;
            }
            //handle bottom row
            for (int i=0; i<4; i++) {
                keys.get(i+28).width = keys.get(i).width;
            }
            // Keys 32 and 33 split the width of three slots. Example: slot 150 and bws 5 give
            // widths of 140, so s is 450 and each wide key is 215. The widths this loop writes to
            // 32 and 33 are replaced below.
            int s = 0;
            for (int i=3; i<3+3; i++) {
                keys.get(i+28).width = keys.get(i).width;
                s+=keys.get(i).width;
            }
            s += bws*6;
            for (int i=0; i<2; i++) {
                keys.get(i+28+4).width = s/2-bws*2;
            }
 
            for (int i=0; i<5; i++) {
                keys.get(i+28).x = keys.get(i).x;
            }
            // Key 33 starts one gap (2*bws) after the end of key 32.
            keys.get(33).x = keys.get(32).x + keys.get(32).width +bws*2;
        } else {
            // This is the narrow case. avg6 is one seventh of the usable width, and avg4 is what
            // each of four keys gets if the other three take min. Both use integer arithmetic, so
            // avg4 never has a fraction.
            int avg6 = (vw-mrgn*2)/7;
            float avg4 = (vw-mrgn*2-min*3)/4;
            float shift;
            // Even seven equal keys would be no wider than min, so use equal columns and center
            // the remainder. Example: 1000 usable gives 142 per column and a shift of (1000-994)/2
            // = 3.
            if (avg6<=min) {
                shift = (vw-mrgn*2 - avg6*7)/2;
                for (int i=0; i<28; i++) {
                    keys.get(i).width = avg6 - (bws*2);
                }
                for (int i=0; i<4; i++) {
                    keys.get(i*7).x = (int)(bws+shift)+mrgn;
                    keys.get(i*7 +1).x = keys.get(0).x + avg6;
                    keys.get(i*7 +2).x = keys.get(1).x + avg6;
                    keys.get(i*7 +3).x = keys.get(2).x + avg6;
                    keys.get(i*7 +4).x = keys.get(3).x + avg6;
                    keys.get(i*7 +5).x = keys.get(4).x + avg6;
                    keys.get(i*7 +6).x = keys.get(5).x + avg6;
                }
            } else if (avg4>=b/7) {
                shift =0;
                // Four keys can keep the preferred width b/7 while the other three share the rest
                // as vw4, which is at least min.
                int avg7 = b/7;
                int vw4 = (int)((vw-mrgn*2) - avg7*4)/3;
                // With pst 0, the three middle columns get the leftover width.
                if (B162KB.pst==0) {
                    for (int i=0; i<4; i++) {
                        keys.get(i*7).width = avg7 - (bws*2);
                        keys.get(i*7 +1).width = avg7 - (bws*2);
                        keys.get(i*7 +2).width = vw4 - (bws*2);
                        keys.get(i*7 +3).width = vw4 - (bws*2);
                        keys.get(i*7 +4).width = vw4 - (bws*2);
                        keys.get(i*7 +5).width = avg7 - (bws*2);
                        keys.get(i*7 +6).width = avg7 - (bws*2);
                        keys.get(i*7).x = bws+mrgn;
                        keys.get(i*7 +1).x = keys.get(0).x + avg7;
                        keys.get(i*7 +2).x = keys.get(1).x + avg7;
                        keys.get(i*7 +3).x = keys.get(2).x + vw4;
                        keys.get(i*7 +4).x = keys.get(3).x + vw4;
                        keys.get(i*7 +5).x = keys.get(4).x + vw4;
                        keys.get(i*7 +6).x = keys.get(5).x + avg7;
                    }
                } else if (B162KB.pst!=2 && (B162KB.pst!=1 || B162KB.Crightmode)) {
                    // The left three columns take the leftover width and the four preferred-width
                    // keys sit at the right. This branch covers pst 1 with Crightmode and any pst
                    // other than 0, 1 or 2.
                    nb =4;
                    for (int i=0; i<4; i++) {
                        keys.get(i*7).width = vw4 - (bws*2);
                        keys.get(i*7 +1).width = vw4 - (bws*2);
                        keys.get(i*7 +2).width = vw4 - (bws*2);
                        keys.get(i*7 +3).width = avg7 - (bws*2);
                        keys.get(i*7 +4).width = avg7 - (bws*2);
                        keys.get(i*7 +5).width = avg7 - (bws*2);
                        keys.get(i*7 +6).width = avg7 - (bws*2);
                        keys.get(i*7).x = bws+mrgn;
                        keys.get(i*7 +1).x = keys.get(0).x + vw4;
                        keys.get(i*7 +2).x = keys.get(1).x + vw4;
                        keys.get(i*7 +3).x = keys.get(2).x + vw4;
                        keys.get(i*7 +4).x = keys.get(3).x + avg7;
                        keys.get(i*7 +5).x = keys.get(4).x + avg7;
                        keys.get(i*7 +6).x = keys.get(5).x + avg7;
                    }
                } else {
                    // pst 2, or pst 1 without Crightmode, gives the leftover width to the right
                    // three columns.
                    for (int i=0; i<4; i++) {
                        keys.get(i*7).width = avg7 - (bws*2);
                        keys.get(i*7 +1).width = avg7 - (bws*2);
                        keys.get(i*7 +2).width = avg7 - (bws*2);
                        keys.get(i*7 +3).width = avg7 - (bws*2);
                        keys.get(i*7 +4).width = vw4 - (bws*2);
                        keys.get(i*7 +5).width = vw4 - (bws*2);
                        keys.get(i*7 +6).width = vw4 - (bws*2);
                        keys.get(i*7).x = bws+mrgn;
                        keys.get(i*7 +1).x = keys.get(0).x + avg7;
                        keys.get(i*7 +2).x = keys.get(1).x + avg7;
                        keys.get(i*7 +3).x = keys.get(2).x + avg7;
                        keys.get(i*7 +4).x = keys.get(3).x + avg7;
                        keys.get(i*7 +5).x = keys.get(4).x + vw4;
                        keys.get(i*7 +6).x = keys.get(5).x + vw4;
                    }
                }
            } else if (B162KB.pst==0) {
                // Three keys get min and the other four split the rest. Column groups follow pst
                // as above.
                shift = 0;
                for (int i=0; i<4; i++) {
                    keys.get(i*7).width = (int)(avg4-bws*2);
                    keys.get(i*7 +1).width = (int)(avg4-bws*2);
                    keys.get(i*7 +2).width = min - (bws*2);
                    keys.get(i*7 +3).width = min - (bws*2);
                    keys.get(i*7 +4).width = min - (bws*2);
                    keys.get(i*7 +5).width = (int)(avg4-bws*2);
                    keys.get(i*7 +6).width = (int)(avg4-bws*2);
                    keys.get(i*7).x = bws+mrgn;
                    keys.get(i*7 +1).x = (int)(keys.get(0).x + avg4);
                    keys.get(i*7 +2).x = (int)(keys.get(1).x + avg4);
                    keys.get(i*7 +3).x = keys.get(2).x + min;
                    keys.get(i*7 +4).x = keys.get(3).x + min;
                    keys.get(i*7 +5).x = keys.get(4).x + min;
                    keys.get(i*7 +6).x = (int)(keys.get(5).x + avg4);
                }
            } else if (B162KB.pst!=2 && (B162KB.pst!=1 || B162KB.Crightmode)) {
                shift = 0;
                nb =4;
                for (int i=0; i<4; i++) {
                    keys.get(i*7).width = min - (bws*2);
                    keys.get(i*7 +1).width = min - (bws*2);
                    keys.get(i*7 +2).width = min - (bws*2);
                    keys.get(i*7 +3).width = (int)(avg4-bws*2);
                    keys.get(i*7 +4).width = (int)(avg4-bws*2);
                    keys.get(i*7 +5).width = (int)(avg4-bws*2);
                    keys.get(i*7 +6).width = (int)(avg4-bws*2);
                    keys.get(i*7).x = bws+mrgn;
                    keys.get(i*7 +1).x = keys.get(0).x + min;
                    keys.get(i*7 +2).x = keys.get(1).x + min;
                    keys.get(i*7 +3).x = keys.get(2).x + min;
                    keys.get(i*7 +4).x = (int)(keys.get(3).x + avg4);
                    keys.get(i*7 +5).x = (int)(keys.get(4).x + avg4);
                    keys.get(i*7 +6).x = (int)(keys.get(5).x + avg4);
                }
            } else {
                shift = 0;
                for (int i=0; i<4; i++) {
                    keys.get(i*7).width = (int)(avg4-bws*2);
                    keys.get(i*7 +1).width = (int)(avg4-bws*2);
                    keys.get(i*7 +2).width = (int)(avg4-bws*2);
                    keys.get(i*7 +3).width = (int)(avg4-bws*2);
                    keys.get(i*7 +4).width = min - (bws*2);
                    keys.get(i*7 +5).width = min - (bws*2);
                    keys.get(i*7 +6).width = min - (bws*2);
                    keys.get(i*7).x = bws+mrgn;
                    keys.get(i*7 +1).x = (int)(keys.get(0).x + avg4);
                    keys.get(i*7 +2).x = (int)(keys.get(1).x + avg4);
                    keys.get(i*7 +3).x = (int)(keys.get(2).x + avg4);
                    keys.get(i*7 +4).x = (int)(keys.get(3).x + avg4);
                    keys.get(i*7 +5).x = keys.get(4).x + min;
                    keys.get(i*7 +6).x = keys.get(5).x + min;
                }
            }

            // This branch applies only to the unequal layouts with pst 0 or below, and shift is
            // always 0 there. The bottom row copies columns 0-3, whose four slots include 8*bws of
            // gaps, and the two wide keys split what is left.
            if (avg6>min && B162KB.pst<=0) {
                //handle bottom row
                int s = 0;
                for (int i=0; i<4; i++) {
                    keys.get(i+28).width = keys.get(i).width;
                    s+=keys.get(i).width;
                }
                s = (int)((vw-mrgn*2 - shift*2 - s - bws*8)/2);
                for (int i=0; i<2; i++) {
                    keys.get(i+28+4).width = s - bws*2;
                }
                for (int i=0; i<5; i++) {
                    keys.get(i+28).x = keys.get(i).x;
                }
                keys.get(33).x = keys.get(32).x + keys.get(32).width +bws*2;   
            } else {
            //handle bottom row
                int s =(keys.get(0).width +keys.get(1).width +keys.get(2).width + bws*6)/3;
                // s is the average slot of columns 0-2, gaps included. Example: widths of 134 and
                // bws 4 give s = 142.
                for (int i=0; i<4; i++) {
                    keys.get(i+28).width = s - bws*2;
                }
                // The two wide keys share the rest. Example: 1000 usable, shift 3 and s 142 give
                // wide = (1000-6-568)/2 = 213 and a key width of 205.
                int wide = (int)((vw-mrgn*2 - shift*2 - s*4)/2);
                for (int i=0; i<2; i++) {
                    keys.get(i+28+4).width = wide - bws*2;
                }
                for (int i=0; i<6; i++) {
                    if (i==0) keys.get(i+28).x = (int)(bws+shift) + mrgn;
                    else if (i<5) keys.get(i+28).x = keys.get(i+27).x + s;
                    else keys.get(i+28).x = keys.get(i+27).x + wide;
                }
            }
            // This class sets edge to true here and in the right-pinned layouts, but never back to
            // false.
            edge = true;
        }
        // An optional 35th key is hidden the same way as the extra key in handleLeftRight.
        if (keys.size()>34) {
            keys.get(34).width = 0;
            keys.get(34).x = vw+50;
        }
    }
}
