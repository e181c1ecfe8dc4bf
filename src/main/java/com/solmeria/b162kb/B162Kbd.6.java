package com.solmeria.b162kb;

import java.util.List;

/**
 * Key layout for four rows of eight keys (indices 0 to 31) plus keys 32 to 34. It needs at least
 * 35 keys; key 35 is optional.
 */
public class B162Kbd extends Keyboard {
	/**
	 * These three fields are static, so every instance shares them, and the last layout run sets
	 * them for all.
	 */
	static float btnw;
	static boolean edge;
	static int nb;
	private int bws;
	private int min;
	private int mrgn;
	private int vw;

	// Set of keys in the layout

	List<Keyboard.Key> keys = getKeys();
	private int hght;
	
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
	
		ARR = 10;

		// nb goes back to 1 on every layout, so a 4 from an earlier layout with pst 3 does not
		// carry over.
		nb = 1;

		/* If a row of eight full-width keys fits between the margins, use
		 * full-width keys
		 */

		keyWidth = (int) (8 * btnw);		
		// The test is strict, so a row that fits exactly takes the narrowed branch instead.
		if((vw - (mrgn * 2)) > keyWidth) {

			/* Set fixed-width keys onscreen */

			for(int I = 0; I < 35; I++) {
				// Each key loses bws on both sides, and each x adds bws, so a gap of bws sits
				// centered between neighbours.
				keys.get(I).width = (keyWidth / 8) - bws * 2;
			}

			/* Left-justify the left block of keys, right-justify the right block */

			if(B162KB.pst == 0) {
				for(int Y = 0; Y < 4; Y++) {
					keys.get((Y * 8)).x = bws + mrgn;
					keys.get((Y * 8)+1).x = keys.get(0).x + (keyWidth / 8); 
					keys.get((Y * 8)+2).x = keys.get(1).x + (keyWidth / 8);
					keys.get((Y * 8)+3).x = keys.get(2).x + (keyWidth / 8);
					keys.get((Y * 8)+7).x = vw - mrgn - (keyWidth / 8) + bws;
					keys.get((Y * 8)+6).x = vw - mrgn - ((keyWidth / 8) * 2) + bws;
					keys.get((Y * 8)+5).x = vw - mrgn - ((keyWidth / 8) * 3) + bws;
					// Columns 4 to 7 count back from the right margin. With vw 1080, mrgn 20 and a
					// column of 100, key 4 starts at 660 + bws.
					keys.get((Y * 8)+4).x = vw - mrgn - ((keyWidth / 8) * 4) + bws;
				}
			}
			else if(B162KB.pst == 1) {
				
				/* Center the rows */

				for(int Y = 0; Y < 4; Y++) {
					// With vw 1080, mrgn 20 and keyWidth 800, the spare 240 is halved, so key 0
					// starts at 120 + 20 + bws.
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
					keys.get((Y * 8)).x = vw - mrgn - keyWidth + bws;
					keys.get((Y * 8)+1).x = keys.get(0).x + (keyWidth / 8);
					keys.get((Y * 8)+2).x = keys.get(1).x + (keyWidth / 8);
					keys.get((Y * 8)+3).x = keys.get(2).x + (keyWidth / 8);
					keys.get((Y * 8)+4).x = keys.get(3).x + (keyWidth / 8);
					keys.get((Y * 8)+5).x = keys.get(4).x + (keyWidth / 8);
					keys.get((Y * 8)+6).x = keys.get(5).x + (keyWidth / 8);
					keys.get((Y * 8)+7).x = keys.get(6).x + (keyWidth / 8);
				}
				// edge is set only for this full-width placement and for every narrowed layout.
				edge = true;
			}
		}

		/* The full-width row does not fit, so the keys are narrowed */

		else {
			// colWidth is the widest equal column that fits. Envelope is what each of four columns
			// gets once four minimum-width columns are taken. The division is integer before it
			// becomes float.
			int colWidth = (vw - (2 * mrgn)) / 8;
			float Envelope = ((vw - (2 * mrgn)) - (min * 4)) / 4;
			// Even minimum-width keys do not fit eight across, so all columns are equal.
			if(colWidth <= min) {

				/* Eight equal columns, centered */

				int remain = (int)((vw - (2 * mrgn)) - (colWidth * 8));
				// remain is 0 to 7 pixels after integer division, and half of it shifts the rows
				// to center them.
				int accum = remain / 2;

				for(int I = 0; I < 35; I++) {
					keys.get(I).width = colWidth - (bws * 2);
				}

				for(int Y = 0; Y < 4; Y++) {
					keys.get((Y * 8)).x = (int)(accum + bws + mrgn);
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
				// This is the same truncated full-width column as the fitting case.
				int fullKey = keyWidth / 8;

				/* Four full-width columns fit; the other four share the rest */

				if(Envelope >= fullKey) {
					// Four fullKey columns plus four sideWidth columns stay within the width
					// between the margins.
					int sideWidth = ((vw - (2 * mrgn)) - (fullKey * 4)) / 4;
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
						// nb becomes 4 only for pst 3 in the narrowed layouts.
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
					// Keys 32 to 34 take the shared width whatever their position.
					for(int Y = 0; Y < 3; Y++)
						keys.get((Y + 32)).width =
								sideWidth - (bws * 2);
				}  
				else {

					/* Four minimum-width columns; the other four share the rest
					 * (Envelope pixels each)
					 */

					if(B162KB.pst == 0) {
						// Before truncation, four min columns plus four Envelope columns fill the
						// width between the margins exactly.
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
					// In this branch, keys 32 to 34 take the minimum width.
					for(int Y = 0; Y < 3; Y++)
					keys.get((Y + 32)).width =
								min - (bws * 2);
				}
			}

			edge = true;
		}

		/* Shrink the key height to four fifths and spread the remainder between
		 * the rows
		 */

		int keyH = (hght * 4) / 5;
		// The division is integer, so Rem is only 0 or 1. With hght 51, (204 - 200) / 4 = 1; with
		// hght 52, (208 - 205) / 4 = 0.
		double Rem = ((hght * 4) - (keyH * 5)) / 4;

		if(B162KB.pst == 0) {
			// Only pst 0 replaces the 10 set at the start.
			ARR = 101;

			// Only three columns get new heights and y values here; the others keep theirs. Row 0
			// keeps its y, and each later row starts below the one above plus Rem.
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
			// Keys 32 to 34 form a fifth row under the bottom row, reusing that row's column x
			// values.
			keys.get(32).x = keys.get(26).x;
			keys.get(33).x = keys.get(27).x;
			keys.get(34).x = keys.get(28).x;
			keys.get(32).y = (int)(keys.get(26).y + keys.get(26).height + Rem);
			keys.get(33).y = keys.get(32).y;
			keys.get(34).y = keys.get(32).y;

			int w1 = keys.get(34).x;
			int w2 = keys.get(34).y;
			int w3 = keys.get(34).width;
			int w4 = keys.get(34).height;
			// With a width of 0, key 29 takes no space, and key 30 covers the columns of keys 21
			// and 22.
			keys.get(29).width = 0;
			
			/* Widen key 30 over the columns of keys 21 and 22 */

			keys.get(30).x = keys.get(21).x;
			keys.get(30).width = keys.get(21).width + keys.get(22).width;
			// The six spaces are added on every call, so repeated layouts keep lengthening the
			// label.
			keys.get(30).label = "      "+keys.get(30).label;
		}
		else if(B162KB.pst == 1) {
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
			keys.get(35).width = 0;
			keys.get(35).x = vw + 50;
		}
	}
}
