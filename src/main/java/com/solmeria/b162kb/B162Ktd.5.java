package com.solmeria.b162kb;

import java.util.List;

public class B162Ktd extends Keyboard {

    static float btnw;
    static boolean edge;
    static int nb;
    private int bws;
    private int mim;
    private int mrgn;
    private int spcnum;
    private int vw;

    List<Key> keys = getKeys();

    // Lays out the key widths and positions for the large-number layout.
    private void handle2LargeTnum() {

        ARR = 9;
        nb = 11;

        int rowWidth = (int)(ARR*btnw);

        if ((vw - mrgn * 2) <= rowWidth) { // 可用宽度不超过整行宽度，贴边排列

            int px;
            int px2;
            // The width left after eight columns of btnw goes to column 4. If that is below mim,
            // column 4 takes mim and the other eight shrink evenly, truncated to whole pixels.
            if ((vw - mrgn * 2 - btnw * (ARR-1)) >= mim) {
                px = (int)(vw - mrgn * 2 - btnw * (ARR-1));
                px2 = (int) btnw;
            } else {
                px = mim;
                px2 = (vw - mrgn * 2 - px)/(ARR-1);
            }

            // 顶行
            for (int i=0; i<ARR+1; i++) {
                // The ten top keys share the available width equally; integer division can leave a
                // few pixels unused on the right.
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
                    if (i == ARR-5) {
                        keys.get(10 + ARR*j + i).width = px - bws * 2;
                    } else {
                        keys.get(10 + ARR*j + i).width = px2 - bws * 2;
                    }

                    if (i == 0) {
                        keys.get(10 + ARR*j + i).x = mrgn + bws;
                    } else {
                        if (i == ARR-4) {
                            // Column 5 starts px after column 4, because column 4 alone is px
                            // wide. The previous x is read from the first number row (9 + i) for
                            // every row, so all four rows share the same column positions.
                            keys.get(10 + ARR*j + i).x = keys.get(9 + i).x + px;
                        } else {
                            keys.get(10 + ARR*j + i).x = keys.get(9 + i).x + px2;
                        }
                    }
                }
            }
            // 底行：前三键平分四格宽，后三键平分剩余宽度
            int kj = px2*4;
            for (int i=0; i<3; i++) {
                keys.get(46 + i).width = (int) (kj/3) - bws * 2;
            }
            // The last three keys share 4*px2 + px, so the row fills the full width. With px2 =
            // 100 and px = 120, the first three are 133 wide and these are 173, before bws
            // trimming.
            int kjj = (int) ((kj + px)/3);
            for (int i=0; i<3; i++) {
                keys.get(49 + i).width = kjj - bws * 2;
            }

            // 键14、32跨两行，其下方的键隐藏
            int gap = keys.get(19).y - (keys.get(10).y + keys.get(10).height);
            // gap is the vertical space between number rows, so a doubled key covers two rows plus
            // the gap between them.
            keys.get(10 + 4).height = 2 * keys.get(10 + 3).height + gap;
            keys.get(10 + 9 + 4).width = 0;
            // Width 0 and an x past vw hide the key that the tall key above now covers.
            keys.get(10 + 9 + 4).x = vw + 50;
            keys.get(19 + 9 + 4).height = 2 * keys.get(19 + 9 + 3).height + gap;
            keys.get(19 + 9 + 9 + 4).width = 0;
            keys.get(19 + 9 + 9 + 4).x = vw + 50;

            for (int i=0; i<6; i++) {
                if (i == 0) {
                    keys.get(46 + i).x = mrgn + bws;
                } else {
                    if (i < 4) {
                        keys.get(46 + i).x = keys.get(45 + i).x + (int)(kj/3);
                    } else {
                        keys.get(46 + i).x = keys.get(45 + i).x + (int)(kjj);
                    }
                }
            }

            // edge is static and is set only in this branch; this method never clears it.
            edge = true;
        } else {

            // Three keys of btnw*4/3 plus three of btnw*5/3 add up to 9*btnw, the same as
            // rowWidth.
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
                    keys.get(i).width = (int)(btnw - bws * 2);
                    if (i == 0) {
                        keys.get(i).x = mrgn + bws;
                    } else {
                        keys.get(i).x = (int)(keys.get(i-1).x + btnw);
                    }
                }
                // Keys 9 down to 4 form a right-aligned block of six keys at 5/6 btnw each,
                // spanning the same 5*btnw as the five right number columns.
                for (int i=ARR; i>ARR-6; i--) { // 顶行右侧块
                    keys.get(i).width = (int)(btnw*5/6 - bws * 2);
                    keys.get(i).x = (int)(vw - mrgn - btnw*5/6*(ARR+1-i) + bws);
                }
                for (int i=0; i<ARR*4; i++) {
                    keys.get(10 + i).width = (int)(btnw - bws * 2);
                }
                // row2-5
                for (int j=0; j<4; j++) {
                    for (int i=0; i<(ARR-5); i++) {
                        if (i == 0) {
                            keys.get(10 + ARR*j + i).x = mrgn + bws;
                        } else {
                            keys.get(10 + ARR*j + i).x = (int)(keys.get(9 + i).x + btnw);
                        }
                    }
                    // Columns 8 down to 4 are placed from the right edge, so any extra width falls
                    // between columns 3 and 4.
                    for (int i=ARR-1; i>ARR-6; i--) { // 右侧块
                        keys.get(10 + ARR*j + i).x = (int)(vw - mrgn - btnw*(ARR-i) + bws);
                    }
                }
                // row 6
                for (int i=0; i<3; i++) {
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
                    keys.get(i).width = rowWidth/(ARR+1) - bws * 2;
                    if (i == 0) {
                        // Offsetting by half the unused width centres the rowWidth block within
                        // the margins.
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

                // Key 52 is hidden only in the centred layout, and only when the list holds it.
                if (keys.size() > 52) {
                    keys.get(52).width = 0;
                    keys.get(52).x = vw + 50;
                }
            }

            // 键14、32跨两行，其下方的键隐藏
            int gap = keys.get(19).y - (keys.get(10).y + keys.get(10).height);
            keys.get(10 + 4).height = 2 * keys.get(10 + 3).height + gap;
            keys.get(10 + 9 + 4).width = 0;
            keys.get(10 + 9 + 4).x = vw + 50;
            keys.get(19 + 9 + 4).height = 2 * keys.get(19 + 9 + 3).height + gap;
            keys.get(19 + 9 + 9 + 4).width = 0;
            keys.get(19 + 9 + 9 + 4).x = vw + 50;
        }

        spcnum = 42;
    }

}
