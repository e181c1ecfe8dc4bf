package com.solmeria.b162kb;

import java.util.List;

// Layout handlers that position and size the keys for the two-row top and bottom number blocks
// and the large number block.
public class B162Kbd extends Keyboard {
    static float btnw;
    static boolean edge;
    static int nb;
    /**
     * Each key gets x at its slot start plus bws and a width of the slot minus 2 * bws, so bws is
     * the gap kept on each side of a key.
     */
    private int bws;
    private int mim;
    private int mrgn;
    private int spcnum;
    private int vw;
    List<Keyboard.Key> keys = getKeys();

    /**
     * Lays out keys 0-39 as five rows of eight and keys 40-49 as one row of ten. When 8 * btnw
     * fits inside the margins the slots stay btnw-based; otherwise they stretch to fill vw minus
     * both margins.
     */
    private void handle2TopBnum() {
        ARR = 6;
        nb = 1;
        // Example: btnw 60 gives 480, so a row of eight uses 60-pixel slots and the row of ten
        // 48-pixel slots; with bws 2 the keys are 56 and 44 wide.
        int halfScreenWidth = (int) (btnw * 4*2);
        if(vw - mrgn *2 > halfScreenWidth){
            // With B162KB.pst2 equal to 0 each row splits: its left half is laid from the left
            // margin and its right half from the right margin, leaving the spare width as a middle
            // gap. Any other value centers the block instead.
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
                    // The right half is placed back from the right margin, so truncation from the
                    // division ends up in the middle gap rather than at the edge.
                    keys.get(7+i*8).x = vw - mrgn - (halfScreenWidth / 8) + bws;
                    keys.get(6+i*8).x = vw - mrgn - (halfScreenWidth / 8) * 2 + bws;
                    keys.get(5+i*8).x = vw - mrgn - (halfScreenWidth / 8) * 3 + bws;
                    keys.get(4+i*8).x = vw - mrgn - (halfScreenWidth / 8) * 4 + bws;
                }

                for (int i = 8 * remain; i < 10 + 8 * remain; i++) {
                    keys.get(i).width = (halfScreenWidth / 10) - 2 * bws;
                }

                for (int i = 8 * remain; i < 5 + 8 * remain; i++) {
                    if (i == 8 * remain) {
                        keys.get(i).x = bws + mrgn;
                    } else keys.get(i).x = keys.get(i - 1).x + (halfScreenWidth / 10);
                }
                // 11 + 8 * 5 - 1 - i equals 50 - i, so key 49 takes the last slot and key 45 the
                // fifth slot from the right.
                for (int i = 9 + 8 * remain; i > 5 + 8 * remain - 1; i--) {
                    keys.get(i).x = vw - mrgn - (halfScreenWidth / 10) * (11 + 8 * 5 - 1 - i) + bws;
                }

            }else {
                final int remain = 5;
                for (int i = 0; i < 8 * remain; i++) {
                    keys.get(i).width = (halfScreenWidth / 8) - 2 * bws;
                }
                for(int i = 0; i < remain; i++){
                    // Offset by half the unused width so the block sits centered between the
                    // margins.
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
            // Slots here are (vw - 2 * mrgn) / 8 and / 10, so up to 7 or 9 pixels of truncation
            // remain at the right margin.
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
            // edge is set only in the branches where the rows fill the whole width.
            edge = true;
        }
        spcnum = 36;
        // A 51st key, when the list has one, is hidden by giving it no width and moving it past
        // the right edge.
        if(keys.size() > 50){
            keys.get(50).width = 0;
            keys.get(50).x = vw+50;
        }

    }
    /**
     * Same grid as handle2TopBnum with the row of ten first: keys 0-9, then five rows of eight at
     * keys 10-49.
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
                keys.get(9).x = vw - mrgn - (halfScreenWidth / 10) + bws;
                keys.get(8).x = vw - mrgn - (halfScreenWidth / 10) * 2 + bws;
                keys.get(7).x = vw - mrgn - (halfScreenWidth / 10) * 3 + bws;
                keys.get(6).x = vw - mrgn - (halfScreenWidth / 10) * 4 + bws;
                keys.get(5).x = vw - mrgn - (halfScreenWidth / 10) * 5 + bws;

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
        spcnum = 38;
        if(keys.size() > 50){
            keys.get(50).width = 0;
            keys.get(50).x = vw+50;
        }
   }

	/**
	 * Top row: keys 0-2 at btnw * 4/3 and keys 3-5 at btnw * 5/3, together 9 * btnw. Then four
	 * rows of nine at index i * 9 + 6 + j (keys 6-41) and a bottom row from key 42.
	 */
	private void handle2LargeBnum() {//大大
		ARR = 8;
        nb = 8;
		int halfScreenWidth = (int) (9.0F * btnw);
		if(vw - mrgn *2 > halfScreenWidth){
			for (int i = 0; i < 3; i++) {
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
								// Every row copies the x of row 0's previous column (key j + 5),
								// so all four rows line up in columns and row 0 must be placed
								// before the others; the i loop starting at 0 ensures that.
								keys.get(i * 9 + 6 + j).x = (int)(keys.get(j + 5).x + btnw) ;
						}
	                }
	                for(int j = 8; j > 3; j--) {
						// Columns 4-8 are anchored at the right margin, with column 4 five slots
						// in.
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
				// Six right-hand keys at btnw * 5/6 fill the same 5 * btnw as columns 4-8 above.
				for(int i = 51; i > 45; i--){
					keys.get(i).width = (int) (btnw*5/6 - 2 * bws);
					keys.get(i).x = (int) (vw - mrgn - btnw*5/6 * (52-i) + bws);
	            }
			}else {
				for(int i = 0; i < 6; i++){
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
                for (int i = 42; i < 52; i++) {
                    keys.get(i).width = (halfScreenWidth / 10) - 2 * bws;
					if(i==42) keys.get(i).x = bws + mrgn+(vw-2*mrgn-halfScreenWidth)/2;
					else keys.get(i).x = keys.get(i-1).x + (halfScreenWidth / 10);
                }
				if(keys.size() > 52){
					keys.get(52).width = 0;
					keys.get(52).x = vw+50;
				}

			}


		}else{
			// The middle column takes the room left over by eight regular keys, but at least mim.
			int midWidth = mim;
			int keyWidth;
			// Example: 500 pixels inside the margins, btnw 60 and mim 40 leave 20 spare, below 40,
			// so keyWidth is (500 - 40) / 8 = 57 and the top keys are 76 and (228 + 40) / 3 = 89
			// wide.
			if(vw - mrgn * 2 - btnw*8 >= midWidth){
				midWidth = (int) (vw - mrgn * 2 - btnw*8);
				keyWidth = (int) btnw;
			}else{
				keyWidth = (vw - mrgn * 2 - midWidth) / 8;
			}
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
					// Column 4 is the middle column and takes midWidth, so column 5 starts
					// midWidth after it.
					if (j == 4) {
						keys.get(i * 9 + 6 + j).width = midWidth - 2 * bws;
					} else {
						keys.get(i * 9 + 6 + j).width = keyWidth - 2 * bws;
					}
					if (j == 0) {
						keys.get(i * 9 + 6 + j).x = bws + mrgn;
					} else if(j == 5) {
						keys.get(i * 9 + 6 + j).x = keys.get(j + 5).x + midWidth;
					}
					else keys.get(i * 9 + 6 + j).x = keys.get(j + 5).x + keyWidth;
				}
			}
			for(int i = 42; i < 48; i++){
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
		// Key 10 is column 4 of row 0 and key 19 the same column in row 1; keys 28 and 37 are
		// column 4 of rows 2 and 3.
		keys.get(10).height = keys.get(9).height*2+rowGap;
		keys.get(19).width = 0;
		keys.get(19).x = vw+50;
		keys.get(28).height = keys.get(27).height*2+rowGap;
		keys.get(37).width = 0;
		keys.get(37).x = vw+50;
		spcnum = 38;
	}

}
