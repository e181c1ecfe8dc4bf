package com.solmeria.b162kb;

import java.util.List;

/**
 * Lays the keys out in fixed grids. A key's x is its slot's left edge plus the inset bws, and its
 * width is the slot width minus 2*bws, so neighbouring keys keep a 2*bws gap.
 */
public class B162Ktd extends Keyboard {
	
	static float btnw;
	
	private int bws, vw, mim, mrgn;
	
	static boolean edge;
	
	List<Key> keys = getKeys();
	
	private int spcnum; 
	
	private int min;
	
	static int nb;
	
	/**
	 * Expects at least 40 keys, laid out as 4 rows of 10.
	 */
	private void handle2BothCenter() {
		ARR = 1;
		nb = 1;
		
		int boardWidth = (int) (btnw * 10);
		if (vw - mrgn * 2 >  boardWidth ) { // The board fits: center every row
		
			for (int i = 0; i < 40; i++) keys.get(i).width = boardWidth/10 - bws * 2;		
		
			for (int i = 0; i < 4; i++) {
				
				// The leftover width is split evenly on both sides. For example, with vw=600,
				// mrgn=10 and a boardWidth of 500, the first slot starts at (580-500)/2 + 10 = 50.
				keys.get(i*10).x = (vw - mrgn * 2 - boardWidth) / 2 
						+ bws + mrgn;
				
				keys.get(i*10 + 1).x = keys.get(0).x + boardWidth/10;
				keys.get(i*10 + 2).x = keys.get(1).x + boardWidth/10;
				keys.get(i*10 + 3).x = keys.get(2).x + boardWidth/10;
				keys.get(i*10 + 4).x = keys.get(3).x + boardWidth/10;
				keys.get(i*10 + 5).x = keys.get(4).x + boardWidth/10;
				keys.get(i*10 + 6).x = keys.get(5).x + boardWidth/10;
				keys.get(i*10 + 7).x = keys.get(6).x + boardWidth/10;
				keys.get(i*10 + 8).x = keys.get(7).x + boardWidth/10;
				keys.get(i*10 + 9).x = keys.get(8).x + boardWidth/10;
			}
		} else {
			// The board is wider than the view, so the slot width comes from the view instead of
			// btnw.
			int buttonWidth = (vw - mrgn * 2) / 10;

			if (buttonWidth - bws*2 < min) {
				// Too narrow for wider edge keys: spread all keys evenly
				for (int i = 0; i < 40; i++) keys.get(i).width = buttonWidth - bws * 2;
				
				for (int i = 0; i < 4; i++) {
					keys.get(i*10).x = bws + mrgn;
					keys.get(i*10 + 1).x = keys.get(0).x + buttonWidth;
					keys.get(i*10 + 2).x = keys.get(1).x + buttonWidth;
					keys.get(i*10 + 3).x = keys.get(2).x + buttonWidth;
					keys.get(i*10 + 4).x = keys.get(3).x + buttonWidth;
					keys.get(i*10 + 5).x = keys.get(4).x + buttonWidth;
					keys.get(i*10 + 6).x = keys.get(5).x + buttonWidth;
					keys.get(i*10 + 7).x = keys.get(6).x + buttonWidth;
					keys.get(i*10 + 8).x = keys.get(7).x + buttonWidth;
					keys.get(i*10 + 9).x = keys.get(8).x + buttonWidth;
				}
			}
			
			else if ((vw - mrgn * 2 -  2 * min)/8 > boardWidth/10) {
				
				// The two edge keys share whatever the eight btnw-wide middle keys leave. For
				// example, with 460 available and boardWidth 500, edge = (460-400)/2 = 30.
				int edge = (vw - mrgn * 2 - boardWidth/10 * 8) / 2;
				
				for (int i = 0; i < 4; i++) {
					keys.get(i*10).width = edge - bws*2;
					keys.get(i*10 + 1).width = boardWidth/10 - bws*2;
					keys.get(i*10+2).width = boardWidth/10 - bws*2; 
					keys.get(i*10+3).width = boardWidth/10 - bws*2;
					keys.get(i*10+4).width = boardWidth/10 - bws*2;
					keys.get(i*10+5).width = boardWidth/10 - bws*2; 
					keys.get(i*10+6).width = boardWidth/10 - bws*2;
					keys.get(i*10+7).width = boardWidth/10 - bws*2;
					keys.get(i*10+8).width = boardWidth/10 - bws*2;
					keys.get(i*10 + 9).width = edge - bws*2;
					
					keys.get(i*10).x = bws + mrgn;
					keys.get(i*10 + 1).x = keys.get(0).x + edge;
					keys.get(i*10+2).x = keys.get(1).x + boardWidth/10; 
					keys.get(i*10+3).x = keys.get(2).x + boardWidth/10;
					keys.get(i*10+4).x = keys.get(3).x + boardWidth/10;
					keys.get(i*10+5).x = keys.get(4).x + boardWidth/10; 
					keys.get(i*10+6).x = keys.get(5).x + boardWidth/10;
					keys.get(i*10+7).x = keys.get(6).x + boardWidth/10;
					keys.get(i*10+8).x = keys.get(7).x + boardWidth/10;
					keys.get(i*10 + 9).x = keys.get(8).x + boardWidth/10;
				}
			}
			
			else {
				// The division is done in int before the result is stored, so temp is always a
				// whole number. The middle keys take what is left after both edge keys get exactly
				// min.
				float temp = (vw - mrgn*2 -  2 * min)/8 ;

				for (int i = 0; i < 4; i++) {
					keys.get(i*10).width = min - bws*2;
					keys.get(i*10+1).width = (int) (temp - bws*2);
					keys.get(i*10+2).width = (int) (temp - bws*2);
					keys.get(i*10+3).width = (int) (temp - bws*2);
					keys.get(i*10+4).width = (int) (temp - bws*2);
					keys.get(i*10+5).width = (int) (temp - bws*2);
					keys.get(i*10+6).width = (int) (temp - bws*2);
					keys.get(i*10+7).width = (int) (temp - bws*2);
					keys.get(i*10+8).width = (int) (temp - bws*2);
					keys.get(i*10 + 9).width = min - bws*2;
					
					keys.get(i*10).x = bws + mrgn;
					keys.get(i*10 + 1).x = keys.get(0).x + min;
					keys.get(i*10+2).x = (int) (keys.get(1).x + temp); 
					keys.get(i*10+3).x = (int) (keys.get(2).x + temp);
					keys.get(i*10+4).x = (int) (keys.get(3).x + temp);
					keys.get(i*10+5).x = (int) (keys.get(4).x + temp); 
					keys.get(i*10+6).x = (int) (keys.get(5).x + temp);
					keys.get(i*10+7).x = (int) (keys.get(6).x + temp);
					keys.get(i*10+8).x = (int) (keys.get(7).x + temp);
					keys.get(i*10 + 9).x = (int) (keys.get(8).x + temp);
				}
			}
			// This sets the static field, because the local edge is only in scope inside the
			// branch above.
			edge = true;
		}
		spcnum = 35;
		
		// A 41st key, when there is one, is given zero width and moved to x = vw+50, past the
		// right side of the view.
		if (keys.size() > 40) {
			keys.get(40).width = 0;
			keys.get(40).x = vw + 50;
		}
	}
	
	/**
	 * Expects at least 40 keys, laid out as 5 rows of 8.
	 */
	private void handle2TopBottom() {
		ARR = 2;
		nb = 1;
		int boardWidth = (int) (btnw * 8);
		if (vw - mrgn*2 > boardWidth) {
		
			// When pst2 is 0, four keys are pinned to the left margin and four to the right
			// margin, leaving the gap in the middle. Otherwise all eight keys are centered as one
			// block.
			if (B162KT.pst2 == 0) {
				for (int i = 0; i < 40; i++) keys.get(i).width = boardWidth/8 - bws * 2;		
			
				for (int i = 0; i < 5; i++) {
					keys.get(i*8).x = bws + mrgn;
					keys.get(i*8 + 1).x = keys.get(0).x + boardWidth/8;
					keys.get(i*8 + 2).x = keys.get(1).x + boardWidth/8;
					keys.get(i*8 + 3).x = keys.get(2).x + boardWidth/8;
					// Keys are placed from the right edge inward. For example, with vw=600,
					// mrgn=10, slot 50 and bws=2, key 7 sits at 542 with width 46 and ends at 588
					// = vw - mrgn - bws.
					keys.get(i*8 + 7).x = vw - mrgn - boardWidth/8 + bws;
					keys.get(i*8 + 6).x = vw - mrgn - boardWidth/8 * 2 + bws;
					keys.get(i*8 + 5).x = vw - mrgn - boardWidth/8 * 3 + bws;
					keys.get(i*8 + 4).x = vw - mrgn - boardWidth/8 * 4 + bws;
				}
			} else {
				for (int i = 0; i < 40; i++) keys.get(i).width = boardWidth/8 - bws * 2;		
				
				for (int i = 0; i < 5; i++) {
					keys.get(i*8).x = (vw - mrgn * 2 - boardWidth) / 2 
							+ bws + mrgn;
					
					keys.get(i*8 + 1).x = keys.get(0).x + boardWidth/8;
					keys.get(i*8 + 2).x = keys.get(1).x + boardWidth/8;
					keys.get(i*8 + 3).x = keys.get(2).x + boardWidth/8;
					keys.get(i*8 + 4).x = keys.get(3).x + boardWidth/8;
					keys.get(i*8 + 5).x = keys.get(4).x + boardWidth/8;
					keys.get(i*8 + 6).x = keys.get(5).x + boardWidth/8;
					keys.get(i*8 + 7).x = keys.get(6).x + boardWidth/8;
				}
			}
		} else {
			// With no room for btnw, the eight slots divide the view width evenly, and the integer
			// remainder is dropped at the right.
			for (int i = 0; i < 40; i++) keys.get(i).width = (vw - mrgn * 2)/8 - bws * 2;
			
			for (int i = 0; i < 5; i++) {
				keys.get(i*8).x = bws + mrgn;
				keys.get(i*8 + 1).x = keys.get(0).x + (vw - mrgn * 2)/8;
				keys.get(i*8 + 2).x = keys.get(1).x + (vw - mrgn * 2)/8;
				keys.get(i*8 + 3).x = keys.get(2).x + (vw - mrgn * 2)/8;
				
				keys.get(i*8 + 4).x = keys.get(3).x + (vw - mrgn * 2)/8;
				keys.get(i*8 + 5).x = keys.get(4).x + (vw - mrgn * 2)/8;
				keys.get(i*8 + 6).x = keys.get(5).x + (vw - mrgn * 2)/8;
				keys.get(i*8 + 7).x = keys.get(6).x + (vw - mrgn * 2)/8;
			}
			edge = true;
		}
		
		if (B162KT.side2 == 2) spcnum = 36;
		else spcnum = 28;
		
		if (keys.size() > 40) {
			keys.get(40).width = 0;
			keys.get(40).x = vw + 50;
		}
	}
	
	/**
	 * Expects at least 50 keys, laid out as 5 rows of 10, with keys 4 and 5 in the middle of each
	 * row.
	 */
	private void handle2TopCnum() {
		ARR = 3;
		nb = 1;
	int boardWidth = (int) (btnw * 10);
		if (vw - mrgn*2 > boardWidth) {
		
			for (int i = 0; i < 50; i++) keys.get(i).width = boardWidth/10 - bws * 2;		
		
			for (int i = 0; i < 5; i++) {
				keys.get(i*10).x = bws + mrgn;
				keys.get(i*10 + 1).x = keys.get(0).x + boardWidth/10;
				keys.get(i*10 + 2).x = keys.get(1).x + boardWidth/10;
				keys.get(i*10 + 3).x = keys.get(2).x + boardWidth/10;
				keys.get(i*10 + 4).x = keys.get(3).x + boardWidth/10;
				
				// Keys 5 to 9 are anchored to the right margin, so any spare width falls between
				// keys 4 and 5.
				keys.get(i*10 + 9).x = vw - mrgn - boardWidth/10 + bws;
				keys.get(i*10 + 8).x = vw - mrgn - boardWidth/10 * 2 + bws;
				keys.get(i*10 + 7).x = vw - mrgn - boardWidth/10 * 3 + bws;
				keys.get(i*10 + 6).x = vw - mrgn - boardWidth/10 * 4 + bws;
				keys.get(i*10 + 5).x = vw - mrgn - boardWidth/10 * 5 + bws;
			}
		} else {
			int buttonWidth = (vw - mrgn * 2) / 10;

			if (buttonWidth - bws*2 < mim) {
				// Too narrow for wider middle keys: spread all keys evenly
				for (int i = 0; i < 50; i++) keys.get(i).width = buttonWidth - bws * 2;
				
				for (int i = 0; i < 5; i++) {
					keys.get(i*10).x = bws + mrgn;
					keys.get(i*10 + 1).x = keys.get(0).x + buttonWidth;
					keys.get(i*10 + 2).x = keys.get(1).x + buttonWidth;
					keys.get(i*10 + 3).x = keys.get(2).x + buttonWidth;
					keys.get(i*10 + 4).x = keys.get(3).x + buttonWidth;
					keys.get(i*10 + 5).x = keys.get(4).x + buttonWidth;
					keys.get(i*10 + 6).x = keys.get(5).x + buttonWidth;
					keys.get(i*10 + 7).x = keys.get(6).x + buttonWidth;
					keys.get(i*10 + 8).x = keys.get(7).x + buttonWidth;
					keys.get(i*10 + 9).x = keys.get(8).x + buttonWidth;
				}
			}
			
			else if ((vw - mrgn * 2 -  mim*2)/8 > boardWidth/10) {
				
				// Here the two middle keys, rather than the outer ones, take the leftover width
				// around eight btnw-sized slots.
				int edge = (vw - mrgn * 2 - boardWidth/10 * 8) / 2;
				
				for (int i = 0; i < 5; i++) {
					keys.get(i*10).width = boardWidth/10 - bws*2; 
					keys.get(i*10 + 1).width = boardWidth/10 - bws*2;
					keys.get(i*10 + 2).width = boardWidth/10 - bws*2;
					keys.get(i*10 + 3).width = boardWidth/10 - bws*2;
					keys.get(i*10 + 4).width = edge - bws*2;
					
					keys.get(i*10 + 5).width = edge - bws*2;
					keys.get(i*10 + 6).width = boardWidth/10 - bws*2;
					keys.get(i*10 + 7).width = boardWidth/10 - bws*2;
					keys.get(i*10 + 8).width = boardWidth/10 - bws*2; 
					keys.get(i*10 + 9).width = boardWidth/10 - bws*2;
		
					keys.get(i*10).x = bws + mrgn;
					
					keys.get(i*10 + 1).x = keys.get(0).x + boardWidth/10; 
					keys.get(i*10 + 2).x = keys.get(1).x + boardWidth/10; 
					keys.get(i*10 + 3).x = keys.get(2).x + boardWidth/10;
					keys.get(i*10 + 4).x = keys.get(3).x + boardWidth/10;
					keys.get(i*10 + 5).x = keys.get(4).x + edge;
					
					keys.get(i*10 + 6).x = keys.get(5).x + edge; 
					keys.get(i*10 + 7).x = keys.get(6).x + boardWidth/10;
					keys.get(i*10 + 8).x = keys.get(7).x + boardWidth/10;
					keys.get(i*10 + 9).x = keys.get(8).x + boardWidth/10;
				}
			}
			
			else {
				// Keys 4 and 5 are held at exactly mim, and the other eight share the rest in
				// whole-number slots.
				float temp = (vw - mrgn*2 -  mim*2)/8 ;

				for (int i = 0; i < 5; i++) {
					keys.get(i*10).width = (int) (temp - bws*2);
					keys.get(i*10+1).width = (int) (temp - bws*2);
					keys.get(i*10+2).width = (int) (temp - bws*2);
					keys.get(i*10+3).width = (int) (temp - bws*2);
					keys.get(i*10+4).width = mim - bws*2;
					keys.get(i*10+5).width = mim - bws*2;
					keys.get(i*10+6).width = (int) (temp - bws*2); 
					keys.get(i*10+7).width = (int) (temp - bws*2);
					keys.get(i*10+8).width = (int) (temp - bws*2);
					keys.get(i*10 + 9).width = (int) (temp - bws*2);
					
					keys.get(i*10).x = bws + mrgn;
					keys.get(i*10+1).x = (int) (keys.get(0).x + temp);
					keys.get(i*10+2).x = (int) (keys.get(1).x + temp); 
					keys.get(i*10+3).x = (int) (keys.get(2).x + temp);
					keys.get(i*10+4).x = (int) (keys.get(3).x + temp);
					keys.get(i*10+5).x = keys.get(4).x + mim; 
					keys.get(i*10+6).x = keys.get(5).x + mim;
					keys.get(i*10+7).x = (int) (keys.get(6).x + temp);
					keys.get(i*10+8).x = (int) (keys.get(7).x + temp);
					keys.get(i*10 + 9).x = (int) (keys.get(8).x + temp);
				}
			}
			edge = true;
		}
		if (B162KT.side2 == 4) spcnum = 46;
		else spcnum = 36;
	} 
}
