package com.solmeria.b162kb;

import java.util.List;

public class B162Kbd extends Keyboard {
    private int mrgn;
    static float btnw;
    private int min;
    static boolean edge = false;
    List<Key> keys = getKeys();
    static int nb;
    private int bws;
    private int vw;

    // Lays out the top row (keys 0-5) and the 4x7 grid (keys 6-33) for the large layout.
    private void handleTopLarge(){
        ARR = 13;
        // nb stays 1 unless a narrow layout puts its midWidth or min columns on the left, in which
        // case it becomes 10.
        nb = 1;
        int gap = bws;
        int dualKeyWidth = (int) (btnw*7);
        // In the wide branch the full seven-column block fits between the margins. The column step
        // is dualKeyWidth/7 in whole pixels. For example, btnw 50.5 gives 353 and a step of 50,
        // and the remaining 3 pixels are dropped.
        if ((vw-mrgn*2) > dualKeyWidth){
            // Each key is one step minus bws on both sides. The x values add bws, so that gap sits
            // on the left of each key.
            for (int i=0;i<28;i++)
                keys.get(i+6).width = dualKeyWidth/7 - gap*2;
            // With pst 0, columns 0-2 sit against the left margin and columns 3-6 against the
            // right margin, so any spare width opens between columns 2 and 3.
            if (B162KB.pst==0)
                for (int i=0;i<4;i++) {
                    keys.get(7 * i + 6).x = bws + mrgn;
                    // Each column offsets from row 0's keys (6, 7, 8 ...), not from the current
                    // row, so all four rows share row 0's column positions. The i=0 pass must run
                    // first to set them.
                    keys.get(7 * i + 7).x = keys.get(6).x + dualKeyWidth/7;
                    keys.get(7 * i + 8).x = keys.get(7).x + dualKeyWidth/7;
                    keys.get(7 * i + 12).x = vw - mrgn - dualKeyWidth/7 + bws;
                    keys.get(7 * i + 11).x = vw - mrgn - dualKeyWidth/7*2 + bws;
                    keys.get(7 * i + 10).x = vw - mrgn - dualKeyWidth/7*3 + bws;
                    keys.get(7 * i + 9).x = vw - mrgn - dualKeyWidth/7*4 + bws;
                }
            else if (B162KB.pst == 1)
                for (int i=0;i<4;i++) {
                    // This centres the block by putting half the spare width on the left.
                    keys.get(7 * i + 6).x = (vw - mrgn*2 - dualKeyWidth)/2 + bws + mrgn;
                    keys.get(7 * i + 7).x = keys.get(6).x + dualKeyWidth/7 ;
                    keys.get(7 * i + 8).x = keys.get(7).x + dualKeyWidth/7 ;
                    keys.get(7 * i + 9).x = keys.get(8).x + dualKeyWidth/7 ;
                    keys.get(7 * i + 10).x = keys.get(9).x + dualKeyWidth/7 ;
                    keys.get(7 * i + 11).x = keys.get(10).x + dualKeyWidth/7 ;
                    keys.get(7 * i + 12).x = keys.get(11).x + dualKeyWidth/7 ;
                }
            else  if (B162KB.pst ==2)
                for (int i=0;i<4;i++) {
                    keys.get(7 * i + 6).x = bws + mrgn;
                    keys.get(7 * i + 7).x = keys.get(6).x + dualKeyWidth/7 ;
                    keys.get(7 * i + 8).x = keys.get(7).x + dualKeyWidth/7 ;
                    keys.get(7 * i + 9).x = keys.get(8).x + dualKeyWidth/7 ;
                    keys.get(7 * i + 10).x = keys.get(9).x + dualKeyWidth/7 ;
                    keys.get(7 * i + 11).x = keys.get(10).x + dualKeyWidth/7 ;
                    keys.get(7 * i + 12).x = keys.get(11).x + dualKeyWidth/7 ;
                }
            else {
                for (int i=0;i<4;i++) {
                    // This right-aligns the block against the right margin.
                    keys.get(7*i+6).x = vw - mrgn - dualKeyWidth + bws ;
                    keys.get(7*i+7).x = keys.get(6).x + dualKeyWidth/7 ;
                    keys.get(7*i+8).x = keys.get(7).x + dualKeyWidth/7 ;
                    keys.get(7*i+9).x = keys.get(8).x + dualKeyWidth/7 ;
                    keys.get(7*i+10).x = keys.get(9).x + dualKeyWidth/7 ;
                    keys.get(7*i+11).x = keys.get(10).x + dualKeyWidth/7 ;
                    keys.get(7*i+12).x = keys.get(11).x + dualKeyWidth/7 ;
                }
                // edge is static, and this method only ever sets it to true, never back to false.
                edge = true;
            }
            for (int i = 0; i < 4; i++)
                keys.get(i).width = (keys.get(i + 6)).width;
            int w4=0,w2=0;
            // This rewrites key 3 with the width it already has and sums columns 3-5. Keys 4 and 5
            // are overwritten just below.
            for (int i=3;i<6;i++) {
                keys.get(i).width =  (keys.get(i + 6)).width;
                w4+=(keys.get(i + 6)).width;
            }
            // Keys 4 and 5 split the span of three columns. Example: step 50 and bws 2 give key
            // widths of 46, w4 = 138 and w2 = (138+12)/2 = 75. Keys 4 and 5 are then 71 wide and
            // start 75 apart.
            w2 = (w4+gap*6)/2;
            for (int i=0;i<2;i++) {
                keys.get(i + 4).width = w2 - gap*2;
            }
            // Top-row keys 0-4 line up with grid columns 0-4. Key 5 follows key 4 with the same
            // 2*gap spacing.
            for (int i=0;i<5;i++) {
                keys.get(i).x = (keys.get(i + 6)).x ;
            }
            keys.get(5).x = keys.get(4).x + keys.get(4).width+ gap*2;
        }
        else {

            // In the narrow branch, f is the even column step. w is the width left for each of
            // four columns when the other three are held at min.
            int f = (vw-mrgn*2)/7;
            float w = (vw-mrgn*2-min*3)/4;
            float dual_space=0;
            // When even columns would be no wider than min, all seven get f. Half the division
            // remainder becomes dual_space to centre the grid. Example: 355 pixels available gives
            // f 50 and dual_space (355-350)/2 = 2.
            if (f<=min) {
                dual_space = (vw-mrgn*2- f*7)/2;
                for (int i=0;i<28;i++) {
                    keys.get(i+6).width = f - gap*2;
                }
                for (int i=0;i<4;i++) {
                    keys.get(7 * i + 6).x = (int) (bws + dual_space + mrgn);
                    keys.get(7 * i + 7).x = keys.get(6).x + f ;
                    keys.get(7 * i + 8).x = keys.get(7).x + f ;
                    keys.get(7 * i + 9).x = keys.get(8).x + f ;
                    keys.get(7 * i + 10).x = keys.get(9).x + f ;
                    keys.get(7 * i + 11).x = keys.get(10).x + f ;
                    keys.get(7 * i + 12).x = keys.get(11).x + f ;
                }
            }
            else {
                // Here four columns keep the nominal step and the other three share what remains
                // as midWidth.
                if (w>=dualKeyWidth/7) {
                    int midWidth = (vw-mrgn*2-dualKeyWidth/7*4)/3;
                    if (B162KB.pst == 0)
                        for (int i=0;i<4;i++){
                            keys.get(7*i+6).width = dualKeyWidth/7 - gap*2;
                            keys.get(7*i+7).width = dualKeyWidth/7 - gap*2;
                            keys.get(7*i+8).width = midWidth - gap*2;
                            keys.get(7*i+9).width = midWidth - gap*2;
                            keys.get(7*i+10).width = midWidth - gap*2;
                            keys.get(7*i+11).width = dualKeyWidth/7 - gap*2;
                            keys.get(7*i+12).width = dualKeyWidth/7 - gap*2;
                            keys.get(7*i+6).x = bws + mrgn;
                            keys.get(7*i+7).x = keys.get(6).x + dualKeyWidth/7;
                            keys.get(7*i+8).x = keys.get(7).x + dualKeyWidth/7;
                            keys.get(7*i+9).x = keys.get(8).x + midWidth ;
                            keys.get(7*i+10).x = keys.get(9).x + midWidth ;
                            keys.get(7*i+11).x = keys.get(10).x + midWidth ;
                            keys.get(7*i+12).x = keys.get(11).x + dualKeyWidth/7 ;
                        }
                    else if (B162KB.pst != 2 && (B162KB.pst != 1 || B162KB.Crightmode)) {
                        nb = 10;
                        for (int i=0;i<4;i++){
                            keys.get(7*i+6).width = midWidth - gap*2;
                            keys.get(7*i+7).width = midWidth - gap*2;
                            keys.get(7*i+8).width = midWidth - gap*2;
                            keys.get(7*i+9).width = dualKeyWidth/7 - gap*2;
                            keys.get(7*i+10).width = dualKeyWidth/7 - gap*2;
                            keys.get(7*i+11).width = dualKeyWidth/7 - gap*2;
                            keys.get(7*i+12).width = dualKeyWidth/7 - gap*2;
                            keys.get(7*i+6).x = bws + mrgn;
                            keys.get(7*i+7).x = keys.get(6).x + midWidth;
                            keys.get(7*i+8).x = keys.get(7).x + midWidth;
                            keys.get(7*i+9).x = keys.get(8).x + midWidth ;
                            keys.get(7*i+10).x = keys.get(9).x + dualKeyWidth/7 ;
                            keys.get(7*i+11).x = keys.get(10).x + dualKeyWidth/7 ;
                            keys.get(7*i+12).x = keys.get(11).x + dualKeyWidth/7 ;
                        }
                    }
                    else {
                        for (int i=0;i<4;i++){
                            keys.get(7*i+6).width = dualKeyWidth/7 - gap*2;
                            keys.get(7*i+7).width = dualKeyWidth/7 - gap*2;
                            keys.get(7*i+8).width = dualKeyWidth/7 - gap*2;
                            keys.get(7*i+9).width = dualKeyWidth/7 - gap*2;
                            keys.get(7*i+10).width = midWidth - gap*2;
                            keys.get(7*i+11).width = midWidth - gap*2;
                            keys.get(7*i+12).width = midWidth - gap*2;
                            keys.get(7*i+6).x = bws + mrgn;
                            keys.get(7*i+7).x = keys.get(6).x + dualKeyWidth/7;
                            keys.get(7*i+8).x = keys.get(7).x + dualKeyWidth/7;
                            keys.get(7*i+9).x = keys.get(8).x + dualKeyWidth/7 ;
                            keys.get(7*i+10).x = keys.get(9).x + dualKeyWidth/7 ;
                            keys.get(7*i+11).x = keys.get(10).x + midWidth ;
                            keys.get(7*i+12).x = keys.get(11).x + midWidth;
                        }
                    }
                }
                else {
                    // Here three columns fall back to min and the other four take w.
                    if (B162KB.pst == 0) {
                        for (int i=0;i<4;i++){
                            keys.get(7*i+6).width = (int)(w - gap*2);
                            keys.get(7*i+7).width = (int)(w - gap*2);
                            keys.get(7*i+8).width = min - gap*2;
                            keys.get(7*i+9).width = min - gap*2;
                            keys.get(7*i+10).width = min - gap*2;
                            keys.get(7*i+11).width = (int)(w - gap*2);
                            keys.get(7*i+12).width = (int)(w - gap*2);
                            keys.get(7*i+6).x = bws + mrgn;
                            keys.get(7*i+7).x = (int)(keys.get(6).x + w) ;
                            keys.get(7*i+8).x = (int)(keys.get(7).x + w);
                            keys.get(7*i+9).x = keys.get(8).x + min ;
                            keys.get(7*i+10).x = keys.get(9).x + min ;
                            keys.get(7*i+11).x = keys.get(10).x + min ;
                            keys.get(7*i+12).x = (int)(keys.get(11).x + w);
                        }
                    }
                    else if (B162KB.pst != 2 && (B162KB.pst != 1 || B162KB.Crightmode)) {
                        nb = 10;
                        for (int i=0;i<4;i++){
                            keys.get(7*i+6).width = min - gap*2;
                            keys.get(7*i+7).width = min - gap*2;
                            keys.get(7*i+8).width = min - gap*2;
                            keys.get(7*i+9).width = (int)(w - gap*2);
                            keys.get(7*i+10).width = (int)(w - gap*2);
                            keys.get(7*i+11).width = (int)(w - gap*2);
                            keys.get(7*i+12).width = (int)(w - gap*2);
                            keys.get(7*i+6).x = bws + mrgn;
                            keys.get(7*i+7).x = keys.get(6).x + min;
                            keys.get(7*i+8).x = keys.get(7).x + min;
                            keys.get(7*i+9).x = keys.get(8).x + min ;
                            keys.get(7*i+10).x = (int)(keys.get(9).x + w) ;
                            keys.get(7*i+11).x = (int)(keys.get(10).x + w) ;
                            keys.get(7*i+12).x = (int)(keys.get(11).x + w) ;
                        }
                    }
                    else {
                        for (int i=0;i<4;i++){
                            keys.get(7*i+6).width = (int)(w - gap*2);
                            keys.get(7*i+7).width = (int)(w - gap*2);
                            keys.get(7*i+8).width = (int)(w - gap*2);
                            keys.get(7*i+9).width = (int)(w - gap*2);
                            keys.get(7*i+10).width = min - gap*2;
                            keys.get(7*i+11).width = min - gap*2;
                            keys.get(7*i+12).width = min - gap*2;
                            keys.get(7*i+6).x = bws + mrgn;
                            keys.get(7*i+7).x = (int)(keys.get(6).x + w) ;
                            keys.get(7*i+8).x = (int)(keys.get(7).x + w) ;
                            keys.get(7*i+9).x = (int)(keys.get(8).x + w) ;
                            keys.get(7*i+10).x = (int)(keys.get(9).x + w) ;
                            keys.get(7*i+11).x = keys.get(10).x + min ;
                            keys.get(7*i+12).x = keys.get(11).x + min ;
                        }
                    }

                }
            }
            // This runs only when columns exceeded min, so dual_space is 0, and pst is at most 0.
            // Keys 0-3 copy columns 0-3. Keys 4 and 5 split what remains after those four keys and
            // their eight gaps.
            if (f>min && B162KB.pst<=0) {
                int keys4=0;
                for(int i=0; i<4;i++ ){
                    keys.get(i).width = keys.get(i+6).width;
                    keys4 += keys.get(i).width ;
                }
                float Space = ((vw-mrgn*2-dual_space*2- keys4- gap*8)/2);
                for(int i=0 ;i<2; i++ ){
                    keys.get(i+4).width = (int)Space - gap*2;
                }
                for(int i=0 ; i <5; i++ ){
                    keys.get(i).x = keys.get(i+6).x;
                }
                keys.get(5).x = keys.get(4).x + keys.get(4).width + gap*2;
            }
            else {
                // Otherwise keys 0-3 each get the average step of columns 0-2. Keys 4 and 5 split
                // the rest after dual_space on both sides.
                int location = (keys.get(6).width + keys.get(7).width+keys.get(8).width + gap*6)/3;
                for (int j=0; j<4;j++) {
                    keys.get(j).width=location - gap*2;
                }
                float Space = (int)((vw-mrgn*2-dual_space*2-location*4)/2);
                for(int i=0 ;i<2; i++ ){
                    keys.get(i+4).width = (int)Space - gap*2;
                }

                // x positions are chained from the left start, so each key depends on the one
                // before it.
                for (int i=0; i<6; i++) {
                    if (i==0)
                        keys.get(i).x = (int) (bws+dual_space + mrgn);
                    else if (i<5)
                        keys.get(i).x = keys.get(i-1).x + location;
                    else
                        keys.get(i).x = keys.get(i-1).x + (int)Space;
                }

            }
            // The narrow branch always sets edge, whatever pst is.
            edge= true;
        }

        // Keys 0-33 must exist. A key 34, if present, is hidden with zero width and an x 50 pixels
        // past the view width.
        if (keys.size() > 34) {
            keys.get(34).width = 0;
            keys.get(34).x = vw+50;
        }
    }
}
