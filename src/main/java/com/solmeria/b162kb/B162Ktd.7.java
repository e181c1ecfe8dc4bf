package com.solmeria.b162kb;

import java.util.List;

/**
 * Lays out keys in rows of consecutive indices. A key's width excludes a gap of bws on each side,
 * so each column's slot is width + 2*bws. Its x is the slot start plus bws.
 */
public class B162Ktd extends Keyboard {

    static float btnw;
    static int nb;
    static boolean edge;

    private int mrgn;
    private int vw;
    private int bws;
    private int min;

    List<Key> keys = getKeys();


    /**
     * Arranges 4 rows of 5 keys at indices 0 to 19. The list must hold at least 20 keys. Any key
     * at index 20 is hidden.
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
                    // With btnw 100 and bws 4, each key is 100 - 8 = 92 wide.
                    keys.get(i).width = tW/5 - 2 * bws;
                }

                // Centering example: vw 1080, mrgn 20, tW 500 gives (1040 - 500) / 2 + 4 + 20 =
                // 294 as the first x.
                for (int i = 0; i < 4; i++) {
                    // set x
                    keys.get(i * 5).x = (vw - mrgn * 2 - tW)/2 + bws + mrgn;
                    // Columns 1 to 4 of every row are chained from row 0's keys 0 to 3, not from
                    // the current row. Row 0 must therefore be placed in the first pass, and all
                    // rows end up sharing row 0's x values.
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

                // The last key ends at vw - mrgn - bws. For example, 564 + 400 + 92 = 1056 with vw
                // 1080, mrgn 20 and bws 4.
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
                    // With vw 1080 and mrgn 20, each slot is 1040 / 5 = 208. The integer remainder
                    // is left unused at the right end.
                    keys.get(i).width = (vw - mrgn * 2) / 5 - 2 * bws;
            }

            //X
            for (int i = 0; i < 4; i++) {
                keys.get(i*5).x = bws + mrgn;
                keys.get(i * 5 + 1).x = bws + mrgn + (vw - mrgn * 2) / 5;
                keys.get(i * 5 + 2).x = bws + mrgn + (vw - mrgn * 2) / 5 * 2;
                keys.get(i * 5 + 3).x = bws + mrgn + (vw - mrgn * 2) / 5 * 3;
                keys.get(i * 5 + 4).x = bws + mrgn + (vw - mrgn * 2) / 5 * 4;
            }

            // This method only ever sets edge to true. It is set only for right alignment or when
            // keys are resized to fit, and it is never cleared here.
            edge = true;

        }
        // A zero width and an x beyond vw put the key outside the visible row.
        if (keys.size()>20) { // hide the extra key
            keys.get(20).width = 0;
            keys.get(20).x = vw + 50;
        }
    }

    /**
     * Arranges 4 rows of 7 keys at indices 0 to 27, then a bottom row at 28 to 33 whose last two
     * are the enter keys. The list must hold at least 34 keys.
     */
    private void handleBottomLarge(){
        ARR = 14;
        nb = 1;

        int tW = (int) (btnw*7);

        // check if keys could keep size under given margin
        if((vw - mrgn*2) > tW){

            for(int i = 0;i<28;i++){
                keys.get(i).width = (tW/7 - 2*bws);
            }

            // split to both margins
            if(B162KT.pst == 0){
                for(int i = 0;i<4;i++){
                    keys.get(i*7).x = bws + mrgn;
                    keys.get(i*7+1).x = keys.get(0).x + tW/7;
                    keys.get(i*7+2).x = keys.get(1).x + tW/7;
                    // Keys 3 to 6 are measured back from the right margin for each row, so the gap
                    // between columns 2 and 3 absorbs the spare width.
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
            int widthRowSum = 0;
            // Key 31 is written again here with the same width as in the loop above.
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
                // 29 + i - 1 is 28 + i, so keys 28 to 32 take the x of keys 0 to 4. The first
                // enter key therefore starts at column 4.
                keys.get(29 + i - 1).x = keys.get(i).x;
            }
            // second enter x
            keys.get(33).x = keys.get(32).x + keys.get(32).width +  (2 * bws);

        } else {
            int pWLower = (vw - mrgn*2) / 7;
            // The division is done in int before the float assignment, so pWrowFull is always a
            // whole number.
            float pWrowFull = (vw - mrgn*2 - min*3)/4;
            float ML;

            // if keys get lower -> keep keys above minimized size
            if(pWLower <= min){
                // The integer remainder of the seventh is split to both sides. With vw 1080 and
                // mrgn 20: 1040 / 7 = 148, and ML = (1040 - 1036) / 2 = 2.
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
                    int pWrow4 = (vw - mrgn*2 - tW/7*4)/3;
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

                        // nb becomes 4 only in the layouts where the shared or minimum keys sit on
                        // the left.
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
                // Rows now start at the margin, so the bottom-row formulas below must not add any
                // side offset.
                ML = 0;
            }

            // bottom row keys take the width of the keys above
            if(pWLower > min && B162KT.pst <= 0){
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
                    keys.get(32 + i).width = pWQWERTZHalf-2*bws;
                }
                for(int i=0;i<5;i++){
                    keys.get(28 + i).x = keys.get(i).x;
                }
                keys.get(33).x = keys.get(32).x + keys.get(32).width + (2 * bws);
            }
            // bottom row keys share the width of the first three keys
            else{
                // Each bottom key gets the average slot of keys 0 to 2. For three 140-wide keys
                // with bws 4: (420 + 24) / 3 = 148. The enter half is then (1036 - 592) / 2 = 222,
                // so 4*148 + 2*222 fills 1036.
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
                    if(i==0) {
                        keys.get(28 + i).x = (int) (bws + ML + mrgn);
                    }
                    else if(i<5) {
                        keys.get(28 + i).x = keys.get(28 + i-1).x + pWQWERTZ1;
                    }
                    else{
                        // Key 33 starts one full enter slot after key 32, not one bottom-key slot.
                        keys.get(28 + i).x = keys.get(28 + i-1).x + pWQWERTZHalf;
                    }
                }
            }
            edge = true;
        }
        // A zero width and an x beyond vw put the key outside the visible row.
        if(keys.size()>34) { // hide the extra key
            keys.get(34).width = 0;
            keys.get(34).x = vw+50;
        }
    }
}
