package com.solmeria.b162kb;

import java.util.List;

public class B162Kbd extends Keyboard{
    private int mim;
    private int bws;
    static int nb;
    static float btnw;
    //button pad占用边框的宽度
    private int mrgn;
    private int vw;
    static boolean edge;
    //第一个空格出现的下标
    private int spcnum;
    //取得当前活跃所有按钮
    List<Key> keys = getKeys();

    /**
     * 处理二档数字的区别：加大尺寸
     */
    private void handle2LargeTnum(){
        // Assumes at least 52 keys: row 0 is indices 0-9, rows 1-4 hold nine keys each (10-45),
        // and row 5 is 46-51.
        ARR = 9;
        nb = 11;
        int maxRowWidth = (int) (9.0F * btnw);
        // Nine full columns no longer fit between the margins, so keys shrink; the middle column
        // keeps at least mim pixels.
        if((vw - mrgn * 2) <= maxRowWidth){
            //一行放不下时压缩按键宽度
            int middleWidth = mim;
            int keyWidth;
            // If eight full keys still leave mim or more, they stay btnw wide and the middle
            // column takes all the leftover width.
            if (vw - mrgn * 2 - btnw * 8.0F >= middleWidth) {
                middleWidth = (int) (vw - mrgn * 2 - btnw * 8.0F);
                keyWidth = (int) btnw;
            } else {
                keyWidth = (vw - mrgn * 2 - middleWidth) / 8;
            }
            //Row0(0-9)
            for (int i = 0; i < 10; i++) {
                // Row 0 splits the usable width into ten equal slots; the integer remainder is
                // left at the right end.
                keys.get(i).width = (vw - mrgn * 2) / 10 - bws * 2;
                if (i == 0)
                    keys.get(i).x = bws + mrgn;
                else
                    keys.get(i).x = keys.get(i - 1).x + (vw - mrgn * 2) / 10;
            }
            //Row1-4(10-45)
            for (int j = 0; j < 4; j++) {
                for (int i = 0; i < 9; i++) {
                    // Column 4 is the wide middle column, so the key after it (i == 5) is offset
                    // by middleWidth.
                    if (i == 4)
                        keys.get(i + 10 + j * 9).width = middleWidth - bws * 2;
                    else
                        keys.get(i + 10 + j * 9).width = keyWidth - bws * 2;
                    // Columns line up in every row, so each x comes from row 1's previous column
                    // (i + 9), which is placed when j == 0.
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
            // The first three keys share four columns' width; the last three share the middle
            // column plus four columns.
            int spaceWidth = fourWidth / 3;
            for(int i = 0; i < 3; i++){
                keys.get(i + 46).width = spaceWidth - bws*2;
            }
            int restWidth = (middleWidth + fourWidth) / 3;
            for(int i = 0; i < 3; i++){
                keys.get(i + 49).width = restWidth - bws*2;
            }
            // Vertical gap between rows 1 and 2, read from their first keys.
            int gap = keys.get(19).y - (keys.get(10).y + keys.get(10).height);
            // Key 14 spans two rows, so key 23 below it is hidden with zero width and an x past
            // the right edge; keys 32 and 41 repeat this.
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
            // Set only here; the wide branch never clears it.
            edge = true;
        }else{
            // With btnw 100: width 133 and calcWidth 166, so row 5 spans 897, about nine columns.
            int width = (int) (4.0F * btnw / 3.0F);
            int calcWidth = (int) (btnw * 5.0F / 3.0F);
            for(int i = 0; i < 3; i++){
                keys.get(i + 46).width = width - bws*2;
            }
            for(int i = 0; i < 3; i++){
                keys.get(i + 49).width = calcWidth - bws*2;
            }

            // The first four columns pack against the left margin and the rest against the right;
            // any extra width stays between them.
            if(B162KB.pst2 == 0){
                //Row0(0-9)
                for(int i = 0; i < 4; i++) {
                    keys.get(i).width = (int) (btnw - bws * 2);
                    if (i == 0)
                        keys.get(i).x = bws + mrgn;
                    else
                        keys.get(i).x = (int) (keys.get(i - 1).x + btnw);
                }
                for(int i = 9; i > 3; i--){
                    // Six keys at 5/6 btnw fill five columns, so row 0 still spans nine.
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
                for(int i = 5; i > 2; i--){
                    keys.get(i + 46).x = vw - mrgn - (6 - i) * calcWidth + bws;
                }

            }else {
                //Row0(0-9)
                for (int i = 0; i < 10; i++) {
                    keys.get(i).width = maxRowWidth / 10 - bws * 2;
                    // Centres the nine-column block between the margins.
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
                // A 53rd key, when present, is hidden the same way.
                if(keys.size() > 52){
                    keys.get(52).width = 0;
                    keys.get(52).x = vw + 50;
                }
            }
            int gap = keys.get(19).y - (keys.get(10).y + keys.get(10).height);
            keys.get(14).height = keys.get(13).height*2 + gap;
            keys.get(23).width = 0;
            keys.get(23).x = vw + 50;
            keys.get(32).height = keys.get(31).height*2 + gap;
            keys.get(41).width = 0;
            keys.get(41).x = vw + 50;
        }

        spcnum = 9 + 33;
    }

}
