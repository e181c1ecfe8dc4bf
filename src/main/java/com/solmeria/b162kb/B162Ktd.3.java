package com.solmeria.b162kb;

import java.util.List;

// Routines that position and size the keys for several keyboard row arrangements.
public class B162Ktd extends Keyboard {
	/**
	 * These fields are static, so every instance shares them.
	 */
	static int nb;
	static float btnw;
	static boolean edge;
	private int spcnum;
	private int vw;
	private int bws;
	private int mrgn;
	private int mim;
	List<Key> keys = getKeys();

	/**
	 * Lays out five rows of ten keys, indices 0 to 49, all rows sharing the same column positions.
	 */
	private void handle2BottomCnum() {
		ARR = 3;
		nb = 1;
		int cnumButtonWidth = (int)(btnw * 10);
		// Ten keys at btnw fit between the margins, so the row is centred at that width.
		if (vw - mrgn*2 > cnumButtonWidth) {
			for (int i = 0; i < 50; i ++) {
				keys.get(i).width = cnumButtonWidth/10 - bws*2;
			}
			for (int i = 0; i < 5; i++) {
				keys.get(i*10).x = (vw-mrgn*2-cnumButtonWidth)/2 + bws + mrgn;
				// Each row copies the column positions of row 0, so row 0 must be placed first.
				// Starting the loop at i = 0 sets keys 1 to 9 before rows 1 to 4 read them.
				keys.get(i*10+1).x = keys.get(0).x + cnumButtonWidth/10;
				keys.get(i*10+2).x = keys.get(1).x + cnumButtonWidth/10;
				keys.get(i*10+3).x = keys.get(2).x + cnumButtonWidth/10;
				keys.get(i*10+4).x = keys.get(3).x + cnumButtonWidth/10;
				keys.get(i*10+5).x = keys.get(4).x + cnumButtonWidth/10;
				keys.get(i*10+6).x = keys.get(5).x + cnumButtonWidth/10;
				keys.get(i*10+7).x = keys.get(6).x + cnumButtonWidth/10;
				keys.get(i*10+8).x = keys.get(7).x + cnumButtonWidth/10;
				keys.get(i*10+9).x = keys.get(8).x + cnumButtonWidth/10;
			}
		}
		else {
			int spacing = (vw - mrgn*2)/10;
			// When the equal split already falls below mim, all ten keys keep the same width.
			if (spacing - bws*2 < mim) {
				for (int i = 0; i < 50; i ++) {
					keys.get(i).width = spacing - bws*2;
				}
				for (int i = 0; i<5; i ++) {
					keys.get(10*i).x = bws + mrgn;
					keys.get(10*i+1).x = keys.get(0).x + spacing;
					keys.get(10*i+2).x = keys.get(1).x + spacing;
					keys.get(10*i+3).x = keys.get(2).x + spacing;
					keys.get(10*i+4).x = keys.get(3).x + spacing;
					keys.get(10*i+5).x = keys.get(4).x + spacing;
					keys.get(10*i+6).x = keys.get(5).x + spacing;
					keys.get(10*i+7).x = keys.get(6).x + spacing;
					keys.get(10*i+8).x = keys.get(7).x + spacing;
					keys.get(10*i+9).x = keys.get(8).x + spacing;
				}
			}
			else {
				// This is the room left for the eight inner keys once the two end keys get mim.
				int specialSpacing = (vw - mrgn*2 - mim*2)/8;
				// Inner keys are capped at a tenth of cnumButtonWidth and the end keys take what
				// remains. With vw 720, mrgn 10, btnw 80, mim 20 and bws 2, specialSpacing is 82,
				// spacing 80 and head 30.
				if (specialSpacing > cnumButtonWidth/10) {
					spacing = cnumButtonWidth/10;
					int head = (vw - mrgn*2 - spacing*8)/2;
					for (int i = 0; i < 5; i ++) {
						keys.get(10*i).width = head - bws*2;
						keys.get(10*i+1).width = spacing - bws*2;
						keys.get(10*i+2).width = spacing - bws*2;
						keys.get(10*i+3).width = spacing - bws*2;
						keys.get(10*i+4).width = spacing - bws*2;
						keys.get(10*i+5).width = spacing - bws*2;
						keys.get(10*i+6).width = spacing - bws*2;
						keys.get(10*i+7).width = spacing - bws*2;
						keys.get(10*i+8).width = spacing - bws*2;
						keys.get(10*i+9).width = head - bws*2;
						keys.get(10*i).x = bws + mrgn;
						keys.get(10*i+1).x = keys.get(0).x + head;
						keys.get(10*i+2).x = keys.get(1).x + spacing;
						keys.get(10*i+3).x = keys.get(2).x + spacing;
						keys.get(10*i+4).x = keys.get(3).x + spacing;
						keys.get(10*i+5).x = keys.get(4).x + spacing;
						keys.get(10*i+6).x = keys.get(5).x + spacing;
						keys.get(10*i+7).x = keys.get(6).x + spacing;
						keys.get(10*i+8).x = keys.get(7).x + spacing;
						keys.get(10*i+9).x = keys.get(8).x + spacing;

					}
				}
				else {
					for (int i = 0; i < 5; i ++) {
						keys.get(10*i).width = mim - bws*2;
						keys.get(10*i+1).width = (int)(specialSpacing - bws*2);
						keys.get(10*i+2).width = (int)(specialSpacing - bws*2);
						keys.get(10*i+3).width = (int)(specialSpacing - bws*2);
						keys.get(10*i+4).width = (int)(specialSpacing - bws*2);
						keys.get(10*i+5).width = (int)(specialSpacing - bws*2);
						keys.get(10*i+6).width = (int)(specialSpacing - bws*2);
						keys.get(10*i+7).width = (int)(specialSpacing - bws*2);
						keys.get(10*i+8).width = (int)(specialSpacing - bws*2);
						keys.get(10*i+9).width = mim - bws*2;
						keys.get(10*i).x = bws + mrgn;
						keys.get(10*i+1).x = keys.get(0).x + mim;
						keys.get(10*i+2).x = (int)(keys.get(1).x + specialSpacing);
						keys.get(10*i+3).x = (int)(keys.get(2).x + specialSpacing);
						keys.get(10*i+4).x = (int)(keys.get(3).x + specialSpacing);
						keys.get(10*i+5).x = (int)(keys.get(4).x + specialSpacing);
						keys.get(10*i+6).x = (int)(keys.get(5).x + specialSpacing);
						keys.get(10*i+7).x = (int)(keys.get(6).x + specialSpacing);
						keys.get(10*i+8).x = (int)(keys.get(7).x + specialSpacing);
						keys.get(10*i+9).x = (int)(keys.get(8).x + specialSpacing);
					}
				}
			}
			// The static edge is set only on the narrow paths and is never cleared by these
			// methods.
			edge = true;
		}
		if (B162KT.side2 == 6) 
		{
			spcnum = 45;
		}
		else 
		{
			spcnum = 35;
		}
		if (keys.size() > 50) {
		// A width of 0 and an x beyond vw keep this key off screen. The size check covers a list
		// holding only 50 keys.
		keys.get(50).width = 0;
		keys.get(50).x = vw + 50;
		}
	}

	/**
	 * Lays out a six-key top row, keys 0 to 5, above four rows of nine, keys 6 to 41.
	 */
	private void handle2topLarge() {
		ARR = 4;
		nb = 7;
		int rowWidth = (int)(9*btnw);
		int smallWidth;
		int smallWidth1;
		int specialWidth;
		if (vw - mrgn*2 > rowWidth) {
			// Four keys of smallWidth plus two of smallWidth1 fill rowWidth exactly. With btnw 60
			// that is 4*80 + 2*110 = 540 = 9*60.
			smallWidth = (int)(4*btnw/3);
			smallWidth1 = (int)((btnw*5-smallWidth)/2);
			for (int i = 0; i < 4; i++) {
				keys.get(i).width = smallWidth - bws*2;
			}
			for (int i = 0; i < 2; i++) {
				keys.get(i+4).width = smallWidth1 - bws*2;
			}
			// Keys 0 to 2 sit flush left and keys 3 to 5 flush right.
			if (B162KT.pst2 == 0) {
				for (int i = 0; i < 3; i++) {
					if (i == 0) {
						keys.get(i).x = bws + mrgn;
					}
					else {
						keys.get(i).x = keys.get(i-1).x + smallWidth;
					}
				}
				for (int i = 5; i>3; i--) {
					keys.get(i).x = vw - mrgn - (6-i)*smallWidth1 + bws;
				}
				keys.get(3).x = vw - mrgn - smallWidth1*2-smallWidth + bws;

				for (int i = 0; i < 36; i++) {
					keys.get(i+6).width = (int)(btnw - bws*2);
				}
				// With pst2 at 0, columns 0 to 3 sit flush left and columns 4 to 8 flush right, so
				// spare width gathers between them.
				for (int i = 0; i < 4; i ++) {
					for (int j = 0; j < 4; j++) {
						if (j == 0) {
							keys.get(i*9+6+j).x = bws + mrgn;
						}
						else {
							keys.get(i*9+6+j).x = (int)(keys.get(j+5).x + btnw);
						}
					}
					for (int k = 8; k>3; k--) {
						keys.get(i*9+6+k).x = (int)(vw - mrgn - (9-k)*btnw + bws);
					}
				}

			}
			else {
				for (int i = 0; i < 6; i++) {
					if (i == 0) {
						keys.get(i).x = (vw - mrgn*2 - rowWidth)/2+bws+mrgn;
					}
					else if (i < 5) {
						keys.get(i).x = keys.get(i-1).x + smallWidth;
					}
					else {
						keys.get(i).x = keys.get(i-1).x + smallWidth1;
					}
				}
				for (int i = 0; i < 36; i++) {
					keys.get(i+6).width = (int)(btnw - bws*2);
				}
				for (int i = 0; i < 4; i ++) {
					for (int j = 0; j < 9; j++) {
						if (j == 0) {
							keys.get(i*9+6+j).x = (vw - mrgn*2-rowWidth)/2+bws+mrgn;
						}
						else {
							keys.get(i*9+6+j).x = (int)(keys.get(j+5).x + btnw);
						}
					}
				}
				if (keys.size() > 42) {
					// Key 42 exists only in some lists and is moved off screen when present.
					keys.get(42).width = 0;
					keys.get(42).x = vw + 50;
				}
			}
		}
		else {
			specialWidth = mim;
			if (vw - mrgn*2 - btnw*8 < specialWidth) {
				// The wide middle column gets mim and the other eight columns share the rest. With
				// vw 720, mrgn 10 and mim 100, smallWidth is 75 and smallWidth1 is 0.
				smallWidth = (vw-mrgn*2-mim)/8;
			}
			else {
				// Here the middle column takes all spare width, so the other eight columns keep
				// btnw.
				specialWidth = (int)(vw-mrgn*2-btnw*8);
				smallWidth = (int)btnw;
			}
			// Half of what integer division leaves over becomes the left indent that centres the
			// block.
			smallWidth1 = (vw - mrgn*2 - specialWidth-smallWidth*8)/2;
			int groupWidth = smallWidth*4;
			// Three top keys share the width of four small keys. A smallWidth of 75 gives
			// groupWidth 300, topWidth 100 and gap1 0.
			int topWidth = groupWidth/3;
			for (int i = 0; i < 4; i++) {
				keys.get(i).width = topWidth - bws*2;
			}
			// Key 3 and keys 4 and 5 fill the remainder, so the top row ends where the key rows
			// end: groupWidth + topWidth + restWidth = 2*groupWidth + specialWidth.
			int restWidth = specialWidth + groupWidth - topWidth;
			int halfWidth = restWidth/2;
			for (int i = 0; i < 2; i ++) {
				keys.get(i+4).width = halfWidth - bws*2;
			}
			int gap1 = (groupWidth-topWidth*3)/2;
			int gap2 = (restWidth - halfWidth*2)/2;
			for (int i = 0; i < 6; i ++) {
				if (i == 0) {
					keys.get(i).x = bws+smallWidth1+mrgn;
				}
				else if (i<3) {
					keys.get(i).x = keys.get(i-1).x + topWidth+gap1;
				}
				else if (i==3) {
					keys.get(i).x = keys.get(i-1).x + topWidth;
				}
				else if (i==4) {
					keys.get(i).x = keys.get(i-1).x + topWidth+gap2;
				}
				else {
					keys.get(i).x = keys.get(i-1).x + halfWidth+gap1;
				}
			}
			for (int i = 0; i < 4; i ++) {
				for (int j = 0; j < 9; j ++) {
					if (j == 4) {
						keys.get(i*9+6+j).width = specialWidth - bws*2;
					}
					else {
						keys.get(i*9+6+j).width = smallWidth - bws*2;
					}
					if (j == 0) {
						keys.get(i*9+6+j).x = bws + smallWidth1 + mrgn;
					}
					else if (j == 5) {
						// Column 4 is the wide one, so column 5 steps by specialWidth.
						keys.get(i*9+6+j).x = keys.get(j+5).x + specialWidth;
					}
					else {
						keys.get(i*9+6+j).x = keys.get(j+5).x + smallWidth;
					}
				}
			}
			edge = true; 
		}
		// keys 10 and 28 span two rows; the keys below them are hidden
		int heightDiff1 = (keys.get(15).y-(keys.get(6).y+ keys.get(6).height)); 
		// Keys 6 and 15 are one row of nine apart, so heightDiff1 is the vertical gap between
		// rows. A spanning key is two row heights plus this gap, which needs the y values already
		// set.
		int newHeight = keys.get(9).height*2 + heightDiff1;
		keys.get(10).height = newHeight;
		keys.get(19).width = 0;
		keys.get(19).x = vw + 50;
		newHeight = keys.get(27).height*2 + heightDiff1;
		keys.get(28).height = newHeight;
		keys.get(37).width = 0;
		keys.get(37).x = vw + 50;
		spcnum = 38;
	}

	/**
	 * Lays out four rows of nine, keys 0 to 35, above a six-key row, keys 36 to 41.
	 */
	private void handle2BottomLarge() {
		ARR = 5;
		nb = 11;
		int rowWidth = (int)(9*btnw);
		int smallWidth;
		int smallWidth1;
		int specialWidth;
		if (vw - mrgn*2 > rowWidth) {
			smallWidth = (int)(4*btnw/3);
			smallWidth1 = (int)((btnw*5-smallWidth)/2);
			for (int i = 0; i < 4; i++) {
				keys.get(i + 36).width = smallWidth - bws*2;
			}
			for (int i = 0; i < 2; i++) {
				keys.get(i+40).width = smallWidth1 - bws*2;
			}
			if (B162KT.pst2 == 0) {
				for (int i = 0; i < 36; i++) {
					keys.get(i).width = (int)(btnw - bws*2);
				}
				for (int i = 0; i < 4; i ++) {
					for (int j = 0; j < 4; j++) {
						if (j == 0) {
							keys.get(i*9+j).x = bws + mrgn;
						}
						else {
							keys.get(i*9+j).x = (int)(keys.get(j-1).x + btnw);
						}
					}
					for (int k = 8; k>3; k--) {
						keys.get(i*9+k).x = (int)(vw - mrgn - (9-k)*btnw + bws);
					}
				}
				for (int i = 0; i < 3; i++) {
					if (i == 0) {
						keys.get(i + 36).x = bws + mrgn;
					}
					else {
						keys.get(i + 36).x = keys.get(i+35).x + smallWidth;
					}
				}
				for (int i = 5; i>3; i--) {
					keys.get(i+36).x = vw - mrgn - (6-i)*smallWidth1 + bws;
				}
				keys.get(39).x = vw - mrgn - smallWidth1*2-smallWidth + bws;
			}
			else {
				for (int i = 0; i < 36; i++) {
					keys.get(i).width = (int)(btnw - bws*2);
				}
				for (int i = 0; i < 4; i ++) {
					for (int j = 0; j < 9; j++) {
						if (j == 0) {
							keys.get(i*9+j).x = (vw - mrgn*2-rowWidth)/2+bws+mrgn;
						}
						else {
							keys.get(i*9+j).x = (int)(keys.get(j-1).x + btnw);
						}
					}
				}
				for (int i = 0; i < 6; i++) {
					if (i== 0) {
						keys.get(i+36).x = (vw - mrgn*2-rowWidth)/2+bws+mrgn;
					}
					else if (i < 5) {
						keys.get(i+36).x = keys.get(i+35).x + smallWidth;
					}
					else {
						keys.get(i+36).x = keys.get(i+35).x + smallWidth1;
					}
				}
				if (keys.size() > 42) {
				keys.get(42).width = 0;
				keys.get(42).x = vw + 50;
				}
			}
			// keys 4 and 22 span two rows; the keys below them are hidden
			int heightDiff1 = (keys.get(9).y-(keys.get(0).y+ keys.get(0).height)); 
			// Keys 0 and 9 are one row apart. The spanning height is two row heights plus that
			// gap.
			int newHeight = keys.get(3).height*2 + heightDiff1;
			keys.get(4).height = newHeight;
			keys.get(13).width = 0;
			keys.get(13).x = vw + 50;
			newHeight = keys.get(21).height*2 + heightDiff1;
			keys.get(22).height = newHeight;
			keys.get(31).width = 0;
			keys.get(31).x = vw + 50;
		}
		else {
			specialWidth = mim;
			if (vw - mrgn*2 - btnw*8 < specialWidth) {
				smallWidth = (vw - mrgn*2 - mim)/8;
			}
			else {
				specialWidth = (int)(vw - mrgn*2 - btnw*8);
				smallWidth = (int)btnw;
			}
			smallWidth1 = (vw - mrgn*2 - specialWidth - smallWidth*8)/2;
			for (int i = 0; i < 4; i ++) {
				for (int j = 0; j < 9; j ++) {
					if (j == 4) {
						keys.get(i*9+j).width = specialWidth - bws*2;
					}
					else {
						keys.get(i*9+j).width = smallWidth - bws*2;
					}
					if (j == 0) {
						keys.get(i*9+j).x = bws + smallWidth1 + mrgn;
					}
					else if (j == 5) {
						keys.get(i*9+j).x = keys.get(j-1).x + specialWidth;
					}
					else {
						keys.get(i*9+j).x = keys.get(j-1).x + smallWidth;
					}
				}
			}
			int groupWidth = smallWidth*4;
			int topWidth = groupWidth/3;
			for (int i = 0; i < 4; i++) {
				keys.get(i+36).width = topWidth - bws*2;
			}
			int restWidth = specialWidth + groupWidth - topWidth;
			int halfWidth = restWidth/2;
			for (int i = 0; i < 2; i ++) {
				keys.get(i+40).width = halfWidth - bws*2;
			}

			int gap1 = (groupWidth-topWidth*3)/2;
			int gap2 = (restWidth - halfWidth*2)/2;
			for (int i = 0; i < 6; i ++) {
				if (i == 0) {
					keys.get(i+36).x = bws+smallWidth1+mrgn;
				}
				else if (i<3) {
					keys.get(i+36).x = keys.get(i+35).x + topWidth+gap1;
				}
				else if (i==3) {
					keys.get(i+36).x = keys.get(i+35).x + topWidth;
				}
				else if (i==4) {
					keys.get(i+36).x = keys.get(i+35).x + topWidth+gap2;
				}
				else {
					keys.get(i+36).x = keys.get(i+35).x + halfWidth+gap2;
				}
			}
			// keys 4 and 22 span two rows; the keys below them are hidden
			int heightDiff1 = (keys.get(9).y-(keys.get(0).y+ keys.get(0).height)); 
			int newHeight = keys.get(3).height*2 + heightDiff1;
			keys.get(4).height = newHeight;
			keys.get(13).width = 0;
			keys.get(13).x = vw + 50;
			newHeight = keys.get(21).height*2 + heightDiff1;
			keys.get(22).height = newHeight;
			keys.get(31).width = 0;
			keys.get(31).x = vw + 50;

			edge = true;
		}
		spcnum = 32;
	}

}
