package com.solmeria.b162kb;

import android.app.Activity;
import java.util.List;

/**
 * Activity whose static flags choose the branch TransSpecial takes: dsktp first, then VH, then
 * side/pst or side2/pst2. The method rewrites only codes[0] and label of keys already in
 * oneKeyboard.
 */
public class B162KT extends Activity {
	static boolean dsktp;
	static boolean tp;
	static boolean VH;
	static boolean Crightmode;
	/**
	 * Only changes the label of the grid cell holding entry 5 from "mthd1" to "mthd2"; that key's
	 * code stays the same.
	 */
	private static boolean mthd;
	static int side;
	static int pst;
	static int side2;
	static int pst2;
	/**
	 * TransSpecial always resets this to 0 as its last step, whichever layout branch ran.
	 */
	static int spc;
	private B162Ktd oneKeyboard;

	/**
	 * Writes a 4x4 block of function keys into the current key list at a position set by the
	 * static layout flags. lang 1 selects the first set; any other value, including 0 or a
	 * negative, selects the F-key set. Every index used must exist in the list, up to 49 when
	 * side2 is 4, or List.get throws IndexOutOfBoundsException. Each key's codes array must hold
	 * at least one element.
	 */
	private void TransSpecial(int lang) {
		List<Keyboard.Key> keys = oneKeyboard.getKeys();
		if (lang == 1) {
			int[] key = {-401, -402, -403, -404, -405, -406, -407, -408,
					-409, -410, -411, -412, -413, -414, -415, -514};
			// Empty labels are cells that stay blank or get an arrow, "center" or "split" label
			// later, depending on the layout.
			String[] text = {"lang", "btn", "", "\u2191", "margn",
					"mthd1", "", "\u2193", "sound", "", "\u00e1", "",
					"help", "setKB", "", "\u21e9"};
			if (dsktp) {
				if (!tp) {
					//clean
					for (int i = 0; i < 4; i++) {
						for (int j = 0; j < 8; j++) {
							int z;
							// Rows are 10 keys wide, and columns 4 and 5 are skipped. For example,
							// i=1, j=4 gives z=6 and key 16.
							if (j < 4) z = j; else z = j+2;
							keys.get(i*10+z).codes[0] = 0;
							keys.get(i*10+z).label = "";
						}
					}
					//basic function keys
					for (int i = 0; i < 4; i++) {
						for (int j = 0; j < 4; j++) {
							keys.get(i*10+j).codes[0] = key[i*4+j];
							keys.get(i*10+j).label = text[i*4+j];
						}
					}
					// Key 11 is row 1, column 1, the cell holding entry 5 ("mthd1").
					if(mthd) keys.get(11).label = "mthd2";
					// The grid's last cell, 3*10+3, received entry 15 (-514) above. This layout
					// blanks it.
					keys.get(33).codes[0] = 0;
					keys.get(33).label = "";
					// Key 21 is row 2, column 1 (entry 9, empty text). Only its label changes; its
					// code stays as set by the grid.
					if (pst2 == 0) keys.get(21).label = "center";
					else keys.get(21).label = "split";
					// Key 45 lies outside the keys cleared above, so its code and label are set
					// directly.
					keys.get(45).codes[0] = -330;
					keys.get(45).label = " ";		//space
				} else {
					//clean
					for (int i = 0; i < 30; i++) {
						// Clears only the first three 10-key rows; keys 30 and up keep their
						// values apart from what is written below.
						keys.get(i).codes[0] = 0;
						keys.get(i).label = "";
					}
					// Only the labels of 34 and 35 are cleared here; their codes are not touched
					// by this step.
					keys.get(34).label = "";
					keys.get(35).label = "";
					//basic function keys
					for (int i = 0; i < 3; i++) {
						for (int j = 0; j < 4; j++) {
							keys.get(i*10+j).codes[0] = key[i*4+j];
							keys.get(i*10+j).label = text[i*4+j];
						}
					}
					// Column 4 of rows 0-3 (keys 4, 14, 24, 34) takes entries 12-15, so key 34
					// gets entry 15.
					for (int i = 0; i < 4; i++) {
						keys.get(i*10+4).codes[0] = key[i+12];
						keys.get(i*10+4).label = text[i+12];
					}
					if(mthd) keys.get(11).label = "mthd2";
					if (pst2 == 0) keys.get(21).label = "center";
					else keys.get(21).label = "split";
					keys.get(34).codes[0] = -514;
					keys.get(34).label = "\u21e9";
				}
			} else if (!VH) {
				// These non-VH layouts have no clean step. Keys outside the 16 written cells keep
				// whatever they held before.
				if (side == 0) {
					if (pst == 0) {
						//basic function keys
						for (int i = 0; i < 4; i++) {
							for (int j = 0; j < 4; j++) {
								int z;
								// Rows are 8 keys wide and the grid uses columns 0, 1, 6 and 7.
								// For example, i=2, j=2 gives z=6 and key 22.
								if (j < 2) z = j; else z = j+4;
								keys.get(i*8+z).codes[0] = key[i*4+j];
								keys.get(i*8+z).label = text[i*4+j];
							}
						}
						// Key 9 is row 1, column 1 in this split layout, the cell holding entry 5.
						if(mthd) keys.get(9).label = "mthd2";
						keys.get(17).label = "center";
					}
					else if (pst == 1) {
						//basic function keys
						for (int i = 0; i < 4; i++) {
							for (int j = 0; j < 4; j++) {
								keys.get(i*8+j+2).codes[0] = key[i*4+j];
								keys.get(i*8+j+2).label = text[i*4+j];
							}
						}
						if(mthd) keys.get(11).label = "mthd2";
						keys.get(19).label = "split";
					}
					else if (pst == 2) {
						//basic function keys
						for (int i = 0; i < 4; i++) {
							for (int j = 0; j < 4; j++) {
								keys.get(i*8+j).codes[0] = key[i*4+j];
								keys.get(i*8+j).label = text[i*4+j];
							}
						}
						if(mthd) keys.get(9).label = "mthd2";
						keys.get(17).label = "split";
					}
					else {
						// Reached for any pst other than 0, 1 or 2, including negatives. The
						// offset of 4 places the grid in columns 4-7.
						for (int i = 0; i < 4; i++) {
							for (int j = 0; j < 4; j++) {
								keys.get(i*8+j+4).codes[0] = key[i*4+j];
								keys.get(i*8+j+4).label = text[i*4+j];
							}
						}
						if(mthd) keys.get(13).label = "mthd2";
						keys.get(21).label = "split";
					}
				} else if (side == 1) {
					//clean
					for (int i = 0; i < 4; i++) {
						for (int j = 0; j < 4; j++ ) {
							// Rows are 5 keys wide and the grid fills columns 1-4. For example,
							// i=2, j=3 gives key 14.
							keys.get(i*5+j+1).codes[0] = 0;
							keys.get(i*5+j+1).label = "";
						}
					}
					//basic function keys
					for (int i = 0; i < 4; i++) {
						for (int j = 0; j < 4; j++ ) {
							keys.get(i*5+j+1).codes[0] = key[i*4+j];
							keys.get(i*5+j+1).label = text[i*4+j];
						}
					}
					// Keys 3, 8 and 14 hold entries 2, 6 and 11, whose text is empty, so they get
					// arrow labels here.
					keys.get(3).label = "\u2192";//right arrow
					keys.get(8).label = "\u2190";//left arrow
					keys.get(14).label = "\u21b5";//enter arrow
					if(mthd) keys.get(7).label = "mthd2";
					keys.get(12).label = "split";
				} else if (side == 2) {
					//clean
					for (int i = 0; i < 4; i++) {
						for (int j = 0; j < 4; j++ ) {
							keys.get(i*5+j).codes[0] = 0;
							keys.get(i*5+j).label = "";
						}
					}
					//basic function keys
					for (int i = 0; i < 4; i++) {
						for (int j = 0; j < 4; j++ ) {
							keys.get(i*5+j).codes[0] = key[i*4+j];
							keys.get(i*5+j).label = text[i*4+j];
						}
					}
					// These are the same entries as for side 1, one column to the left because the
					// grid starts at column 0.
					keys.get(2).label = "\u2192";//right arrow
					keys.get(7).label = "\u2190";//left arrow
					keys.get(13).label = "\u21b5";//enter arrow
					if(mthd) keys.get(6).label = "mthd2";
					keys.get(11).label = "split";
				} else if (side == 3) {
					if (pst == 0) {
						//basic function keys
						for (int i = 0; i < 4; i++) {
							for (int j = 0; j < 4; j++) {
								int z;
								// Rows are 7 keys wide and the grid uses columns 0, 1, 5 and 6.
								// For example, i=1, j=3 gives z=6 and key 13.
								if (j < 2) z = j; else z = j+3;
								keys.get(i*7+z).codes[0] = key[i*4+j];
								keys.get(i*7+z).label = text[i*4+j];
							}
						}
						if(mthd) keys.get(8).label = "mthd2";
						keys.get(15).label = "center";
					}
					else if (!(pst == 2) && (!(pst == 1) || Crightmode)) {
						//basic function keys
						for (int i = 0; i < 4; i++) {
							// Reached when pst is neither 1 nor 2, or when pst is 1 and Crightmode
							// is set. The grid then fills columns 3-6. pst 1 without Crightmode
							// falls to the block below, with pst 2.
							for (int j = 0; j < 4; j++) {
								keys.get(i*7+j+3).codes[0] = key[i*4+j];
								keys.get(i*7+j+3).label = text[i*4+j];
							}
						}
						if(mthd) keys.get(11).label = "mthd2";
						keys.get(18).label = "split";
					}
					else {
						//basic function keys
						for (int i = 0; i < 4; i++) {
							for (int j = 0; j < 4; j++) {
								keys.get(i*7+j).codes[0] = key[i*4+j];
								keys.get(i*7+j).label = text[i*4+j];
							}
						}
						if(mthd) keys.get(8).label = "mthd2";
						keys.get(15).label = "split";
					}
				} else if (side == 4) {
					if (pst == 0) {
						//basic function keys
						for (int i = 0; i < 4; i++) {
							for (int j = 0; j < 4; j++) {
								int z;
								if (j < 2) z = j; else z = j+3;
								// The same 7-wide pattern as side 3, shifted by 6 keys. For
								// example, i=0, j=2 gives z=5 and key 11.
								keys.get(i*7+z+6).codes[0] = key[i*4+j];
								keys.get(i*7+z+6).label = text[i*4+j];
							}
						}
						if(mthd) keys.get(14).label = "mthd2";
						keys.get(21).label = "center";
					}
					else if (!(pst == 2) && (!(pst == 1) || Crightmode)) {
						//basic function keys
						for (int i = 0; i < 4; i++) {
							for (int j = 0; j < 4; j++) {
								keys.get(i*7+j+9).codes[0] = key[i*4+j];
								keys.get(i*7+j+9).label = text[i*4+j];
							}
						}
						if(mthd) keys.get(17).label = "mthd2";
						keys.get(24).label = "split";
					}
					else {
						//basic function keys
						for (int i = 0; i < 4; i++) {
							for (int j = 0; j < 4; j++) {
								keys.get(i*7+j+6).codes[0] = key[i*4+j];
								keys.get(i*7+j+6).label = text[i*4+j];
							}
						}
						if(mthd) keys.get(14).label = "mthd2";
						keys.get(21).label = "split";
					}
				} else if (side == 5) {
					if (pst == 0) {
						//basic function keys
						for (int i = 0; i < 4; i++) {
							for (int j = 0; j < 4; j++) {
								int z;
								// Rows are 6 keys wide and the grid uses columns 0, 1, 4 and 5.
								// For example, i=3, j=3 gives z=5 and key 23.
								if (j < 2) z = j; else z = j+2;
								keys.get(i*6+z).codes[0] = key[i*4+j];
								keys.get(i*6+z).label = text[i*4+j];
							}
						}
						if(mthd) keys.get(7).label = "mthd2";
						keys.get(13).label = "center";
					}
					else if (pst == 1) {
						//basic function keys
						for (int i = 0; i < 4; i++) {
							for (int j = 0; j < 4; j++) {
								keys.get(i*6+j+1).codes[0] = key[i*4+j];
								keys.get(i*6+j+1).label = text[i*4+j];
							}
						}
						if(mthd) keys.get(8).label = "mthd2";
						keys.get(14).label = "split";
					}
					else if (pst == 2) {
						//basic function keys
						for (int i = 0; i < 4; i++) {
							for (int j = 0; j < 4; j++) {
								keys.get(i*6+j).codes[0] = key[i*4+j];
								keys.get(i*6+j).label = text[i*4+j];
							}
						}
						if(mthd) keys.get(7).label = "mthd2";
						keys.get(13).label = "split";
					}
					else {
						//basic function keys
						for (int i = 0; i < 4; i++) {
							for (int j = 0; j < 4; j++) {
								keys.get(i*6+j+2).codes[0] = key[i*4+j];
								keys.get(i*6+j+2).label = text[i*4+j];
							}
						}
						if(mthd) keys.get(9).label = "mthd2";
						keys.get(15).label = "split";
					}
				} else {
					// Covers every side value other than 0-5, including negatives, with the 6-wide
					// pattern shifted by 8 keys.
					if (pst == 0) {
						//basic function keys
						for (int i = 0; i < 4; i++) {
							for (int j = 0; j < 4; j++) {
								int z;
								if (j < 2) z = j; else z = j+2;
								keys.get(i*6+z+8).codes[0] = key[i*4+j];
								keys.get(i*6+z+8).label = text[i*4+j];
							}
						}
						if(mthd) keys.get(15).label = "mthd2";
						keys.get(21).label = "center";
					}
					else if (pst == 1) {
						//basic function keys
						for (int i = 0; i < 4; i++) {
							for (int j = 0; j < 4; j++) {
								keys.get(i*6+j+9).codes[0] = key[i*4+j];
								keys.get(i*6+j+9).label = text[i*4+j];
							}
						}
						if(mthd) keys.get(16).label = "mthd2";
						keys.get(22).label = "split";
					}
					else if (pst == 2) {
						//basic function keys
						for (int i = 0; i < 4; i++) {
							for (int j = 0; j < 4; j++) {
								keys.get(i*6+j+8).codes[0] = key[i*4+j];
								keys.get(i*6+j+8).label = text[i*4+j];
							}
						}
						if(mthd) keys.get(15).label = "mthd2";
						keys.get(21).label = "split";
					} else {
						//basic function keys
						for (int i = 0; i < 4; i++) {
							for (int j = 0; j < 4; j++) {
								keys.get(i*6+j+10).codes[0] = key[i*4+j];
								keys.get(i*6+j+10).label = text[i*4+j];
							}
						}
						if(mthd) keys.get(17).label = "mthd2";
						keys.get(23).label = "split";
					}
				}
			} else {
				// Each side2 layout clears its region, writes the grid, then blanks the cell that
				// received entry 15 and places -514 on a separate key.
				if (side2 == 0) {
					//clean
					for (int i = 0; i < 4; i++) {
						for (int j = 0; j < 8; j++) {
							int z;
							// Clears columns 0-3 and 6-9 of four 10-wide rows. For example, i=3,
							// j=7 gives z=9 and key 39.
							if (j < 4) z = j; else z = j+2;
							keys.get(i*10+z).codes[0] = 0;
							keys.get(i*10+z).label = "";
						}
					}
					//basic function keys
					for (int i = 0; i < 4; i++) {
						for (int j = 0; j < 4; j++) {
							keys.get(i*10+j).codes[0] = key[i*4+j];
							keys.get(i*10+j).label = text[i*4+j];
						}
					}
					if(mthd) keys.get(11).label = "mthd2";
					keys.get(33).codes[0] = 0;
					keys.get(33).label = "";
					if (pst2 == 0) keys.get(21).label = "center";
					else keys.get(21).label = "split";
					// -514 moves from the blanked grid cell 33 to key 39.
					keys.get(39).codes[0] = -514;
					keys.get(39).label = "\u21e9";
				} else if (side2 == 1) {
					//clean
					for (int i = 0; i < 4; i++) {
						for (int j = 1; j < 9; j++) {
							keys.get(i*10+j).codes[0] = 0;
							keys.get(i*10+j).label = "";
						}
					}
					//basic function keys
					for (int i = 0; i < 4; i++) {
						for (int j = 0; j < 4; j++) {
							keys.get(i*10+j+1).codes[0] = key[i*4+j];
							keys.get(i*10+j+1).label = text[i*4+j];
						}
					}
					if(mthd) keys.get(12).label = "mthd2";
					keys.get(34).codes[0] = 0;
					keys.get(34).label = "";
					if (pst2 == 0) keys.get(22).label = "center";
					else keys.get(22).label = "split";
					keys.get(38).codes[0] = -514;
					keys.get(38).label = "\u21e9";
				} else if (side2 == 2) {
					//clean
					for (int i = 8; i < keys.size(); i++) {
						// This clean step runs to keys.size(), so it clears every key from 8 up,
						// not just the grid area.
						keys.get(i).codes[0] = 0;
						keys.get(i).label = "";
					}
					//basic function keys
					for (int i = 0; i < 4; i++) {
						for (int j = 0; j < 4; j++) {
							keys.get(i*8+j+8).codes[0] = key[i*4+j];
							keys.get(i*8+j+8).label = text[i*4+j];
						}
					}
					if(mthd) keys.get(17).label = "mthd2";
					keys.get(35).codes[0] = 0;
					keys.get(35).label = "";
					if (pst2 == 0) keys.get(25).label = "center";
					else keys.get(25).label = "split";
					keys.get(39).codes[0] = -514;
					keys.get(39).label = "\u21e9";
				} else if (side2 == 3) {
					//clean
					for (int i = 0; i < 32; i++) {
						// Clears keys 0-31, which are four 8-wide rows.
						keys.get(i).codes[0] = 0;
						keys.get(i).label = "";
					}
					//basic function keys
					for (int i = 0; i < 4; i++) {
						for (int j = 0; j < 4; j++) {
							keys.get(i*8+j).codes[0] = key[i*4+j];
							keys.get(i*8+j).label = text[i*4+j];
						}
					}
					if(mthd) keys.get(9).label = "mthd2";
					keys.get(27).codes[0] = 0;
					keys.get(27).label = "";
					if (pst2 == 0) keys.get(17).label = "center";
					else keys.get(17).label = "split";
					keys.get(31).codes[0] = -514;
					keys.get(31).label = "\u21e9";
				} else if (side2 == 4) {
					//clean
					for (int i = 0; i < 4; i++) {
						for (int j = 0; j < 8; j++) {
							int z;
							if (j < 4) z = j; else z = j+2;
							keys.get(i*10+z+10).codes[0] = 0;
							keys.get(i*10+z+10).label = "";
						}
					}
					//basic function keys
					for (int i = 0; i < 4; i++) {
						for (int j = 0; j < 4; j++) {
							keys.get(i*10+j+10).codes[0] = key[i*4+j];
							keys.get(i*10+j+10).label = text[i*4+j];
						}
					}
					if(mthd) keys.get(21).label = "mthd2";
					keys.get(43).codes[0] = 0;
					keys.get(43).label = "";
					if (pst2 == 0) keys.get(31).label = "center";
					else keys.get(31).label = "split";
					keys.get(49).codes[0] = -514;
					keys.get(49).label = "\u21e9";
				} else if (side2 == 5) {
					//clean
					for (int i = 0; i < 4; i++) {
						for (int j = 0; j < 8; j++) {
							int z;
							if (j < 4) z = j; else z = j+2;
							keys.get(i*10+z).codes[0] = 0;
							keys.get(i*10+z).label = "";
						}
					}
					//basic function keys
					for (int i = 0; i < 4; i++) {
						for (int j = 0; j < 4; j++) {
							keys.get(i*10+j).codes[0] = key[i*4+j];
							keys.get(i*10+j).label = text[i*4+j];
						}
					}
					if(mthd) keys.get(11).label = "mthd2";
					keys.get(33).codes[0] = 0;
					keys.get(33).label = "";
					if (pst2 == 0) keys.get(21).label = "center";
					else keys.get(21).label = "split";
					keys.get(39).codes[0] = -514;
					keys.get(39).label = "\u21e9";
				} else if (side2 == 6) {
					//clean
					for (int i = 0; i < 4; i++) {
						for (int j = 1; j < 9; j++) {
							keys.get(i*10+j+10).codes[0] = 0;
							keys.get(i*10+j+10).label = "";
						}
					}
					//basic function keys
					for (int i = 0; i < 4; i++) {
						for (int j = 0; j < 4; j++) {
							keys.get(i*10+j+11).codes[0] = key[i*4+j];
							keys.get(i*10+j+11).label = text[i*4+j];
						}
					}
					if(mthd) keys.get(22).label = "mthd2";
					keys.get(44).codes[0] = 0;
					keys.get(44).label = "";
					if (pst2 == 0) keys.get(32).label = "center";
					else keys.get(32).label = "split";
					keys.get(48).codes[0] = -514;
					keys.get(48).label = "\u21e9";
				} else if (side2 == 7) {
					//clean
					for (int i = 0; i < 4; i++) {
						for (int j = 1; j < 9; j++) {
							keys.get(i*10+j).codes[0] = 0;
							keys.get(i*10+j).label = "";
						}
					}
					//basic function keys
					for (int i = 0; i < 4; i++) {
						for (int j = 0; j < 4; j++) {
							keys.get(i*10+j+1).codes[0] = key[i*4+j];
							keys.get(i*10+j+1).label = text[i*4+j];
						}
					}
					if(mthd) keys.get(12).label = "mthd2";
					keys.get(34).codes[0] = 0;
					keys.get(34).label = "";
					if (pst2 == 0) keys.get(22).label = "center";
					else keys.get(22).label = "split";
					keys.get(38).codes[0] = -514;
					keys.get(38).label = "\u21e9";
				} else if (side2 == 8 || side2 == 12) {
					//clean
					for (int i = 0; i < 4; i++) {
						for (int j = 0; j < 8; j++) {
							int z;
							// Rows are 9 keys wide and column 4 is skipped. For example, i=0, j=4
							// gives z=5 and key 11.
							if (j < 4) z = j; else z = j+1;
							keys.get(i*9+z+6).codes[0] = 0;
							keys.get(i*9+z+6).label = "";
						}
					}
					//basic function keys
					for (int i = 0; i < 4; i++) {
						for (int j = 0; j < 4; j++) {
							keys.get(i*9+j+6).codes[0] = key[i*4+j];
							keys.get(i*9+j+6).label = text[i*4+j];
						}
					}
					if(mthd) keys.get(16).label = "mthd2";
					keys.get(36).codes[0] = 0;
					keys.get(36).label = "";
					if (pst2 == 0) keys.get(25).label = "center";
					else keys.get(25).label = "split";
					keys.get(41).codes[0] = -514;
					keys.get(41).label = "\u21e9";
				} else if (side2 == 9) {
					//clean
					for (int i = 0; i < 4; i++) {
						for (int j = 0; j < 8; j++) {
							int z;
							if (j < 4) z = j; else z = j+1;
							keys.get(i*9+z).codes[0] = 0;
							keys.get(i*9+z).label = "";
						}
					}
					//basic function keys
					for (int i = 0; i < 4; i++) {
						for (int j = 0; j < 4; j++) {
							keys.get(i*9+j).codes[0] = key[i*4+j];
							keys.get(i*9+j).label = text[i*4+j];
						}
					}
					if(mthd) keys.get(10).label = "mthd2";
					keys.get(30).codes[0] = 0;
					keys.get(30).label = "";
					if (pst2 == 0) keys.get(19).label = "center";
					else keys.get(19).label = "split";
					keys.get(35).codes[0] = -514;
					keys.get(35).label = "\u21e9";
				} else if (side2 == 10) {
					//clean
					for (int i = 8; i < keys.size(); i++) {
						keys.get(i).codes[0] = 0;
						keys.get(i).label = "";
					}
					//basic function keys
					for (int i = 0; i < 4; i++) {
						for (int j = 0; j < 4; j++) {
							keys.get(i*8+j+8).codes[0] = key[i*4+j];
							keys.get(i*8+j+8).label = text[i*4+j];
						}
					}
					if(mthd) keys.get(17).label = "mthd2";
					keys.get(35).codes[0] = 0;
					keys.get(35).label = "";
					if (pst2 == 0) keys.get(25).label = "center";
					else keys.get(25).label = "split";
					keys.get(39).codes[0] = -514;
					keys.get(39).label = "\u21e9";
					// ListCnum runs only after the side2 10 and 11 layouts, once their keys are
					// written.
					ListCnum();
				} else if (side2 == 11) {
					//clean
					for (int i = 10; i < 42; i++) {
						keys.get(i).codes[0] = 0;
						keys.get(i).label = "";
					}
					//basic function keys
					for (int i = 0; i < 4; i++) {
						for (int j = 0; j < 4; j++) {
							keys.get(i*8+j+10).codes[0] = key[i*4+j];
							keys.get(i*8+j+10).label = text[i*4+j];
						}
					}
					if(mthd) keys.get(19).label = "mthd2";
					keys.get(37).codes[0] = 0;
					keys.get(37).label = "";
					if (pst2 == 0) keys.get(27).label = "center";
					else keys.get(27).label = "split";
					keys.get(41).codes[0] = -514;
					keys.get(41).label = "\u21e9";
					ListCnum();
				} else {
					//clean
					for (int i = 0; i < 4; i++) {
						// Reached for side2 13 and up and for negatives, with 9-wide rows shifted
						// by 10 keys.
						for (int j = 0; j < 8; j++) {
							int z;
							if (j < 4) z = j; else z = j+1;
							keys.get(i*9+z+10).codes[0] = 0;
							keys.get(i*9+z+10).label = "";
						}
					}
					//basic function keys
					for (int i = 0; i < 4; i++) {
						for (int j = 0; j < 4; j++) {
							keys.get(i*9+j+10).codes[0] = key[i*4+j];
							keys.get(i*9+j+10).label = text[i*4+j];
						}
					}
					if(mthd) keys.get(20).label = "mthd2";
					keys.get(40).codes[0] = 0;
					keys.get(40).label = "";
					if (pst2 == 0) keys.get(29).label = "center";
					else keys.get(29).label = "split";
					keys.get(45).codes[0] = -514;
					keys.get(45).label = "\u21e9";
				}
			}
		} else {
			// The F-key set, used for every lang other than 1. Entry 14 has empty text.
			int[] key = {-421, -422, -423, -424, -425, -426, -427, -428,
					-429, -430, -431, -432, -433, -434, -435, -514};
			String[] text = {"F1", "F2", "F3", "F4", "F5",
					"F6", "F7", "F8", "F9", "F10", "F11", "F12",
					"Esc", "Tab", "", "\u21e9"};
			// In this set the desktop layout does not check tp and always uses the 30-key clean
			// layout.
			if (dsktp) {
				//clean
				for (int i = 0; i < 30; i++) {
					keys.get(i).codes[0] = 0;
					keys.get(i).label = "";
				}
				keys.get(34).label = "";
				keys.get(35).label = "";
				//basic function keys
				for (int i = 0; i < 3; i++) {
					for (int j = 0; j < 4; j++) {
						keys.get(i*10+j).codes[0] = key[i*4+j];
						keys.get(i*10+j).label = text[i*4+j];
					}
				}
				// Only rows 0-2 take column 4 (entries 12-14), so -514 is written to key 34
				// directly below.
				for (int i = 0; i < 3; i++) {
					keys.get(i*10+4).codes[0] = key[i+12];
					keys.get(i*10+4).label = text[i+12];
				}
				keys.get(34).codes[0] = -514;
				keys.get(34).label = "\u21e9";
			} else if (!VH) {
				if (side == 0) {
					if (pst == 0) {
						//basic function keys
						for (int i = 0; i < 4; i++) {
							for (int j = 0; j < 4; j++) {
								int z;
								if (j < 2) z = j; else z = j+4;
								keys.get(i*8+z).codes[0] = key[i*4+j];
								keys.get(i*8+z).label = text[i*4+j];
							}
						}
					}
					else if (pst == 1) {
						//basic function keys
						for (int i = 0; i < 4; i++) {
							for (int j = 0; j < 4; j++) {
								keys.get(i*8+j+2).codes[0] = key[i*4+j];
								keys.get(i*8+j+2).label = text[i*4+j];
							}
						}
					}
					else if (pst == 2) {
						//basic function keys
						for (int i = 0; i < 4; i++) {
							for (int j = 0; j < 4; j++) {
								keys.get(i*8+j).codes[0] = key[i*4+j];
								keys.get(i*8+j).label = text[i*4+j];
							}
						}
					}
					else {
						for (int i = 0; i < 4; i++) {
							for (int j = 0; j < 4; j++) {
								keys.get(i*8+j+4).codes[0] = key[i*4+j];
								keys.get(i*8+j+4).label = text[i*4+j];
							}
						}
					}
				} else if (side == 1) {
					//basic function keys
					for (int i = 0; i < 4; i++) {
						for (int j = 0; j < 4; j++ ) {
							keys.get(i*5+j+1).codes[0] = key[i*4+j];
							keys.get(i*5+j+1).label = text[i*4+j];
						}
					}
				} else if (side == 2) {
					//basic function keys
					for (int i = 0; i < 4; i++) {
						for (int j = 0; j < 4; j++ ) {
							keys.get(i*5+j).codes[0] = key[i*4+j];
							keys.get(i*5+j).label = text[i*4+j];
						}
					}
				} else if (side == 3) {
					if (pst == 0) {
						//basic function keys
						for (int i = 0; i < 4; i++) {
							for (int j = 0; j < 4; j++) {
								int z;
								if (j < 2) z = j; else z = j+3;
								keys.get(i*7+z).codes[0] = key[i*4+j];
								keys.get(i*7+z).label = text[i*4+j];
							}
						}
					}
					else if (!(pst == 2) && (!(pst == 1) || Crightmode)) {
						//basic function keys
						for (int i = 0; i < 4; i++) {
							for (int j = 0; j < 4; j++) {
								keys.get(i*7+j+3).codes[0] = key[i*4+j];
								keys.get(i*7+j+3).label = text[i*4+j];
							}
						}
					}
					else {
						//basic function keys
						for (int i = 0; i < 4; i++) {
							for (int j = 0; j < 4; j++) {
								keys.get(i*7+j).codes[0] = key[i*4+j];
								keys.get(i*7+j).label = text[i*4+j];
							}
						}
					}
				} else if (side == 4) {
					if (pst == 0) {
						//basic function keys
						for (int i = 0; i < 4; i++) {
							for (int j = 0; j < 4; j++) {
								int z;
								if (j < 2) z = j; else z = j+3;
								keys.get(i*7+z+6).codes[0] = key[i*4+j];
								keys.get(i*7+z+6).label = text[i*4+j];
							}
						}
					}
					else if (!(pst == 2) && (!(pst == 1) || Crightmode)) {
						//basic function keys
						for (int i = 0; i < 4; i++) {
							for (int j = 0; j < 4; j++) {
								keys.get(i*7+j+9).codes[0] = key[i*4+j];
								keys.get(i*7+j+9).label = text[i*4+j];
							}
						}
					}
					else {
						//basic function keys
						for (int i = 0; i < 4; i++) {
							for (int j = 0; j < 4; j++) {
								keys.get(i*7+j+6).codes[0] = key[i*4+j];
								keys.get(i*7+j+6).label = text[i*4+j];
							}
						}
					}
				} else if (side == 5) {
					if (pst == 0) {
						//basic function keys
						for (int i = 0; i < 4; i++) {
							for (int j = 0; j < 4; j++) {
								int z;
								if (j < 2) z = j; else z = j+2;
								keys.get(i*6+z).codes[0] = key[i*4+j];
								keys.get(i*6+z).label = text[i*4+j];
							}
						}
					}
					else if (pst == 1) {
						//basic function keys
						for (int i = 0; i < 4; i++) {
							for (int j = 0; j < 4; j++) {
								keys.get(i*6+j+1).codes[0] = key[i*4+j];
								keys.get(i*6+j+1).label = text[i*4+j];
							}
						}
					}
					else if (pst == 2) {
						//basic function keys
						for (int i = 0; i < 4; i++) {
							for (int j = 0; j < 4; j++) {
								keys.get(i*6+j).codes[0] = key[i*4+j];
								keys.get(i*6+j).label = text[i*4+j];
							}
						}
					}
					else {
						//basic function keys
						for (int i = 0; i < 4; i++) {
							for (int j = 0; j < 4; j++) {
								keys.get(i*6+j+2).codes[0] = key[i*4+j];
								keys.get(i*6+j+2).label = text[i*4+j];
							}
						}
					}
				} else {
					if (pst == 0) {
						//basic function keys
						for (int i = 0; i < 4; i++) {
							for (int j = 0; j < 4; j++) {
								int z;
								if (j < 2) z = j; else z = j+2;
								keys.get(i*6+z+8).codes[0] = key[i*4+j];
								keys.get(i*6+z+8).label = text[i*4+j];
							}
						}
					}
					else if (pst == 1) {
						//basic function keys
						for (int i = 0; i < 4; i++) {
							for (int j = 0; j < 4; j++) {
								keys.get(i*6+j+9).codes[0] = key[i*4+j];
								keys.get(i*6+j+9).label = text[i*4+j];
							}
						}
					}
					else if (pst == 2) {
						//basic function keys
						for (int i = 0; i < 4; i++) {
							for (int j = 0; j < 4; j++) {
								keys.get(i*6+j+8).codes[0] = key[i*4+j];
								keys.get(i*6+j+8).label = text[i*4+j];
							}
						}
					}
					else {
						//basic function keys
						for (int i = 0; i < 4; i++) {
							for (int j = 0; j < 4; j++) {
								keys.get(i*6+j+10).codes[0] = key[i*4+j];
								keys.get(i*6+j+10).label = text[i*4+j];
							}
						}
					}
				}
			} else {
				if (side2 == 0) {
					//clean
					for (int i = 0; i < 4; i++) {
						for (int j = 0; j < 8; j++) {
							int z;
							if (j < 4) z = j; else z = j+2;
							keys.get(i*10+z).codes[0] = 0;
							keys.get(i*10+z).label = "";
						}
					}
					//basic function keys
					for (int i = 0; i < 4; i++) {
						for (int j = 0; j < 4; j++) {
							keys.get(i*10+j).codes[0] = key[i*4+j];
							keys.get(i*10+j).label = text[i*4+j];
						}
					}
					keys.get(33).codes[0] = 0;
					keys.get(33).label = "";
					keys.get(39).codes[0] = -514;
					keys.get(39).label = "\u21e9";
				} else if (side2 == 1) {
					//clean
					for (int i = 0; i < 4; i++) {
						for (int j = 1; j < 9; j++) {
							keys.get(i*10+j).codes[0] = 0;
							keys.get(i*10+j).label = "";
						}
					}
					//basic function keys
					for (int i = 0; i < 4; i++) {
						for (int j = 0; j < 4; j++) {
							keys.get(i*10+j+1).codes[0] = key[i*4+j];
							keys.get(i*10+j+1).label = text[i*4+j];
						}
					}
					keys.get(34).codes[0] = 0;
					keys.get(34).label = "";
					keys.get(38).codes[0] = -514;
					keys.get(38).label = "\u21e9";
				} else if (side2 < 4) {
					if (side2 == 2) {
						//clean
						for (int i = 8; i < keys.size(); i++) {
							keys.get(i).codes[0] = 0;
							keys.get(i).label = "";
						}
						//basic function keys
						for (int i = 0; i < 4; i++) {
							for (int j = 0; j < 4; j++) {
								keys.get(i*8+j+8).codes[0] = key[i*4+j];
								keys.get(i*8+j+8).label = text[i*4+j];
							}
						}
						keys.get(35).codes[0] = 0;
						keys.get(35).label = "";
						keys.get(39).codes[0] = -514;
						keys.get(39).label = "\u21e9";
					} else {
						//clean
						for (int i = 0; i < 32; i++) {
							keys.get(i).codes[0] = 0;
							keys.get(i).label = "";
						}
						//basic function keys
						for (int i = 0; i < 4; i++) {
							for (int j = 0; j < 4; j++) {
								keys.get(i*8+j).codes[0] = key[i*4+j];
								keys.get(i*8+j).label = text[i*4+j];
							}
						}
						keys.get(27).codes[0] = 0;
						keys.get(27).label = "";
						keys.get(31).codes[0] = -514;
						keys.get(31).label = "\u21e9";
					}
				} else if (side2 == 4) {
					//clean
					for (int i = 0; i < 4; i++) {
						for (int j = 0; j < 8; j++) {
							int z;
							if (j < 4) z = j; else z = j+2;
							keys.get(i*10+z+10).codes[0] = 0;
							keys.get(i*10+z+10).label = "";
						}
					}
					//basic function keys
					for (int i = 0; i < 4; i++) {
						for (int j = 0; j < 4; j++) {
							keys.get(i*10+j+10).codes[0] = key[i*4+j];
							keys.get(i*10+j+10).label = text[i*4+j];
						}
					}
					keys.get(43).codes[0] = 0;
					keys.get(43).label = "";
					keys.get(49).codes[0] = -514;
					keys.get(49).label = "\u21e9";
				} else if (side2 == 5) {
					//clean
					for (int i = 0; i < 4; i++) {
						for (int j = 0; j < 8; j++) {
							int z;
							if (j < 4) z = j; else z = j+2;
							keys.get(i*10+z).codes[0] = 0;
							keys.get(i*10+z).label = "";
						}
					}
					//basic function keys
					for (int i = 0; i < 4; i++) {
						for (int j = 0; j < 4; j++) {
							keys.get(i*10+j).codes[0] = key[i*4+j];
							keys.get(i*10+j).label = text[i*4+j];
						}
					}
					keys.get(33).codes[0] = 0;
					keys.get(33).label = "";
					keys.get(39).codes[0] = -514;
					keys.get(39).label = "\u21e9";
				} else if (side2 == 6) {
					//clean
					for (int i = 0; i < 4; i++) {
						for (int j = 1; j < 9; j++) {
							keys.get(i*10+j+10).codes[0] = 0;
							keys.get(i*10+j+10).label = "";
						}
					}
					//basic function keys
					for (int i = 0; i < 4; i++) {
						for (int j = 0; j < 4; j++) {
							keys.get(i*10+j+11).codes[0] = key[i*4+j];
							keys.get(i*10+j+11).label = text[i*4+j];
						}
					}
					keys.get(44).codes[0] = 0;
					keys.get(44).label = "";
					keys.get(48).codes[0] = -514;
					keys.get(48).label = "\u21e9";
				} else if (side2 == 7) {
					//clean
					for (int i = 0; i < 4; i++) {
						for (int j = 1; j < 9; j++) {
							keys.get(i*10+j).codes[0] = 0;
							keys.get(i*10+j).label = "";
						}
					}
					//basic function keys
					for (int i = 0; i < 4; i++) {
						for (int j = 0; j < 4; j++) {
							keys.get(i*10+j+1).codes[0] = key[i*4+j];
							keys.get(i*10+j+1).label = text[i*4+j];
						}
					}
					keys.get(34).codes[0] = 0;
					keys.get(34).label = "";
					keys.get(38).codes[0] = -514;
					keys.get(38).label = "\u21e9";
				} else if (side2 == 8 || side2 == 12) {
					//clean
					for (int i = 0; i < 4; i++) {
						for (int j = 0; j < 8; j++) {
							int z;
							if (j < 4) z = j; else z = j+1;
							keys.get(i*9+z+6).codes[0] = 0;
							keys.get(i*9+z+6).label = "";
						}
					}
					//basic function keys
					for (int i = 0; i < 4; i++) {
						for (int j = 0; j < 4; j++) {
							keys.get(i*9+j+6).codes[0] = key[i*4+j];
							keys.get(i*9+j+6).label = text[i*4+j];
						}
					}
					keys.get(36).codes[0] = 0;
					keys.get(36).label = "";
					keys.get(41).codes[0] = -514;
					keys.get(41).label = "\u21e9";
				} else if (side2 == 9) {
					//clean
					for (int i = 0; i < 4; i++) {
						for (int j = 0; j < 8; j++) {
							int z;
							if (j < 4) z = j; else z = j+1;
							keys.get(i*9+z).codes[0] = 0;
							keys.get(i*9+z).label = "";
						}
					}
					//basic function keys
					for (int i = 0; i < 4; i++) {
						for (int j = 0; j < 4; j++) {
							keys.get(i*9+j).codes[0] = key[i*4+j];
							keys.get(i*9+j).label = text[i*4+j];
						}
					}
					keys.get(30).codes[0] = 0;
					keys.get(30).label = "";
					keys.get(35).codes[0] = -514;
					keys.get(35).label = "\u21e9";
				} else if (side2 == 10) {
					//clean
					for (int i = 8; i < keys.size(); i++) {
						keys.get(i).codes[0] = 0;
						keys.get(i).label = "";
					}
					//basic function keys
					for (int i = 0; i < 4; i++) {
						for (int j = 0; j < 4; j++) {
							keys.get(i*8+j+8).codes[0] = key[i*4+j];
							keys.get(i*8+j+8).label = text[i*4+j];
						}
					}
					keys.get(35).codes[0] = 0;
					keys.get(35).label = "";
					keys.get(39).codes[0] = -514;
					keys.get(39).label = "\u21e9";
					ListCnum();
				} else if (side2 == 11) {
					//clean
					for (int i = 10; i < 42; i++) {
						keys.get(i).codes[0] = 0;
						keys.get(i).label = "";
					}
					//basic function keys
					for (int i = 0; i < 4; i++) {
						for (int j = 0; j < 4; j++) {
							keys.get(i*8+j+10).codes[0] = key[i*4+j];
							keys.get(i*8+j+10).label = text[i*4+j];
						}
					}
					keys.get(37).codes[0] = 0;
					keys.get(37).label = "";
					keys.get(41).codes[0] = -514;
					keys.get(41).label = "\u21e9";
					ListCnum();
				} else {
					//clean
					for (int i = 0; i < 4; i++) {
						for (int j = 0; j < 8; j++) {
							int z;
							if (j < 4) z = j; else z = j+1;
							keys.get(i*9+z+10).codes[0] = 0;
							keys.get(i*9+z+10).label = "";
						}
					}
					//basic function keys
					for (int i = 0; i < 4; i++) {
						for (int j = 0; j < 4; j++) {
							keys.get(i*9+j+10).codes[0] = key[i*4+j];
							keys.get(i*9+j+10).label = text[i*4+j];
						}
					}
					keys.get(40).codes[0] = 0;
					keys.get(40).label = "";
					keys.get(45).codes[0] = -514;
					keys.get(45).label = "\u21e9";
				}
			}
		}
		// Runs after every branch, for both key sets.
		spc = 0;
	}
}
