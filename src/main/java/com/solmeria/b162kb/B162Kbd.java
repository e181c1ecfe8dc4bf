package com.solmeria.b162kb;

import android.content.Context;

import java.util.List;

// Sizes the keys and the keyboard height and lays out the key rows. Members used here but
// declared elsewhere in the class:
// private void handle2BothCenter()
// private void handle2TopBottom()
// private void handle2TopCnum()
// private void handle2BottomCnum()
// private void handle2topLarge()
// private void handle2BottomLarge()
// private void handle2TopBnum()
// private void handle2BottomTnum()
// private void handle2LargeBnum()
// private void handle2LargeTnum()
// private void handleSeeLetter()
// private void handleLeftRight()
// private void handleBottomLarge()
// private void handleTopLarge()
// private void handleBottom()
// private void handleTop()
public class B162Kbd extends Keyboard {


    private int spcnum;
    private int vw;
    List<Keyboard.Key> keys;
    private int min;
    private int mrgn;
    private int mim;
    static float btnw;
    private int bws;
    static boolean edge;
    static int nb;
    private int hght;

    public B162Kbd(Context context, int xmlLayoutResId) {

        super(context, xmlLayoutResId);
        keys = getKeys();


        int h=B162KB.VH?(int) (B162KB.btnh2*B162KB.ydensity):(int)(B162KB.btnh*B162KB.ydensity);
        double s;
        //adjust button height here
        if (B162KB.dsktp&&!B162KB.tp||!B162KB.VH&&(B162KB.side==3||B162KB.side==4||B162KB.side==5||B162KB.side==6)||!B162KB.dsktp&&B162KB.VH&&B162KB.side2>1){
            // When the preferred height doesn't fit, the display height minus 120 dp is shared
            // among the rows. This condition must match the five-row branch of getHeight. Example:
            // dH 600, ydensity 2 and h 200 give 1200 < 1240, so s = (1200 − 240) / 5 = 192.
            if(B162KB.dH*B162KB.ydensity<h*5+ B162KB.ydensity*120){
                s=((double)B162KB.dH*B162KB.ydensity- B162KB.ydensity*120)/5.0;
            }else{
               s=h;
            }
        }else{
            if(B162KB.dH*B162KB.ydensity<h*4+ B162KB.ydensity*120){
                s=((double)B162KB.dH*B162KB.ydensity- B162KB.ydensity*120)/4.0;
            }else{
                s=h;
            }
        }
        // Layout heights are scaled by s/90, so a key 90 high becomes s high. The y positions use
        // the same factor so the rows stay stacked.
        changeKeyHeight(s/90);
        hght=getKeyHeight();
        changeKeyxwidth();

    }
// total height: key rows plus bottom margin and navigation bar
    @Override
    public int getHeight() {

        int nav=(int) (B162KB.NAV+ B162KB.xdensity*B162KB.bttm);

            // This check comes first because side2 > 9 also meets the side2 > 1 test in the
            // five-row condition below.
            if (!B162KB.dsktp&&B162KB.VH&&B162KB.side2>9){
                return this.getKeyHeight()*6+nav;
            }else if(B162KB.dsktp&&!B162KB.tp||!B162KB.VH&&(B162KB.side==3||B162KB.side==4||B162KB.side==5||B162KB.side==6)||!B162KB.dsktp&&B162KB.VH&&B162KB.side2>1){
                return this.getKeyHeight()*5+nav;
            }else{
                return this.getKeyHeight()*4+nav;
            }

    }

    public void changeKeyHeight(double s) {
        int h=0;
        for (Key key : getKeys()) {
            key.height = (int) (key.height * s);
            key.y = (int) (key.y * s);
            h=key.height;
        }
        // The keyboard key height is taken from the last key. With an empty key list it is 0.
        this.setKeyHeight(h);
        getNearestKeys(0,0);

    }

    public void changeKeyxwidth() {

        float density=B162KB.xdensity;
        vw=B162KB.uW;
        keys=getKeys();
        mrgn=(int)(B162KB.lft *density);
        edge=false;
        bws=0;

        min=(int)(B162KB.min *density);
        mim =(int)(B162KB.mim *density);
        mrgn=(int)(B162KB.lft *density);
        // From here on btnw is in pixels.
        btnw=(B162KB.VH?B162KB.btnw2:B162KB.btnw)*density;



    // Desktop mode takes precedence over VH.
    if(B162KB.dsktp){


        handleDesktopLayout();

    }else{
        if(B162KB.VH){
            handle32Layout();

        }else {
            handle16Layout();

        }

}

    }



    private void handleDesktopLayout() {                //keyboard layout in desktop mode
        int total;
        int width;
        int normalWidth;

        ARR=0;
        nb=1;
        if (!B162KB.tp){
            // Example: vw 1080 and mrgn 20 leave a total of 1040, so normalWidth is 104 and key 45
            // is 312 wide.
            if (vw - mrgn*2 <=(int) (btnw * 10)) {          // ten buttons don't fit: divide the available width
                total = vw - mrgn * 2;
                normalWidth = total / 10;
                width = normalWidth - bws * 2;
                // The layout must hold at least 50 keys here, or 40 in the tp branch. Fewer keys
                // throw IndexOutOfBoundsException.
                for (int i = 0; i < 40; i++) {
                    keys.get(i).width = width;
                }
                for (int i = 40; i < 44; i++) {
                    keys.get(i).width = width*3/4;
                }
                // Bottom row layout: keys 40–43 at 3/4 width fill columns 0–2, key 44 sits in
                // column 3, and key 45 spans columns 4–6. The row therefore fills the same ten
                // columns as the rows above.
                keys.get(44).width=width;
                keys.get(45).width=total*3/10-bws*2;
                for (int i = 46; i < 50; i++) {
                    keys.get(i).width = width*3/4;
                }
                for (int i = 0; i < 40; i++) {
                    if(i%10==0){
                        keys.get(i).x=bws+mrgn;
                    }else {
                        keys.get(i).x = keys.get(i - 1).x + normalWidth;

                    }
                }
                for (int i = 40; i <44 ; i++) {
                    // Only i = 40 starts the row, so it sits at the margin and keys 41–43 follow
                    // their left neighbour.
                    if(i%10==0){
                        keys.get(i).x=bws+mrgn;
                    }else {
                        keys.get(i).x = keys.get(i - 1).x + keys.get(i - 1).width +bws*2;
                    }
                }
                keys.get(44).x=keys.get(33).x;
                keys.get(45).x=keys.get(34).x;
                // With bws at 0, keys 46–49 at 3/4 width end flush with key 39's right edge. A
                // width of 104 gives 4 × 78 = 312, the same span as three full columns.
                keys.get(46).x=keys.get(39).x+keys.get(39).width+bws-(width*3/4+bws*2)*4+bws;
                for (int i = 47; i < 50; i++) {
                    keys.get(i).x = keys.get(i - 1).x + keys.get(i - 1).width + bws*2;
                }

                // edge is set only when the keys fill the whole width between the margins instead
                // of being centred.
                edge=true;
            } else {
                total = (int)(btnw * 10);
                normalWidth = total / 10;
                width = normalWidth - bws * 2;
                for (int i = 0; i < 40; i++) {
                    keys.get(i).width = width;
                }
                for (int i = 40; i < 44; i++) {
                    keys.get(i).width = width*3/4;
                }
                keys.get(44).width=width;
                keys.get(45).width=total*3/10-bws*2;
                for (int i = 46; i < 50; i++) {
                    keys.get(i).width = width*3/4;
                }

                for (int i = 0; i < 40; i++) {
                    if(i%10==0){
                        // This centres the fixed ten-key width between the two margins.
                        keys.get(i).x=(vw-mrgn*2-total)/2+bws+mrgn;
                    }else {
                        keys.get(i).x = keys.get(i - 1).x + normalWidth;
                    }
                }
                for (int i = 40; i <44 ; i++) {
                    if(i%10==0){
                        keys.get(i).x=(vw-mrgn*2-total)/2+bws+mrgn;
                    }else {
                        keys.get(i).x = keys.get(i - 1).x + keys.get(i - 1).width +bws*2;
                    }
                }
                keys.get(44).x=keys.get(23).x;
                keys.get(45).x=keys.get(24).x;
                keys.get(46).x=keys.get(39).x+keys.get(39).width+bws-(width*3/4+bws*2)*4+bws;
                for (int i = 47; i < 50; i++) {
                    keys.get(i).x = keys.get(i - 1).x + keys.get(i - 1).width + bws*2;
                }
            }
        }else{
            if (vw - mrgn*2 <=(int) (btnw * 10)) {
                total = vw - mrgn * 2;
                normalWidth = total / 10;
                width = normalWidth - bws * 2;
                for (int i = 0; i < 30; i++) {
                    keys.get(i).width = width;
                }
                for (int i = 30; i < 34; i++) {
                    keys.get(i).width = width*3/4;
                }
                keys.get(34).width=width;
                keys.get(35).width=total*3/10-bws*2;
                for (int i = 36; i < 40; i++) {
                    keys.get(i).width = width*3/4;
                }
                for (int i = 0; i < 30; i++) {
                    if(i%10==0){
                        keys.get(i).x=bws+mrgn;
                    }else {
                        keys.get(i).x = keys.get(i - 1).x + normalWidth;
                    }
                }
                for (int i = 30; i <34 ; i++) {
                    if(i%10==0){
                        keys.get(i).x=bws+mrgn;
                    }else {
                        keys.get(i).x = keys.get(i - 1).x + keys.get(i - 1).width +bws*2;
                    }
                }
                keys.get(34).x=keys.get(23).x;
                keys.get(35).x=keys.get(24).x;
                // Keys 36–39 end flush with key 29's right edge, in the same way as keys 46–49
                // above.
                keys.get(36).x=keys.get(29).x+keys.get(29).width+bws-(width*3/4+bws*2)*4+bws;
                for (int i = 37; i < 40; i++) {
                    keys.get(i).x = keys.get(i - 1).x + keys.get(i - 1).width + bws*2;
                }

                edge=true;
            } else {
                total = (int)(btnw * 10);
                normalWidth = total / 10;
                width = normalWidth - bws * 2;
                for (int i = 0; i < 30; i++) {
                    keys.get(i).width = width;
                }
                for (int i = 30; i < 34; i++) {
                    keys.get(i).width = width*3/4;
                }
                keys.get(34).width=width;
                keys.get(35).width=total*3/10-bws*2;
                for (int i = 36; i < 40; i++) {
                    keys.get(i).width = width*3/4;
                }

                for (int i = 0; i < 30; i++) {
                    if(i%10==0){
                        keys.get(i).x=(vw-mrgn*2-total)/2+bws+mrgn;
                    }else {
                        keys.get(i).x = keys.get(i - 1).x + normalWidth;
                    }
                }
                for (int i = 30; i <34 ; i++) {
                    if(i%10==0){
                        keys.get(i).x=(vw-mrgn*2-total)/2+bws+mrgn;
                    }else {
                        keys.get(i).x = keys.get(i - 1).x + keys.get(i - 1).width +bws*2;
                    }
                }
                keys.get(34).x=keys.get(23).x;
                keys.get(35).x=keys.get(24).x;
                keys.get(36).x=keys.get(29).x+keys.get(29).width+bws-(width*3/4+bws*2)*4+bws;
                for (int i = 37; i < 40; i++) {
                    keys.get(i).x = keys.get(i - 1).x + keys.get(i - 1).width + bws*2;
                }
            }

        }


    }
    private void handle32Layout() {
        // spcnum is reset here so that a handler which doesn't set it leaves the spc step acting
        // on keys 1 and 2.
        spcnum=0;
        switch (B162KB.side2) {
            case 0:
                handle2BothSplit();
                break;

                case 1:
                  handle2BothCenter();
                    break;
            case 2:
            case 3:
                handle2TopBottom();
                break;
            case 4:
            case 5:
                handle2TopCnum();
                break;
            case 6:
            case 7:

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
            // Any side2 above 12, or a negative one, lands here.
            default:
                handle2LargeTnum();
                break;

        }

// hide the key two after spcnum, double the width of the one after it and relabel it
        if (!B162KB.pendMode) {
            if(B162KB.spc>0){
                // A width of 0 and an x beyond the view width take key spcnum+2 out of the row,
                // and key spcnum+1 then covers both slots. With spc == 1 the key is widened but
                // not relabelled.
                keys.get(spcnum+2).width=0;
                keys.get(spcnum+2).x=vw+50;
                keys.get(spcnum+1).width=keys.get(spcnum+1).width*2+bws*2;

            }
            if(B162KB.spc==2){
                keys.get(spcnum+1).label="   .";
            }else if(B162KB.spc==3){
                keys.get(spcnum+1).label="    ,";

            }else if(B162KB.spc==4){
                keys.get(spcnum+1).label="    ?";
            }
        }


    }

    private void handle16Layout() {

        switch (B162KB.side) {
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
            case 4:
                handleTopLarge();
                break;
            case 5:
                handleBottom();
                break;
            // Any side above 5, or a negative one, lands here.
            default:
                handleTop();

                break;
        }


    }


    private void handle2BothSplit() {
        int s1;
        ARR=1;
        nb=1;
        int total = (int)(btnw * 10);
        int normalWidth = total / 10;

        if (vw - mrgn*2 >total){
            for (int i = 0; i < 40; i++) {
                keys.get(i).width = normalWidth- bws*2;

            }
            // left half from the left margin, right half from the right margin
            for (int i=0;i<4;i++){
                // Rows 1–3 copy their x values from the keys of row 0, so all four rows share
                // columns. This depends on row 0 (i = 0) being placed first and on each key
                // reading the one placed just before it.
                keys.get(i*10).x =bws +mrgn;
                keys.get(i*10 + 1).x =keys.get(0).x+normalWidth;
                keys.get(i*10 +2).x =keys.get(1).x+normalWidth;
                keys.get(i*10 + 3).x = keys.get(2).x+normalWidth;
                keys.get(i*10 + 4).x = keys.get(3).x+normalWidth;
                // The right half is anchored to the right margin: key 9 ends at vw − mrgn, which
                // leaves the gap between the halves in the middle.
                keys.get(i*10 + 9).x = vw-mrgn-normalWidth+bws;
                keys.get(i*10 + 8).x = vw-mrgn-normalWidth*2+bws;
                keys.get(i*10 + 7).x = vw-mrgn-normalWidth*3+bws;
                keys.get(i*10 + 6).x = vw-mrgn-normalWidth*4+bws;
                keys.get(i*10 + 5).x = vw-mrgn-normalWidth*5+bws;
            }

        }else{
            int n1=(vw-mrgn*2)/10;
            // Below min, a split would shrink the keys too far, so all ten columns get an equal
            // share instead.
            if(n1-bws*2<min) {
                for (int i = 0; i < 40; i++) {
                    keys.get(i).width = (vw-mrgn*2)/10 - bws*2;
                }
                nb=1;
                for (int i=0;i<4;i++){
                    keys.get(i*10).x =bws +mrgn;
                    keys.get(i*10 + 1).x =keys.get(0).x+n1;
                    keys.get(i*10 +2).x =keys.get(1).x+n1;
                    keys.get(i*10 + 3).x = keys.get(2).x+n1;
                    keys.get(i*10 + 4).x = keys.get(3).x+n1;
                    keys.get(i*10 +5).x = keys.get(4).x+n1;
                    keys.get(i*10 + 6).x = keys.get(5).x+n1;
                    keys.get(i*10 + 7).x =keys.get(6).x+n1;
                    keys.get(i*10 + 8).x = keys.get(7).x+n1;
                    keys.get(i*10 + 9).x = keys.get(8).x+n1;
                }

            }else{
                // The division is done in integers before the float assignment, so m is always a
                // whole number. m is the width left for each of the eight outer keys when the two
                // middle keys take min.
                float m=(vw-mrgn*2-min*2)/8;
                if(m>normalWidth){
                    // the two middle keys take up the remaining width
                    s1=(vw-mrgn*2-normalWidth*8)/2;
                    for (int i=0;i<4;i++){
                        keys.get(i*10).width = normalWidth - bws*2;
                        keys.get(i*10 + 1).width =normalWidth - bws*2;
                        keys.get(i*10 + 2).width =normalWidth - bws*2;
                        keys.get(i*10 + 3).width = normalWidth - bws*2;
                        keys.get(i*10 +4).width = s1- bws*2;
                        keys.get(i*10 + 5).width = s1- bws*2;
                        keys.get(i*10 + 6).width = normalWidth - bws*2;
                        keys.get(i*10 + 7).width = normalWidth - bws*2;
                        keys.get(i*10 + 8).width =normalWidth - bws*2;
                        keys.get(i*10 + 9).width = normalWidth - bws*2;
                        keys.get(i*10).x =bws +mrgn;
                        keys.get(i*10 + 1).x =keys.get(0).x+normalWidth;
                        keys.get(i*10 +2).x =keys.get(1).x+normalWidth;
                        keys.get(i*10 + 3).x = keys.get(2).x+normalWidth;
                        keys.get(i*10 + 4).x = keys.get(3).x+normalWidth;
                        keys.get(i*10 +5).x = keys.get(4).x+s1;
                        keys.get(i*10 + 6).x = keys.get(5).x+s1;
                        keys.get(i*10 + 7).x =keys.get(6).x+normalWidth;
                        keys.get(i*10 + 8).x = keys.get(7).x+normalWidth;
                        keys.get(i*10 + 9).x = keys.get(8).x+normalWidth;
                    }


                }else {
                    // Example: available width 960, normalWidth 100 and min 90 give m = 97. Eight
                    // keys of 97 plus two of 90 use 956 pixels, and the rest stays empty.
                    for (int i=0;i<4;i++){
                        keys.get(i*10).width =  (int)(m - bws*2);
                        keys.get(i*10 + 1).width =(int)(m - bws*2);
                        keys.get(i*10 + 2).width =(int)(m - bws*2);
                        keys.get(i*10 + 3).width =(int)(m - bws*2);
                        keys.get(i*10 +4).width =min- bws*2;
                        keys.get(i*10 + 5).width =min- bws*2;
                        keys.get(i*10 + 6).width = (int)(m- bws*2);
                        keys.get(i*10 + 7).width = (int)(m- bws*2);
                        keys.get(i*10 + 8).width =(int)(m- bws*2);
                        keys.get(i*10 + 9).width = (int)(m- bws*2);
                        keys.get(i*10).x =bws +mrgn;
                        keys.get(i*10 + 1).x =(int)(keys.get(0).x+m);
                        keys.get(i*10 +2).x =(int)(keys.get(1).x+m);
                        keys.get(i*10 + 3).x = (int)(keys.get(2).x+m);
                        keys.get(i*10 + 4).x = (int)(keys.get(3).x+m);
                        keys.get(i*10 +5).x = keys.get(4).x+min;
                        keys.get(i*10 + 6).x = keys.get(5).x+min;
                        keys.get(i*10 + 7).x =(int)(keys.get(6).x+m);
                        keys.get(i*10 + 8).x = (int)(keys.get(7).x+m);
                        keys.get(i*10 + 9).x = (int)(keys.get(8).x+m);
                    }


                }

            }
        }
        // From this value, the spc step in handle32Layout acts on keys 37 and 38.
        spcnum=36;

    }
}
