/*
 * Fits a platform Keyboard loaded from an XML layout to the current screen by rewriting each key's
 * height, width and x position in place. The constructor scales all key heights so that four, five
 * or six rows plus a reserve fit the display height, and it picks the row count with the same flag
 * tests that getHeight uses. It then calls changeKeyxwidth, which scales the B162KB size settings
 * by xdensity and dispatches on the desktop flag, VH, side2 or side to one handler. Each handler
 * addresses keys by their fixed index in the layout file and assumes the file has that many keys.
 * Handlers share the instance fields vw, mrgn, min, mim and bws and write the static fields btnw,
 * edge and nb, so those keep the values of the most recent layout. Keys that a layout does not use
 * get zero width and are moved past the right edge rather than removed.
 */
package com.solmeria.b162kb;

import android.content.Context;
import android.inputmethodservice.Keyboard;

import java.util.List;

// Sizes the keys and the keyboard height and lays out the key rows.
public class B162Kbd extends Keyboard {

    /**
     * Index of a key in the current layout. Each side2 handler assigns it before returning, and
     * handle32Layout then widens key spcnum+1 and hides key spcnum+2. It must therefore be set by
     * every handler that handle32Layout can call.
     */
    private int spcnum;
    /**
     * Set by every handler to a number for the layout it built. handleSeeLetter changes it to 101
     * at the end when pst is 0.
     */
    private int ARR;
    /**
     * Width in pixels that the keys may use, copied from B162KB.uW at the start of
     * changeKeyxwidth. Every handler measures margins and centring against it, and unused keys are
     * parked at vw + 50 so they sit beyond it.
     */
    private int vw;
    /**
     * Static, so it keeps the value written by the most recent layout of any instance. Each
     * handler sets it first, and some squeezed or right-aligned branches overwrite it, for example
     * with 4, 10 or 2, after choosing which columns get the wider keys.
     */
    static int nb;
    /**
     * Key height in pixels, read right after the vertical scaling in the constructor.
     * handleSeeLetter derives its shortened five-row height from it, so it must hold its value
     * before changeKeyxwidth runs.
     */
    private int hght;

    /**
     * Heights are scaled before widths because changeKeyxwidth, through handleSeeLetter, reads
     * hght, which is only valid after changeKeyHeight. The instance field initializers, including
     * keys = getKeys(), run after super returns, so the key list already exists when this body
     * starts.
     */
    public B162Kbd(Context context, int xmlLayoutResId) {

        super(context, xmlLayoutResId);
        // The field initializer has already filled keys, and changeKeyxwidth reads the list again
        // before laying it out. This assignment keeps the field current for the steps that follow.
        keys = getKeys();

        // Preferred key height in pixels: btnh2 when VH is set and btnh otherwise, scaled by
        // ydensity and truncated to int. For example, btnh 60 with ydensity 2.5 gives 150.
        int h=B162KB.VH?(int) (B162KB.btnh2*B162KB.ydensity):(int)(B162KB.btnh*B162KB.ydensity);
        double s;
        //adjust button height here
        if (B162KB.dsktp&&!B162KB.tp||!B162KB.VH&&(B162KB.side==3||B162KB.side==4||B162KB.side==5||B162KB.side==6)||!B162KB.dsktp&&B162KB.VH&&B162KB.side2>1){
            // When the preferred height doesn't fit, the display height minus 120 dp is shared
            // among the rows, six where getHeight counts six (side2 above 9), else five. Example:
            // dH 600, ydensity 2 and h 200 give 1200 < 1240, so s = (1200 − 240) / 5 = 192.
            int rows=!B162KB.dsktp&&B162KB.VH&&B162KB.side2>9?6:5;
            if(B162KB.dH*B162KB.ydensity<h*rows+ B162KB.ydensity*120){
                // Computed in double so the fraction survives into the scale factor passed to
                // changeKeyHeight. If dH × ydensity is smaller than the reserve, the result is
                // negative and so are the scaled key heights.
                s=((double)B162KB.dH*B162KB.ydensity- B162KB.ydensity*120)/rows;
            }else{
               // The preferred height fits with the reserve, so it is used unchanged.
               s=h;
            }
        }else{
            // Layouts not matched above use four rows. Example: dH 500, ydensity 2 and h 240 give
            // 1000 < 960 + 240 = 1200, so s = (1000 − 240) / 4 = 190.
            if(B162KB.dH*B162KB.ydensity<h*4+ B162KB.ydensity*120){
                s=((double)B162KB.dH*B162KB.ydensity- B162KB.ydensity*120)/4.0;
            }else{
                s=h;
            }
        }
        // Every key height is multiplied by s/90. With s 180 the factor is exactly 2.0, so a key
        // that is 90 px high in the layout becomes 180 px and a key at y 90 moves to 180.
        changeKeyHeight(s/90);
        // Read back after scaling because changeKeyHeight stores the last key's scaled height as
        // the keyboard's key height. hght therefore reflects the rescaled rows, not the layout
        // file.
        hght=getKeyHeight();
        // Widths are set after heights: handleSeeLetter also rewrites the heights and y positions
        // of some keys using hght, and those values would be wrong if read before the scaling.
        changeKeyxwidth();

    }
// total height: key rows plus bottom margin and navigation bar
    @Override
    public int getHeight() {

        // Bottom reserve added under the key rows: B162KB.NAV as it is, plus bttm scaled by
        // xdensity, truncated to int. For NAV 96, bttm 10 and xdensity 2 it is 116.
        int nav=(int) (B162KB.NAV+ B162KB.xdensity*B162KB.bttm);

            // The row count mirrors the constructor. It is six rows only in the non-desktop VH
            // case with side2 above 9, five in the cases the constructor shares among five rows,
            // and four otherwise. The order of the tests matters, because side2 above 9 also
            // satisfies the five-row test.
            if (!B162KB.dsktp&&B162KB.VH&&B162KB.side2>9){
                // Uses getKeyHeight, which changeKeyHeight set to the scaled height. A 180 px key
                // with a 116 px reserve gives 6 × 180 + 116 = 1196.
                return this.getKeyHeight()*6+nav;
            }else if(B162KB.dsktp&&!B162KB.tp||!B162KB.VH&&(B162KB.side==3||B162KB.side==4||B162KB.side==5||B162KB.side==6)||!B162KB.dsktp&&B162KB.VH&&B162KB.side2>1){
                return this.getKeyHeight()*5+nav;
            }else{
                return this.getKeyHeight()*4+nav;
            }

    }

    /**
     * Multiplies each key's height by s and moves its y so that the rows stay stacked edge to edge
     * at the new height. The keyboard-wide key height is then set from the scaled keys.
     */
    public void changeKeyHeight(double s) {
        int h=0;
        for (Key key : getKeys()) {
            // The row number is recovered as y / height in integer arithmetic and then multiplied
            // by the new height. A key at y 180 with height 90 and s 2.0 is in row 2 and moves to
            // 2 × 180 = 360. This relies on y being a whole multiple of the key's own height, and
            // a key with height 0 makes the division throw ArithmeticException.
            key.y = key.y / key.height * (int) (key.height * s);
            // Truncation to int happens per key, so keys with equal heights in the layout stay
            // equal after scaling.
            key.height = (int) (key.height * s);
            // Only the last key's height survives the loop, and it becomes the keyboard-wide key
            // height through setKeyHeight.
            h=key.height;
        }
        this.setKeyHeight(h);
        // Called for its side effect and the result is discarded. In the platform Keyboard this
        // call builds the nearest-key grid if it has not been built yet, so the grid is made from
        // the resized keys.
        getNearestKeys(0,0);

    }

    /**
     * Scales the B162KB width settings by xdensity, resets the per-layout state and hands off to
     * one width handler. It is called from the constructor after the heights have been scaled, so
     * handlers can rely on hght.
     */
    public void changeKeyxwidth() {

        float density=B162KB.xdensity;
        // Captured once per layout so that every handler measures against the same width, even if
        // B162KB.uW changes later.
        vw=B162KB.uW;
        keys=getKeys();
        mrgn=(int)(B162KB.lft *density);
        // edge starts each layout as false. Only some branches raise it, mostly those that fill
        // the usable width edge to edge or align keys to the right margin.
        edge=false;
        // bws is reset to 0 and nothing in this class writes it again. Every bws × 2 subtracted
        // from a width and every bws added to an x therefore adds nothing, and the worked examples
        // below use bws 0.
        bws=0;

        // min and mim are two floor widths in pixels that handlers fall back to when keys must
        // shrink. min is used by the split, centred and single-block layouts; mim is used by the
        // number-block and large layouts.
        min=(int)(B162KB.min *density);
        mim =(int)(B162KB.mim *density);
        mrgn=(int)(B162KB.lft *density);
        // Preferred key width in pixels: btnw2 when VH is set, btnw otherwise. As a static field,
        // the value from the latest layout stays visible after this method returns.
        btnw=(B162KB.VH?B162KB.btnw2:B162KB.btnw)*density;

    // The desktop flag wins over VH. VH then selects the handlers chosen by side2, and otherwise
    // side selects among the handlers of handle16Layout.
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

    /**
     * Lays out a ten-column grid plus one bottom row of ten keys. When tp is false the grid has
     * four rows (keys 0–39) and the bottom row is keys 40–49; when tp is true the grid has three
     * rows (keys 0–29) and the bottom row is keys 30–39. The layout file must hold at least 50 or
     * 40 keys in that order.
     */
    private void handleDesktopLayout() {                //keyboard layout in desktop mode
        int total;
        int width;
        int normalWidth;

        // Both fields are written before any branch, so every desktop arrangement reports the same
        // values.
        ARR=0;
        nb=1;
        if (!B162KB.tp){
            if (vw - mrgn*2 <=(int) (btnw * 10)) {          // ten buttons don't fit: divide the available width
                // All ten columns share the width between the margins. Example: vw 1000, mrgn 0
                // and btnw 120 give 1000 ≤ 1200, so total is 1000 and each column is 100 px.
                total = vw - mrgn * 2;
                normalWidth = total / 10;
                width = normalWidth - bws * 2;
                for (int i = 0; i < 40; i++) {
                    keys.get(i).width = width;
                }
                // The bottom row starts with four keys at three quarters of a column. With width
                // 100 they are 75 px each and together span 300 px, exactly three columns.
                for (int i = 40; i < 44; i++) {
                    keys.get(i).width = width*3/4;
                }
                // Key 44 is one column wide and key 45 three columns wide (total × 3/10, 300 px in
                // the example). Keys 40–45 together therefore cover seven columns.
                keys.get(44).width=width;
                keys.get(45).width=total*3/10-bws*2;
                for (int i = 46; i < 50; i++) {
                    keys.get(i).width = width*3/4;
                }
                // Grid keys are chained by normalWidth from the left margin, and i % 10 == 0
                // restarts each row. All rows therefore share the same column positions.
                for (int i = 0; i < 40; i++) {
                    if(i%10==0){
                        keys.get(i).x=bws+mrgn;
                    }else {
                        keys.get(i).x = keys.get(i - 1).x + normalWidth;

                    }
                }
                // Keys 41–43 follow their left neighbour by its width plus gaps. Only key 40
                // satisfies i % 10 == 0 in this range, so it alone starts at the margin.
                for (int i = 40; i <44 ; i++) {
                    if(i%10==0){
                        keys.get(i).x=bws+mrgn;
                    }else {
                        keys.get(i).x = keys.get(i - 1).x + keys.get(i - 1).width +bws*2;
                    }
                }
                // Keys 44 and 45 take the x of grid columns 3 and 4. With 75 px keys, keys 40–43
                // end at 300 px, exactly where column 3 starts.
                keys.get(44).x=keys.get(33).x;
                keys.get(45).x=keys.get(34).x;
                // Right-aligns the last four keys with the right edge of key 39: that edge minus
                // four three-quarter steps. In the example key 39 ends at 1000, so keys 46–49
                // start at 700, 775, 850 and 925. Key 45 ends at 400 + 300 = 700, so the bottom
                // row has no gap or overlap.
                keys.get(46).x=keys.get(39).x+keys.get(39).width+bws-(width*3/4+bws*2)*4+bws;
                for (int i = 47; i < 50; i++) {
                    keys.get(i).x = keys.get(i - 1).x + keys.get(i - 1).width + bws*2;
                }

                // Marks that the keys run from margin to margin in this branch.
                edge=true;
            } else {
                // There is enough room, so each grid column keeps btnw and the block is centred by
                // half the spare width. With vw 1400, mrgn 0 and btnw 120, total is 1200 and the
                // first column starts at 100.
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
                // Columns 3 and 4 again. Every row has the same x per column, so taking it from
                // key 23 or from key 33 gives the same value.
                keys.get(44).x=keys.get(23).x;
                keys.get(45).x=keys.get(24).x;
                keys.get(46).x=keys.get(39).x+keys.get(39).width+bws-(width*3/4+bws*2)*4+bws;
                for (int i = 47; i < 50; i++) {
                    keys.get(i).x = keys.get(i - 1).x + keys.get(i - 1).width + bws*2;
                }
            }
        }else{
            // With tp set, the grid has three rows (keys 0–29) and the bottom row is keys 30–39.
            // It is built with the same arithmetic as the four-row case, shifted down by ten
            // indexes.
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
                // Key 36 is placed so that keys 36–39 end at the right edge of key 29, the last
                // key of the third grid row.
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
    /**
     * Chooses a handler from side2, lets it set widths and spcnum, and then may merge the two keys
     * after spcnum. The merge has to follow the switch because spcnum is only known once a handler
     * has run.
     */
    private void handle32Layout() {
        // Reset so that an index from an earlier layout is not reused. Every handler in the switch
        // assigns it again.
        spcnum=0;
        // side2 values 2 and 3, 4 and 5, and 6 and 7 share a handler, which then picks spcnum from
        // the exact value. Any value above 12, or below 0, falls to handle2LargeTnum.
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
            default:
                handle2LargeTnum();
                break;

        }

// hide the key two after spcnum, double the width of the one after it and relabel it
        if (!B162KB.pendMode) {
            // Any positive spc hides key spcnum+2 and doubles the width of key spcnum+1 plus its
            // gaps; a 90 px key becomes 180 px. The x of key spcnum+1 is kept, so it grows to the
            // right over the slot the hidden key leaves when the two are neighbours in a row.
            if(B162KB.spc>0){
                keys.get(spcnum+2).width=0;
                keys.get(spcnum+2).x=vw+50;
                keys.get(spcnum+1).width=keys.get(spcnum+1).width*2+bws*2;

            }
            // spc 1 merges the keys but keeps the label from the layout file. spc 2, 3 and 4
            // replace the label with a punctuation mark padded with leading spaces.
            if(B162KB.spc==2){
                keys.get(spcnum+1).label="   .";
            }else if(B162KB.spc==3){
                keys.get(spcnum+1).label="    ,";

            }else if(B162KB.spc==4){
                keys.get(spcnum+1).label="    ?";
            }
        }

    }

    /**
     * Picks the layout for the non-desktop case without VH from side. Values 1 and 2 share
     * handleLeftRight, and 6 or any other value not listed uses handleTop.
     */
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
            default:
                handleTop();

                break;
        }

    }

    /**
     * Lays out four rows of ten keys (keys 0–39) as a left half and a right half. When ten
     * btnw-wide keys fit, each half keeps that width and is pinned to its margin. Otherwise the
     * two middle columns, 4 and 5, absorb the squeeze or the slack.
     */
    private void handle2BothSplit() {
        int s1;
        ARR=1;
        nb=1;
        int total = (int)(btnw * 10);
        int normalWidth = total / 10;

        // Wide case: the gap between the halves is whatever exceeds ten keys. Example: vw 1200,
        // mrgn 0 and btnw 100 put keys 0–4 at 0 to 400 and keys 5–9 at 700 to 1100.
        if (vw - mrgn*2 >total){
            for (int i = 0; i < 40; i++) {
                keys.get(i).width = normalWidth- bws*2;

            }
            // left half from the left margin, right half from the right margin
            for (int i=0;i<4;i++){
                // Only row 0 chains from its own keys. Later rows copy the x values of keys 0–3
                // from row 0, so all rows line up column by column.
                keys.get(i*10).x =bws +mrgn;
                keys.get(i*10 + 1).x =keys.get(0).x+normalWidth;
                keys.get(i*10 +2).x =keys.get(1).x+normalWidth;
                keys.get(i*10 + 3).x = keys.get(2).x+normalWidth;
                keys.get(i*10 + 4).x = keys.get(3).x+normalWidth;
                keys.get(i*10 + 9).x = vw-mrgn-normalWidth+bws;
                keys.get(i*10 + 8).x = vw-mrgn-normalWidth*2+bws;
                keys.get(i*10 + 7).x = vw-mrgn-normalWidth*3+bws;
                keys.get(i*10 + 6).x = vw-mrgn-normalWidth*4+bws;
                keys.get(i*10 + 5).x = vw-mrgn-normalWidth*5+bws;
            }

        }else{
            // n1 is one tenth of the usable width. If it is below min, the halves give up their
            // split and ten equal columns fill the width from the left margin.
            int n1=(vw-mrgn*2)/10;
            if(n1-bws*2<min) {
                for (int i = 0; i < 40; i++) {
                    keys.get(i).width = (vw-mrgn*2)/10 - bws*2;
                }
                nb=1;
                // Because n1 comes from integer division, up to nine pixels of the usable width
                // stay empty on the right.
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
                // m is the width each of the eight outer columns gets if the two middle ones
                // shrink to min. The subtraction and division happen in int before the value is
                // stored as float. Example: vw 1000, mrgn 0 and min 60 give m = 880 / 8 = 110.
                float m=(vw-mrgn*2-min*2)/8;
                // If m exceeds the preferred column width, the outer columns keep normalWidth and
                // the middle pair widens instead. Example: btnw 105 gives normalWidth 105 < 110,
                // so s1 = (1000 − 840) / 2 = 80 and the row is 8 × 105 + 2 × 80 = 1000.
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
                    // Otherwise the middle pair is held at min and the outer columns share the
                    // rest at m. With btnw 110, normalWidth 110 is not below m 110, so the row is
                    // 8 × 110 + 2 × 60 = 1000.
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
        // With spc positive, handle32Layout widens key 37 and hides key 38, both in the last row
        // (keys 30–39).
        spcnum=36;

    }

	// Positions and sizes the keys for the different keyboard layouts.

    static float btnw = 0; // button width
    /**
     * Static flag, reset to false by changeKeyxwidth and raised by many of the branches that
     * squeeze keys to the usable width or align them to the right margin.
     */
    static boolean edge = false;
    /**
     * Margin on each side and the first floor width, both in pixels after xdensity scaling. The
     * usable width is vw − 2 × mrgn throughout the handlers.
     */
    private int mrgn = 0, min = 0;
    /**
     * Per-key gap, subtracted twice from each width and added once to each x, so that a key sits
     * centred in its slot.
     */
    private int bws = 0;
    /**
     * Filled from the platform Keyboard as soon as super returns. The constructor and
     * changeKeyxwidth fetch the list again before using it.
     */
    List<Key> keys = getKeys();
    /**
     * Second floor width in pixels, used by the number-block and large-key handlers.
     */
    private int mim = 0;

    /**
     * Four rows of ten keys (keys 0–39). When ten btnw columns fit, the block is centred.
     * Otherwise the outer columns 0 and 9 take what the inner eight leave, never dropping below
     * min.
     */
    private void handle2BothCenter() {
        int i;
        int boardWidth = 0;

        ARR = 1;
        nb = 1;
        boardWidth = (int) (btnw * 10);

        if (vw - mrgn * 2 > boardWidth) {
            for (i = 0; i < 40; i++) {
                keys.get(i).width = boardWidth / 10 - bws * 2;
            }
            for (i = 0; i < 4; i++) {

                // Centres the block. With vw 1080, mrgn 20, btnw 90 and bws 4, boardWidth is 900 and
                // (1040 - 900) / 2 = 70, so the first key sits at 94 and each key is 82 wide on a
                // 90 step.
                keys.get(0 + i * 10).x = vw - mrgn * 2 - boardWidth;
                keys.get(0 + i * 10).x /= 2;
                keys.get(0 + i * 10).x += bws + mrgn;
                keys.get(1 + i * 10).x = keys.get(0).x + boardWidth / 10;
                keys.get(2 + i * 10).x = keys.get(1).x + boardWidth / 10;
                keys.get(3 + i * 10).x = keys.get(2).x + boardWidth / 10;
                keys.get(4 + i * 10).x = keys.get(3).x + boardWidth / 10;
                keys.get(5 + i * 10).x = keys.get(4).x + boardWidth / 10;
                keys.get(6 + i * 10).x = keys.get(5).x + boardWidth / 10;
                keys.get(7 + i * 10).x = keys.get(6).x + boardWidth / 10;
                keys.get(8 + i * 10).x = keys.get(7).x + boardWidth / 10;
                keys.get(9 + i * 10).x = keys.get(8).x + boardWidth / 10;
            }
        } else {
            // When a tenth of the usable width is below min, all ten columns get that tenth and
            // fill the row from the left margin.
            if ((vw - mrgn * 2) / 10 - bws * 2 < min) {
                for (i = 0; i < 40; i++) {
                    keys.get(i).width = (int) ((float) (vw - mrgn * 2) / 10) - bws * 2;
                }
                for (i = 0; i < 4; i++) {
                    keys.get(0 + i * 10).x = bws + mrgn;
                    keys.get(1 + i * 10).x = keys.get(0).x + (int) ((float) (vw - mrgn * 2) / 10);
                    keys.get(2 + i * 10).x = keys.get(1).x + (int) ((float) (vw - mrgn * 2) / 10);
                    keys.get(3 + i * 10).x = keys.get(2).x + (int) ((float) (vw - mrgn * 2) / 10);
                    keys.get(4 + i * 10).x = keys.get(3).x + (int) ((float) (vw - mrgn * 2) / 10);
                    keys.get(5 + i * 10).x = keys.get(4).x + (int) ((float) (vw - mrgn * 2) / 10);
                    keys.get(6 + i * 10).x = keys.get(5).x + (int) ((float) (vw - mrgn * 2) / 10);
                    keys.get(7 + i * 10).x = keys.get(6).x + (int) ((float) (vw - mrgn * 2) / 10);
                    keys.get(8 + i * 10).x = keys.get(7).x + (int) ((float) (vw - mrgn * 2) / 10);
                    keys.get(9 + i * 10).x = keys.get(8).x + (int) ((float) (vw - mrgn * 2) / 10);
                }
            } else {
                // width is what each inner column gets if the outer two are held at min. The
                // arithmetic is done in int before the float store. Example: vw 1000, mrgn 0 and
                // min 60 give 110.
                float width = (vw - mrgn * 2 - min * 2) / 8;
                // Example: vw 1000, mrgn 0, btnw 105 and min 60. Here width 110 exceeds 105, so
                // the inner columns keep 105 and the outer two get (1000 − 840) / 2 = 80 each.
                if (width > boardWidth / 10) {
                    int fwidth = (vw - mrgn * 2 - (int) ((float) boardWidth / 10) * 8) / 2;
                    for (i = 0; i < 4; i++) {
                        keys.get(0 + i * 10).width = fwidth - bws * 2;
                        keys.get(1 + i * 10).width = (int) ((float) boardWidth / 10) - bws * 2;
                        keys.get(2 + i * 10).width = (int) ((float) boardWidth / 10) - bws * 2;
                        keys.get(3 + i * 10).width = (int) ((float) boardWidth / 10) - bws * 2;
                        keys.get(4 + i * 10).width = (int) ((float) boardWidth / 10) - bws * 2;
                        keys.get(5 + i * 10).width = (int) ((float) boardWidth / 10) - bws * 2;
                        keys.get(6 + i * 10).width = (int) ((float) boardWidth / 10) - bws * 2;
                        keys.get(7 + i * 10).width = (int) ((float) boardWidth / 10) - bws * 2;
                        keys.get(8 + i * 10).width = (int) ((float) boardWidth / 10) - bws * 2;
                        keys.get(9 + i * 10).width = fwidth - bws * 2;
                        keys.get(0 + i * 10).x = bws + mrgn;
                        keys.get(1 + i * 10).x = keys.get(0).x + (int) ((float) fwidth);
                        keys.get(2 + i * 10).x = keys.get(1).x + (int) ((float) boardWidth / 10);
                        keys.get(3 + i * 10).x = keys.get(2).x + (int) ((float) boardWidth / 10);
                        keys.get(4 + i * 10).x = keys.get(3).x + (int) ((float) boardWidth / 10);
                        keys.get(5 + i * 10).x = keys.get(4).x + (int) ((float) boardWidth / 10);
                        keys.get(6 + i * 10).x = keys.get(5).x + (int) ((float) boardWidth / 10);
                        keys.get(7 + i * 10).x = keys.get(6).x + (int) ((float) boardWidth / 10);
                        keys.get(8 + i * 10).x = keys.get(7).x + (int) ((float) boardWidth / 10);
                        keys.get(9 + i * 10).x = keys.get(8).x + (int) ((float) boardWidth / 10);
                    }
                } else {
                    // Otherwise the outer columns are held at min and the inner eight share the
                    // rest at width each.
                    for (i = 0; i < 4; i++) {
                        keys.get(0 + i * 10).width = min - bws * 2;
                        keys.get(1 + i * 10).width = (int) (width - bws * 2);
                        keys.get(2 + i * 10).width = (int) (width - bws * 2);
                        keys.get(3 + i * 10).width = (int) (width - bws * 2);
                        keys.get(4 + i * 10).width = (int) (width - bws * 2);
                        keys.get(5 + i * 10).width = (int) (width - bws * 2);
                        keys.get(6 + i * 10).width = (int) (width - bws * 2);
                        keys.get(7 + i * 10).width = (int) (width - bws * 2);
                        keys.get(8 + i * 10).width = (int) (width - bws * 2);
                        keys.get(9 + i * 10).width = min - bws * 2;
                        keys.get(0 + i * 10).x = bws + mrgn;
                        keys.get(1 + i * 10).x = keys.get(0).x + min;
                        keys.get(2 + i * 10).x = (int) (keys.get(1).x + width);
                        keys.get(3 + i * 10).x = (int) (keys.get(2).x + width);
                        keys.get(4 + i * 10).x = (int) (keys.get(3).x + width);
                        keys.get(5 + i * 10).x = (int) (keys.get(4).x + width);
                        keys.get(6 + i * 10).x = (int) (keys.get(5).x + width);
                        keys.get(7 + i * 10).x = (int) (keys.get(6).x + width);
                        keys.get(8 + i * 10).x = (int) (keys.get(7).x + width);
                        keys.get(9 + i * 10).x = (int) (keys.get(8).x + width);
                    }
                }
            }
            // Set only in the squeezed branches of this handler.
            edge = true;
        }
        // With spc positive, handle32Layout widens key 36 and hides key 37, both in the last row.
        spcnum = 35;
        // A 41st key, if the layout file has one, is not part of this arrangement and is parked
        // past the right edge.
        if(keys.size() > 40){
            keys.get(40).width = 0;
            keys.get(40).x = vw + 50;
        }
    }

    /**
     * Five rows of eight keys (keys 0–39). With room for eight btnw columns, pst2 0 splits each
     * row into a left and a right block of four, and any other pst2 centres the block. Without
     * room, eight equal columns fill the usable width.
     */
    private void handle2TopBottom() {
        int i;
        int boardWidth = 0;
        ARR = 2;
        nb = 1;

        boardWidth = (int) (btnw * 8);
        if (vw - mrgn * 2 > boardWidth) {
            if (B162KB.pst2 == 0) {
                for (i = 0; i < 40; i++) {
                    keys.get(i).width = boardWidth / 8 - bws * 2;
                }
                for (i = 0; i < 5; i++) {
                    keys.get(0 + i * 8).x = bws + mrgn;
                    keys.get(1 + i * 8).x = keys.get(0).x + boardWidth / 8;
                    keys.get(2 + i * 8).x = keys.get(1).x + boardWidth / 8;
                    keys.get(3 + i * 8).x = keys.get(2).x + boardWidth / 8;
                    // Keys 4-7 are placed from the right margin rather than chained, so the two
                    // halves sit against opposite edges with the spare width between them. With vw
                    // 1080, mrgn 20, btnw 90 and bws 4, boardWidth is 720, key 7 sits at 974 and ends
                    // at 1056, and key 4 sits at 704.
                    keys.get(7 + i * 8).x = vw - mrgn - boardWidth / 8 + bws;
                    keys.get(6 + i * 8).x = vw - mrgn - boardWidth / 8 * 2 + bws;
                    keys.get(5 + i * 8).x = vw - mrgn - boardWidth / 8 * 3 + bws;
                    keys.get(4 + i * 8).x = vw - mrgn - boardWidth / 8 * 4 + bws;
                }
            } else {
                for (i = 0; i < 40; i++) {
                    keys.get(i).width = boardWidth / 8 - bws * 2;
                }
                for (i = 0; i < 5; i++) {

                    // Centred start at half the spare width past the margin. vw 1080, mrgn 20 and
                    // btnw 90 give (1040 − 720) / 2 = 160, so key 0 of every row starts at 180.
                    keys.get(0 + i * 8).x = vw - mrgn * 2 - boardWidth;
                    keys.get(0 + i * 8).x /= 2;
                    keys.get(0 + i * 8).x += bws + mrgn;
                    keys.get(1 + i * 8).x = keys.get(0).x + boardWidth / 8;
                    keys.get(2 + i * 8).x = keys.get(1).x + boardWidth / 8;
                    keys.get(3 + i * 8).x = keys.get(2).x + boardWidth / 8;
                    keys.get(4 + i * 8).x = keys.get(3).x + boardWidth / 8;
                    keys.get(5 + i * 8).x = keys.get(4).x + boardWidth / 8;
                    keys.get(6 + i * 8).x = keys.get(5).x + boardWidth / 8;
                    keys.get(7 + i * 8).x = keys.get(6).x + boardWidth / 8;
                }
            }
        } else {
            // Eight equal columns. With vw 600 and mrgn 20, each is 560 / 8 = 70 px.
            for (i = 0; i < 40; i++) {
                keys.get(i).width = (vw - mrgn * 2) / 8 - bws * 2;
            }
            for (i = 0; i < 5; i++) {
                keys.get(0 + i * 8).x = bws + mrgn;
                keys.get(1 + i * 8).x = keys.get(0).x + (vw - mrgn * 2) / 8;
                keys.get(2 + i * 8).x = keys.get(1).x + (vw - mrgn * 2) / 8;
                keys.get(3 + i * 8).x = keys.get(2).x + (vw - mrgn * 2) / 8;
                keys.get(4 + i * 8).x = keys.get(3).x + (vw - mrgn * 2) / 8;
                keys.get(5 + i * 8).x = keys.get(4).x + (vw - mrgn * 2) / 8;
                keys.get(6 + i * 8).x = keys.get(5).x + (vw - mrgn * 2) / 8;
                keys.get(7 + i * 8).x = keys.get(6).x + (vw - mrgn * 2) / 8;
            }
            edge = true;
        }
        // side2 2 and 3 share this layout and differ only in spcnum. The value 36 makes
        // handle32Layout act on keys 37 and 38 in the fifth row; 28 acts on keys 29 and 30 in the
        // fourth row.
        if (B162KB.side2 == 2)
            spcnum = 36;
        else
            spcnum = 28;
        if(keys.size() > 40){
            keys.get(40).width = 0;
            keys.get(40).x = vw + 50;
        }
    }

    /**
     * Five rows of ten keys (keys 0–49). With room for ten btnw columns, each row splits into
     * halves pinned to the two margins. Otherwise the middle columns 4 and 5 take the leftover or
     * shrink to mim. The layout file needs at least 50 keys.
     */
    private void handle2TopCnum() {
        int i;
        int boardWidth = 0;
        ARR = 3;
        nb = 1;

        boardWidth = (int) (btnw * 10);
        if (vw - mrgn * 2 > boardWidth) {
            for (i = 0; i < 50; i++) {
                keys.get(i).width = boardWidth / 10 - bws * 2;
            }
            for (i = 0; i < 5; i++) {
                keys.get(0 + i * 10).x = bws + mrgn;
                keys.get(1 + i * 10).x = keys.get(0).x + boardWidth / 10;
                keys.get(2 + i * 10).x = keys.get(1).x + boardWidth / 10;
                keys.get(3 + i * 10).x = keys.get(2).x + boardWidth / 10;
                keys.get(4 + i * 10).x = keys.get(3).x + boardWidth / 10;
                keys.get(9 + i * 10).x = vw - mrgn - boardWidth / 10 + bws;
                keys.get(8 + i * 10).x = vw - mrgn - boardWidth / 10 * 2 + bws;
                keys.get(7 + i * 10).x = vw - mrgn - boardWidth / 10 * 3 + bws;
                keys.get(6 + i * 10).x = vw - mrgn - boardWidth / 10 * 4 + bws;
                keys.get(5 + i * 10).x = vw - mrgn - boardWidth / 10 * 5 + bws;
            }
        } else {
            // When a tenth of the usable width is below mim, ten equal columns fill the row from
            // the left margin.
            if ((vw - mrgn * 2) / 10 - bws * 2 < mim) {
                for (i = 0; i < 50; i++) {
                    keys.get(i).width = (int)((float)(vw - mrgn * 2)/10) - bws * 2;
                }
                for (i = 0; i < 5; i++) {
                    keys.get(0 + i * 10).x = bws + mrgn;
                    keys.get(1 + i * 10).x = keys.get(0).x + (int) ((float) (vw - mrgn * 2) / 10);
                    keys.get(2 + i * 10).x = keys.get(1).x + (int) ((float) (vw - mrgn * 2) / 10);
                    keys.get(3 + i * 10).x = keys.get(2).x + (int) ((float) (vw - mrgn * 2) / 10);
                    keys.get(4 + i * 10).x = keys.get(3).x + (int) ((float) (vw - mrgn * 2) / 10);
                    keys.get(5 + i * 10).x = keys.get(4).x + (int) ((float) (vw - mrgn * 2) / 10);
                    keys.get(6 + i * 10).x = keys.get(5).x + (int) ((float) (vw - mrgn * 2) / 10);
                    keys.get(7 + i * 10).x = keys.get(6).x + (int) ((float) (vw - mrgn * 2) / 10);
                    keys.get(8 + i * 10).x = keys.get(7).x + (int) ((float) (vw - mrgn * 2) / 10);
                    keys.get(9 + i * 10).x = keys.get(8).x + (int) ((float) (vw - mrgn * 2) / 10);
                }
            } else {
                // Width of each of the outer eight columns if the middle pair is held at mim.
                // Example: vw 1000, mrgn 0 and mim 60 give (1000 − 120) / 8 = 110.
                float width = (vw - mrgn * 2 - mim * 2) / 8;
                // When it exceeds the preferred width, the outer eight keep boardWidth/10 and keys
                // 4 and 5 share the rest. With btnw 104 the outer keys are 104 and each middle key
                // (1000 − 832) / 2 = 84, a 1000 px row.
                if (width > boardWidth / 10) {
                    int fwidth = (vw - mrgn * 2 - (int) ((float) boardWidth / 10) * 8) / 2;
                    for (i = 0; i < 5; i++) {
                        keys.get(0 + i * 10).width = (int) ((float) boardWidth / 10) - bws * 2;
                        keys.get(1 + i * 10).width = (int) ((float) boardWidth / 10) - bws * 2;
                        keys.get(2 + i * 10).width = (int) ((float) boardWidth / 10) - bws * 2;
                        keys.get(3 + i * 10).width = (int) ((float) boardWidth / 10) - bws * 2;
                        keys.get(4 + i * 10).width = fwidth - bws * 2;
                        keys.get(5 + i * 10).width = fwidth - bws * 2;
                        keys.get(6 + i * 10).width = (int) ((float) boardWidth / 10) - bws * 2;
                        keys.get(7 + i * 10).width = (int) ((float) boardWidth / 10) - bws * 2;
                        keys.get(8 + i * 10).width = (int) ((float) boardWidth / 10) - bws * 2;
                        keys.get(9 + i * 10).width = (int) ((float) boardWidth / 10) - bws * 2;
                        keys.get(0 + i * 10).x = bws + mrgn;
                        keys.get(1 + i * 10).x = keys.get(0).x + (int) ((float) boardWidth / 10);
                        keys.get(2 + i * 10).x = keys.get(1).x + (int) ((float) boardWidth / 10);
                        keys.get(3 + i * 10).x = keys.get(2).x + (int) ((float) boardWidth / 10);
                        keys.get(4 + i * 10).x = keys.get(3).x + (int) ((float) boardWidth / 10);
                        keys.get(5 + i * 10).x = keys.get(4).x + (int) ((float) fwidth);
                        keys.get(6 + i * 10).x = keys.get(5).x + (int) ((float) fwidth);
                        keys.get(7 + i * 10).x = keys.get(6).x + (int) ((float) boardWidth / 10);
                        keys.get(8 + i * 10).x = keys.get(7).x + (int) ((float) boardWidth / 10);
                        keys.get(9 + i * 10).x = keys.get(8).x + (int) ((float) boardWidth / 10);
                    }
                } else {
                    // Otherwise keys 4 and 5 are held at mim and the other eight share the rest at
                    // width each.
                    for (i = 0; i < 5; i++) {
                        keys.get(0 + i * 10).width = (int)(width - bws*2);
                        keys.get(1 + i * 10).width = (int)(width - bws*2);
                        keys.get(2 + i * 10).width = (int)(width - bws*2);
                        keys.get(3 + i * 10).width = (int)(width - bws*2);
                        keys.get(4 + i * 10).width = mim - bws * 2;
                        keys.get(5 + i * 10).width = mim - bws * 2;
                        keys.get(6 + i * 10).width = (int)(width - bws*2);
                        keys.get(7 + i * 10).width = (int)(width - bws*2);
                        keys.get(8 + i * 10).width = (int)(width - bws*2);
                        keys.get(9 + i * 10).width = (int)(width - bws*2);
                        keys.get(0 + i * 10).x = bws + mrgn;
                        keys.get(1 + i * 10).x = (int)(keys.get(0).x + width);
                        keys.get(2 + i * 10).x = (int)(keys.get(1).x + width);
                        keys.get(3 + i * 10).x = (int)(keys.get(2).x + width);
                        keys.get(4 + i * 10).x = (int)(keys.get(3).x + width);
                        keys.get(5 + i * 10).x = keys.get(4).x + mim;
                        keys.get(6 + i * 10).x = keys.get(5).x + mim;
                        keys.get(7 + i * 10).x = (int)(keys.get(6).x + width);
                        keys.get(8 + i * 10).x = (int)(keys.get(7).x + width);
                        keys.get(9 + i * 10).x = (int)(keys.get(8).x + width);
                    }
                }
            }
            edge = true;
        }
        // side2 4 and 5 differ only in spcnum. 46 makes handle32Layout act on keys 47 and 48 in
        // the last row; 36 acts on keys 37 and 38 in the fourth row.
        if (B162KB.side2 == 4)
            spcnum = 46;
        else
            spcnum = 36;
    }

	/*细分底部符号数字键盘布局*/
	private void handle2BottomCnum() {

		// Five rows of ten keys (keys 0–49), centred when ten btnw columns fit. When squeezed, the
		// outer columns 0 and 9 take the leftover or shrink to mim. The layout file needs at least
		// 50 keys.
		ARR=3;
	    nb=1;
		int maxKeyboardKeysWidth;				// 键盘数字键可以达到的最宽的宽度
		
		// 计算最大值键盘按钮宽度
		maxKeyboardKeysWidth =(int)(btnw*10);
				
		/**
		 * 情况1:可用宽度大于最大宽度：所有键等宽，整体居中
		 */
	    if ((vw-mrgn*2)>maxKeyboardKeysWidth)
	    {
	    	for (int i = 0; i < 50; i ++)
		    	{	
		    		keys.get(i).width= maxKeyboardKeysWidth/10  - bws * 2;
			}
	    	for (int j = 0; j < 5 ; j++)
	        {									
		    	    int k=j*10;					
		    		// Each row starts half the spare width past the margin. vw 1200, mrgn 0 and
		    		// btnw 100 start every row at 100.
		    		keys.get(k).x = bws + (vw-mrgn*2-maxKeyboardKeysWidth)/2 + mrgn;						
		    		// Rows after the first copy the x of keys 0–8, so all five rows line up column
		    		// by column.
		    		keys.get(k+1).x= keys.get(0).x + maxKeyboardKeysWidth/10;	
		    		keys.get(k+2).x= keys.get(1).x + maxKeyboardKeysWidth/10;	
		    		keys.get(k+3).x= keys.get(2).x + maxKeyboardKeysWidth/10;
		    		keys.get(k+4).x= keys.get(3).x + maxKeyboardKeysWidth/10;		
		    		keys.get(k+5).x= keys.get(4).x + maxKeyboardKeysWidth/10;
		    		keys.get(k+6).x= keys.get(5).x + maxKeyboardKeysWidth/10;
		    		keys.get(k+7).x= keys.get(6).x + maxKeyboardKeysWidth/10;	
		    		keys.get(k+8).x= keys.get(7).x + maxKeyboardKeysWidth/10;	
		    		keys.get(k+9).x= keys.get(8).x + maxKeyboardKeysWidth/10;
		    }
		}	 			
				
	    /**
		 * 情况2:可用宽度不大于最大宽度，键贴边排列
	     */
	    else
	    {
	    	// 计算键盘按钮宽度	    	
	    	int standardKeyboardWidth  = (vw-mrgn*2)/10  - bws * 2;	    	
	    	// When a tenth of the usable width is below mim, the columns stay equal and fill the
	    	// row from the left margin.
	    	if (standardKeyboardWidth  < mim)
	        {
	    		for (int i = 0; i < 50; i ++)
		    	{	
		    		keys.get(i).width= (vw-mrgn*2)/10  - bws * 2;
				}
		    	for (int j = 0; j < 5 ; j++)
		        {
			    	    int k=j*10;
			    		keys.get(k).x = bws + mrgn;		    		
			    		keys.get(k+1).x= keys.get(0).x + (vw-mrgn*2)/10;	
			    		keys.get(k+2).x= keys.get(1).x + (vw-mrgn*2)/10;		
			    		keys.get(k+3).x= keys.get(2).x + (vw-mrgn*2)/10;	
			    		keys.get(k+4).x= keys.get(3).x + (vw-mrgn*2)/10;	
			    		keys.get(k+5).x= keys.get(4).x + (vw-mrgn*2)/10;
			    		keys.get(k+6).x= keys.get(5).x + (vw-mrgn*2)/10;	
			    		keys.get(k+7).x= keys.get(6).x + (vw-mrgn*2)/10;	
			    		keys.get(k+8).x= keys.get(7).x + (vw-mrgn*2)/10;		
			    		keys.get(k+9).x= keys.get(8).x + (vw-mrgn*2)/10;
			    }		    	
			}
	    	else {
	    		// 计算键盘按钮宽度
	    		float keyboardWidth=(float) ((vw-mrgn*2-2*mim)/8) ;
		    	// 中间键宽度超过标准键宽时，多余宽度分给两侧边键
		    	if(keyboardWidth> maxKeyboardKeysWidth/10) {
		    		// Leftover for the two outer keys. With vw 1000, mrgn 0, btnw 104 and mim 60,
		    		// keyboardWidth is 110 > 104, so dam = (1000 − 832) / 2 = 84.
		    		int dam = (vw-mrgn*2-maxKeyboardKeysWidth/10*8) /2 ;
		    		for (int j = 0; j < 5 ; j++)
			        {
				    	    int k=j*10;
				    	    keys.get(k).width= dam  - bws * 2;
				    		keys.get(k+1).width= maxKeyboardKeysWidth/10  - bws * 2;
				    		keys.get(k+2).width= maxKeyboardKeysWidth/10  - bws * 2;
				    		keys.get(k+3).width= maxKeyboardKeysWidth/10  - bws * 2;
				    		keys.get(k+4).width= maxKeyboardKeysWidth/10  - bws * 2;		
				    		keys.get(k+5).width= maxKeyboardKeysWidth/10  - bws * 2;
				    		keys.get(k+6).width= maxKeyboardKeysWidth/10  - bws * 2;
				    		keys.get(k+7).width= maxKeyboardKeysWidth/10  - bws * 2;
				    		keys.get(k+8).width= maxKeyboardKeysWidth/10  - bws * 2;		
				    		keys.get(k+9).width= dam  - bws * 2;		
				    		
				    		keys.get(k).x = bws + mrgn;
				    		// Key 1 starts after the outer key's dam width rather than after a
				    		// standard column.
				    		keys.get(k+1).x= keys.get(0).x + dam ;	
				    		keys.get(k+2).x= keys.get(1).x + maxKeyboardKeysWidth/10 ;	
				    		keys.get(k+3).x= keys.get(2).x + maxKeyboardKeysWidth/10;		
				    		keys.get(k+4).x= keys.get(3).x + maxKeyboardKeysWidth/10;	
				    		keys.get(k+5).x= keys.get(4).x + maxKeyboardKeysWidth/10;	
				    		keys.get(k+6).x= keys.get(5).x + maxKeyboardKeysWidth/10;
				    		keys.get(k+7).x= keys.get(6).x + maxKeyboardKeysWidth/10;		
				    		keys.get(k+8).x= keys.get(7).x + maxKeyboardKeysWidth/10;	
				    		keys.get(k+9).x= keys.get(8).x + maxKeyboardKeysWidth/10;		    		
				    		
				    		}
		    	}else{
		    		for (int j = 0; j < 5 ; j++)
			        {
				    	    int k=j*10;
				    	    // Here the outer keys stay at mim and the inner eight share the rest
				    	    // at keyboardWidth each.
				    	    keys.get(k).width= mim  - bws * 2;
				    		keys.get(k+1).width= (int)(keyboardWidth  - bws * 2);
				    		keys.get(k+2).width= (int)(keyboardWidth  - bws * 2);
				    		keys.get(k+3).width= (int)(keyboardWidth  - bws * 2);
				    		keys.get(k+4).width= (int)(keyboardWidth  - bws * 2);		
				    		keys.get(k+5).width= (int)(keyboardWidth  - bws * 2);
				    		keys.get(k+6).width= (int)(keyboardWidth  - bws * 2);
				    		keys.get(k+7).width= (int)(keyboardWidth  - bws * 2);
				    		keys.get(k+8).width= (int)(keyboardWidth  - bws * 2);		
				    		keys.get(k+9).width= mim  - bws * 2;		
				    		
				    		keys.get(k).x = bws + mrgn;
				    		keys.get(k+1).x= keys.get(0).x + mim ;	
				    		keys.get(k+2).x= (int)(keys.get(1).x + keyboardWidth) ;		
				    		keys.get(k+3).x= (int)(keys.get(2).x + keyboardWidth);	
				    		keys.get(k+4).x= (int)(keys.get(3).x + keyboardWidth);	
				    		keys.get(k+5).x= (int)(keys.get(4).x + keyboardWidth);
				    		keys.get(k+6).x= (int)(keys.get(5).x + keyboardWidth);
				    		keys.get(k+7).x= (int)(keys.get(6).x + keyboardWidth);
				    		keys.get(k+8).x= (int)(keys.get(7).x + keyboardWidth);		
				    		keys.get(k+9).x= (int)(keys.get(8).x + keyboardWidth);	
				    		}
		    	}	    		    	
	    	}
	    	edge=true;
	    }

		// 设置空格键编号
		if (B162KB.side2 == 6) {
			// For side2 6 the index is 45, so handle32Layout acts on keys 46 and 47 in the last
			// row. side2 7 uses 35 and acts on keys 36 and 37 in the fourth row.
			spcnum = 45;
		} else
			spcnum = 35;
		
		// 多出的键移出可见区域
		if (keys.size() > 50) {
			// An extra key 50 is parked past the right edge with zero width.
			keys.get(50).width = 0;
			keys.get(50).x= vw+50;
		}
		
	}
	
	/*细分顶部大符号键盘布局*/
	private void handle2topLarge() {

		// Top row of six keys (keys 0–5) above four rows of nine (keys 6–41). The top row is sized
		// so that keys 0–2 span the four left grid columns and keys 3–5 the five right ones. In
		// grid rows 0 and 2, the middle key is stretched over the row below. The layout file needs
		// at least 42 keys.
		ARR=4;
		int max_keyboard_keys_width; 			// 大键盘键的最大宽度
		    
		nb=7;
	
		// 计算最大值键盘按钮宽度
	    max_keyboard_keys_width =(int)(btnw*9);
		
	    /**
		 * 情况1:可用宽度大于最大宽度，按标准键宽排列
		 */
	    if ((vw-mrgn*2)>max_keyboard_keys_width) {  
	    	// 计算键盘按钮宽度  	
	    	 int ButtonWidth_other= (int)(4.0F*btnw/3);		//顶部前四个键的宽度
	    	 // The side keys split what is left of five columns after key 3. With btnw 90, key 3
	    	 // is 120 px and each side key is (450 − 120) / 2 = 165, so keys 3–5 span 450 px, the
	    	 // width of five grid columns.
	    	 int ButtonWidth_side = (int)((5.0F*btnw-ButtonWidth_other)/2);	//侧边键宽度
	    	 for (int i = 0; i < 4; i ++)  	{		keys.get(i).width = ButtonWidth_other - bws * 2; }
	    	 for (int j = 0; j < 2; j ++) { 	keys.get(j+4).width = ButtonWidth_side - bws * 2; }
	    		 		   
		    /**
			 * 情况1.1:pst2 为 0，键靠两侧排列
			 */	    
	    	if(B162KB.pst2 ==0) {
		    	// Keys 0–2 chain from the left margin. At 120 px each in the example they span 360
		    	// px, the width of four grid columns.
		    	for (int i = 0; i < 3 ; i++) //排布前三个位置
		        {						
		    		if(i==0) {		
		    			keys.get(i).x = bws + mrgn;		
		    		}else			
		    			keys.get(i).x = keys.get(i - 1).x + ButtonWidth_other ;
		    	}
		    		    
		    	// Keys 5 and 4 are placed from the right margin, one and two side widths in.
		    	for (int i = 5; i > 3; i--) {//最右边的两位置
		    		keys.get(i).x = vw - mrgn - (6 - i)*ButtonWidth_side + bws;	
		    	}
		    
		    	// Key 3 sits immediately left of key 4, so keys 3–5 end flush with the right
		    	// margin.
		    	keys.get(3).x = vw - mrgn - ButtonWidth_side*2 - ButtonWidth_other + bws;
		    	
		    	for (int i = 0; i < 36; i ++) { keys.get(i+6).width = (int)(btnw - bws * 2); }
		    	
		    	// In each grid row, the first four keys chain from the left margin and the last
		    	// five are pinned to the right margin. The middle position (4) therefore belongs
		    	// to the right block.
		    	for (int j = 0; j < 4 ; j++)
		        {
			    	    int k=j*9;
			    	    
			    	for (int i = 0; i <4 ; i++) 		
			    	    {    	        	
			    		if(i==0) {		
			    			keys.get(6+k+i).x = bws + mrgn;		
			    		}else			
			    			keys.get(6+k+i).x = (int)(keys.get(5+i).x + btnw);
				    }
			    	
			    	// Position i of a row sits (9 − i) key widths in from the right margin, so
			    	// position 8 ends exactly at vw − mrgn.
			    	for (int i = 8; i > 3; i--)  			  	 
			    		keys.get(6+k+i).x = (int)(vw - mrgn - btnw*(9 - i) + bws);	
		    		}
	    	}
	    	
	    	/**
			 * 情况1.2:pst2 非 0，键整体居中
			 */	    
	    	else {
		    	// Centred top row: keys 1–4 step by the 4/3 width and key 5 steps past key 4 by
		    	// the side width. It starts at half the spare width, the same start as the grid
		    	// rows below.
		    	for (int i = 0; i < 6; i++)			
		    	{						
		    		if (i==0)		
		    			keys.get(i).x = (vw-mrgn*2-max_keyboard_keys_width)/2 + bws + mrgn;
		    		else if(i<5)
		    			keys.get(i).x = keys.get(i - 1).x + ButtonWidth_other ;
		    		else 
		    			keys.get(i).x = keys.get(i - 1).x +ButtonWidth_side ;
		    	}
		    	  	
		    	for (int i = 0; i < 36; i ++) { keys.get(i+6).width = (int)(btnw - bws * 2); }
		    	
		    	for (int j = 0; j < 4 ; j++)
		        {
			    	    int k=j*9;
			    	    
			    	// Each centred grid row steps by btnw from the same start, copying x values
			    	// from the first grid row (keys 6–14).
			    	for (int i = 0; i <9 ; i++) 		
			    	    {    	        	
			    		if(i==0) {		
			    			keys.get(6+k+i).x = (vw-mrgn*2-max_keyboard_keys_width)/2 + bws + mrgn;		
			    		}else			
			    			keys.get(6+k+i).x = (int)(keys.get(5+i).x + btnw);
				    }
		    	}
	    	}
	    }
	    /**
		 * 情况2:可用宽度不大于最大宽度：中间列加宽，其余键均分，整体留白居中
		 */
	    else 
	    {
	    	int middleWidth = mim;					// 中间列键的宽度
	    	int keyWidth;							// 其余键的宽度
	    	// If eight btnw keys fit with at least mim to spare, they keep btnw and the middle
	    	// column takes all the rest. Otherwise the middle stays at mim and the other eight
	    	// share what remains. Example: usable 800, btnw 90 and mim 60 give 800 − 720 = 80 ≥
	    	// 60, so the middle is 80 and the other keys 90.
	    	if (vw - mrgn*2 - btnw*8.0F >= middleWidth) {
	    		middleWidth = (int)(vw - mrgn*2 - 8.0F*btnw);
	    		keyWidth = (int)btnw;
	    	} else
	    		keyWidth = (vw - mrgn*2 - middleWidth)/8;
	    	// offset is half the rounding leftover, so the row is centred. It is computed in int,
	    	// so an odd leftover loses half a pixel. With usable 790, btnw 100 and mim 60,
	    	// keyWidth is (790 − 60) / 8 = 91, the leftover is 2 and offset is 1.
	    	float offset = (vw - mrgn*2 - middleWidth - keyWidth*8)/2;		// 左右留白
	    	
	    	// 顶部前四个键平分四个标准键的宽度
	    	int topRowWidth = keyWidth*4;
	    	// Three top keys share four columns. With keyWidth 90 each gets 120.
	    	int topKeyWidth = topRowWidth/3;
	    	for (int i = 0; i < 4; i ++)  	{		keys.get(i).width = topKeyWidth - bws * 2; }
	    	// 两个侧边键平分剩余宽度
	    	int restWidth = middleWidth + topRowWidth - topKeyWidth;
	    	int sideWidth = restWidth/2;
	    	for (int j = 0; j < 2; j ++) { 	keys.get(j+4).width = sideWidth - bws * 2; }
	    	// Both gaps are integer rounding leftovers halved in int arithmetic, so they are 0
	    	// whenever the leftover is 0 or 1. They spread any remainder between the keys.
	    	float topGap = (topRowWidth - topKeyWidth*3)/2;
	    	float sideGap = (restWidth - sideWidth*2)/2;
	    	// Keys 1 and 2 add topGap after the previous key, key 3 follows key 2 directly, and
	    	// keys 4 and 5 add sideGap.
	    	for (int i = 0; i < 6; i++)			
	    	{						
	    		if (i==0)		
	    			keys.get(i).x = (int)(bws + offset + mrgn);
	    		else if(i<3)
	    			keys.get(i).x = (int)(keys.get(i - 1).x + topKeyWidth + topGap);
	    		else if(i==3)
	    			keys.get(i).x = keys.get(i - 1).x + topKeyWidth;
	    		else if(i==4)
	    			keys.get(i).x = (int)(keys.get(i - 1).x + topKeyWidth + sideGap);
	    		else 
	    			keys.get(i).x = (int)(keys.get(i - 1).x + sideWidth + sideGap);
	    	}
	    	
	    	for (int j = 0; j < 4 ; j++)
	        {
		    	    int k=j*9;
		    	    
		    	for (int i = 0; i <9 ; i++) 		
		    	    {
		    		// Position 4 of each grid row is the middle column. Position 5 steps past it
		    		// by middleWidth, and every other position steps by keyWidth.
		    		if(i==4)
		    			keys.get(6+k+i).width = middleWidth - bws * 2;
		    		else
		    			keys.get(6+k+i).width = keyWidth - bws * 2;
		    		
		    		if(i==0)
		    			keys.get(6+k+i).x = (int)(bws + offset + mrgn);
		    		else if(i==5)
		    			keys.get(6+k+i).x = keys.get(5+i).x + middleWidth;
		    		else
		    			keys.get(6+k+i).x = keys.get(5+i).x + keyWidth;
			    }
	    	}
	    	edge=true;
	    }
	    
	    // 合并上下相邻的两个键，隐藏被合并的键
	    int f;
	    // f is the vertical spacing between the first two grid rows, measured between key 6 and
	    // key 15. With 100 px keys in rows at y 0 and 110, f is 10 and key 10 becomes 210 px high.
	    f = keys.get(15).y-(keys.get(6).y+keys.get(6).height);		
		// Key 10, the middle of the first grid row, extends down over the middle of the second
		// row, where key 19 loses its width. Keys 28 and 37 do the same for the third and fourth
		// rows.
		keys.get(10).height=keys.get(9).height*2+f;
		keys.get(19).width = 0;
		keys.get(19).x = vw + 50;
		keys.get(28).height=keys.get(27).height*2+f;
		keys.get(37).width = 0;
	    keys.get(37).x = vw + 50;
	    
		// With spc positive, handle32Layout widens key 39 and hides key 40, both in the last grid
		// row.
		spcnum = 38;
		// 多出的键移出可见区域
		if(keys.size()>42) {
			// An extra key 42 is parked past the right edge.
			keys.get(42).width = 0;
			keys.get(42).x = vw + 50;
		}
        }
	
	/*细分底部大符号键盘布局*/
	private void handle2BottomLarge() {
		
		// Mirror of handle2topLarge: four rows of nine keys (keys 0–35) above a bottom row of six
		// (keys 36–41). The middle of grid rows 0 and 2 is stretched over the row below. Here the
		// squeezed branch comes first.
		ARR=5;
		int max_keyboard_keys_width; 			// 大键盘键的最大宽度
		
		nb=11;
	
		// 计算最大值键盘按钮宽度
	    max_keyboard_keys_width =(int)(btnw*9);
		
	    /**
		 * 情况1:可用宽度不大于最大宽度：中间列加宽，其余键均分，整体留白居中
		 */
	    if ((vw-mrgn*2)<=max_keyboard_keys_width) {  	
	    	// 计算键盘按钮宽度
	    	int middleWidth = mim;					// 中间列键的宽度
	    	int keyWidth;							// 其余键的宽度
	    	// Same middle-column rule as handle2topLarge: eight btnw keys when at least mim is
	    	// left over, else mim for the middle and an equal share for the rest.
	    	if (vw - mrgn*2 - btnw*8.0F >= middleWidth) {
	    		middleWidth = (int)(vw - mrgn*2 - btnw*8.0F);
	    		keyWidth = (int)btnw;
	    	} else
	    		keyWidth = (vw - mrgn*2 - middleWidth)/8;
	    	float offset = (vw - mrgn*2 - middleWidth - keyWidth*8)/2;		// 左右留白
	    	
	    	for (int j = 0; j < 4 ; j++)
	        {
		    	    int k=j*9;
		    	for (int i = 0; i <9 ; i++){ 
		    		if(i==4)
		    			keys.get(k+i).width = middleWidth - bws * 2;
		    		else
		    			keys.get(k+i).width = keyWidth - bws * 2;
		    		
		    		// Keys after position 0 step from the previous key of row 0 (index i − 1), so
		    		// rows 1–3 copy row 0's positions.
		    		if(i==0)
		    			keys.get(k+i).x = (int)(bws + offset + mrgn);
		    		else if(i==5)
		    			keys.get(k+i).x = keys.get(i-1).x + middleWidth;
		    		else
		    			keys.get(k+i).x = keys.get(i-1).x + keyWidth;
			    }
	    }

	    	// 底部前四个键平分四个标准键的宽度
	    	int bottomRowWidth = keyWidth*4;
	    	// Bottom keys 36–38 split four columns three ways, and keys 39–41 cover the middle
	    	// column plus the other four, as in the top row of handle2topLarge.
	    	int bottomKeyWidth = bottomRowWidth/3;
	    	for (int i = 0; i < 4; i ++)  	{ keys.get(i+36).width = bottomKeyWidth - bws * 2; }
	    	// 两个侧边键平分剩余宽度
	    	int restWidth = middleWidth + bottomRowWidth - bottomKeyWidth;
	    	int sideWidth = restWidth/2;
	    	for (int i = 0; i < 2; i ++) { keys.get(i+40).width = sideWidth - bws * 2; }
	    	float bottomGap = (bottomRowWidth - bottomKeyWidth*3)/2;
	    	float sideGap = (restWidth - sideWidth*2)/2;
   		
	    	for (int i = 0; i < 6; i++)			
	    	{						
	    		if (i==0)		
	    			keys.get(i+36).x = (int)(bws + offset + mrgn);
	    		else if(i<3)
	    			keys.get(i+36).x = (int)(keys.get(i+35).x + bottomKeyWidth + bottomGap);
	    		else if(i==3)
	    			keys.get(i+36).x = keys.get(i+35).x + bottomKeyWidth;
	    		else if(i==4)
	    			keys.get(i+36).x = (int)(keys.get(i+35).x + bottomKeyWidth + sideGap);
	    		else 
	    			keys.get(i+36).x = (int)(keys.get(i+35).x + sideWidth + sideGap);
	    	}	
		
			int f;
	    	// Merge: key 4 extends over key 13 below it, and key 22 over key 31. f is the spacing
	    	// between rows 0 and 1, taken from keys 0 and 9.
	    	f = keys.get(9).y-(keys.get(0).y+keys.get(0).height);
	    	keys.get(4).height=keys.get(3).height*2+f;
	    	keys.get(13).width = 0;	
	    	keys.get(13).x = vw + 50;
			keys.get(22).height=keys.get(21).height*2+f;
			keys.get(31).width = 0;	
			keys.get(31).x = vw + 50;
			
			edge=true;
	    }
	    /**
		 * 情况2:可用宽度大于最大宽度，按标准键宽排列
	     */
	    else
	    {
	    	// 计算键盘按钮宽度
	    	int ButtonWidth_other= (int)(4.0F*btnw/3);		//底部前四个键的宽度
	    	int ButtonWidth_side = (int)((5.0F*btnw-ButtonWidth_other)/2);	//侧边键宽度
	    	
	    	// Key 39 gets the 4/3 width as well, so keys 36–39 share one width and only keys 40
	    	// and 41 are wider.
	    	for (int i = 0; i < 4; i ++)  	{ keys.get(i+36).width = ButtonWidth_other - bws * 2; }
	
	    	for (int i = 0; i < 2; i ++) { keys.get(i+40).width = ButtonWidth_side - bws * 2; }
	
	    	/**
			 * 情况2.1:pst2 为 0，键靠两侧排列
			 */	    
	    	if(B162KB.pst2 ==0) {
			// Split grid: the first four columns chain from the left margin and the last five,
			// including the middle, are pinned to the right margin.
			for (int i = 0; i < 36; i ++) { keys.get(i).width = (int)(btnw - bws * 2); }
	    	
	    	for (int j = 0; j < 4 ; j++)
	        {
		    	    int k=j*9;
		    	    
		    	for (int i = 0; i <4 ; i++) 		
		    	    {    	        	
		    		if(i==0) {		
		    			keys.get(k+i).x = bws + mrgn;		
		    		}else			
		    			keys.get(k+i).x = (int)(keys.get(i-1).x + btnw);
			    }	    	
		    	for (int i = 8; i > 3; i--)  			  	 
		    		keys.get(k+i).x = (int)(vw - mrgn - btnw*(9 - i) + bws);	
	    		}
	    	for (int i = 0; i < 3 ; i++) //排布前三个位置
	        {						
	    		if(i==0) {		
	    			keys.get(i+36).x = bws + mrgn;		
	    		}else			
	    			keys.get(i+36).x = keys.get(i+35).x + ButtonWidth_other ;
	    	}
	    		    
	    	for (int i = 5; i > 3; i--) {
	    		keys.get(i+36).x =  (vw - mrgn - (6 - i)*ButtonWidth_side +bws);	
	    	}
	    	// Key 39 sits directly left of key 40, so keys 39–41 end at the right margin above the
	    	// five right grid columns.
	    	keys.get(39).x = vw - ButtonWidth_side*2 - mrgn - ButtonWidth_other + bws;
	    	
	    	}
	    	/**
			 * 情况2.2:pst2 非 0，键整体居中
			 */	
	    	else {
	    		// The centred grid and the bottom row share the same start offset, so the bottom
	    		// row lines up under the grid.
	    		for (int i = 0; i < 36; i ++) { keys.get(i).width = (int)(btnw - bws * 2); }
		    	for (int j = 0; j < 4 ; j++)
		        {
			    	    int k=j*9;
			    	    
			    	for (int i = 0; i <9 ; i++) 		
			    	    {    	        	
			    		if(i==0) {		
			    			keys.get(k+i).x = (vw-mrgn*2-max_keyboard_keys_width)/2 + bws + mrgn;		
			    		}else			
			    			keys.get(k+i).x = (int)(keys.get(i-1).x + btnw);
				    }	    	
			    }
		    	for (int i = 0; i < 6; i++)			
		    	{						
		    		if (i==0)		
		    			keys.get(i+36).x = (vw-mrgn*2-max_keyboard_keys_width)/2 + bws + mrgn;
		    		else if(i<5)
		    			keys.get(i+36).x = keys.get(i+35).x + ButtonWidth_other ;
		    		else 
		    			keys.get(i+36).x = keys.get(i+35).x +ButtonWidth_side ;
		    	}	
	    	}
	    	int f;
	    	// The merge runs in both width branches because it only touches heights and the hidden
	    	// keys. This branch repeats the same steps as the squeezed one.
	    	f = keys.get(9).y-(keys.get(0).y+keys.get(0).height);
	    	keys.get(4).height=keys.get(3).height*2+f;
	    	keys.get(13).width = 0;	
	    	keys.get(13).x = vw + 50;
			keys.get(22).height=keys.get(21).height*2+f;
			keys.get(31).width = 0;	
			keys.get(31).x = vw + 50;
	    
	    }
		// With spc positive, handle32Layout widens key 33 and hides key 34, both in the last grid
		// row.
		spcnum = 32;	
		// 多出的键移出可见区域
		if(keys.size()>42) {
			keys.get(42).width = 0;
			keys.get(42).x = vw + 50;
		}
	}

	// Layout handlers that position and size the keys for the two-row top and bottom number blocks
	// and the large number block.

    private void handle2TopBnum() {
        // Five rows of eight keys (keys 0–39) above a row of ten (keys 40–49). halfScreenWidth,
        // eight btnw, is the preferred block width. The block is split or centred by pst2 when it
        // fits, and squeezed into equal columns otherwise.
        ARR = 6;
        nb = 1;
        int halfScreenWidth = (int) (btnw * 4*2);
        if(vw - mrgn *2 > halfScreenWidth){
            if(B162KB.pst2 == 0){
                final int remain = 5;
                for (int i = 0; i < 8 * remain; i++) {
                    keys.get(i).width = (halfScreenWidth / 8) - 2 * bws;
                }
                for(int i = 0; i < remain; i++){
                    keys.get(0+i*8).x = bws + mrgn;
                    keys.get(1+i*8).x = keys.get(0+i*8).x + (halfScreenWidth / 8);
                    keys.get(2+i*8).x = keys.get(1+i*8).x + (halfScreenWidth / 8);
                    keys.get(3+i*8).x = keys.get(2+i*8).x + (halfScreenWidth / 8);
                    // Positions 4–7 of each row are pinned to the right margin, one eighth of the
                    // block per step.
                    keys.get(7+i*8).x = vw - mrgn - (halfScreenWidth / 8) + bws;
                    keys.get(6+i*8).x = vw - mrgn - (halfScreenWidth / 8) * 2 + bws;
                    keys.get(5+i*8).x = vw - mrgn - (halfScreenWidth / 8) * 3 + bws;
                    keys.get(4+i*8).x = vw - mrgn - (halfScreenWidth / 8) * 4 + bws;
                }

                // The ten-key row uses tenths of the same block, so its keys are narrower than the
                // rows above. With btnw 100 they are 80 px against 100 px.
                for (int i = 8 * remain; i < 10 + 8 * remain; i++) {
                    keys.get(i).width = (halfScreenWidth / 10) - 2 * bws;
                }

                for (int i = 8 * remain; i < 5 + 8 * remain; i++) {
                    if (i == 8 * remain) {
                        keys.get(i).x = bws + mrgn;
                    } else keys.get(i).x = keys.get(i - 1).x + (halfScreenWidth / 10);
                }
                // Keys 45–49 are placed from the right: key i sits (50 − i) tenths in from the
                // right margin. Key 49 therefore ends at vw − mrgn, and key 45 starts five tenths
                // in.
                for (int i = 9 + 8 * remain; i > 5 + 8 * remain - 1; i--) {
                    keys.get(i).x = vw - mrgn - (halfScreenWidth / 10) * (11 + 8 * 5 - 1 - i) + bws;
                }

            }else {
                final int remain = 5;
                for (int i = 0; i < 8 * remain; i++) {
                    keys.get(i).width = (halfScreenWidth / 8) - 2 * bws;
                }
                for(int i = 0; i < remain; i++){
                    // The centring offset is half the spare width. The eight-key rows and the
                    // ten-key row both start there, so the block has one left edge.
                    keys.get(0+i*8).x = bws + mrgn+(vw-2*mrgn-halfScreenWidth)/2;
                    keys.get(1+i*8).x = keys.get(0+i*8).x + (halfScreenWidth / 8);
                    keys.get(2+i*8).x = keys.get(1+i*8).x + (halfScreenWidth / 8);
                    keys.get(3+i*8).x = keys.get(2+i*8).x + (halfScreenWidth / 8);
                    keys.get(4+i*8).x = keys.get(3+i*8).x + (halfScreenWidth / 8);
                    keys.get(5+i*8).x = keys.get(4+i*8).x + (halfScreenWidth / 8);
                    keys.get(6+i*8).x = keys.get(5+i*8).x + (halfScreenWidth / 8);
                    keys.get(7+i*8).x = keys.get(6+i*8).x + (halfScreenWidth / 8);
                }

                for (int i = 8 * remain; i < 10 + 8 * remain; i++) {
                    keys.get(i).width = (halfScreenWidth / 10) - 2 * bws;
                }

                for (int i = 8 * remain; i < 10 + 8 * remain; i++) {
                    if (i == 8 * remain) {
                        keys.get(i).x = bws + mrgn+(vw-2*mrgn-halfScreenWidth)/2;
                    } else keys.get(i).x = keys.get(i - 1).x + (halfScreenWidth / 10);
                }
            }

        }else{
            // Equal eighths above and equal tenths below, each from the left margin. A usable
            // width of 600 gives 75 and 60 px.
            for (int i = 0; i < 40; i++) {
                keys.get(i).width = (vw - mrgn * 2) / 8 - 2 * bws;
            }

            for(int i = 0; i < 5; i++){
                keys.get(0+i*8).x = bws + mrgn;
                keys.get(1+i*8).x = keys.get(0+i*8).x + (vw - mrgn * 2) / 8;
                keys.get(2+i*8).x = keys.get(1+i*8).x + (vw - mrgn * 2) / 8;
                keys.get(3+i*8).x = keys.get(2+i*8).x + (vw - mrgn * 2) / 8;
                keys.get(4+i*8).x = keys.get(3+i*8).x + (vw - mrgn * 2) / 8;
                keys.get(5+i*8).x = keys.get(4+i*8).x + (vw - mrgn * 2) / 8;
                keys.get(6+i*8).x = keys.get(5+i*8).x + (vw - mrgn * 2) / 8;
                keys.get(7+i*8).x = keys.get(6+i*8).x + (vw - mrgn * 2) / 8;
            }

            for (int i = 40; i < 50; i++) {
                keys.get(i).width = (vw - mrgn * 2) / 10 - 2 * bws;
            }
            for (int i = 40; i < 50; i++) {
                if (i == 40) {
                    keys.get(i).x = bws + mrgn;
                } else keys.get(i).x = keys.get(i - 1).x + (vw - mrgn * 2) / 10;
            }
            edge = true;
        }
        // With spc positive, handle32Layout widens key 37 and hides key 38, both in the fifth
        // eight-key row.
        spcnum = 36;
        if(keys.size() > 50){
            keys.get(50).width = 0;
            keys.get(50).x = vw+50;
        }

    }
    /**
     * Mirror of handle2TopBnum: a ten-key row (keys 0–9) on top of five rows of eight (keys
     * 10–49), with the same split, centred and squeezed cases.
     */
    private void handle2BottomTnum() {//中下
        ARR = 7;
        nb = 10;
        int halfScreenWidth = (int) (btnw * 4*2);
        if(vw - mrgn *2 > halfScreenWidth){
            if(B162KB.pst2 == 0) {
                for (int i = 0; i < 10; i++) {
                    keys.get(i).width = (halfScreenWidth / 10) - 2 * bws;
                }
                keys.get(0).x = bws + mrgn;
                keys.get(1).x = keys.get(0).x + (halfScreenWidth / 10);
                keys.get(2).x = keys.get(1).x + (halfScreenWidth / 10);
                keys.get(3).x = keys.get(2).x + (halfScreenWidth / 10);
                keys.get(4).x = keys.get(3).x + (halfScreenWidth / 10);
                // Keys 5–9 are pinned to the right margin in tenths of the block, mirroring keys
                // 0–4 on the left.
                keys.get(9).x = vw - mrgn - (halfScreenWidth / 10) + bws;
                keys.get(8).x = vw - mrgn - (halfScreenWidth / 10) * 2 + bws;
                keys.get(7).x = vw - mrgn - (halfScreenWidth / 10) * 3 + bws;
                keys.get(6).x = vw - mrgn - (halfScreenWidth / 10) * 4 + bws;
                keys.get(5).x = vw - mrgn - (halfScreenWidth / 10) * 5 + bws;

                // The eight-key rows start at key 10, so every index below is shifted by ten
                // compared with handle2TopBnum.
                for (int i = 0; i < 40; i++) {
                    keys.get(i + 10).width = (halfScreenWidth / 8) - 2 * bws;
                }
                for(int i = 0; i < 5; i++){
                    keys.get(10+i*8).x = bws + mrgn;
                    keys.get(11+i*8).x = keys.get(10+i*8).x + (halfScreenWidth / 8);
                    keys.get(12+i*8).x = keys.get(11+i*8).x + (halfScreenWidth / 8);
                    keys.get(13+i*8).x = keys.get(12+i*8).x + (halfScreenWidth / 8);
                    keys.get(17+i*8).x = vw - mrgn - (halfScreenWidth / 8) + bws;
                    keys.get(16+i*8).x = vw - mrgn - (halfScreenWidth / 8) * 2 + bws;
                    keys.get(15+i*8).x = vw - mrgn - (halfScreenWidth / 8) * 3 + bws;
                    keys.get(14+i*8).x = vw - mrgn - (halfScreenWidth / 8) * 4 + bws;
                }

            }else {
                for (int i = 0; i < 10; i++) {
                    keys.get(i).width = (halfScreenWidth / 10) - 2 * bws;
                }
                keys.get(0).x = bws + mrgn+(vw-2*mrgn-halfScreenWidth)/2;
                keys.get(1).x = keys.get(0).x + (halfScreenWidth / 10);
                keys.get(2).x = keys.get(1).x + (halfScreenWidth / 10);
                keys.get(3).x = keys.get(2).x + (halfScreenWidth / 10);
                keys.get(4).x = keys.get(3).x + (halfScreenWidth / 10);
                keys.get(5).x = keys.get(4).x + (halfScreenWidth / 10);
                keys.get(6).x = keys.get(5).x + (halfScreenWidth / 10);
                keys.get(7).x = keys.get(6).x + (halfScreenWidth / 10);
                keys.get(8).x = keys.get(7).x + (halfScreenWidth / 10);
                keys.get(9).x = keys.get(8).x + (halfScreenWidth / 10);

                for (int i = 0; i < 40; i++) {
                    keys.get(i + 10).width = (halfScreenWidth / 8) - 2 * bws;
                }
                for(int i = 0; i < 5; i++){
                    keys.get(10+i*8).x = bws + mrgn+(vw-2*mrgn-halfScreenWidth)/2;
                    keys.get(11+i*8).x = keys.get(10+i*8).x + (halfScreenWidth / 8);
                    keys.get(12+i*8).x = keys.get(11+i*8).x + (halfScreenWidth / 8);
                    keys.get(13+i*8).x = keys.get(12+i*8).x + (halfScreenWidth / 8);
                    keys.get(14+i*8).x = keys.get(13+i*8).x + (halfScreenWidth / 8);
                    keys.get(15+i*8).x = keys.get(14+i*8).x + (halfScreenWidth / 8);
                    keys.get(16+i*8).x = keys.get(15+i*8).x + (halfScreenWidth / 8);
                    keys.get(17+i*8).x = keys.get(16+i*8).x + (halfScreenWidth / 8);
                }
            }
        }else{
            for (int i = 0; i < 10; i++) {
                keys.get(i).width = (vw - mrgn * 2) / 10 - 2 * bws;
            }
            keys.get(0).x = bws + mrgn;
            keys.get(1).x = keys.get(0).x + (vw - mrgn * 2) / 10;
            keys.get(2).x = keys.get(1).x + (vw - mrgn * 2) / 10;
            keys.get(3).x = keys.get(2).x + (vw - mrgn * 2) / 10;
            keys.get(4).x = keys.get(3).x + (vw - mrgn * 2) / 10;
            keys.get(5).x = keys.get(4).x + (vw - mrgn * 2) / 10;
            keys.get(6).x = keys.get(5).x + (vw - mrgn * 2) / 10;
            keys.get(7).x = keys.get(6).x + (vw - mrgn * 2) / 10;
            keys.get(8).x = keys.get(7).x + (vw - mrgn * 2) / 10;
            keys.get(9).x = keys.get(8).x + (vw - mrgn * 2) / 10;

            for (int i = 0; i < 40; i++) {
                keys.get(i + 10).width = (vw - mrgn * 2) / 8 - 2 * bws;
            }
            for(int i = 0; i < 5; i++){
                keys.get(10+i*8).x = bws + mrgn;
                keys.get(11+i*8).x = keys.get(10+i*8).x + (vw - mrgn * 2) / 8;
                keys.get(12+i*8).x = keys.get(11+i*8).x + (vw - mrgn * 2) / 8;
                keys.get(13+i*8).x = keys.get(12+i*8).x + (vw - mrgn * 2) / 8;
                keys.get(14+i*8).x = keys.get(13+i*8).x + (vw - mrgn * 2) / 8;
                keys.get(15+i*8).x = keys.get(14+i*8).x + (vw - mrgn * 2) / 8;
                keys.get(16+i*8).x = keys.get(15+i*8).x + (vw - mrgn * 2) / 8;
                keys.get(17+i*8).x = keys.get(16+i*8).x + (vw - mrgn * 2) / 8;
            }
            edge = true;
        }
        // With spc positive, handle32Layout widens key 39 and hides key 40, both in the fourth
        // eight-key row (keys 34–41).
        spcnum = 38;
        if(keys.size() > 50){
            keys.get(50).width = 0;
            keys.get(50).x = vw+50;
        }
   }

	/**
	 * Top row of six keys (keys 0–5), four rows of nine (keys 6–41) and a bottom row of ten (keys
	 * 42–51). Keys 0–2 span the four left grid columns and keys 3–5 the five right ones. When pst2
	 * is 0, the bottom row puts four btnw keys on the left and six five-sixths keys on the right.
	 */
	private void handle2LargeBnum() {//大大
		ARR = 8;
        nb = 8;
		int halfScreenWidth = (int) (9.0F * btnw);
		if(vw - mrgn *2 > halfScreenWidth){
			for (int i = 0; i < 3; i++) {
				// btnw × 4/3 is computed in float before the cast. btnw 90 gives 120 for keys 0–2
				// and 150 for keys 3–5, which span 360 and 450 px, four and five grid columns.
				keys.get(i).width =(int) (btnw *4/3) - 2 * bws;
			}
			for(int i = 0; i < 3; i++){
				keys.get(i+3).width =(int) (btnw *5/3) - 2 * bws;
			}
			if(B162KB.pst2 == 0){
				for(int i = 0; i < 3; i++){
					if(i == 0) keys.get(i).x = bws + mrgn;
					else keys.get(i).x = keys.get(i-1).x + (int) (btnw *4/3);
				}
				for(int i = 5; i > 2; i--){
					// Keys 5, 4 and 3 sit one, two and three 5/3 widths in from the right margin.
					keys.get(i).x = vw- mrgn - (6-i) * (int) (btnw *5/3) + bws;
				}
				for (int i = 0; i < 36; i++) {
					keys.get(i+6).width = (int) (btnw - 2 * bws);
				}
				for(int i = 0; i < 4; i++){
					for(int j = 0; j < 4; j++) {
						if (j == 0) {
							keys.get(i * 9 + 6 + j).x = bws + mrgn;
						} else{
								// Later rows copy their positions from the first grid row (keys
								// 6–14).
								keys.get(i * 9 + 6 + j).x = (int)(keys.get(j + 5).x + btnw) ;
						}
	                }
	                for(int j = 8; j > 3; j--) {
						keys.get(i*9+6+j).x = (int)(vw- mrgn - (9-j)*btnw + bws);
	                }
	            }
				for(int i = 42; i < 46; i++){
					keys.get(i).width = (int) (btnw - 2 * bws);
					if(i == 42) {
						keys.get(i).x = bws + mrgn;
					} else {
						keys.get(i).x = (int) (keys.get(i - 1).x + btnw);
					}
				}
				// Six keys of five sixths of btnw fill the last five columns from the right
				// margin. With btnw 90 each is 75 px, 450 px in all, and key 51 ends at vw − mrgn.
				for(int i = 51; i > 45; i--){
					keys.get(i).width = (int) (btnw*5/6 - 2 * bws);
					keys.get(i).x = (int) (vw - mrgn - btnw*5/6 * (52-i) + bws);
	            }
			}else {
				for(int i = 0; i < 6; i++){
					// Centred: keys 1–3 step by the small top width and keys 4 and 5 by the large
					// one, starting at half the spare width past the margin.
					if(i == 0) keys.get(i).x = bws + mrgn+(vw-2*mrgn-halfScreenWidth)/2;
					else if(i<4) keys.get(i).x = keys.get(i-1).x + (int) (btnw *4/3);
					else keys.get(i).x = keys.get(i-1).x + (int) (btnw *5/3);
				}
				for (int i = 0; i < 36; i++) {
					keys.get(i+6).width = (int) (btnw - 2 * bws);
				}
				for(int i = 0; i < 4; i++){
					for(int j = 0; j < 9; j++) {
						if (j == 0) {
							keys.get(i * 9 + 6 + j).x = bws + mrgn+(vw-2*mrgn-halfScreenWidth)/2;
						} else{
							keys.get(i * 9 + 6 + j).x = (int)(keys.get(j + 5).x + btnw) ;
						}
					}
				}
                // The centred bottom row is ten equal tenths of nine btnw, 81 px each for btnw 90,
                // so it spans the same 810 px as the grid.
                for (int i = 42; i < 52; i++) {
                    keys.get(i).width = (halfScreenWidth / 10) - 2 * bws;
					if(i==42) keys.get(i).x = bws + mrgn+(vw-2*mrgn-halfScreenWidth)/2;
					else keys.get(i).x = keys.get(i-1).x + (halfScreenWidth / 10);
                }
				// An extra key 52 is parked past the right edge in this branch.
				if(keys.size() > 52){
					keys.get(52).width = 0;
					keys.get(52).x = vw+50;
				}

			}

		}else{
			// The middle column takes the room left over by eight regular keys, but at least mim.
			int midWidth = mim;
			int keyWidth;
			if(vw - mrgn * 2 - btnw*8 >= midWidth){
				midWidth = (int) (vw - mrgn * 2 - btnw*8);
				keyWidth = (int) btnw;
			}else{
				keyWidth = (vw - mrgn * 2 - midWidth) / 8;
			}
			// Top keys follow the grid below them: three small keys over four columns, and three
			// large keys over the middle column plus four more. keyWidth 90 and midWidth 80 give
			// 120 and 146.
			int smallTopWidth = (keyWidth * 4) / 3;
			int largeTopWidth = (keyWidth * 4 + midWidth) / 3;

			for (int i = 0; i < 3 ; i++) {
				keys.get(i).width = smallTopWidth - 2 * bws;
			}
			for (int i = 3; i < 6; i++) {
				keys.get(i).width = largeTopWidth - 2 * bws;
			}
			for(int i = 0; i < 6; i++){
				if(i == 0) {
					keys.get(i).x = bws + mrgn;
				} else if(i < 4) {
					keys.get(i).x = keys.get(i - 1).x + smallTopWidth;
				} else {
					keys.get(i).x = keys.get(i - 1).x + largeTopWidth;
				}
			}
			for(int i = 0; i < 4; i++) {
				for (int j = 0; j < 9; j++) {
					if (j == 4) {
						keys.get(i * 9 + 6 + j).width = midWidth - 2 * bws;
					} else {
						keys.get(i * 9 + 6 + j).width = keyWidth - 2 * bws;
					}
					if (j == 0) {
						keys.get(i * 9 + 6 + j).x = bws + mrgn;
					} else if(j == 5) {
						// Position 5 of a row steps past the middle column, so it adds midWidth.
						// Every other step adds keyWidth, and all rows copy x from the first grid
						// row.
						keys.get(i * 9 + 6 + j).x = keys.get(j + 5).x + midWidth;
					}
					else keys.get(i * 9 + 6 + j).x = keys.get(j + 5).x + keyWidth;
				}
			}
			// The squeezed bottom row is ten equal tenths from the left margin, independent of the
			// grid columns above.
			for(int i = 42; i < 52; i++){
				keys.get(i).width = (vw - mrgn * 2) / 10 - 2 * bws;
				if(i == 42) {
					keys.get(i).x = bws + mrgn;
				} else {
					keys.get(i).x = keys.get(i - 1).x + (vw - mrgn * 2) / 10;
				}
			}
			edge = true;
		}
		// Keys 10 and 28 span two rows; the keys below them are hidden.
		int rowGap = keys.get(15).y - (keys.get(6).y + keys.get(6).height);
		// With 100 px keys 10 px apart, rowGap is 10 and key 10 becomes 210 px high, covering key
		// 19's slot.
		keys.get(10).height = keys.get(9).height*2+rowGap;
		keys.get(19).width = 0;
		keys.get(19).x = vw+50;
		keys.get(28).height = keys.get(27).height*2+rowGap;
		keys.get(37).width = 0;
		keys.get(37).x = vw+50;
		// With spc positive, handle32Layout widens key 39 and hides key 40, both in the last grid
		// row (keys 33–41).
		spcnum = 38;
	}

    /**
     * 处理二档数字的区别：加大尺寸
     */
    private void handle2LargeTnum(){
        // Top row of ten keys (keys 0–9), four rows of nine (keys 10–45) with a merged middle
        // column, and a bottom row of six (keys 46–51). The squeezed branch comes first. In the
        // wide branch, pst2 0 splits rows between the margins and any other value centres a block
        // of nine btnw.
        ARR = 9;
        nb = 11;
        int maxRowWidth = (int) (9.0F * btnw);
        if((vw - mrgn * 2) <= maxRowWidth){
            //一行放不下时压缩按键宽度
            int middleWidth = mim;
            int keyWidth;
            // Middle-column rule shared with the other large layouts: btnw keys and a wide middle
            // when mim still fits, else mim for the middle and equal shares for the rest.
            if (vw - mrgn * 2 - btnw * 8.0F >= middleWidth) {
                middleWidth = (int) (vw - mrgn * 2 - btnw * 8.0F);
                keyWidth = (int) btnw;
            } else {
                keyWidth = (vw - mrgn * 2 - middleWidth) / 8;
            }
            //Row0(0-9)
            for (int i = 0; i < 10; i++) {
                // The squeezed top row ignores the grid below and uses ten equal tenths.
                keys.get(i).width = (vw - mrgn * 2) / 10 - bws * 2;
                if (i == 0)
                    keys.get(i).x = bws + mrgn;
                else
                    keys.get(i).x = keys.get(i - 1).x + (vw - mrgn * 2) / 10;
            }
            //Row1-4(10-45)
            for (int j = 0; j < 4; j++) {
                for (int i = 0; i < 9; i++) {
                    if (i == 4)
                        keys.get(i + 10 + j * 9).width = middleWidth - bws * 2;
                    else
                        keys.get(i + 10 + j * 9).width = keyWidth - bws * 2;
                    // Rows after the first copy x from the first grid row, where key i + 9 is the
                    // previous key of row 10–18.
                    if (i == 0)
                        keys.get(i + 10 + j * 9).x = bws + mrgn;
                    else if (i == 5)
                        keys.get(i + 10 + j * 9).x = keys.get(i + 9).x + middleWidth;
                    else
                        keys.get(i + 10 + j * 9).x = keys.get(i + 9).x + keyWidth;
                }
            }
            //Row5(46-51)
            int fourWidth = keyWidth * 4;
            // Keys 46–48 share four columns, and keys 49–51 share the middle column plus four.
            // keyWidth 90 and middleWidth 80 give 120 and 146.
            int spaceWidth = fourWidth / 3;
            for(int i = 0; i < 3; i++){
                keys.get(i + 46).width = spaceWidth - bws*2;
            }
            int restWidth = (middleWidth + fourWidth) / 3;
            for(int i = 0; i < 3; i++){
                keys.get(i + 49).width = restWidth - bws*2;
            }
            // gap is the spacing between grid rows 0 and 1, taken from keys 10 and 19. Keys 14 and
            // 32, the middle of rows 0 and 2, are stretched over keys 23 and 41, which are parked.
            int gap = keys.get(19).y - (keys.get(10).y + keys.get(10).height);
            keys.get(14).height = keys.get(13).height*2 + gap;
            keys.get(23).width = 0;
            keys.get(23).x = vw + 50;
            keys.get(32).height = keys.get(31).height*2 + gap;
            keys.get(41).width = 0;
            keys.get(41).x = vw + 50;
            for(int i = 0; i < 6; i++){
                if (i == 0)
                    keys.get(i + 46).x = bws + mrgn;
                else if (i < 4)
                    keys.get(i + 46).x = keys.get(i + 45).x + spaceWidth;
                else
                    keys.get(i + 46).x = keys.get(i + 45).x + restWidth;
            }
            edge = true;
        }else{
            // Wide bottom row: 4/3 and 5/3 of btnw, so keys 46–48 span four grid columns and keys
            // 49–51 span five.
            int width = (int) (4.0F * btnw / 3.0F);
            int calcWidth = (int) (btnw * 5.0F / 3.0F);
            for(int i = 0; i < 3; i++){
                keys.get(i + 46).width = width - bws*2;
            }
            for(int i = 0; i < 3; i++){
                keys.get(i + 49).width = calcWidth - bws*2;
            }

            if(B162KB.pst2 == 0){
                //Row0(0-9)
                for(int i = 0; i < 4; i++) {
                    keys.get(i).width = (int) (btnw - bws * 2);
                    if (i == 0)
                        keys.get(i).x = bws + mrgn;
                    else
                        keys.get(i).x = (int) (keys.get(i - 1).x + btnw);
                }
                // Top keys 4–9, six of them at five sixths of btnw, fill the right five columns
                // from the right margin, while keys 0–3 take the left four at btnw.
                for(int i = 9; i > 3; i--){
                    keys.get(i).width = (int)(btnw * 5.0F / 6.0F - bws * 2);
                    keys.get(i).x = (int) (vw - mrgn - btnw * 5.0F / 6.0F * (10 - i) + bws);
                }
                //Row1-4(10-45)
                for(int i = 0; i < 9 * 4; i++) {
                    keys.get(i + 10).width = (int) (btnw - bws * 2);
                }
                for(int j = 0; j < 4; j++) {
                    for (int i = 0; i < 4; i++) {
                        if (i == 0)
                            keys.get(i + 10 + j * 9).x = bws + mrgn;
                        else
                            keys.get(i + 10 + j * 9).x = (int) (keys.get(i + 9).x + btnw);
                    }
                    // The five right positions of each grid row, including the middle column, are
                    // pinned to the right margin.
                    for (int i = 8; i > 3; i--) {
                        keys.get(i + 10 + j * 9).x = (int) (vw - mrgn - btnw * (9 - i) + bws);
                    }
                }
                //Row5(46-51)
                for(int i = 0; i < 3; i++){
                    if (i == 0)
                        keys.get(i + 46).x = bws + mrgn;
                    else
                        keys.get(i + 46).x = keys.get(i + 45).x + width;
                }
                // Keys 49–51 are placed from the right margin, one 5/3 width per step.
                for(int i = 5; i > 2; i--){
                    keys.get(i + 46).x = vw - mrgn - (6 - i) * calcWidth + bws;
                }

            }else {
                //Row0(0-9)
                for (int i = 0; i < 10; i++) {
                    // Centred top row: ten tenths of nine btnw, starting at half the spare width.
                    keys.get(i).width = maxRowWidth / 10 - bws * 2;
                    if (i == 0)
                        keys.get(i).x = (vw - mrgn * 2 - maxRowWidth) / 2 + bws + mrgn;
                    else
                        keys.get(i).x = keys.get(i - 1).x + maxRowWidth / 10;
                }

                //Row1-4(10-45)
                for (int i = 0; i < 9 * 4; i++) {
                    keys.get(i + 10).width = (int) (btnw - bws * 2);
                }
                for (int j = 0; j < 4; j++) {
                    for (int i = 0; i < 9; i++) {
                        if (i == 0)
                            keys.get(i + 10 + j * 9).x = (vw - mrgn * 2 - maxRowWidth) / 2 + bws + mrgn;
                        else
                            keys.get(i + 10 + j * 9).x = (int) (keys.get(i + 9).x + btnw);
                    }
                }

                //Row5(46-51)
                for (int i = 0; i < 6; i++) {
                    if (i == 0)
                        keys.get(i + 46).x = (vw - mrgn * 2 - maxRowWidth) / 2 + bws + mrgn;
                    else if (i < 4)
                        keys.get(i + 46).x = keys.get(i + 45).x + width;
                    else
                        keys.get(i + 46).x = keys.get(i + 45).x + calcWidth;
                }
                if(keys.size() > 52){
                    keys.get(52).width = 0;
                    keys.get(52).x = vw + 50;
                }
            }
            // The wide branch merges the same keys as the squeezed one, after either pst2
            // arrangement.
            int gap = keys.get(19).y - (keys.get(10).y + keys.get(10).height);
            keys.get(14).height = keys.get(13).height*2 + gap;
            keys.get(23).width = 0;
            keys.get(23).x = vw + 50;
            keys.get(32).height = keys.get(31).height*2 + gap;
            keys.get(41).width = 0;
            keys.get(41).x = vw + 50;
        }

        // spcnum 42 makes handle32Layout act on keys 43 and 44 in the last grid row (keys 37–45).
        spcnum = 9 + 33;
    }

	/*******************************************************************************
	* handleSeeLetter
	*
	* Purpose: Lay out the keys (four rows of eight, keys 0 to 31, plus the three
	*  extra keys 32 to 34) for the current view width, margin, key gap and key
	*  height, placing them according to the selected position B162KB.pst.
	*
	*  If a row of eight full-width keys fits, the rows are placed at the left,
	*  centered, at the right or split between both edges. Otherwise the keys are
	*  narrowed, mixing full-width or minimum-width columns with columns that
	*  share the remaining width.
	* 
	* Parameters: 
	*      None
	* 
	* Returns: 
	*      None
	* 
	*******************************************************************************/
	private void handleSeeLetter()
	{
		int keyWidth;
	
		// Changed to 101 at the end when pst is 0.
		ARR = 10;

		nb = 1;

		/* If a row of eight full-width keys fits between the margins, use
		 * full-width keys
		 */

		keyWidth = (int) (8 * btnw);		
		// keyWidth here is the width of a whole row of eight keys (8 × btnw), not one key; each
		// key gets an eighth of it.
		if((vw - (mrgn * 2)) > keyWidth) {

			/* Set fixed-width keys onscreen */

			for(int I = 0; I < 35; I++) {
				// Widths are set for keys 32–34 too, but their x and y come from the height pass
				// at the end.
				keys.get(I).width = (keyWidth / 8) - bws * 2;
			}

			/* Left-justify the left block of keys, right-justify the right block */

			if(B162KB.pst == 0) {
				// Split: columns 0–3 chain from the left margin and columns 4–7 are pinned to the
				// right. Later rows copy x from row 0.
				for(int Y = 0; Y < 4; Y++) {
					keys.get((Y * 8)).x = bws + mrgn;
					keys.get((Y * 8)+1).x = keys.get(0).x + (keyWidth / 8); 
					keys.get((Y * 8)+2).x = keys.get(1).x + (keyWidth / 8);
					keys.get((Y * 8)+3).x = keys.get(2).x + (keyWidth / 8);
					keys.get((Y * 8)+7).x = vw - mrgn - (keyWidth / 8) + bws;
					keys.get((Y * 8)+6).x = vw - mrgn - ((keyWidth / 8) * 2) + bws;
					keys.get((Y * 8)+5).x = vw - mrgn - ((keyWidth / 8) * 3) + bws;
					keys.get((Y * 8)+4).x = vw - mrgn - ((keyWidth / 8) * 4) + bws;
				}
			}
			else if(B162KB.pst == 1) {
				
				/* Center the rows */

				for(int Y = 0; Y < 4; Y++) {
					// Half the spare width past the margin. vw 1080, mrgn 20 and btnw 100 give
					// (1040 − 800) / 2 = 120, so column 0 starts at 140.
					keys.get((Y * 8)).x =
						((((vw - (mrgn * 2)) - keyWidth) / 2) +
						bws + mrgn); 
					keys.get((Y * 8)+1).x = keys.get(0).x + (keyWidth / 8); 
					keys.get((Y * 8)+2).x = keys.get(1).x + (keyWidth / 8);
					keys.get((Y * 8)+3).x = keys.get(2).x + (keyWidth / 8);
					keys.get((Y * 8)+4).x = keys.get(3).x + (keyWidth / 8);
					keys.get((Y * 8)+5).x = keys.get(4).x + (keyWidth / 8);
					keys.get((Y * 8)+6).x = keys.get(5).x + (keyWidth / 8);
					keys.get((Y * 8)+7).x = keys.get(6).x + (keyWidth / 8);
				}
			}
			else if(B162KB.pst == 2) {
				
				/* Align the rows to the left edge */

				for(int Y = 0; Y < 4; Y++) {
					keys.get((Y * 8)).x = bws + mrgn;
					keys.get((Y * 8)+1).x = keys.get(0).x + (keyWidth / 8); 
					keys.get((Y * 8)+2).x = keys.get(1).x + (keyWidth / 8);
					keys.get((Y * 8)+3).x = keys.get(2).x + (keyWidth / 8);
					keys.get((Y * 8)+4).x = keys.get(3).x + (keyWidth / 8);
					keys.get((Y * 8)+5).x = keys.get(4).x + (keyWidth / 8);
					keys.get((Y * 8)+6).x = keys.get(5).x + (keyWidth / 8);
					keys.get((Y * 8)+7).x = keys.get(6).x + (keyWidth / 8);
				}
			}
			else {
				
				/* Align the rows to the right edge */

				for(int Y = 0; Y < 4; Y++) {
					// The row starts one full row width in from the right margin, so it ends at vw
					// − mrgn.
					keys.get((Y * 8)).x = vw - mrgn - keyWidth + bws;
					keys.get((Y * 8)+1).x = keys.get(0).x + (keyWidth / 8);
					keys.get((Y * 8)+2).x = keys.get(1).x + (keyWidth / 8);
					keys.get((Y * 8)+3).x = keys.get(2).x + (keyWidth / 8);
					keys.get((Y * 8)+4).x = keys.get(3).x + (keyWidth / 8);
					keys.get((Y * 8)+5).x = keys.get(4).x + (keyWidth / 8);
					keys.get((Y * 8)+6).x = keys.get(5).x + (keyWidth / 8);
					keys.get((Y * 8)+7).x = keys.get(6).x + (keyWidth / 8);
				}
				edge = true;
			}
		}

		/* The full-width row does not fit, so the keys are narrowed */

		else {
			// colWidth is one eighth of the usable width. Envelope is what each of four columns
			// gets when the other four are held at min, computed in int before the float store.
			// Example: usable 720 and min 60 give colWidth 90 and Envelope 120.
			int colWidth = (vw - (2 * mrgn)) / 8;
			float Envelope = ((vw - (2 * mrgn)) - (min * 4)) / 4;
			// colWidth at or below min: eight equal columns, centred by half the rounding
			// leftover. Usable 725 with min 95 gives colWidth 90 and accum 2.
			if(colWidth <= min) {

				/* Eight equal columns, centered */

				int remain = (vw - (2 * mrgn)) - (colWidth * 8);
				int accum = remain / 2;

				for(int I = 0; I < 35; I++) {
					keys.get(I).width = colWidth - (bws * 2);
				}

				for(int Y = 0; Y < 4; Y++) {
					keys.get((Y * 8)).x = accum + bws + mrgn;
					keys.get((Y * 8)+1).x = keys.get(0).x + (colWidth); 
					keys.get((Y * 8)+2).x = keys.get(1).x + (colWidth);
					keys.get((Y * 8)+3).x = keys.get(2).x + (colWidth);
					keys.get((Y * 8)+4).x = keys.get(3).x + (colWidth); 
					keys.get((Y * 8)+5).x = keys.get(4).x + (colWidth);
					keys.get((Y * 8)+6).x = keys.get(5).x + (colWidth);
					keys.get((Y * 8)+7).x = keys.get(6).x + (colWidth);
				}
			}
			else {
				// fullKey is btnw truncated through the row width; btnw 100.5 gives 804 / 8 = 100.
				int fullKey = keyWidth / 8;

				/* Four full-width columns fit; the other four share the rest */

				if(Envelope >= fullKey) {
					// Four columns keep fullKey and the other four split the rest. Usable 720,
					// btnw 100 and min 60 give Envelope 120 ≥ 100, so sideWidth = (720 − 400) / 4
					// = 80.
					int sideWidth = ((vw - (2 * mrgn)) - (fullKey * 4)) / 4;
					// pst picks which four columns stay at fullKey: pst 0 the outer two on each
					// side, pst 1 the middle four, pst 2 the left four, and other values the right
					// four.
					if(B162KB.pst == 0) {
						for(int Y = 0; Y < 4; Y++) {
							keys.get((Y * 8)).width =
								fullKey - (bws * 2);
							keys.get((Y * 8)+1).width =
								fullKey - (bws * 2);
							keys.get((Y * 8)+2).width =
								sideWidth - (bws * 2);
							keys.get((Y * 8)+3).width =
								sideWidth - (bws * 2);
							keys.get((Y * 8)+4).width =
								sideWidth - (bws * 2);
							keys.get((Y * 8)+5).width =
								sideWidth - (bws * 2);
							keys.get((Y * 8)+6).width =
								fullKey - (bws * 2);
							keys.get((Y * 8)+7).width =
								fullKey - (bws * 2);
							keys.get((Y * 8)).x = bws + mrgn;										
							keys.get((Y * 8)+1).x = keys.get(0).x + fullKey;
							keys.get((Y * 8)+2).x = keys.get(1).x + fullKey;
							keys.get((Y * 8)+3).x = keys.get(2).x + sideWidth;
							keys.get((Y * 8)+4).x = keys.get(3).x + sideWidth;
							keys.get((Y * 8)+5).x = keys.get(4).x + sideWidth;
							keys.get((Y * 8)+6).x = keys.get(5).x + sideWidth;
							keys.get((Y * 8)+7).x = keys.get(6).x + fullKey;
						}
					}
					else if(B162KB.pst == 1) {
						for(int Y = 0; Y < 4; Y++) {
							keys.get((Y * 8)).width =
								sideWidth - (bws * 2);
							keys.get((Y * 8)+1).width =
								sideWidth - (bws * 2);
							keys.get((Y * 8)+2).width =
								fullKey - (bws * 2);
							keys.get((Y * 8)+3).width =
								fullKey - (bws * 2);
							keys.get((Y * 8)+4).width =
								fullKey - (bws * 2);
							keys.get((Y * 8)+5).width =
								fullKey - (bws * 2);
							keys.get((Y * 8)+6).width =
								sideWidth - (bws * 2);
							keys.get((Y * 8)+7).width =
								sideWidth - (bws * 2);
							keys.get((Y * 8)).x = bws + mrgn;										
							keys.get((Y * 8)+1).x = keys.get(0).x + sideWidth;
							keys.get((Y * 8)+2).x = keys.get(1).x + sideWidth;
							keys.get((Y * 8)+3).x = keys.get(2).x + fullKey;
							keys.get((Y * 8)+4).x = keys.get(3).x + fullKey;
							keys.get((Y * 8)+5).x = keys.get(4).x + fullKey;
							keys.get((Y * 8)+6).x = keys.get(5).x + fullKey;
							keys.get((Y * 8)+7).x = keys.get(6).x + sideWidth;
						}
					}
					else if(B162KB.pst == 2) {
						for(int Y = 0; Y < 4; Y++) {
							keys.get((Y * 8)).width =
								fullKey - (bws * 2);
							keys.get((Y * 8)+1).width =
								fullKey - (bws * 2);
							keys.get((Y * 8)+2).width =
								fullKey - (bws * 2);
							keys.get((Y * 8)+3).width =
								fullKey - (bws * 2);
							keys.get((Y * 8)+4).width =
								sideWidth - (bws * 2);
							keys.get((Y * 8)+5).width =
								sideWidth - (bws * 2);
							keys.get((Y * 8)+6).width =
								sideWidth - (bws * 2);
							keys.get((Y * 8)+7).width =
								sideWidth - (bws * 2);
							keys.get((Y * 8)).x = bws + mrgn;										
							keys.get((Y * 8)+1).x = keys.get(0).x + fullKey;
							keys.get((Y * 8)+2).x = keys.get(1).x + fullKey;
							keys.get((Y * 8)+3).x = keys.get(2).x + fullKey;
							keys.get((Y * 8)+4).x = keys.get(3).x + fullKey;
							keys.get((Y * 8)+5).x = keys.get(4).x + sideWidth;
							keys.get((Y * 8)+6).x = keys.get(5).x + sideWidth;
							keys.get((Y * 8)+7).x = keys.get(6).x + sideWidth;
						}
					}
					else {
						// This arrangement also sets nb to 4.
						nb = 4;
						for(int Y = 0; Y < 4; Y++) {
							keys.get((Y * 8)).width =
								sideWidth - (bws * 2);
							keys.get((Y * 8)+1).width =
								sideWidth - (bws * 2);
							keys.get((Y * 8)+2).width =
								sideWidth - (bws * 2);
							keys.get((Y * 8)+3).width =
								sideWidth - (bws * 2);
							keys.get((Y * 8)+4).width =
								fullKey - (bws * 2);
							keys.get((Y * 8)+5).width =
								fullKey - (bws * 2);
							keys.get((Y * 8)+6).width =
								fullKey - (bws * 2);
							keys.get((Y * 8)+7).width =
								fullKey - (bws * 2);
							keys.get((Y * 8)).x = bws + mrgn;										
							keys.get((Y * 8)+1).x = keys.get(0).x + sideWidth;
							keys.get((Y * 8)+2).x = keys.get(1).x + sideWidth;
							keys.get((Y * 8)+3).x = keys.get(2).x + sideWidth;
							keys.get((Y * 8)+4).x = keys.get(3).x + sideWidth;
							keys.get((Y * 8)+5).x = keys.get(4).x + fullKey;
							keys.get((Y * 8)+6).x = keys.get(5).x + fullKey;
							keys.get((Y * 8)+7).x = keys.get(6).x + fullKey;
						}
					}
					// Keys 32–34 take sideWidth; their positions are set in the height pass below.
					for(int Y = 0; Y < 3; Y++)
						keys.get((Y + 32)).width =
								sideWidth - (bws * 2);
				}  
				else {

					/* Four minimum-width columns; the other four share the rest
					 * (Envelope pixels each)
					 */

					if(B162KB.pst == 0) {
						// Same pst mapping, but the columns that held fullKey above get Envelope
						// here and the others get min. Usable 720, min 60 and btnw 125 give
						// Envelope 120 < 125, so the row is 4 × 120 + 4 × 60 = 720.
						for(int Y = 0; Y < 4; Y++) {
							keys.get((Y * 8)).width =
								(int)(Envelope - (bws * 2));
							keys.get((Y * 8)+1).width =
								(int)(Envelope - (bws * 2));
							keys.get((Y * 8)+2).width =
									min - (bws * 2);
							keys.get((Y * 8)+3).width =
									min - (bws * 2);
							keys.get((Y * 8)+4).width =
									min - (bws * 2);
							keys.get((Y * 8)+5).width =
									min - (bws * 2);
							keys.get((Y * 8)+6).width =
								(int)(Envelope - (bws * 2));
							keys.get((Y * 8)+7).width =
								(int)(Envelope - (bws * 2));
							keys.get((Y * 8)).x = bws + mrgn;										
							keys.get((Y * 8)+1).x =
								(int)(keys.get(0).x + Envelope);
							keys.get((Y * 8)+2).x =
								(int)(keys.get(1).x + Envelope);
							keys.get((Y * 8)+3).x =
									keys.get(2).x + min;
							keys.get((Y * 8)+4).x =
									keys.get(3).x + min;
							keys.get((Y * 8)+5).x =
									keys.get(4).x + min;
							keys.get((Y * 8)+6).x =
									keys.get(5).x + min;
							keys.get((Y * 8)+7).x =
								(int)(keys.get(6).x + Envelope);
						}
					}
					else if(B162KB.pst == 1) {
						for(int Y = 0; Y < 4; Y++) {
							keys.get((Y * 8)).width =
									min - (bws * 2);
							keys.get((Y * 8)+1).width =
									min - (bws * 2);
							keys.get((Y * 8)+2).width =
								(int)(Envelope - (bws * 2));
							keys.get((Y * 8)+3).width =
								(int)(Envelope - (bws * 2));
							keys.get((Y * 8)+4).width =
								(int)(Envelope - (bws * 2));
							keys.get((Y * 8)+5).width =
								(int)(Envelope - (bws * 2));
							keys.get((Y * 8)+6).width =
									min - (bws * 2);
							keys.get((Y * 8)+7).width =
									min - (bws * 2);
							keys.get((Y * 8)).x = bws + mrgn;										
							keys.get((Y * 8)+1).x =
									keys.get(0).x + min;
							keys.get((Y * 8)+2).x =
									keys.get(1).x + min;
							keys.get((Y * 8)+3).x =
								(int)(keys.get(2).x + Envelope);
							keys.get((Y * 8)+4).x =
								(int)(keys.get(3).x + Envelope);
							keys.get((Y * 8)+5).x =
								(int)(keys.get(4).x + Envelope);
							keys.get((Y * 8)+6).x =
								(int)(keys.get(5).x + Envelope);
							keys.get((Y * 8)+7).x =
									keys.get(6).x + min;
						}
					}
					else if(B162KB.pst == 2) {
						for(int Y = 0; Y < 4; Y++) {
							keys.get((Y * 8)).width =
								(int)(Envelope - (bws * 2));
							keys.get((Y * 8)+1).width =
								(int)(Envelope - (bws * 2));
							keys.get((Y * 8)+2).width =
								(int)(Envelope - (bws * 2));
							keys.get((Y * 8)+3).width =
								(int)(Envelope - (bws * 2));
							keys.get((Y * 8)+4).width =
									min - (bws * 2);
							keys.get((Y * 8)+5).width =
									min - (bws * 2);
							keys.get((Y * 8)+6).width =
									min - (bws * 2);
							keys.get((Y * 8)+7).width =
									min - (bws * 2);
							keys.get((Y * 8)).x = bws + mrgn;										
							keys.get((Y * 8)+1).x =
								(int)(keys.get(0).x + Envelope);
							keys.get((Y * 8)+2).x =
								(int)(keys.get(1).x + Envelope);
							keys.get((Y * 8)+3).x =
								(int)(keys.get(2).x + Envelope);
							keys.get((Y * 8)+4).x =
								(int)(keys.get(3).x + Envelope);
							keys.get((Y * 8)+5).x =
									keys.get(4).x + min;
							keys.get((Y * 8)+6).x =
									keys.get(5).x + min;
							keys.get((Y * 8)+7).x =
									keys.get(6).x + min;
						}
					}
					else {
						nb = 4;
						for(int Y = 0; Y < 4; Y++) {
							keys.get((Y * 8)).width =
									min - (bws * 2);
							keys.get((Y * 8)+1).width =
									min - (bws * 2);
							keys.get((Y * 8)+2).width =
									min - (bws * 2);
							keys.get((Y * 8)+3).width =
									min - (bws * 2);
							keys.get((Y * 8)+4).width =
								(int)(Envelope - (bws * 2));
							keys.get((Y * 8)+5).width =
								(int)(Envelope - (bws * 2));
							keys.get((Y * 8)+6).width =
								(int)(Envelope - (bws * 2));
							keys.get((Y * 8)+7).width =
								(int)(Envelope - (bws * 2));
							keys.get((Y * 8)).x = bws + mrgn;										
							keys.get((Y * 8)+1).x =
									keys.get(0).x + min;
							keys.get((Y * 8)+2).x =
									keys.get(1).x + min;
							keys.get((Y * 8)+3).x =
									keys.get(2).x + min;
							keys.get((Y * 8)+4).x =
									keys.get(3).x + min;
							keys.get((Y * 8)+5).x =
									(int)(keys.get(4).x + Envelope);
							keys.get((Y * 8)+6).x =
									(int)(keys.get(5).x + Envelope);
							keys.get((Y * 8)+7).x =
									(int)(keys.get(6).x + Envelope);
						}
					}
					// Keys 32–34 take min in this case.
					for(int Y = 0; Y < 3; Y++)
					keys.get((Y + 32)).width =
								min - (bws * 2);
				}
			}

			// Set for every squeezed arrangement of this handler.
			edge = true;
		}

		/* Shrink the key height to four fifths and spread the remainder between
		 * the rows
		 */

		int keyH = (hght * 4) / 5;
		// Four rows of height hght are re-cut into five rows of keyH, with Rem, the int leftover
		// divided by four, added below each row. hght 101 gives keyH 80 and Rem (404 − 400) / 4 =
		// 1, so the rows start 0, 81, 162 and 243 after row 0 and the extra row at 324, ending at
		// 404 like the four original rows.
		double Rem = ((hght * 4) - (keyH * 5)) / 4;

		// pst 0: only columns 2–4 are re-cut, so keys 32–34 form a fifth short row under them. Row
		// 0 keeps its y.
		if(B162KB.pst == 0) {
			ARR = 101;

			for(int Y = 0; Y < 4; Y++) {
				keys.get((Y * 8)+2).height = keyH;
				if(Y > 0)
					keys.get((Y * 8)+2).y = (int)(keys.get(((Y - 1) * 8)+2).y + keys.get(((Y - 1) * 8)+2).height + Rem);
						
				keys.get((Y * 8)+3).height = keyH;
				if(Y > 0)
					keys.get((Y * 8)+3).y = keys.get((Y * 8)+2).y;
						
				keys.get((Y * 8)+4).height = keyH;
				if(Y > 0)
					keys.get((Y * 8)+4).y = keys.get((Y * 8)+3).y;
			}
			keys.get(32).height = keyH;
			keys.get(33).height = keyH;
			keys.get(34).height = keyH;
			// Keys 32–34 sit under the last-row keys 26–28 in those columns.
			keys.get(32).x = keys.get(26).x;
			keys.get(33).x = keys.get(27).x;
			keys.get(34).x = keys.get(28).x;
			keys.get(32).y = (int)(keys.get(26).y + keys.get(26).height + Rem);
			keys.get(33).y = keys.get(32).y;
			keys.get(34).y = keys.get(32).y;

			// Key 29 gets zero width but keeps its x.
			keys.get(29).width = 0;
			
			/* Widen key 30 over the columns of keys 21 and 22 */

			keys.get(30).x = keys.get(21).x;
			// Key 30 takes over key 29's slot and its own, starting at column 5 (key 21's x) and
			// spanning the widths of columns 5 and 6.
			keys.get(30).width = keys.get(21).width + keys.get(22).width + bws * 2;
			// The label comes fresh from the layout file with each new keyboard, and only the
			// constructor lays it out, so the six spaces are added once.
			keys.get(30).label = "      "+keys.get(30).label;
		}
		else if(B162KB.pst == 1) {
			// pst 1: columns 0, 1 and 6 are re-cut, and keys 32–34 go under keys 24, 25 and 30.
			for(int Y = 0; Y < 4; Y++) {
				keys.get((Y * 8)).height = keyH;
				if(Y > 0)
					keys.get((Y * 8)).y = 
						(int)(keys.get(((Y - 1) * 8)).y +
						keys.get(((Y - 1) * 8)).height + Rem);				
				keys.get((Y * 8)+1).height = keyH;
				if(Y > 0) 
					keys.get((Y * 8)+1).y = keys.get((Y * 8)).y;
				keys.get((Y * 8)+6).height = keyH;
				if(Y > 0) 
					keys.get((Y * 8)+6).y = keys.get((Y * 8)).y;
			}
			keys.get(32).height = keyH;
			keys.get(33).height = keyH;
			keys.get(34).height = keyH;
			keys.get(32).x = keys.get(24).x;
			keys.get(33).x = keys.get(25).x;
			keys.get(34).x = keys.get(30).x;
			keys.get(32).y = (int)(keys.get(24).y + keys.get(24).height + Rem);
			keys.get(33).y = keys.get(32).y;
			keys.get(34).y = keys.get(32).y;
		}
		else if(B162KB.pst == 2) {
			// pst 2: columns 4–6 are re-cut, with keys 32–34 under keys 28–30.
			for(int Y = 0; Y < 4; Y++) {
				keys.get((Y * 8)+4).height = keyH;
				if(Y > 0)
					keys.get((Y * 8)+4).y = (int)(keys.get(((Y - 1) * 8)+4).y
						+ keys.get(((Y - 1) * 8)+4).height + Rem);
				keys.get((Y * 8)+5).height = keyH;
				if(Y > 0) 
					keys.get((Y * 8)+5).y = keys.get((Y * 8)+4).y;
				keys.get((Y * 8)+6).height = keyH;
				if(Y > 0) 
					keys.get((Y * 8)+6).y = keys.get((Y * 8)+4).y;
			}
			keys.get(32).height = keyH;
			keys.get(33).height = keyH;
			keys.get(34).height = keyH;
			keys.get(32).x = keys.get(28).x;
			keys.get(33).x = keys.get(29).x;
			keys.get(34).x = keys.get(30).x;
			keys.get(32).y = (int)(keys.get(28).y + keys.get(28).height + Rem);
			keys.get(33).y = keys.get(32).y;
			keys.get(34).y = keys.get(32).y;
		}
		else {
			// Other pst values: columns 0–2 are re-cut, with keys 32–34 under keys 24–26.
			for(int Y = 0; Y < 4; Y++) {
				keys.get((Y * 8)).height = keyH;
				if(Y > 0)
					keys.get((Y * 8)).y = (int)(keys.get(((Y - 1) * 8)).y +
											keys.get(((Y - 1) * 8)).height +
											Rem);
				keys.get((Y * 8)+1).height = keyH;
				if(Y > 0)
					keys.get((Y * 8)+1).y = keys.get((Y * 8)).y;
				keys.get((Y * 8)+2).height = keyH;
				if(Y > 0)
					keys.get((Y * 8)+2).y = keys.get((Y * 8)).y;
			}
			keys.get(32).height = keyH;
			keys.get(33).height = keyH;
			keys.get(34).height = keyH;
			keys.get(32).x = keys.get(24).x;
			keys.get(33).x = keys.get(25).x;
			keys.get(34).x = keys.get(26).x;
			keys.get(32).y = (int)(keys.get(24).y + keys.get(24).height + Rem);
			keys.get(33).y = keys.get(32).y;
			keys.get(34).y = keys.get(32).y;
		}

		/* Shrink any further key to nothing and move it past the right edge */

		if(keys.size() > 35) {
			// An extra key 35 is parked past the right edge.
			keys.get(35).width = 0;
			keys.get(35).x = vw + 50;
		}
	}

    /**
     * Four rows of five keys (keys 0–19). When five btnw keys fit, pst 0 and 1 centre the block,
     * pst 2 puts it at the left margin and other values at the right. Otherwise five equal columns
     * fill the usable width.
     */
    private void handleLeftRight() {
        ARR = 15;
        nb =1;
        int b = (int)(btnw*5);
        if ((vw-mrgn*2)>b) {
            if (B162KB.pst<2) {
                for (int i=0; i<20; i++) {
                    keys.get(i).width = (b/5 - (bws*2));
                }
                for (int i=0; i<4; i++) {
                    // Centred start. With vw 1080, mrgn 20 and btnw 150, the block is 750 wide and
                    // starts at 20 + 145 = 165.
                    keys.get(i*5).x = bws+mrgn+(vw-mrgn*2-b)/2;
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
            for (int i=0; i<20; i++) {
                keys.get(i).width = (vw-mrgn*2)/5 - (bws*2);
            }
            for (int i=0; i<4; i++) {
                keys.get(i*5).x = bws+mrgn;
                // Squeezed columns are placed by multiplying the fifth rather than chaining. With
                // vw 640 and mrgn 20 the fifth is 120, giving x 20, 140, 260, 380 and 500.
                keys.get(i*5 +1).x = bws+mrgn +(vw-mrgn*2)/5;
                keys.get(i*5 +2).x = bws+mrgn + 2*((vw-mrgn*2)/5);
                keys.get(i*5 +3).x = bws+mrgn + 3*((vw-mrgn*2)/5);
                keys.get(i*5 +4).x = bws+mrgn + 4*((vw-mrgn*2)/5);
            }
            edge = true;
        }
        // An extra key 20 is parked past the right edge.
        if (keys.size()>20) {
            keys.get(20).width = 0;
            keys.get(20).x = vw+50;
        }
    }
    
    /**
     * Four rows of seven keys (keys 0–27) above a bottom row of six (keys 28–33). The bottom row
     * either copies the widths of grid columns 0–3 and splits the rest between keys 32 and 33, or
     * gives keys 28–31 the average span of columns 0–2.
     */
    private void handleBottomLarge() {
        ARR = 14;
        nb =1;
        int b = (int)(btnw*7);
        if ((vw-mrgn*2)>b) {
            for (int i=0; i<28; i++) {
                keys.get(i).width = (b/7 - bws*2);
            }
            // pst 0 splits each row: columns 0–2 from the left margin and columns 3–6 from the
            // right.
            if (B162KB.pst==0) {
                int avg = b/7;
                for (int i=0; i<4; i++) {
                    keys.get(i*7).x = bws+mrgn;
                    keys.get(i*7 +1).x = keys.get(0).x + avg;
                    keys.get(i*7 +2).x = keys.get(1).x + avg;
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
                // Keys 28–31 take the widths of grid columns 0–3.
                keys.get(i+28).width = keys.get(i).width;
            }
            // s sums the widths of three grid columns plus their gaps, and keys 32 and 33 each get
            // half of it. With 100 px columns, s is 300 and each key is 150 px.
            int s = 0;
            for (int i=3; i<3+3; i++) {
                keys.get(i+28).width = keys.get(i).width;
                s+=keys.get(i).width;
            }
            s += bws*6;
            for (int i=0; i<2; i++) {
                keys.get(i+28+4).width = s/2-bws*2;
            }
 
            // Keys 28–32 take x from columns 0–4, and key 33 follows key 32 by its width plus
            // gaps. Keys 32 and 33 therefore run from column 4 to the end of column 6.
            for (int i=0; i<5; i++) {
                keys.get(i+28).x = keys.get(i).x;
            }
            keys.get(33).x = keys.get(32).x + keys.get(32).width +bws*2;
        } else {
            // avg6 is one seventh of the usable width, and avg4 is the share of four columns when
            // three are held at min, computed in int. Usable 700 and min 80 give avg6 100 and avg4
            // 115.
            int avg6 = (vw-mrgn*2)/7;
            float avg4 = (vw-mrgn*2-min*3)/4;
            float shift;
            // At or below min, seven equal columns are centred by half the rounding leftover
            // (shift).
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
                // Four columns keep b/7 and three share the rest as vw4. Usable 700, btnw 104 and
                // min 60 give avg4 130 ≥ 104, so four columns keep 104 and three get (700 − 416) /
                // 3 = 94.
                int avg7 = b/7;
                int vw4 = ((vw-mrgn*2) - avg7*4)/3;
                // pst 0 gives vw4 to the middle columns 2–4.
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
                    // Any pst other than 0, 1 and 2, or pst 1 with Crightmode set, gives vw4 to
                    // columns 0–2 and also sets nb. pst 2, and pst 1 without Crightmode, give it
                    // to columns 4–6.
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
                // avg4 below b/7: the three columns chosen by pst hold min and the other four get
                // avg4, with the same pst mapping as above.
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

            // With pst 0 or below and columns wider than min, keys 28–31 copy columns 0–3 and keys
            // 32 and 33 split what is left of the usable width.
            if (avg6>min && B162KB.pst<=0) {
                //handle bottom row
                int s = 0;
                for (int i=0; i<4; i++) {
                    keys.get(i+28).width = keys.get(i).width;
                    s+=keys.get(i).width;
                }
                // The remaining width is halved. Usable 700, shift 0 and columns 104 + 104 + 94 +
                // 94 = 396 give (700 − 396) / 2 = 152 per key.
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
                // Keys 28–31 all get the average span of columns 0–2, and keys 32 and 33 split the
                // rest. Seven 100 px columns give 100 each and (700 − 400) / 2 = 150.
                for (int i=0; i<4; i++) {
                    keys.get(i+28).width = s - bws*2;
                }
                int wide = (int)((vw-mrgn*2 - shift*2 - s*4)/2);
                for (int i=0; i<2; i++) {
                    keys.get(i+28+4).width = wide - bws*2;
                }
                // Positions chain from the margin plus shift, so this row is centred like the grid
                // when shift is non-zero.
                for (int i=0; i<6; i++) {
                    if (i==0) keys.get(i+28).x = (int)(bws+shift) + mrgn;
                    else if (i<5) keys.get(i+28).x = keys.get(i+27).x + s;
                    else keys.get(i+28).x = keys.get(i+27).x + wide;
                }
            }
            edge = true;
        }
        // An extra key 34 is parked past the right edge.
        if (keys.size()>34) {
            keys.get(34).width = 0;
            keys.get(34).x = vw+50;
        }
    }

    // Lays out the top row (keys 0-5) and the 4x7 grid (keys 6-33) for the large layout.
    private void handleTopLarge(){
        // The top row mirrors handleBottomLarge's bottom row: keys 0–3 follow grid columns 0–3 or
        // their average, and keys 4 and 5 share the rest. nb changes to 10 in two squeezed
        // arrangements.
        ARR = 13;
        nb = 1;
        // gap is bws under a second name.
        int gap = bws;
        int dualKeyWidth = (int) (btnw*7);
        if ((vw-mrgn*2) > dualKeyWidth){
            for (int i=0;i<28;i++)
                keys.get(i+6).width = dualKeyWidth/7 - gap*2;
            // pst 0 splits each grid row (keys 6–12, 13–19 and so on) into three columns on the
            // left and four on the right.
            if (B162KB.pst==0)
                for (int i=0;i<4;i++) {
                    keys.get(7 * i + 6).x = bws + mrgn;
                    keys.get(7 * i + 7).x = keys.get(6).x + dualKeyWidth/7;
                    keys.get(7 * i + 8).x = keys.get(7).x + dualKeyWidth/7;
                    keys.get(7 * i + 12).x = vw - mrgn - dualKeyWidth/7 + bws;
                    keys.get(7 * i + 11).x = vw - mrgn - dualKeyWidth/7*2 + bws;
                    keys.get(7 * i + 10).x = vw - mrgn - dualKeyWidth/7*3 + bws;
                    keys.get(7 * i + 9).x = vw - mrgn - dualKeyWidth/7*4 + bws;
                }
            else if (B162KB.pst == 1)
                for (int i=0;i<4;i++) {
                    // Centred at half the spare width; usable 1000 and btnw 100 start at 150.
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
                    keys.get(7*i+6).x = vw - mrgn - dualKeyWidth + bws ;
                    keys.get(7*i+7).x = keys.get(6).x + dualKeyWidth/7 ;
                    keys.get(7*i+8).x = keys.get(7).x + dualKeyWidth/7 ;
                    keys.get(7*i+9).x = keys.get(8).x + dualKeyWidth/7 ;
                    keys.get(7*i+10).x = keys.get(9).x + dualKeyWidth/7 ;
                    keys.get(7*i+11).x = keys.get(10).x + dualKeyWidth/7 ;
                    keys.get(7*i+12).x = keys.get(11).x + dualKeyWidth/7 ;
                }
                edge = true;
            }
            // Keys 0–3 copy the widths of grid columns 0–3 (keys 6–9). The sum of three grid
            // columns then sizes keys 4 and 5.
            for (int i = 0; i < 4; i++)
                keys.get(i).width = (keys.get(i + 6)).width;
            int w4=0,w2=0;
            for (int i=3;i<6;i++) {
                keys.get(i).width =  (keys.get(i + 6)).width;
                w4+=(keys.get(i + 6)).width;
            }
            // w2 is half of three columns plus gaps, so three 100 px columns give 150 each for
            // keys 4 and 5.
            w2 = (w4+gap*6)/2;
            for (int i=0;i<2;i++) {
                keys.get(i + 4).width = w2 - gap*2;
            }
            for (int i=0;i<5;i++) {
                keys.get(i).x = (keys.get(i + 6)).x ;
            }
            // Key 5 follows key 4, which starts at the x of grid column 4 (key 10).
            keys.get(5).x = keys.get(4).x + keys.get(4).width+ gap*2;
        }
        else {

            // f is a seventh of the usable width, and w is the share of four columns when three
            // hold min, computed in int.
            int f = (vw-mrgn*2)/7;
            float w = (vw-mrgn*2-min*3)/4;
            float dual_space=0;
            if (f<=min) {
                // dual_space centres seven equal columns. It stays 0 in every other branch and
                // feeds the top row below.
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
                // Four columns keep the full width and three share the rest as midWidth; pst picks
                // which, as in handleBottomLarge.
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
                        // Any pst other than 0, 1 and 2, or pst 1 with Crightmode, puts midWidth
                        // on the left three columns and sets nb to 10.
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
                    // Four columns drop to w and three hold min, with the same pst mapping as
                    // above.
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
            // With pst 0 or below and columns above min, keys 0–3 copy grid columns 0–3 and keys 4
            // and 5 split the rest of the usable width. Otherwise keys 0–3 take the average span
            // of columns 0–2.
            if (f>min && B162KB.pst<=0) {
                int keys4=0;
                for(int i=0; i<4;i++ ){
                    keys.get(i).width = keys.get(i+6).width;
                    keys4 += keys.get(i).width ;
                }
                // The usable width minus the keys 0–3 sum, halved. A usable width of 700 with keys
                // 0–3 totalling 396 and zero gaps gives 152.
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
                // Average span of grid columns 0–2 with gaps; three 100 px columns give 100.
                int location = (keys.get(6).width + keys.get(7).width+keys.get(8).width + gap*6)/3;
                for (int j=0; j<4;j++) {
                    keys.get(j).width=location - gap*2;
                }
                float Space = (int)((vw-mrgn*2-dual_space*2-location*4)/2);
                for(int i=0 ;i<2; i++ ){
                    keys.get(i+4).width = (int)Space - gap*2;
                }

                for (int i=0; i<6; i++) {
                    if (i==0)
                        keys.get(i).x = (int) (bws+dual_space + mrgn);
                    else if (i<5)
                        keys.get(i).x = keys.get(i-1).x + location;
                    else
                        keys.get(i).x = keys.get(i-1).x + (int)Space;
                }

            }
            edge= true;
        }

        // An extra key 34 is parked past the right edge.
        if (keys.size() > 34) {
            keys.get(34).width = 0;
            keys.get(34).x = vw+50;
        }
    }

    // Sizes and places the 24 keys of the six-column rows and the 8 keys of the bottom row,
    // depending on the view width, the margin, the button width and the position setting.
    private void handleBottom() {
        int ssize;
        // Grid keys 0–23 form four rows of six, and bottom keys 24–31 are eight narrower keys
        // sharing the same block width. btnw 100 gives 100 and 75 px.
        ARR=12; nb = 1;
        ssize = (int)(btnw * 6);

        if(vw-mrgn*2>ssize)
        {
            // pst 0 splits the grid rows three and three between the margins, and the bottom row
            // four and four.
            if(B162KB.pst==0)
            {
                for (int i = 0; i < 24; i++) { keys.get(i).width = ssize / 6 - bws*2; }
                for (int i = 0; i < 4; i++)
                {
                    keys.get(6*i).x=bws+mrgn;
                    keys.get(6*i+1).x=keys.get(0).x+ssize/6;
                    keys.get(6*i+2).x=keys.get(1).x+ssize/6;
                    keys.get(6*i+5).x=vw-mrgn-ssize/6+bws;
                    keys.get(6*i+4).x=vw-mrgn-ssize/6*2+bws;
                    keys.get(6*i+3).x=vw-mrgn-ssize/6*3+bws;
                }
                for (int i = 24; i < 32; i++) { keys.get(i).width = ssize / 8 - bws*2; }
                keys.get(24).x =bws+mrgn;
                for (int i = 25; i < 28; i++) { keys.get(i).x = keys.get(i-1).x + ssize/8; }
                keys.get(31).x =vw-mrgn-ssize/8+bws;
                // Keys 30, 29 and 28 sit two, three and four eighths in from the right margin,
                // after key 31 at one.
                for (int i = 1; i < 4; i++) { keys.get(31-i).x = vw-mrgn-ssize/8*(i+1)+bws; }
            }
            else if(B162KB.pst==1)
            {
                for (int i = 0; i < 24; i++) { keys.get(i).width = ssize / 6 - bws*2; }
                for (int i = 0; i < 4; i++)
                {
                    // Centred: vw 1000, mrgn 0 and btnw 100 start at (1000 − 600) / 2 = 200.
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
            // ssize and sssize are reused as a sixth and an eighth of the usable width.
            ssize=(vw-mrgn*2)/6; int sssize=(vw-mrgn*2)/8;

            // When a sixth minus gaps is under an eighth, six equal columns fill the row from the
            // left margin.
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
                // bwidth is the share of four columns when the other two take an eighth, computed
                // in int. Usable 560 gives sssize 70 and bwidth (560 − 140) / 4 = 105.
                float bwidth = (vw - mrgn * 2 - sssize * 2) / 4;

                if(B162KB.pst==0)
                {
                    // ssize becomes the preferred column width again; btnw 100 gives 100.
                    ssize=(int)(btnw * 6)/6;

                    // If bwidth exceeds ssize, four columns keep ssize and two share the rest,
                    // (560 − 400) / 2 = 80 each for btnw 100. Otherwise two columns take an eighth
                    // and four get bwidth.
                    if(bwidth>ssize)
                    {
                        // pst 0 puts the two differing columns at positions 2 and 3. pst 1 uses 0
                        // and 5, pst 2 uses 4 and 5, and other values use 0 and 1.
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
                    // The arrangement for other pst values also sets nb to 2.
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
            // In the squeezed case the bottom row is eight equal eighths from the left margin.
            for(int i=24; i<32; i++) { keys.get(i).width = (vw-mrgn*2)/8-bws*2; }
            keys.get(24).x = bws+mrgn; for(int i=25; i<32; i++) { keys.get(i).x = keys.get(i-1).x + (vw-mrgn*2)/8; }

            edge = true;

        }

        // An extra key 32 is parked past the right edge.
        if(keys.size()>32){
            keys.get(32).width = 0; keys.get(32).x = vw+50;
        }
    }

    /**
     * Top row of eight keys (keys 0–7) above four rows of six (keys 8–31), measured against
     * topWidth, six btnw. The top row uses eighths of that width and the grid uses sixths, so with
     * btnw 100 they are 75 and 100 px.
     */
    private void handleTop()
    {
        ARR = 11;
        nb = 9;
        // (7 - 1) evaluates to 6, so topWidth is six btnw.
        int topWidth = (int) (btnw * (7 - 1));
        if ((vw - mrgn * 2) > topWidth){
            // B162KB.pst selects how the key blocks are arranged
            if (B162KB.pst == 0){
                for (int i = 0; i < 8; i++){
                    keys.get(i).width = topWidth / 8 - bws * 2;
                }
                // pst 0 splits both the top row (four and four) and the grid rows (three and
                // three) between the margins.
                keys.get(0).x = mrgn + bws;
                for (int i = 1; i < 3+1; i++){
                    keys.get(i).x = keys.get(i-1).x + topWidth / 8;
                }
                keys.get(7).x = (vw- mrgn) - topWidth / 8 + bws;
                for (int i = 1; i < 3+1; i++){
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
                    keys.get(baseKeyIndex + 5).x = (vw- mrgn) - topWidth / 6 + bws;
                    keys.get(baseKeyIndex + 4).x = (vw- mrgn) - topWidth / 6 * 2 + bws;
                    keys.get(baseKeyIndex + 3).x = (vw- mrgn) - topWidth / 6 * 3 + bws;
                }
            }
            else if (B162KB.pst == 1){
                for (int i = 0; i < 8; i++){
                    keys.get(i).width = topWidth / 8 - bws * 2;
                }
                // Centred: both the top row and the grid rows start at half the spare width past
                // the margin.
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
                // Keys 0–7 and then keys 8–31 get their final widths and positions, each row
                // starting one topWidth in from the right margin.
                for (int i = 0; i < 8; i++){
                    keys.get(i).width = topWidth / 8 - bws * 2;
                }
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
            // In the squeezed case the top row is eight equal eighths from the left margin.
            for (int i = 0; i < 8; i++){
                keys.get(i).width = (vw - mrgn * 2) / 8 - bws * 2;
            }
            keys.get(0).x = mrgn + bws;
            for (int i = 1; i < 8; i++){
                keys.get(i).x = keys.get(i-1).x + (vw- mrgn*2) / 8;
            }
            // When a sixth minus gaps is below an eighth, the grid uses six equal columns.
            if (buttonWidth - bws * 2 < buttonWidthSmall){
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
                // Usable 560 with btnw 100 gives buttonWidthSmall 70 and buttonWidthWide (560 −
                // 140) / 4 = 105 > 100. Four columns then keep 100 and two share (560 − 400) / 2 =
                // 80 as buttonWrideSym. pst 0 puts the differing pair at columns 2 and 3.
                if (B162KB.pst == 0) {
                    int topKeyWidth = topWidth / 6;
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
                            keys.get(baseKeyIndex + 3).x = keys.get(baseKeyIndex + 2).x + buttonWrideSym;
                            keys.get(baseKeyIndex + 4).x = keys.get(baseKeyIndex + 3).x + buttonWrideSym;
                            keys.get(baseKeyIndex + 5).x = keys.get(baseKeyIndex + 4).x + topKeyWidth;

                        }
                    }else{
                        for (int i = 0; i < 4; i++){
                            int baseKeyIndex = i * 6 + 8;
                            keys.get(baseKeyIndex).width = (int) buttonWidthWide - bws * 2;
                            keys.get(baseKeyIndex + 1).width = (int) buttonWidthWide - bws * 2;
                            keys.get(baseKeyIndex + 2).width = buttonWidthSmall - bws * 2;
                            keys.get(baseKeyIndex + 3).width = buttonWidthSmall - bws * 2;
                            keys.get(baseKeyIndex + 4).width = (int) buttonWidthWide - bws * 2;
                            keys.get(baseKeyIndex + 5).width = (int) buttonWidthWide - bws * 2;
                            keys.get(baseKeyIndex).x = mrgn + bws;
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
                            keys.get(baseKeyIndex).width = buttonWidthSmall - bws * 2;
                            keys.get(baseKeyIndex + 1).width = (int) buttonWidthWide - bws * 2;
                            keys.get(baseKeyIndex + 2).width = (int) buttonWidthWide - bws * 2;
                            keys.get(baseKeyIndex + 3).width = (int) buttonWidthWide - bws * 2;
                            keys.get(baseKeyIndex + 4).width = (int) buttonWidthWide - bws * 2;
                            keys.get(baseKeyIndex + 5).width = buttonWidthSmall - bws * 2;

                            keys.get(baseKeyIndex).x = mrgn + bws;
                            keys.get(baseKeyIndex + 1).x = keys.get(baseKeyIndex).x + buttonWidthSmall;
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
                            keys.get(baseKeyIndex + 4).width = buttonWidthSmall - bws * 2;
                            keys.get(baseKeyIndex + 5).width = buttonWidthSmall - bws * 2;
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
                    // Other pst values put the differing pair at columns 0 and 1 and set nb to 10.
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
                            keys.get(baseKeyIndex).width = buttonWidthSmall - bws * 2;
                            keys.get(baseKeyIndex + 1).width = buttonWidthSmall - bws * 2;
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

            edge = true;
        }
        // hide the extra key if present
        if (keys.size() > 32) {
            keys.get(32).width = 0;
            keys.get(32).x = vw + 50;
        }
    }
}
