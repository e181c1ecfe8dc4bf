package com.solmeria.b162kb;

import java.util.List;

public class B162Kbd extends Keyboard {
    static float btnw;
    static boolean edge;
    static int nb;
    private int bws;
    private int mrgn;
    private int vw;
    List<Key> keys = getKeys();

    // Sizes and places the 24 keys of the six-column rows and the 8 keys of the bottom row,
    // depending on the view width, the margin, the button width and the position setting.
    private void handleBottom() {
        int ssize;
        // ARR and nb are reset on every call, before any branch can change nb.
        ARR=12; nb = 1;
        // The int cast and ssize/6 both truncate. For example, btnw 50.7 gives ssize 304 and
        // columns of 50, so the block can end a few pixels short.
        ssize = (int)(btnw * 6);

        // The first branch runs only when six buttons of width btnw fit strictly inside the
        // margins. Otherwise each column is derived from the view width instead.
        if(vw-mrgn*2>ssize)
        {
            if(B162KB.pst==0)
            {
                // Each key sits in a slot of ssize/6, with a gap of bws on each side, so the key
                // width is the slot width minus 2*bws and x is the slot start plus bws.
                for (int i = 0; i < 24; i++) { keys.get(i).width = ssize / 6 - bws*2; }
                for (int i = 0; i < 4; i++)
                {
                    keys.get(6*i).x=bws+mrgn;
                    // Columns after the first are measured from keys 0 to 4, which belong to the
                    // top row, so the lower rows copy the top row's x positions. Key 0 must be
                    // placed before this line runs when i is 0.
                    keys.get(6*i+1).x=keys.get(0).x+ssize/6;
                    keys.get(6*i+2).x=keys.get(1).x+ssize/6;
                    // The left three columns start at the left margin and the right three end at
                    // the right margin, so any spare width becomes a gap in the middle.
                    keys.get(6*i+5).x=vw-mrgn-ssize/6+bws;
                    keys.get(6*i+4).x=vw-mrgn-ssize/6*2+bws;
                    keys.get(6*i+3).x=vw-mrgn-ssize/6*3+bws;
                }
                // The bottom row splits the same way, with four keys on the left and four ending
                // at the right margin.
                for (int i = 24; i < 32; i++) { keys.get(i).width = ssize / 8 - bws*2; }
                keys.get(24).x =bws+mrgn;
                for (int i = 25; i < 28; i++) { keys.get(i).x = keys.get(i-1).x + ssize/8; }
                keys.get(31).x =vw-mrgn-ssize/8+bws;
                for (int i = 1; i < 4; i++) { keys.get(31-i).x = vw-mrgn-ssize/8*(i+1)+bws; }
            }
            else if(B162KB.pst==1)
            {
                for (int i = 0; i < 24; i++) { keys.get(i).width = ssize / 6 - bws*2; }
                for (int i = 0; i < 4; i++)
                {
                    // Half the spare width goes before the block, which centers it. For example, a
                    // usable width of 700 and an ssize of 600 leave 50 pixels on each side.
                    keys.get(6*i).x=(vw-mrgn*2-ssize)/2+bws+mrgn;
                    keys.get(6*i+1).x=keys.get(0).x+ssize/6;
                    keys.get(6*i+2).x=keys.get(1).x+ssize/6;
                    keys.get(6*i+3).x=keys.get(2).x+ssize/6;
                    keys.get(6*i+4).x=keys.get(3).x+ssize/6;
                    keys.get(6*i+5).x=keys.get(4).x+ssize/6;
                }
                for (int i = 24; i < 32; i++) { keys.get(i).width = ssize / 8 - bws*2; }
                keys.get(24).x =(vw-mrgn*2-ssize)/2+bws+mrgn;
                for (int i = 25; i < 32; i++) { keys.get(i).x = keys.get(i-1).x + ssize/8; }
            }
            else if(B162KB.pst==2)
            {
                for (int i = 0; i < 24; i++) { keys.get(i).width = ssize / 6 - bws*2; }
                for (int i = 0; i < 4; i++)
                {
                    keys.get(6*i).x=bws+mrgn;
                    keys.get(6*i+1).x=keys.get(0).x+ssize/6;
                    keys.get(6*i+2).x=keys.get(1).x+ssize/6;
                    keys.get(6*i+3).x=keys.get(2).x+ssize/6;
                    keys.get(6*i+4).x=keys.get(3).x+ssize/6;
                    keys.get(6*i+5).x=keys.get(4).x+ssize/6;
                }
                for (int i = 24; i < 32; i++) { keys.get(i).width = ssize / 8 - bws*2; }
                keys.get(24).x =bws+mrgn;
                for (int i = 25; i < 32; i++) { keys.get(i).x = keys.get(i-1).x + ssize/8; }
            }
            else
            {
                for (int i = 0; i < 24; i++) { keys.get(i).width = ssize / 6 - bws*2; }
                for (int i = 0; i < 4; i++)
                {
                    // The block starts ssize before the right margin, so it ends flush right.
                    keys.get(6*i).x=vw-mrgn-ssize+bws;
                    keys.get(6*i+1).x=keys.get(0).x+ssize/6;
                    keys.get(6*i+2).x=keys.get(1).x+ssize/6;
                    keys.get(6*i+3).x=keys.get(2).x+ssize/6;
                    keys.get(6*i+4).x=keys.get(3).x+ssize/6;
                    keys.get(6*i+5).x=keys.get(4).x+ssize/6;
                }
                for (int i = 24; i < 32; i++) { keys.get(i).width = ssize / 8 - bws*2; }
                keys.get(24).x =vw-mrgn-ssize+bws;
                for (int i = 25; i < 32; i++) { keys.get(i).x = keys.get(i-1).x + ssize/8; }
                edge=true;
            }
        } else {
            // The six columns and the eight bottom-row slots split the width inside the margins
            // evenly. For example, vw 720 with mrgn 10 gives 116 and 87.
            ssize=(vw-mrgn*2)/6; int sssize=(vw-mrgn*2)/8;

            // A six-column key, after its gaps, would be narrower than a bottom-row slot, so the
            // columns are spaced evenly and pst is ignored. For example, with width 700 and bws
            // 15, 116-30 = 86 is less than 87.
            if(ssize-bws*2<sssize) {
                for (int i = 0; i < 24; i++) {
                    keys.get(i).width = ssize - bws*2;
                }
                for (int i = 0; i < 4; i++) {
                    keys.get(6 * i).x = bws + mrgn;
                    keys.get(6 * i + 1).x = keys.get(0).x + ssize;
                    keys.get(6 * i + 2).x = keys.get(1).x + ssize;
                    keys.get(6 * i + 3).x = keys.get(2).x + ssize;
                    keys.get(6 * i + 4).x = keys.get(3).x + ssize;
                    keys.get(6 * i + 5).x = keys.get(4).x + ssize;
                }
            } else {
                // The division is done in int before the result is stored as a float, so bwidth
                // never has a fraction. For example, a usable width of 700 gives sssize 87 and
                // bwidth (700-174)/4 = 131, and the four wide columns plus two eighth-columns then
                // come to 698 pixels.
                float bwidth = (vw - mrgn * 2 - sssize * 2) / 4;

                if(B162KB.pst==0)
                {
                    ssize=(int)(btnw * 6)/6;

                    // Four columns are held at the button width, and the two columns chosen by pst
                    // share what is left. For example, a usable width of 700 with ssize 120 gives
                    // bssize (700-480)/2 = 110, for columns of 120, 120, 110, 110, 120 and 120.
                    if(bwidth>ssize)
                    {
                        int bssize=(vw-mrgn*2-ssize*4)/2;

                        for (int i = 0; i < 4; i++)
                        {
                            keys.get(6*i).width=ssize-bws*2;
                            keys.get(6*i+1).width=ssize-bws*2;
                            keys.get(6*i+2).width=bssize-bws*2;
                            keys.get(6*i+3).width=bssize-bws*2;
                            keys.get(6*i+4).width=ssize-bws*2;
                            keys.get(6*i+5).width=ssize-bws*2;

                            keys.get(6*i).x=bws+mrgn;
                            keys.get(6*i+1).x=keys.get(0).x+ssize;
                            keys.get(6*i+2).x=keys.get(1).x+ssize;
                            keys.get(6*i+3).x=keys.get(2).x+bssize;
                            keys.get(6*i+4).x=keys.get(3).x+bssize;
                            keys.get(6*i+5).x=keys.get(4).x+ssize;
                        }
                    }
                    else
                    {
                        for (int i = 0; i < 4; i++)
                        {
                            keys.get(6*i).width=(int)(bwidth-bws*2);
                            keys.get(6*i+1).width=(int)(bwidth-bws*2);
                            keys.get(6*i+2).width=sssize-bws*2;
                            keys.get(6*i+3).width=sssize-bws*2;
                            keys.get(6*i+4).width=(int)(bwidth-bws*2);
                            keys.get(6*i+5).width=(int)(bwidth-bws*2);

                            keys.get(6*i).x=bws+mrgn;
                            keys.get(6*i+1).x=(int)(keys.get(0).x+bwidth);
                            keys.get(6*i+2).x=(int)(keys.get(1).x+bwidth);
                            keys.get(6*i+3).x=keys.get(2).x+sssize;
                            keys.get(6*i+4).x=keys.get(3).x+sssize;
                            keys.get(6*i+5).x=(int)(keys.get(4).x+bwidth);
                        }
                    }
                }
                else if(B162KB.pst==1)
                {
                    ssize=(int)(btnw * 6)/6;

                    if(bwidth>ssize)
                    {
                        int bssize=(vw-mrgn*2-ssize*4)/2;

                        for (int i = 0; i < 4; i++)
                        {
                            keys.get(6*i).width=bssize-bws*2;
                            keys.get(6*i+1).width=ssize-bws*2;
                            keys.get(6*i+2).width=ssize-bws*2;
                            keys.get(6*i+3).width=ssize-bws*2;
                            keys.get(6*i+4).width=ssize-bws*2;
                            keys.get(6*i+5).width=bssize-bws*2;

                            keys.get(6*i).x=bws+mrgn;
                            keys.get(6*i+1).x=keys.get(0).x+bssize;
                            keys.get(6*i+2).x=keys.get(1).x+ssize;
                            keys.get(6*i+3).x=keys.get(2).x+ssize;
                            keys.get(6*i+4).x=keys.get(3).x+ssize;
                            keys.get(6*i+5).x=keys.get(4).x+ssize;
                        }
                    }
                    else
                    {
                        for (int i = 0; i < 4; i++)
                        {
                            keys.get(6*i).width=sssize-bws*2;
                            keys.get(6*i+1).width=(int)(bwidth-bws*2);
                            keys.get(6*i+2).width=(int)(bwidth-bws*2);
                            keys.get(6*i+3).width=(int)(bwidth-bws*2);
                            keys.get(6*i+4).width=(int)(bwidth-bws*2);
                            keys.get(6*i+5).width=sssize-bws*2;

                            keys.get(6*i).x=bws+mrgn;
                            keys.get(6*i+1).x=keys.get(0).x+sssize;
                            keys.get(6*i+2).x=(int)(keys.get(1).x+bwidth);
                            keys.get(6*i+3).x=(int)(keys.get(2).x+bwidth);
                            keys.get(6*i+4).x=(int)(keys.get(3).x+bwidth);
                            keys.get(6*i+5).x=(int)(keys.get(4).x+bwidth);
                        }
                    }
                }
                else if(B162KB.pst==2)
                {
                    ssize=(int)(btnw * 6)/6;

                    if(bwidth>ssize)
                    {
                        int bssize=(vw-mrgn*2-ssize*4)/2;

                        for (int i = 0; i < 4; i++)
                        {
                            keys.get(6*i).width=ssize-bws*2;
                            keys.get(6*i+1).width=ssize-bws*2;
                            keys.get(6*i+2).width=ssize-bws*2;
                            keys.get(6*i+3).width=ssize-bws*2;
                            keys.get(6*i+4).width=bssize-bws*2;
                            keys.get(6*i+5).width=bssize-bws*2;

                            keys.get(6*i).x=bws+mrgn;
                            keys.get(6*i+1).x=keys.get(0).x+ssize;
                            keys.get(6*i+2).x=keys.get(1).x+ssize;
                            keys.get(6*i+3).x=keys.get(2).x+ssize;
                            keys.get(6*i+4).x=keys.get(3).x+ssize;
                            keys.get(6*i+5).x=keys.get(4).x+bssize;
                        }
                    }
                    else
                    {
                        for (int i = 0; i < 4; i++)
                        {
                            keys.get(6*i).width=(int)(bwidth-bws*2);
                            keys.get(6*i+1).width=(int)(bwidth-bws*2);
                            keys.get(6*i+2).width=(int)(bwidth-bws*2);
                            keys.get(6*i+3).width=(int)(bwidth-bws*2);
                            keys.get(6*i+4).width=sssize-bws*2;
                            keys.get(6*i+5).width=sssize-bws*2;

                            keys.get(6*i).x=bws+mrgn;
                            keys.get(6*i+1).x=(int)(keys.get(0).x+bwidth);
                            keys.get(6*i+2).x=(int)(keys.get(1).x+bwidth);
                            keys.get(6*i+3).x=(int)(keys.get(2).x+bwidth);
                            keys.get(6*i+4).x=(int)(keys.get(3).x+bwidth);
                            keys.get(6*i+5).x=keys.get(4).x+sssize;
                        }
                    }
                }
                else
                {
                    // nb becomes 2 only on this path. Every other path keeps the 1 set at the top.
                    nb = 2;

                    ssize=(int)(btnw * 6)/6;

                    if(bwidth>ssize)
                    {
                        int bssize=(vw-mrgn*2-ssize*4)/2;

                        for (int i = 0; i < 4; i++)
                        {
                            keys.get(6*i).width=bssize-bws*2;
                            keys.get(6*i+1).width=bssize-bws*2;
                            keys.get(6*i+2).width=ssize-bws*2;
                            keys.get(6*i+3).width=ssize-bws*2;
                            keys.get(6*i+4).width=ssize-bws*2;
                            keys.get(6*i+5).width=ssize-bws*2;

                            keys.get(6*i).x=bws+mrgn;
                            keys.get(6*i+1).x=keys.get(0).x+bssize;
                            keys.get(6*i+2).x=keys.get(1).x+bssize;
                            keys.get(6*i+3).x=keys.get(2).x+ssize;
                            keys.get(6*i+4).x=keys.get(3).x+ssize;
                            keys.get(6*i+5).x=keys.get(4).x+ssize;
                        }
                    }
                    else
                    {
                        for (int i = 0; i < 4; i++)
                        {
                            keys.get(6*i).width=sssize-bws*2;
                            keys.get(6*i+1).width=sssize-bws*2;
                            keys.get(6*i+2).width=(int)(bwidth-bws*2);
                            keys.get(6*i+3).width=(int)(bwidth-bws*2);
                            keys.get(6*i+4).width=(int)(bwidth-bws*2);
                            keys.get(6*i+5).width=(int)(bwidth-bws*2);

                            keys.get(6*i).x=bws+mrgn;
                            keys.get(6*i+1).x=(keys.get(0).x+sssize);
                            keys.get(6*i+2).x=(keys.get(1).x+sssize);
                            keys.get(6*i+3).x=(int)(keys.get(2).x+bwidth);
                            keys.get(6*i+4).x=(int)(keys.get(3).x+bwidth);
                            keys.get(6*i+5).x=(int)(keys.get(4).x+bwidth);
                        }
                    }
                }
            }
            // Here the bottom row always spans the full width in eight even slots, whatever pst
            // is.
            for(int i=24; i<32; i++) { keys.get(i).width = (vw-mrgn*2)/8-bws*2; }
            keys.get(24).x = bws+mrgn; for(int i=25; i<32; i++) { keys.get(i).x = keys.get(i-1).x + (vw-mrgn*2)/8; }

            edge = true;

        }


        // A 33rd key, when there is one, gets no width and is moved 50 pixels past the view's
        // right edge. Keys 0 to 31 must always exist, or get() throws.
        if(keys.size()>32){
            keys.get(32).width = 0; keys.get(32).x = vw+50;
        }
    }
}
