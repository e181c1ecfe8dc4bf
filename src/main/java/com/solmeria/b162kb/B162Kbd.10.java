package com.solmeria.b162kb;

import java.util.List;

/**
 * Keyboard whose key widths and positions are recomputed from the view width, margin and key
 * spacing.
 */
public class B162Kbd extends Keyboard
{

    /**
     * Base key width; six of these make topWidth.
     */
    static float   btnw;
    /**
     * True once the stretched layout has been applied.
     */
    static boolean edge;
    /**
     * handleTop sets this to 9, or to 10 for the stretched layout when pst is not 0, 1 or 2.
     */
    static int     nb;
    private int vw;
    private int mrgn;
    /**
     * Taken once when the instance is created. handleTop needs at least 32 entries, or get throws
     * IndexOutOfBoundsException.
     */
    List<Key> keys = getKeys();
    private int bws;

    /**
     * Sets width and x for keys 0 to 7 (one row of eight) and keys 8 to 31 (four rows of six).
     * Each key is inset by bws on both sides of its slot, so neighbours are 2 * bws apart. vw,
     * mrgn, bws and btnw must be set before this runs.
     */
    private void handleTop()
    {
        ARR = 11;
        nb = 9;
        // Six btnw, truncated. For example, btnw 101.5 gives 609, then slots of 609 / 8 = 76 and
        // 609 / 6 = 101, so a few pixels of remainder go unused.
        int topWidth = (int) (btnw * (7 - 1));
        // Strictly greater: when the space exactly equals topWidth the stretched layout below is
        // used.
        if ((vw - mrgn * 2) > topWidth){
            // B162KB.pst selects how the key blocks are arranged
            if (B162KB.pst == 0){
                for (int i = 0; i < 8; i++){
                    keys.get(i).width = topWidth / 8 - bws * 2;
                }
                keys.get(0).x = mrgn + bws;
                for (int i = 1; i < 3+1; i++){
                    keys.get(i).x = keys.get(i-1).x + topWidth / 8;
                }
                // The right half is anchored to the right margin, so spare width opens as a gap in
                // the middle. For example, vw 1000, mrgn 20 and topWidth 600 give slot 75, key 7
                // at 905 + bws, key 3 at 245 + bws and key 4 at 680 + bws.
                keys.get(7).x = (vw- mrgn) - topWidth / 8 + bws;
                for (int i = 1; i < 3+1; i++){
                    // i counts outward from the right: i = 1 places key 6 and i = 3 places key 4.
                    keys.get(7 - i).x = (vw- mrgn) - topWidth / 8 * (i+1) + bws;
                }
                for (int i = 8; i < 32; i++){
                    keys.get(i).width = topWidth / 6 - bws * 2;
                }
                for (int i = 0; i < 4; i++){
                    int baseKeyIndex = i * 6 + 8;
                    keys.get(baseKeyIndex).x = mrgn + bws;
                    keys.get(baseKeyIndex + 1).x = keys.get(baseKeyIndex).x + topWidth / 6;
                    keys.get(baseKeyIndex + 2).x = keys.get(baseKeyIndex + 1).x + topWidth / 6;
                    // Keys 3 to 5 of each row mirror the top row and hang from the right margin.
                    keys.get(baseKeyIndex + 5).x = (vw- mrgn) - topWidth / 6 + bws;
                    keys.get(baseKeyIndex + 4).x = (vw- mrgn) - topWidth / 6 * 2 + bws;
                    keys.get(baseKeyIndex + 3).x = (vw- mrgn) - topWidth / 6 * 3 + bws;
                }
            }
            else if (B162KB.pst == 1){
                for (int i = 0; i < 8; i++){
                    keys.get(i).width = topWidth / 8 - bws * 2;
                }
                // Centred: every row is shifted by half the spare width, e.g. 960 available and
                // topWidth 600 give 180.
                keys.get(0).x = mrgn + bws + (vw - mrgn * 2 - topWidth) / 2;
                for (int i = 1; i < 8; i++){
                    keys.get(i).x = keys.get(i-1).x + topWidth / 8;
                }
                for (int i = 8; i < 32; i++){
                    keys.get(i).width = topWidth / 6 - bws * 2;
                }
                for (int i = 0; i < 4; i++){
                    int baseKeyIndex = i * 6 + 8;
                    keys.get(baseKeyIndex).x = mrgn + bws + (vw - mrgn * 2 - topWidth) / 2;
                    keys.get(baseKeyIndex + 1).x = keys.get(baseKeyIndex).x + topWidth / 6;
                    keys.get(baseKeyIndex + 2).x = keys.get(baseKeyIndex + 1).x + topWidth / 6;
                    keys.get(baseKeyIndex + 3).x = keys.get(baseKeyIndex + 2).x + topWidth / 6;
                    keys.get(baseKeyIndex + 4).x = keys.get(baseKeyIndex + 3).x + topWidth / 6;
                    keys.get(baseKeyIndex + 5).x = keys.get(baseKeyIndex + 4).x + topWidth / 6;
                }
            }
            else if (B162KB.pst == 2){
                for (int i = 0; i < 8; i++){
                    keys.get(i).width = topWidth / 8 - bws * 2;
                }
                // Left-aligned: spare width stays at the right.
                keys.get(0).x = mrgn + bws;
                for (int i = 1; i < 8; i++){
                    keys.get(i).x = keys.get(i-1).x + topWidth / 8;
                }
                for (int i = 8; i < 32; i++){
                    keys.get(i).width = topWidth / 6 - bws * 2;
                }
                for (int i = 0; i < 4; i++){
                    int baseKeyIndex = i * 6 + 8;
                    keys.get(baseKeyIndex).x = mrgn + bws;
                    keys.get(baseKeyIndex + 1).x = keys.get(baseKeyIndex).x + topWidth / 6;
                    keys.get(baseKeyIndex + 2).x = keys.get(baseKeyIndex + 1).x + topWidth / 6;
                    keys.get(baseKeyIndex + 3).x = keys.get(baseKeyIndex + 2).x + topWidth / 6;
                    keys.get(baseKeyIndex + 4).x = keys.get(baseKeyIndex + 3).x + topWidth / 6;
                    keys.get(baseKeyIndex + 5).x = keys.get(baseKeyIndex + 4).x + topWidth / 6;
                }
            }
            else{
                for (int i = 0; i < 20; i++){
                    keys.get(i).width = topWidth / 4 - bws * 2;
                }
                for (int i = 0; i < 5; i++){
                    int baseKeyIndex = i * 4;
                    keys.get(baseKeyIndex).x = (vw- mrgn) - topWidth + bws;
                    keys.get(baseKeyIndex + 1).x = keys.get(baseKeyIndex).x + topWidth / 4;
                    keys.get(baseKeyIndex + 2).x = keys.get(baseKeyIndex + 1).x + topWidth / 4;
                    keys.get(baseKeyIndex + 3).x = keys.get(baseKeyIndex + 2).x + topWidth / 4;
                }
                for (int i = 0; i < 8; i++){
                    keys.get(i).width = topWidth / 8 - bws * 2;
                }
                // Right-aligned: the block starts topWidth before the right margin, so spare width
                // stays on the left.
                keys.get(0).x = (vw- mrgn) - topWidth + bws;
                for (int i = 1; i < 8; i++){
                    keys.get(i).x = keys.get(i-1).x + topWidth / 8;
                }
                for (int i = 8; i < 32; i++){
                    keys.get(i).width = topWidth / 6 - bws * 2;
                }
                for (int i = 0; i < 4; i++){
                    int baseKeyIndex = i * 6 + 8;
                    keys.get(baseKeyIndex).x = (vw- mrgn) - topWidth + bws;
                    keys.get(baseKeyIndex + 1).x = keys.get(baseKeyIndex).x + topWidth / 6;
                    keys.get(baseKeyIndex + 2).x = keys.get(baseKeyIndex + 1).x + topWidth / 6;
                    keys.get(baseKeyIndex + 3).x = keys.get(baseKeyIndex + 2).x + topWidth / 6;
                    keys.get(baseKeyIndex + 4).x = keys.get(baseKeyIndex + 3).x + topWidth / 6;
                    keys.get(baseKeyIndex + 5).x = keys.get(baseKeyIndex + 4).x + topWidth / 6;
                }
            }
        }else{
            //locate keys evenly
            int buttonWidth = (vw - mrgn * 2) / 6;
            int buttonWidthSmall = (vw - mrgn * 2) / 8;//width of the top row keys
            // Narrow case: the top row spans the whole width between the margins in eight equal
            // slots, e.g. vw 500 and mrgn 10 give 480 / 8 = 60.
            for (int i = 0; i < 8; i++){
                keys.get(i).width = (vw - mrgn * 2) / 8 - bws * 2;
            }
            keys.get(0).x = mrgn + bws;
            for (int i = 1; i < 8; i++){
                keys.get(i).x = keys.get(i-1).x + (vw- mrgn*2) / 8;
            }
            // Equal six-slot rows are used only when a six-slot key, after spacing, is narrower
            // than an eight-slot slot. With 480 available, 80 - 2 * bws < 60 needs bws above 10.
            if ((int) (buttonWidth - bws * 2) < (int) buttonWidthSmall){
                for (int i = 8; i < 32; i++){
                    keys.get(i).width = buttonWidth- bws * 2;
                }
                for (int i = 0; i < 4; i++){
                    int baseKeyIndex = i * 6 + 8;
                    keys.get(baseKeyIndex).x = mrgn + bws;
                    keys.get(baseKeyIndex + 1).x = keys.get(baseKeyIndex).x + buttonWidth;
                    keys.get(baseKeyIndex + 2).x = keys.get(baseKeyIndex + 1).x + buttonWidth;
                    keys.get(baseKeyIndex + 3).x = keys.get(baseKeyIndex + 2).x + buttonWidth;
                    keys.get(baseKeyIndex + 4).x = keys.get(baseKeyIndex + 3).x + buttonWidth;
                    keys.get(baseKeyIndex + 5).x = keys.get(baseKeyIndex + 4).x + buttonWidth;
                }

            } else{
                // width of the wide keys when two columns keep the top row width
                float buttonWidthWide = (vw - mrgn * 2 - buttonWidthSmall * 2) / 4;
                // Otherwise each row of six gets four wide and two small slots that add up to the
                // full width: 480 gives small 60 and wide (480 - 120) / 4 = 90, so 4 * 90 + 2 * 60
                // = 480. pst only picks which two keys take the odd width: the middle pair for 0,
                // the first and last for 1, the last two for 2, and the first two otherwise.
                if (B162KB.pst == 0) {
                    int topKeyWidth = topWidth / 6;
                    // Wide slots are capped at topKeyWidth and the odd pair takes what is left.
                    // For example, with 800 available and topWidth 840, topKeyWidth is 140 and
                    // wide is 150, so the pair gets (800 - 560) / 2 = 120 each and the row still
                    // sums to 800.
                    if (buttonWidthWide > topKeyWidth) {
                        int buttonWrideSym = (vw - mrgn * 2 - topKeyWidth * 4) / 2;
                        for (int i = 0; i < 4; i++) {
                            int baseKeyIndex = i * 6 + 8;
                            keys.get(baseKeyIndex).width = topKeyWidth - bws * 2;
                            keys.get(baseKeyIndex + 1).width = topKeyWidth - bws * 2;
                            keys.get(baseKeyIndex + 2).width = buttonWrideSym - bws * 2;
                            keys.get(baseKeyIndex + 3).width = buttonWrideSym - bws * 2;
                            keys.get(baseKeyIndex + 4).width = topKeyWidth - bws * 2;
                            keys.get(baseKeyIndex + 5).width = topKeyWidth - bws * 2;
                            keys.get(baseKeyIndex).x = mrgn + bws;
                            keys.get(baseKeyIndex + 1).x = keys.get(baseKeyIndex).x + topKeyWidth;
                            keys.get(baseKeyIndex + 2).x = keys.get(baseKeyIndex + 1).x + topKeyWidth;
                            // Each x is the previous x plus the previous key's slot width, so the
                            // slot order here must match the width assignments above.
                            keys.get(baseKeyIndex + 3).x = keys.get(baseKeyIndex + 2).x + buttonWrideSym;
                            keys.get(baseKeyIndex + 4).x = keys.get(baseKeyIndex + 3).x + buttonWrideSym;
                            keys.get(baseKeyIndex + 5).x = keys.get(baseKeyIndex + 4).x + topKeyWidth;

                        }
                    }else{
                        for (int i = 0; i < 4; i++){
                            int baseKeyIndex = i * 6 + 8;
                            keys.get(baseKeyIndex).width = (int) buttonWidthWide - bws * 2;
                            keys.get(baseKeyIndex + 1).width = (int) buttonWidthWide - bws * 2;
                            keys.get(baseKeyIndex + 2).width = (int) buttonWidthSmall - bws * 2;
                            keys.get(baseKeyIndex + 3).width = (int) buttonWidthSmall - bws * 2;
                            keys.get(baseKeyIndex + 4).width = (int) buttonWidthWide - bws * 2;
                            keys.get(baseKeyIndex + 5).width = (int) buttonWidthWide - bws * 2;
                            keys.get(baseKeyIndex).x = mrgn + bws;
                            // buttonWidthWide always holds a whole number because its division is
                            // done in int, so these casts drop nothing.
                            keys.get(baseKeyIndex + 1).x = (int)(keys.get(baseKeyIndex).x + buttonWidthWide);
                            keys.get(baseKeyIndex + 2).x = (int)(keys.get(baseKeyIndex + 1).x + buttonWidthWide);
                            keys.get(baseKeyIndex + 3).x = keys.get(baseKeyIndex + 2).x + buttonWidthSmall;
                            keys.get(baseKeyIndex + 4).x = keys.get(baseKeyIndex + 3).x + buttonWidthSmall;
                            keys.get(baseKeyIndex + 5).x = (int)(keys.get(baseKeyIndex + 4).x + buttonWidthWide);

                        }
                    }

                }else if (B162KB.pst == 1){
                    int topKeyWidth = topWidth / 6;
                    if (buttonWidthWide > topKeyWidth) {
                        int buttonWrideSym = (vw - mrgn * 2 - topKeyWidth * 4) / 2;
                        for (int i = 0; i < 4; i++) {
                            int baseKeyIndex = i * 6 + 8;
                            keys.get(baseKeyIndex).width = buttonWrideSym - bws * 2;
                            keys.get(baseKeyIndex + 1).width = topKeyWidth - bws * 2;
                            keys.get(baseKeyIndex + 2).width = topKeyWidth - bws * 2;
                            keys.get(baseKeyIndex + 3).width = topKeyWidth - bws * 2;
                            keys.get(baseKeyIndex + 4).width = topKeyWidth - bws * 2;
                            keys.get(baseKeyIndex + 5).width = buttonWrideSym - bws * 2;
                            keys.get(baseKeyIndex).x = mrgn + bws;
                            keys.get(baseKeyIndex + 1).x = keys.get(baseKeyIndex).x + buttonWrideSym;
                            keys.get(baseKeyIndex + 2).x = keys.get(baseKeyIndex + 1).x + topKeyWidth;
                            keys.get(baseKeyIndex + 3).x = keys.get(baseKeyIndex + 2).x + topKeyWidth;
                            keys.get(baseKeyIndex + 4).x = keys.get(baseKeyIndex + 3).x + topKeyWidth;
                            keys.get(baseKeyIndex + 5).x = keys.get(baseKeyIndex + 4).x + topKeyWidth;

                        }
                    } else {
                        for (int i = 0; i < 4; i++) {
                            int baseKeyIndex = i * 6 + 8;
                            keys.get(baseKeyIndex).width = (int) buttonWidthSmall - bws * 2;
                            keys.get(baseKeyIndex + 1).width = (int) buttonWidthWide - bws * 2;
                            keys.get(baseKeyIndex + 2).width = (int) buttonWidthWide - bws * 2;
                            keys.get(baseKeyIndex + 3).width = (int) buttonWidthWide - bws * 2;
                            keys.get(baseKeyIndex + 4).width = (int) buttonWidthWide - bws * 2;
                            keys.get(baseKeyIndex + 5).width = (int) buttonWidthSmall - bws * 2;

                            keys.get(baseKeyIndex).x = mrgn + bws;
                            keys.get(baseKeyIndex + 1).x = (int) (keys.get(baseKeyIndex).x + buttonWidthSmall);
                            keys.get(baseKeyIndex + 2).x = (int) (keys.get(baseKeyIndex + 1).x + buttonWidthWide);
                            keys.get(baseKeyIndex + 3).x = (int) (keys.get(baseKeyIndex + 2).x + buttonWidthWide);
                            keys.get(baseKeyIndex + 4).x = (int) (keys.get(baseKeyIndex + 3).x + buttonWidthWide);
                            keys.get(baseKeyIndex + 5).x = (int) (keys.get(baseKeyIndex + 4).x + buttonWidthWide);

                        }
                    }
                }
                else if (B162KB.pst == 2){
                    int topKeyWidth = topWidth / 6;
                    if (buttonWidthWide > topKeyWidth) {
                        int buttonWrideSym = (vw - mrgn * 2 - topKeyWidth * 4) / 2;
                        for (int i = 0; i < 4; i++) {
                            int baseKeyIndex = i * 6 + 8;
                            keys.get(baseKeyIndex).width = topKeyWidth - bws * 2;
                            keys.get(baseKeyIndex + 1).width = topKeyWidth - bws * 2;
                            keys.get(baseKeyIndex + 2).width = topKeyWidth - bws * 2;
                            keys.get(baseKeyIndex + 3).width = topKeyWidth - bws * 2;
                            keys.get(baseKeyIndex + 4).width = buttonWrideSym - bws * 2;
                            keys.get(baseKeyIndex + 5).width = buttonWrideSym - bws * 2;
                            keys.get(baseKeyIndex).x = mrgn + bws;
                            keys.get(baseKeyIndex + 1).x = keys.get(baseKeyIndex).x + topKeyWidth;
                            keys.get(baseKeyIndex + 2).x = keys.get(baseKeyIndex + 1).x + topKeyWidth;
                            keys.get(baseKeyIndex + 3).x = keys.get(baseKeyIndex + 2).x + topKeyWidth;
                            keys.get(baseKeyIndex + 4).x = keys.get(baseKeyIndex + 3).x + topKeyWidth;
                            keys.get(baseKeyIndex + 5).x = keys.get(baseKeyIndex + 4).x + buttonWrideSym;

                        }
                    } else {
                        for (int i = 0; i < 4; i++) {
                            int baseKeyIndex = i * 6 + 8;
                            keys.get(baseKeyIndex).width = (int) buttonWidthWide - bws * 2;
                            keys.get(baseKeyIndex + 1).width = (int) buttonWidthWide - bws * 2;
                            keys.get(baseKeyIndex + 2).width = (int) buttonWidthWide - bws * 2;
                            keys.get(baseKeyIndex + 3).width = (int) buttonWidthWide - bws * 2;
                            keys.get(baseKeyIndex + 4).width = (int) buttonWidthSmall - bws * 2;
                            keys.get(baseKeyIndex + 5).width = (int) buttonWidthSmall - bws * 2;
                            keys.get(baseKeyIndex).x = mrgn + bws;
                            keys.get(baseKeyIndex + 1).x = (int)(keys.get(baseKeyIndex).x + buttonWidthWide);
                            keys.get(baseKeyIndex + 2).x = (int)(keys.get(baseKeyIndex + 1).x + buttonWidthWide);
                            keys.get(baseKeyIndex + 3).x = (int)(keys.get(baseKeyIndex + 2).x + buttonWidthWide);
                            keys.get(baseKeyIndex + 4).x = (int)(keys.get(baseKeyIndex + 3).x + buttonWidthWide);
                            keys.get(baseKeyIndex + 5).x = keys.get(baseKeyIndex + 4).x + buttonWidthSmall;

                        }
                    }
                }
                else{
                    // Only this narrow layout changes nb from the 9 set above.
                    nb = 10;
                    int topKeyWidth = topWidth / 6;
                    if (buttonWidthWide > topKeyWidth) {
                        int buttonWrideSym = (vw- mrgn*2 - topKeyWidth * 4) / 2;
                        for (int i = 0; i < 4; i++) {
                            int baseKeyIndex = i * 6 + 8;
                            keys.get(baseKeyIndex).width = buttonWrideSym - bws * 2;
                            keys.get(baseKeyIndex + 1).width = buttonWrideSym - bws * 2;
                            keys.get(baseKeyIndex + 2).width = topKeyWidth - bws * 2;
                            keys.get(baseKeyIndex + 3).width = topKeyWidth - bws * 2;
                            keys.get(baseKeyIndex + 4).width = topKeyWidth - bws * 2;
                            keys.get(baseKeyIndex + 5).width = topKeyWidth - bws * 2;
                            keys.get(baseKeyIndex).x = mrgn + bws;
                            keys.get(baseKeyIndex + 1).x = keys.get(baseKeyIndex).x + buttonWrideSym;
                            keys.get(baseKeyIndex + 2).x = keys.get(baseKeyIndex + 1).x + buttonWrideSym;
                            keys.get(baseKeyIndex + 3).x = keys.get(baseKeyIndex + 2).x + topKeyWidth;
                            keys.get(baseKeyIndex + 4).x = keys.get(baseKeyIndex + 3).x + topKeyWidth;
                            keys.get(baseKeyIndex + 5).x = keys.get(baseKeyIndex + 4).x + topKeyWidth;

                        }
                    }else{
                        for (int i = 0; i < 4; i++){
                            int baseKeyIndex = i * 6 + 8;
                            keys.get(baseKeyIndex).width = (int) buttonWidthSmall - bws * 2;
                            keys.get(baseKeyIndex + 1).width = (int) buttonWidthSmall - bws * 2;
                            keys.get(baseKeyIndex + 2).width = (int) buttonWidthWide - bws * 2;
                            keys.get(baseKeyIndex + 3).width = (int) buttonWidthWide - bws * 2;
                            keys.get(baseKeyIndex + 4).width = (int) buttonWidthWide - bws * 2;
                            keys.get(baseKeyIndex + 5).width = (int) buttonWidthWide - bws * 2;
                            keys.get(baseKeyIndex).x = mrgn + bws;
                            keys.get(baseKeyIndex + 1).x = keys.get(baseKeyIndex).x + buttonWidthSmall;
                            keys.get(baseKeyIndex + 2).x = keys.get(baseKeyIndex + 1).x + buttonWidthSmall;
                            keys.get(baseKeyIndex + 3).x = (int) (keys.get(baseKeyIndex + 2).x + buttonWidthWide);
                            keys.get(baseKeyIndex + 4).x = (int) (keys.get(baseKeyIndex + 3).x + buttonWidthWide);
                            keys.get(baseKeyIndex + 5).x = (int) (keys.get(baseKeyIndex + 4).x + buttonWidthWide);

                        }
                    }
                }

            }

            // Set only by the stretched layout; handleTop never sets edge back to false.
            edge = true;
        }
        // hide the extra key if present
        if (keys.size() > 32) {
            // Keys after index 32 are left untouched. Key 32 gets zero width and sits 50 pixels
            // past the view width, so it takes no room in the view.
            keys.get(32).width = 0;
            keys.get(32).x = vw + 50;
        }
    }
}
