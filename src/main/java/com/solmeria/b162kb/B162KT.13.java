package com.solmeria.b162kb;

import android.app.Activity;
import android.content.SharedPreferences;
import java.util.List;

/**
 * The static fields hold mode flags shared by all instances. TransNumSym reads them and writes its
 * results straight onto the keys of oneKeyboard.
 */
public class B162KT extends Activity {
	static boolean Crightmode;
	static int LNG;
	static boolean VH;
	static boolean dsktp;
	static int pst;
	static int side;
	static int side2;
	static int spc;
	static boolean tp;
	private boolean arnum;
	private boolean arsym;
	private B162Ktd oneKeyboard;
	private char[][] key;
	private SharedPreferences preferences;
	boolean pcMode;

	/**
	 * mode 1 builds a number layout and any other value builds a symbol layout. The method picks a
	 * string of up to 32 characters from preferences or from the built-ins, splits it into 16
	 * pairs, and then sets the labels and codes on the keys that the current layout uses.
	 */
	private void TransNumSym(int mode) {
		String num = "";
		char lba[];
		if (mode == 1) {
			// This is checked before VH, so when dsktp and tp are both set the VH layouts are
			// never used.
			if (dsktp && tp) {
				num = preferences.getString("ltrNum3", "");
				// With arnum unset, the stored ltrNum3 string is read but the fixed 32-character
				// layout is used. With arnum set, an empty stored string falls back to a built-in
				// chosen by LNG; values 4 and 5 use Devanagari and Arabic-Indic digits.
				if (arnum) {
					if (num.equals("")) {
						if (LNG == 4)
							num = "१२३४५६७८९०(){}@%.*+-[]<>?!,#/=  ";
						else if (LNG == 5)
							num = "١٢٣٤٥٦٧٨٩٠(){}@%.*+-[]<>?!,#/=  ";
						else
							num = "1234567890(){}@%.*+-[]<>?!,#/=  ";
					}
				} else
					num = "1234567890(){}@%.*+-[]<>?!,#/=  ";
			} else if (VH) {
				num = preferences.getString("ltrNum2", "");
				if (arnum) {
					if (num.equals("")) {
						// The dsktp && tp case was taken by the first branch, so here this test
						// holds exactly when dsktp is false. Desktop VH therefore always gets the
						// bracket-first string.
						if (!dsktp || tp) {
							// A non-desktop layout with side2 of 4 to 7, or 10 and above, gets the
							// bracket-first layout instead of the digit grid, whatever LNG is.
							if (!dsktp && VH && side2 > 3 && side2 != 8 && side2 != 9)
								num = "(){}[]<>;:'\"+-/=@$^&!%,.~_|\\#*?";
							else if (LNG == 4)
								num = "१५९+!;:@२६०-%'\"?३७#/,()&४८*=.{}";
							else if (LNG == 5)
								num = "١٥٩+!;:@٢٦٠-%'\"?٣٧#/,()&٤٨*=.{}";
							else
								num = "159+!;:@260-%'\"?37#/,()&48*=.{}";
						} else
							num = "(){}[]<>;:'\"+-/=@$^&!%,.~_|\\#*?";
					}
				} else {
					if (!dsktp || tp) {
						// This is the same choice without arnum. Because dsktp is false whenever
						// this line is reached, the digit grid is chosen only for side2 up to 3, 8
						// or 9.
						if (dsktp || !VH || (side2 <= 3 || side2 == 8 || side2 == 9))
							num = "159+!;:@260-%'\"?37#/,()&48*=.{}";
						else
							num = "(){}[]<>;:'\"+-/=@$^&!%,.~_|\\#*?";
					} else
						num = "(){}[]<>;:'\"+-/=@$^&!%,.~_|\\#*?";
				}
			} else {
				num = preferences.getString("ltrNum", "");
				if (arnum) {
					if (num.equals("")) {
						// Sides 0 and 3 to 6 always get the bracket-first string. Other sides get
						// the spaced digit string, where each digit is paired with a space so its
						// key shows a single character.
						if (side == 0 || side == 3 || side == 4 || side == 5 || side == 6)
							num = "(){}[]<>;:'\"+-/=@$^&!%,.~_?\\#*";
						else if (LNG == 4)
							num = "१ ५ ९ +/२ ६ ० -%३ ७ #,=!४ ८ *.  ";
						else if (LNG == 5)
							num = "١ ٥ ٩ +/٢ ٦ ٠ -%٣ ٧ #,=!٤ ٨ *.  ";
						else
							num = "1 5 9 +/2 6 0 -%3 7 #,=!4 8 *.  ";
					}
				} else {
					if (side == 0 || side == 3 || side == 4 || side == 5 || side == 6)
						num = "(){}[]<>;:'\"+-/=@$^&!%,.~_?\\#*";
					else
						num = "1 5 9 +/2 6 0 -%3 7 #,=!4 8 *.  ";
				}
			}
		} else {
			if (dsktp && tp) {
				num = preferences.getString("ltrSym3", "");
				// Symbol layouts use the stored string only when arsym is set and the string is
				// non-empty.
				if (!arsym || num.equals(""))
					num = "(){}[]<>@$^&;:'\"`~_|?\\×α☺☆♡♪  ";
			} else if (VH) {
				num = preferences.getString("ltrSym2", "");
				if (!arsym || num.equals("")) {
					if (!dsktp || tp) {
						// As with numbers, this reduces to side2 up to 3, 8 or 9 because dsktp is
						// false here. Desktop VH and all other side2 values get the
						// Greek-and-arrows string.
						if (dsktp || !VH || (side2 <= 3 || side2 == 8 || side2 == 9))
							num = "(){}[]<>@$^&;:'\"`~_|?\\×α☺☆♡♪  ";
						else
							num = "αβγδ☺☆♡♪←↑→↓⇐⇒⇽⇾∑√∞≒≠∴≦≧€£¥₩±×`";
					} else
						num = "αβγδ☺☆♡♪←↑→↓⇐⇒⇽⇾∑√∞≒≠∴≦≧€£¥₩±×`";
				}
			} else {
				num = preferences.getString("ltrSym", "");
				if (!arsym || num.equals("")) {
					// The side rule is the reverse of the number case: sides 0 and 3 to 6 get the
					// Greek-and-arrows string, and the other sides get the bracket string.
					if (side == 0 || side == 3 || side == 4 || side == 5 || side == 6)
						num = "αβγδ☺☆♡♪←↑→↓⇐⇒⇽⇾∑√∞≒≠∴≦≧€£±|×`";
					else
						num = "(){}[]<>@$^&;:'\"`~_|?\\×α☺☆♡♪  ";
				}
			}
		}

		// Characters are taken two at a time: pair i is lba[2i] and lba[2i+1]. So "1 5 9 +/" gives
		// the pairs ('1',' '), ('5',' '), ('9',' ') and ('+','/'). A string longer than 32
		// characters would need more than the 16 rows cleared below.
		lba = num.toCharArray();

		// The grid is cleared first because the loops below write only as many slots as the string
		// has characters. A 31-character string, such as the built-in VH digit layout, leaves
		// key[15][1] at 0 rather than a character kept from an earlier call.
		for (int u = 0; u < 16; u++) {
			for (int r = 0; r < 2; r++) {
				key[u][r] = 0;
			}
		}

		// an odd trailing character still fills the first slot of its pair
		for (int i = 0; i * 2 < lba.length; i++) {
			key[i][0] = lba[i * 2];
		}

		for (int j = 0; j < lba.length / 2; j++) {
			key[j][1] = lba[j * 2 + 1];
		}

		List<Keyboard.Key> lanbrem = oneKeyboard.getKeys();

		// From here on, the pairs are written onto oneKeyboard's keys by list index. Each index
		// formula depends on the key order of its layout, so any change to a layout's key count or
		// order must be matched here.
		if (dsktp) {
			if (!tp) {
				// Rows are 10 keys wide with 8 used. l 0..3 map to columns 0..3 and l 4..7 map to
				// columns 6..9, so columns 4 and 5 are not touched. Codes run from -301 to -332 in
				// reading order; for example p=1, l=4 gives key 16 and code -313.
				for (int p = 0; p < 4; p++) {// building the blank keys for desktop mode
					for (int l = 0; l < 8; l++) {
						int k;
						if (l < 4)
							k = l;
						else
							k = l + 2;
						((Keyboard.Key) lanbrem.get(k + p * 10)).codes[0] = -301 - (l + p * 8);
						((Keyboard.Key) lanbrem.get(k + p * 10)).label = "";
					}
				}

				// Each pair fills two neighbouring keys. k values of 0, 1, 3 and 4 give column
				// starts 0, 2, 6 and 8, which matches the gap left at columns 4 and 5. Slots that
				// compute to 36 and 37 are written to keys 37 and 45, with codes -329 and -330.
				for (int p = 0; p < 4; p++) {// adding the characters for desktop mode
					for (int l = 0; l < 4; l++) {
						int k;
						if (l < 2)
							k = l;
						else
							k = l + 1;
						for (int o = 0; o < 2; o++) {
							String moh = Character.toString(key[l + p * 4][o]);
							if (p * 10 + k * 2 + o == 36) {
								((Keyboard.Key) lanbrem.get(37)).codes[0] = -329;
								((Keyboard.Key) lanbrem.get(37)).label = moh;
							} else if (p * 10 + k * 2 + o == 37) {
								((Keyboard.Key) lanbrem.get(45)).codes[0] = -330;
								((Keyboard.Key) lanbrem.get(45)).label = moh;
							} else
								((Keyboard.Key) lanbrem.get(p * 10 + k * 2 + o)).label = moh;
						}
					}
				}

				// This runs after the fill, so in pcMode key 42 always ends with an empty label.
				// Its code is left unchanged.
				if (pcMode) {
					((Keyboard.Key) oneKeyboard.getKeys().get(42)).label = "";
				}

				((Keyboard.Key) lanbrem.get(45)).codes[0] = -330;
				((Keyboard.Key) lanbrem.get(45)).label = "";
			} else {
				// The touchpad desktop layout resets codes to 0 and clears labels on keys 0 to 29
				// before refilling them.
				for (int p = 0; p < 30; p++) {// building the blank keys for desktop mode
					((Keyboard.Key) lanbrem.get(p)).codes[0] = 0;
					((Keyboard.Key) lanbrem.get(p)).label = "";
				}

				((Keyboard.Key) lanbrem.get(34)).label = "";
				((Keyboard.Key) lanbrem.get(35)).label = "";

				// Pairs 0 to 14 fill keys 0 to 29, two keys at a time, with codes -301 to -330.
				// Pair 15 jumps ahead by 4 to keys 34 and 35, with codes -331 and -332.
				for (int p = 0; p < 16; p++) {// adding the characters for desktop mode
					for (int l = 0; l < 2; l++) {
						if (p < 15) {
							((Keyboard.Key) lanbrem.get(l + p * 2)).label = Character.toString(key[p][l]);
							((Keyboard.Key) lanbrem.get(l + p * 2)).codes[0] = -301 - (l + p * 2);
						} else {
							((Keyboard.Key) lanbrem.get(l + 4 + p * 2)).label = Character.toString(key[p][l]);
							((Keyboard.Key) lanbrem.get(l + 4 + p * 2)).codes[0] = -301 - (l + p * 2);
						}
					}
				}

				((Keyboard.Key) lanbrem.get(34)).codes[0] = -542;
				((Keyboard.Key) lanbrem.get(34)).label = "\u21E9";

				if (pcMode) {
					((Keyboard.Key) oneKeyboard.getKeys().get(32)).label = "";
				}
			}
		} else if (VH) {
			// side2 0, 4 and 5 share the gapped 10-wide row scheme used for desktop mode. side2 4
			// starts one 10-key row later.
			if (side2 == 0) {
				for (int p = 0; p < 4; p++) {// building the blank keys
					for (int l = 0; l < 8; l++) {
						int k;
						if (l < 4)
							k = l;
						else
							k = l + 2;
						((Keyboard.Key) lanbrem.get(k + p * 10)).codes[0] = -301 - (l + p * 8);
						((Keyboard.Key) lanbrem.get(k + p * 10)).label = "";
					}
				}

				for (int p = 0; p < 4; p++) {// adding the characters
					for (int l = 0; l < 4; l++) {
						int k;
						if (l < 2)
							k = l;
						else
							k = l + 1;
						String moh = Character.toString(key[l + p * 4][0]);
						((Keyboard.Key) lanbrem.get(p * 10 + k * 2)).label = moh;
						for (int o = 0; o < 2; o++) {
							moh = Character.toString(key[l + p * 4][o]);
							((Keyboard.Key) lanbrem.get(p * 10 + k * 2 + o)).label = moh;
						}
					}
				}

				((Keyboard.Key) lanbrem.get(39)).codes[0] = -542;
				((Keyboard.Key) lanbrem.get(39)).label = "\u21E9";
				if (pcMode) {
					((Keyboard.Key) oneKeyboard.getKeys().get(24)).label = "";
				}
			} else if (side2 == 1) {
				// side2 1, 6 and 7 use 8 contiguous keys from column 1 of each 10-key row. For
				// example p=2, l=3, o=1 lands on key 3*2+1+1+20 = 28. side2 6 adds a further
				// 10-key offset.
				for (int p = 0; p < 4; p++) {// building the blank keys
					for (int l = 0; l < 8; l++) {
						((Keyboard.Key) lanbrem.get(l + 1 + p * 10)).codes[0] = -301 - (l + p * 8);
						((Keyboard.Key) lanbrem.get(l + 1 + p * 10)).label = "";
					}
				}

				for (int p = 0; p < 4; p++) {// adding the characters
					for (int l = 0; l < 4; l++) {
						for (int o = 0; o < 2; o++) {
							String moh = Character.toString(key[l + p * 4][o]);
							((Keyboard.Key) lanbrem.get(l * 2 + o + 1 + p * 10)).label = moh;
						}
					}
				}

				((Keyboard.Key) lanbrem.get(38)).codes[0] = -542;
				((Keyboard.Key) lanbrem.get(38)).label = "\u21E9";

				if (pcMode) {
					((Keyboard.Key) oneKeyboard.getKeys().get(10)).label = "";
				}
			} else if (side2 < 4) {
				if (side2 == 2) {
					// side2 2 and 10 clear every key from 8 to the end of the list, then lay the
					// 16 pairs contiguously over keys 8 to 39.
					for (int i = 8; i < lanbrem.size(); i++) {
						((Keyboard.Key) lanbrem.get(i)).codes[0] = 0;
						((Keyboard.Key) lanbrem.get(i)).label = "";
					}

					for (int i = 0; i < 16; i++) {
						((Keyboard.Key) lanbrem.get(i + 8)).codes[0] = -301 - i;

						String moh = Character.toString(key[i][0]);
						((Keyboard.Key) lanbrem.get(i * 2 + 8)).label = moh;

						moh = Character.toString(key[i][1]);
						((Keyboard.Key) lanbrem.get(i * 2 + 9)).label = moh;
					}

					// This loop runs after the pair loop, so these are the codes keys 8 to 39 end
					// with. Key 39 is reassigned just below and must stay after this loop.
					for (int i = 0; i < 32; i++) {
						((Keyboard.Key) lanbrem.get(i + 8)).codes[0] = -301 - i;
					}

					((Keyboard.Key) lanbrem.get(39)).codes[0] = -542;
					((Keyboard.Key) lanbrem.get(39)).label = "\u21E9";

					if (pcMode) {
						((Keyboard.Key) oneKeyboard.getKeys().get(2)).label = "";
					}

				} else {
					// Any side2 below 4 other than 0, 1 and 2 lands here, including negative
					// values. It uses keys 0 to 31 directly, and key 31 is given -542 only after
					// the code loop.
					for (int i = 0; i < 32; i++) {
						((Keyboard.Key) lanbrem.get(i)).codes[0] = 0;
						((Keyboard.Key) lanbrem.get(i)).label = "";
					}

					for (int i = 0; i < 16; i++) {
						((Keyboard.Key) lanbrem.get(i)).codes[0] = -301 - i;

						String moh = Character.toString(key[i][0]);
						((Keyboard.Key) lanbrem.get(i * 2)).label = moh;

						moh = Character.toString(key[i][1]);
						((Keyboard.Key) lanbrem.get(i * 2 + 1)).label = moh;
					}

					for (int i = 0; i < 32; i++) {
						((Keyboard.Key) lanbrem.get(i)).codes[0] = -301 - i;
					}

					((Keyboard.Key) lanbrem.get(31)).codes[0] = -542;
					((Keyboard.Key) lanbrem.get(31)).label = "\u21E9";

					if (pcMode) {
						((Keyboard.Key) oneKeyboard.getKeys().get(34)).label = "";
					}
				}
			} else {
				if (side2 == 4) {
					// This is the side2 0 layout moved down one 10-key row, so the indices used
					// run from 10 to 49.
					for (int p = 0; p < 4; p++) {// building the blank keys
						for (int l = 0; l < 8; l++) {
							int k;
							if (l < 4)
								k = l;
							else
								k = l + 2;
							((Keyboard.Key) lanbrem.get(k + p * 10 + 10)).codes[0] = -301 - (l + p * 8);
							((Keyboard.Key) lanbrem.get(k + p * 10 + 10)).label = "";
						}
					}

					for (int p = 0; p < 4; p++) {// adding the characters
						for (int l = 0; l < 4; l++) {
							int k;
							if (l < 2)
								k = l;
							else
								k = l + 1;
							for (int o = 0; o < 2; o++) {
								String moh = Character.toString(key[l + p * 4][o]);
								((Keyboard.Key) lanbrem.get(p * 10 + k * 2 + o + 10)).label = moh;
							}
						}
					}

					((Keyboard.Key) lanbrem.get(49)).codes[0] = -542;
					((Keyboard.Key) lanbrem.get(49)).label = "\u21E9";

					if (pcMode) {
						((Keyboard.Key) oneKeyboard.getKeys().get(2)).label = "";
					}
				} else if (side2 == 5) {
					for (int p = 0; p < 4; p++) {// building the blank keys
						for (int l = 0; l < 8; l++) {
							int k;
							if (l < 4)
								k = l;
							else
								k = l + 2;
							((Keyboard.Key) lanbrem.get(k + p * 10)).codes[0] = -301 - (l + p * 8);
							((Keyboard.Key) lanbrem.get(k + p * 10)).label = "";
						}
					}

					for (int p = 0; p < 4; p++) {// adding the characters
						for (int l = 0; l < 4; l++) {
							int k;
							if (l < 2)
								k = l;
							else
								k = l + 1;
							for (int o = 0; o < 2; o++) {
								String moh = Character.toString(key[l + p * 4][o]);
								((Keyboard.Key) lanbrem.get(p * 10 + k * 2 + o)).label = moh;
							}
						}
					}

					if (pcMode) {
						((Keyboard.Key) oneKeyboard.getKeys().get(42)).label = "";
					}

					((Keyboard.Key) lanbrem.get(39)).codes[0] = -542;
					((Keyboard.Key) lanbrem.get(39)).label = "\u21E9";
				} else if (side2 == 6) {
					for (int p = 0; p < 4; p++) {// building the blank keys
						for (int l = 0; l < 8; l++) {
							((Keyboard.Key) lanbrem.get(l + 1 + p * 10 + 10)).codes[0] = -301 - (l + p * 8);
							((Keyboard.Key) lanbrem.get(l + 1 + p * 10 + 10)).label = "";
						}
					}

					for (int p = 0; p < 4; p++) {// adding the characters
						for (int l = 0; l < 4; l++) {
							for (int o = 0; o < 2; o++) {
								String moh = Character.toString(key[l + p * 4][o]);
								((Keyboard.Key) lanbrem.get(l * 2 + o + 1 + p * 10 + 10)).label = moh;
							}
						}
					}

					((Keyboard.Key) lanbrem.get(48)).codes[0] = -542;
					((Keyboard.Key) lanbrem.get(48)).label = "\u21E9";

					if (pcMode) {
						((Keyboard.Key) oneKeyboard.getKeys().get(3)).label = "";
					}
				} else {
					if (side2 == 7) {
						for (int p = 0; p < 4; p++) {// building the blank keys
							for (int l = 0; l < 8; l++) {
								((Keyboard.Key) lanbrem.get(l + 1 + p * 10)).codes[0] = -301 - (l + p * 8);
								((Keyboard.Key) lanbrem.get(l + 1 + p * 10)).label = "";
							}
						}

						for (int p = 0; p < 4; p++) {// adding the characters
							for (int l = 0; l < 4; l++) {
								for (int o = 0; o < 2; o++) {
									String moh = Character.toString(key[l + p * 4][o]);
									((Keyboard.Key) lanbrem.get(l * 2 + o + 1 + p * 10)).label = moh;
								}
							}
						}

						if (pcMode) {
							((Keyboard.Key) oneKeyboard.getKeys().get(43)).label = "";
						}

						((Keyboard.Key) lanbrem.get(38)).codes[0] = -542;
						((Keyboard.Key) lanbrem.get(38)).label = "\u21E9";
					} else {
						if (side2 == 8 || side2 == 12) {
							// side2 8 and 12 use rows of 9 starting at key 6, with one gap at
							// column 4 (k = l+1 for l of 4 and above). For p=1, l=7: k=8, the key
							// is 8+9+6 = 23 and the code is -301-15 = -316.
							for (int p = 0; p < 4; p++) {// building the blank keys
								for (int l = 0; l < 8; l++) {
									int k;
									if (l < 4)
										k = l;
									else
										k = l + 1;
									((Keyboard.Key) lanbrem.get(k + p * 9 + 6)).codes[0] = -301 - (l + p * 8);
									((Keyboard.Key) lanbrem.get(k + p * 9 + 6)).label = "";
								}
							}

							for (int p = 0; p < 4; p++) { // adding the characters
								// j adds a one-key gap before pairs 2 and 3, so the pairs start at
								// columns 0, 2, 5 and 7. For p=1, l=3, o=1 the key is 6+1+9+1+6 =
								// 23, the same key the blank pass gave code -316.
								int j = 0;
								for (int l = 0; l < 4; l++) {
									if (l == 2)
										j++;
									for (int o = 0; o < 2; o++) {
										String moh = Character.toString(key[l + p * 4][o]);
										((Keyboard.Key) lanbrem.get(l * 2 + o + p * 9 + j + 6)).label = moh;
									}
								}
							}

							((Keyboard.Key) lanbrem.get(41)).codes[0] = -542;
							((Keyboard.Key) lanbrem.get(41)).label = "\u21E9";

							if (pcMode) {
								((Keyboard.Key) oneKeyboard.getKeys().get(2)).label = "";
							}
						} else {
							if (side2 == 9) {
								// side2 9 is the side2 8 layout without the 6-key offset.
								for (int p = 0; p < 4; p++) {// building the blank keys
									for (int l = 0; l < 8; l++) {
										int k;
										if (l < 4)
											k = l;
										else
											k = l + 1;
										((Keyboard.Key) lanbrem.get(k + p * 9)).codes[0] = -301 - (l + p * 8);
										((Keyboard.Key) lanbrem.get(k + p * 9)).label = "";
									}
								}

								for (int p = 0; p < 4; p++) { // adding the characters
									int j = 0;
									for (int l = 0; l < 4; l++) {
										if (l == 2)
											j++;
										for (int o = 0; o < 2; o++) {
											String moh = Character.toString(key[l + p * 4][o]);
											((Keyboard.Key) lanbrem.get(l * 2 + o + p * 9 + j)).label = moh;
										}
									}
								}

								if (pcMode) {
									((Keyboard.Key) oneKeyboard.getKeys().get(38)).label = "";
								}

								((Keyboard.Key) lanbrem.get(35)).codes[0] = -542;
								((Keyboard.Key) lanbrem.get(35)).label = "\u21E9";

							} else {
								if (side2 == 10) {
									for (int i = 8; i < lanbrem.size(); i++) {
										((Keyboard.Key) lanbrem.get(i)).codes[0] = 0;
										((Keyboard.Key) lanbrem.get(i)).label = "";
									}

									for (int i = 0; i < 16; i++) {
										((Keyboard.Key) lanbrem.get(i + 8)).codes[0] = -301 - i;

										String moh = Character.toString(key[i][0]);
										((Keyboard.Key) lanbrem.get(i * 2 + 8)).label = moh;

										moh = Character.toString(key[i][1]);
										((Keyboard.Key) lanbrem.get(i * 2 + 9)).label = moh;
									}

									for (int i = 0; i < 32; i++) {
										((Keyboard.Key) lanbrem.get(i + 8)).codes[0] = -301 - i;
									}

									((Keyboard.Key) lanbrem.get(39)).codes[0] = -542;
									((Keyboard.Key) lanbrem.get(39)).label = "\u21E9";

									if (pcMode) {
										((Keyboard.Key) oneKeyboard.getKeys().get(2)).label = "";
									}

									// This is called only for side2 10, after the labels and codes
									// of keys 8 to 39 are in place.
									ListCnum();
								} else if (side2 == 11) {
									// side2 11 touches only keys 10 to 41 and leaves the rest of
									// the list unchanged.
									for (int i = 10; i < 42; i++) {
										((Keyboard.Key) lanbrem.get(i)).codes[0] = 0;
										((Keyboard.Key) lanbrem.get(i)).label = "";
									}

									for (int i = 0; i < 16; i++) {
										((Keyboard.Key) lanbrem.get(i + 10)).codes[0] = -301 - i;

										String moh = Character.toString(key[i][0]);
										((Keyboard.Key) lanbrem.get(i * 2 + 10)).label = moh;

										moh = Character.toString(key[i][1]);
										((Keyboard.Key) lanbrem.get(i * 2 + 11)).label = moh;
									}

									for (int i = 0; i < 32; i++) {
										((Keyboard.Key) lanbrem.get(i + 10)).codes[0] = -301 - i;
									}

									((Keyboard.Key) lanbrem.get(41)).codes[0] = -542;
									((Keyboard.Key) lanbrem.get(41)).label = "\u21E9";

									if (pcMode) {
										((Keyboard.Key) oneKeyboard.getKeys().get(44)).label = "";
									}

								} else {
									// Every side2 of 13 and above lands here: rows of 9 with the
									// column-4 gap, starting at key 10.
									for (int p = 0; p < 4; p++) {// building the blank keys
										for (int l = 0; l < 8; l++) {
											int k;
											if (l < 4)
												k = l;
											else
												k = l + 1;
											((Keyboard.Key) lanbrem.get(k + p * 9 + 10)).codes[0] = -301 - (l + p * 8);
											((Keyboard.Key) lanbrem.get(k + p * 9 + 10)).label = "";
										}
									}

									for (int p = 0; p < 4; p++) { // adding the characters
										int j = 0;
										for (int l = 0; l < 4; l++) {
											if (l == 2)
												j++;
											for (int o = 0; o < 2; o++) {
												String moh = Character.toString(key[l + p * 4][o]);
												((Keyboard.Key) lanbrem.get(l * 2 + o + p * 9 + j + 10)).label = moh;
											}
										}
									}

									((Keyboard.Key) lanbrem.get(45)).codes[0] = -542;
									((Keyboard.Key) lanbrem.get(45)).label = "\u21E9";

									if (pcMode) {
										((Keyboard.Key) oneKeyboard.getKeys().get(48)).label = "";
									}

								}
							}
						}
					}
				}
			}
		} else {
			// For non-VH, non-desktop layouts, each of the 16 pairs becomes one key with codes
			// -101 to -116 in reading order. side and pst choose which columns of each row are
			// used.
			if (side == 0) {
				if (pst == 0) {
					// side 0 uses rows of 8. pst 0 takes columns 0, 1, 6 and 7; pst 1 takes
					// columns 2 to 5; pst 2 takes columns 0 to 3; any other pst takes columns 4 to
					// 7.
					for (int p = 0; p < 4; p++) {// adding the characters
						for (int l = 0; l < 4; l++) {
							String moh;
							int k;
							if (l < 2)
								k = l;
							else
								k = l + 4;
							((Keyboard.Key) lanbrem.get(k + p * 8)).codes[0] = -101 - (l + p * 4);
							// Label rule for each pair. If the second character is a space, only
							// the first is shown, so "1 " shows "1". If the first character is in
							// U+2600–U+26FF, both characters are shown side by side, so "☺☆" stays
							// "☺☆". Anything else shows both characters with two spaces between
							// them, so "+/" shows "+  /".
							if (key[l + p * 4][1] == ' ')
								moh = Character.toString(key[l + p * 4][0]);
							else if (key[l + p * 4][0] >= '☀' && key[l + p * 4][0] <= '⛿')
								moh = Character.toString(key[l + p * 4][0]) + Character.toString(key[l + p * 4][1]);
							else
								moh = Character.toString(key[l + p * 4][0]) + "  " + Character.toString(key[l + p * 4][1]);
							((Keyboard.Key) lanbrem.get(k + p * 8)).label = moh;
						}
					}

					((Keyboard.Key) lanbrem.get(31)).codes[0] = -542;
					((Keyboard.Key) lanbrem.get(31)).label = "\u21E9";
					if (pcMode) {
						((Keyboard.Key) oneKeyboard.getKeys().get(30)).label = "";
					}

				} else if (pst == 1) {
					for (int p = 0; p < 4; p++) {// adding the characters
						for (int l = 0; l < 4; l++) {
							String moh;
							int k = l + 2;

							((Keyboard.Key) lanbrem.get(k + p * 8)).codes[0] = -101 - (l + p * 4);
							if (key[l + p * 4][1] == ' ')
								moh = Character.toString(key[l + p * 4][0]);
							else if (key[l + p * 4][0] >= '☀' && key[l + p * 4][1] <= '⛿')
								moh = Character.toString(key[l + p * 4][0]) + Character.toString(key[l + p * 4][1]);
							else
								moh = Character.toString(key[l + p * 4][0]) + "  " + Character.toString(key[l + p * 4][1]);
							((Keyboard.Key) lanbrem.get(k + p * 8)).label = moh;
						}
					}

					((Keyboard.Key) lanbrem.get(29)).codes[0] = -542;
					((Keyboard.Key) lanbrem.get(29)).label = "\u21E9";
				} else if (pst == 2) {
					for (int p = 0; p < 4; p++) {// adding the characters
						for (int l = 0; l < 4; l++) {
							String moh;
							int k = l;

							((Keyboard.Key) lanbrem.get(k + p * 8)).codes[0] = -101 - (l + p * 4);
							if (key[l + p * 4][1] == ' ')
								moh = Character.toString(key[l + p * 4][0]);
							else if (key[l + p * 4][0] >= '☀' && key[l + p * 4][1] <= '⛿')
								moh = Character.toString(key[l + p * 4][0]) + Character.toString(key[l + p * 4][1]);
							else
								moh = Character.toString(key[l + p * 4][0]) + "  " + Character.toString(key[l + p * 4][1]);
							((Keyboard.Key) lanbrem.get(k + p * 8)).label = moh;
						}
					}

					((Keyboard.Key) lanbrem.get(27)).codes[0] = -542;
					((Keyboard.Key) lanbrem.get(27)).label = "\u21E9";
				} else {
					for (int p = 0; p < 4; p++) {// adding the characters
						for (int l = 0; l < 4; l++) {
							String moh;
							int k = l + 4;

							((Keyboard.Key) lanbrem.get(k + p * 8)).codes[0] = -101 - (l + p * 4);
							if (key[l + p * 4][1] == ' ')
								moh = Character.toString(key[l + p * 4][0]);
							else if (key[l + p * 4][0] >= '☀' && key[l + p * 4][1] <= '⛿')
								moh = Character.toString(key[l + p * 4][0]) + Character.toString(key[l + p * 4][1]);
							else
								moh = Character.toString(key[l + p * 4][0]) + "  " + Character.toString(key[l + p * 4][1]);
							((Keyboard.Key) lanbrem.get(k + p * 8)).label = moh;
						}
					}

					((Keyboard.Key) lanbrem.get(31)).codes[0] = -542;
					((Keyboard.Key) lanbrem.get(31)).label = "\u21E9";
				}
			} else if (side == 1) {
				// side 1 uses rows of 5, blanking and then filling columns 1 to 4. side 2 below
				// does the same on columns 0 to 3.
				for (int p = 0; p < 4; p++) {// building the blank keys
					for (int i = 0; i < 4; i++) {
						((Keyboard.Key) lanbrem.get(p * 5 + i + 1)).codes[0] = 0;
						((Keyboard.Key) lanbrem.get(p * 5 + i + 1)).label = "";
					}
				}
				for (int p = 0; p < 4; p++) {// adding the characters
					for (int l = 0; l < 4; l++) {
						String moh;
						int k = l + 1;
						((Keyboard.Key) lanbrem.get(k + p * 5)).codes[0] = -101 - (l + p * 4);
						if (key[l + p * 4][1] == ' ')
							moh = Character.toString(key[l + p * 4][0]);
						else if (key[l + p * 4][0] >= '☀' && key[l + p * 4][0] <= '⛿')
							moh = Character.toString(key[l + p * 4][0]) + Character.toString(key[l + p * 4][1]);
						else
							moh = Character.toString(key[l + p * 4][0]) + "  " + Character.toString(key[l + p * 4][1]);
						((Keyboard.Key) lanbrem.get(k + p * 5)).label = moh;
					}
				}

				((Keyboard.Key) lanbrem.get(19)).codes[0] = -542;
				((Keyboard.Key) lanbrem.get(19)).label = "\u21E9";
			} else if (side == 2) {
				for (int p = 0; p < 4; p++) {// building the blank keys
					for (int l = 0; l < 4; l++) {
						((Keyboard.Key) lanbrem.get(p * 5 + l)).codes[0] = 0;
						((Keyboard.Key) lanbrem.get(p * 5 + l)).label = "";
					}
				}
				for (int p = 0; p < 4; p++) {// adding the characters
					for (int l = 0; l < 4; l++) {
						String moh;
						int k = p * 5 + l;
						((Keyboard.Key) lanbrem.get(k)).codes[0] = -101 - (l + p * 4);
						if (key[l + p * 4][1] == ' ')
							moh = Character.toString(key[l + p * 4][0]);
						else if (key[l + p * 4][0] > '☀' && key[l + p * 4][0] <= '⛿')
							moh = Character.toString(key[l + p * 4][0]) + Character.toString(key[l + p * 4][1]);
						else
							moh = Character.toString(key[l + p * 4][0]) + "  " + Character.toString(key[l + p * 4][1]);
						((Keyboard.Key) lanbrem.get(k)).label = moh;
					}
				}

				((Keyboard.Key) lanbrem.get(18)).codes[0] = -542;
				((Keyboard.Key) lanbrem.get(18)).label = "\u21E9";
			} else if (side == 3) {
				// side 3 uses rows of 7, and pst 0 takes columns 0, 1, 5 and 6.
				if (pst == 0) {
					for (int p = 0; p < 4; p++) {// adding the characters
						for (int l = 0; l < 4; l++) {
							String moh;
							int k;
							if (l < 2)
								k = l;
							else
								k = l + 3;
							((Keyboard.Key) lanbrem.get(k + p * 7)).codes[0] = -101 - (l + p * 4);
							if (key[l + p * 4][1] == ' ')
								moh = Character.toString(key[l + p * 4][0]);
							else if (key[l + p * 4][0] >= '☀' && key[l + p * 4][0] <= '⛿')
								moh = Character.toString(key[l + p * 4][0]) + Character.toString(key[l + p * 4][1]);
							else
								moh = Character.toString(key[l + p * 4][0]) + "  " + Character.toString(key[l + p * 4][1]);
							((Keyboard.Key) lanbrem.get(k + p * 7)).label = moh;
						}
					}

					((Keyboard.Key) lanbrem.get(27)).codes[0] = -542;
					((Keyboard.Key) lanbrem.get(27)).label = "\u21E9";
					if (pcMode) {
						((Keyboard.Key) oneKeyboard.getKeys().get(30)).label = "";
					}

				} else if (pst != 2 && (pst != 1 || Crightmode)) {
					for (int p = 0; p < 4; p++) {// adding the characters
						for (int l = 0; l < 4; l++) {
							String moh;
							int k;
							k = l + 3;
							((Keyboard.Key) lanbrem.get(k + p * 7)).codes[0] = -101 - (l + p * 4);
							if (key[l + p * 4][1] == ' ')
								moh = Character.toString(key[l + p * 4][0]);
							else if (key[l + p * 4][0] >= '☀' && key[l + p * 4][1] <= '⛿')
								moh = Character.toString(key[l + p * 4][0]) + Character.toString(key[l + p * 4][1]);
							else
								moh = Character.toString(key[l + p * 4][0]) + "  " + Character.toString(key[l + p * 4][1]);
							((Keyboard.Key) lanbrem.get(k + p * 7)).label = moh;
						}
					}

					((Keyboard.Key) lanbrem.get(27)).codes[0] = -542;
					((Keyboard.Key) lanbrem.get(27)).label = "\u21E9";
					if (pcMode) {
						((Keyboard.Key) oneKeyboard.getKeys().get(30)).label = "";
					}
				} else {
					for (int p = 0; p < 4; p++) {// adding the characters
						for (int l = 0; l < 4; l++) {
							String moh;
							int k;
							k = l;
							((Keyboard.Key) lanbrem.get(k + p * 7)).codes[0] = -101 - (l + p * 4);
							if (key[l + p * 4][1] == ' ')
								moh = Character.toString(key[l + p * 4][0]);
							else if (key[l + p * 4][0] >= '☀' && key[l + p * 4][1] <= '⛿')
								moh = Character.toString(key[l + p * 4][0]) + Character.toString(key[l + p * 4][1]);
							else
								moh = Character.toString(key[l + p * 4][0]) + "  " + Character.toString(key[l + p * 4][1]);
							((Keyboard.Key) lanbrem.get(k + p * 7)).label = moh;
						}
					}

					((Keyboard.Key) lanbrem.get(24)).codes[0] = -542;
					((Keyboard.Key) lanbrem.get(24)).label = "\u21E9";
					if (pcMode) {
						((Keyboard.Key) oneKeyboard.getKeys().get(30)).label = "";
					}
				}
			} else if (side == 4) {
				// side 4 is the side 3 scheme shifted by 6 keys. pst 2, and pst 1 without
				// Crightmode, use columns 6 to 9; other pst values besides 0 use columns 9 to 12.
				if (pst == 0) {
					for (int p = 0; p < 4; p++) {// adding the characters
						for (int l = 0; l < 4; l++) {
							String moh;
							int k;
							k = ((l < 2) ? l : (l + 3)) + 6;
							((Keyboard.Key) lanbrem.get(k + p * 7)).codes[0] = -101 - (l + p * 4);
							if (key[l + p * 4][1] == ' ')
								moh = Character.toString(key[l + p * 4][0]);
							else if (key[l + p * 4][0] >= '☀' && key[l + p * 4][0] <= '⛿')
								moh = Character.toString(key[l + p * 4][0]) + Character.toString(key[l + p * 4][1]);
							else
								moh = Character.toString(key[l + p * 4][0]) + "  " + Character.toString(key[l + p * 4][1]);
							((Keyboard.Key) lanbrem.get(k + p * 7)).label = moh;
						}
					}

					((Keyboard.Key) lanbrem.get(33)).codes[0] = -542;
					((Keyboard.Key) lanbrem.get(33)).label = "\u21E9";
					if (pcMode) {
						((Keyboard.Key) oneKeyboard.getKeys().get(30)).label = "";
					}

				} else if (pst == 2 || (pst == 1 && !Crightmode)) {
					for (int p = 0; p < 4; p++) {// adding the characters
						for (int l = 0; l < 4; l++) {
							String moh;
							int k = l + 6;
							((Keyboard.Key) lanbrem.get(k + p * 7)).codes[0] = -101 - (l + p * 4);
							if (key[l + p * 4][1] == ' ')
								moh = Character.toString(key[l + p * 4][0]);
							else if (key[l + p * 4][0] >= '☀' && key[l + p * 4][1] <= '⛿')
								moh = Character.toString(key[l + p * 4][0]) + Character.toString(key[l + p * 4][1]);
							else
								moh = Character.toString(key[l + p * 4][0]) + "  " + Character.toString(key[l + p * 4][1]);
							((Keyboard.Key) lanbrem.get(k + p * 7)).label = moh;
						}
					}

					((Keyboard.Key) lanbrem.get(30)).codes[0] = -542;
					((Keyboard.Key) lanbrem.get(30)).label = "\u21E9";
					if (pcMode) {
						((Keyboard.Key) oneKeyboard.getKeys().get(2)).label = "";
					}
				} else {
					for (int p = 0; p < 4; p++) {// adding the characters
						for (int l = 0; l < 4; l++) {
							String moh;
							int k = l + 9;
							((Keyboard.Key) lanbrem.get(k + p * 7)).codes[0] = -101 - (l + p * 4);
							if (key[l + p * 4][1] == ' ')
								moh = Character.toString(key[l + p * 4][0]);
							else if (key[l + p * 4][0] >= '☀' && key[l + p * 4][1] <= '⛿')
								moh = Character.toString(key[l + p * 4][0]) + Character.toString(key[l + p * 4][1]);
							else
								moh = Character.toString(key[l + p * 4][0]) + "  " + Character.toString(key[l + p * 4][1]);
							((Keyboard.Key) lanbrem.get(k + p * 7)).label = moh;
						}
					}

					((Keyboard.Key) lanbrem.get(33)).codes[0] = -542;
					((Keyboard.Key) lanbrem.get(33)).label = "\u21E9";

					if (pcMode) {
						((Keyboard.Key) oneKeyboard.getKeys().get(2)).label = "";
					}
				}
			} else if (side == 5) {
				// side 5 uses rows of 6. pst 0 takes columns 0, 1, 4 and 5; pst 1 takes columns 1
				// to 4; pst 2 takes columns 0 to 3; any other pst takes columns 2 to 5.
				if (pst == 0) {
					for (int p = 0; p < 4; p++) {// adding the characters
						for (int l = 0; l < 4; l++) {
							String moh;
							int k;
							k = ((l < 2) ? l : (l + 2));
							((Keyboard.Key) lanbrem.get(k + p * 6)).codes[0] = -101 - (l + p * 4);
							if (key[l + p * 4][1] == ' ')
								moh = Character.toString(key[l + p * 4][0]);
							else if (key[l + p * 4][0] >= '☀' && key[l + p * 4][0] <= '⛿')
								moh = Character.toString(key[l + p * 4][0]) + Character.toString(key[l + p * 4][1]);
							else
								moh = Character.toString(key[l + p * 4][0]) + "  " + Character.toString(key[l + p * 4][1]);
							((Keyboard.Key) lanbrem.get(k + p * 6)).label = moh;
						}
					}

					((Keyboard.Key) lanbrem.get(23)).codes[0] = -542;
					((Keyboard.Key) lanbrem.get(23)).label = "\u21E9";
					if (pcMode) {
						((Keyboard.Key) oneKeyboard.getKeys().get(26)).label = "";
					}

				} else if (pst == 1) {
					for (int p = 0; p < 4; p++) {// adding the characters
						for (int l = 0; l < 4; l++) {
							String moh;
							int k;
							k = l + 1;
							((Keyboard.Key) lanbrem.get(k + p * 6)).codes[0] = -101 - (l + p * 4);
							if (key[l + p * 4][1] == ' ')
								moh = Character.toString(key[l + p * 4][0]);
							else if (key[l + p * 4][0] >= '☀' && key[l + p * 4][1] <= '⛿')
								moh = Character.toString(key[l + p * 4][0]) + Character.toString(key[l + p * 4][1]);
							else
								moh = Character.toString(key[l + p * 4][0]) + "  " + Character.toString(key[l + p * 4][1]);
							((Keyboard.Key) lanbrem.get(k + p * 6)).label = moh;
						}
					}

					((Keyboard.Key) lanbrem.get(22)).codes[0] = -542;
					((Keyboard.Key) lanbrem.get(22)).label = "\u21E9";
					if (pcMode) {
						((Keyboard.Key) oneKeyboard.getKeys().get(26)).label = "";
					}
				} else if (pst == 2) {
					for (int p = 0; p < 4; p++) {// adding the characters
						for (int l = 0; l < 4; l++) {
							String moh;
							int k;
							k = l;
							((Keyboard.Key) lanbrem.get(k + p * 6)).codes[0] = -101 - (l + p * 4);
							if (key[l + p * 4][1] == ' ')
								moh = Character.toString(key[l + p * 4][0]);
							else if (key[l + p * 4][0] >= '☀' && key[l + p * 4][1] <= '⛿')
								moh = Character.toString(key[l + p * 4][0]) + Character.toString(key[l + p * 4][1]);
							else
								moh = Character.toString(key[l + p * 4][0]) + "  " + Character.toString(key[l + p * 4][1]);
							((Keyboard.Key) lanbrem.get(k + p * 6)).label = moh;
						}
					}

					((Keyboard.Key) lanbrem.get(21)).codes[0] = -542;
					((Keyboard.Key) lanbrem.get(21)).label = "\u21E9";
					if (pcMode) {
						((Keyboard.Key) oneKeyboard.getKeys().get(26)).label = "";
					}
				} else {
					for (int p = 0; p < 4; p++) {// adding the characters
						for (int l = 0; l < 4; l++) {
							String moh;
							int k;
							k = l + 2;
							((Keyboard.Key) lanbrem.get(k + p * 6)).codes[0] = -101 - (l + p * 4);
							if (key[l + p * 4][1] == ' ')
								moh = Character.toString(key[l + p * 4][0]);
							else if (key[l + p * 4][0] >= '☀' && key[l + p * 4][1] <= '⛿')
								moh = Character.toString(key[l + p * 4][0]) + Character.toString(key[l + p * 4][1]);
							else
								moh = Character.toString(key[l + p * 4][0]) + "  " + Character.toString(key[l + p * 4][1]);
							((Keyboard.Key) lanbrem.get(k + p * 6)).label = moh;
						}
					}

					((Keyboard.Key) lanbrem.get(23)).codes[0] = -542;
					((Keyboard.Key) lanbrem.get(23)).label = "\u21E9";

					if (pcMode) {
						((Keyboard.Key) oneKeyboard.getKeys().get(26)).label = "";
					}
				}
			} else {
				// Any other side, including values above 5 and negative values, uses rows of 6
				// shifted by 8 keys. pst 0 takes columns 8, 9, 12 and 13; pst 1 takes 9 to 12; pst
				// 2 takes 8 to 11; any other pst takes 10 to 13.
				if (pst == 0) {
					for (int p = 0; p < 4; p++) {// adding the characters
						for (int l = 0; l < 4; l++) {
							String moh;
							int k;
							k = ((l < 2) ? l : (l + 2)) + 8;
							((Keyboard.Key) lanbrem.get(k + p * 6)).codes[0] = -101 - (l + p * 4);
							if (key[l + p * 4][1] == ' ')
								moh = Character.toString(key[l + p * 4][0]);
							else if (key[l + p * 4][0] >= '☀' && key[l + p * 4][0] <= '⛿')
								moh = Character.toString(key[l + p * 4][0]) + Character.toString(key[l + p * 4][1]);
							else
								moh = Character.toString(key[l + p * 4][0]) + "  " + Character.toString(key[l + p * 4][1]);
							((Keyboard.Key) lanbrem.get(k + p * 6)).label = moh;
						}
					}

					((Keyboard.Key) lanbrem.get(31)).codes[0] = -542;
					((Keyboard.Key) lanbrem.get(31)).label = "\u21E9";
					if (pcMode) {
						((Keyboard.Key) oneKeyboard.getKeys().get(2)).label = "";
					}

				} else if (pst == 1) {
					for (int p = 0; p < 4; p++) {// adding the characters
						for (int l = 0; l < 4; l++) {
							String moh;
							int k = l + 9;
							((Keyboard.Key) lanbrem.get(k + p * 6)).codes[0] = -101 - (l + p * 4);
							if (key[l + p * 4][1] == ' ')
								moh = Character.toString(key[l + p * 4][0]);
							else if (key[l + p * 4][0] >= '☀' && key[l + p * 4][1] <= '⛿')
								moh = Character.toString(key[l + p * 4][0]) + Character.toString(key[l + p * 4][1]);
							else
								moh = Character.toString(key[l + p * 4][0]) + "  " + Character.toString(key[l + p * 4][1]);
							((Keyboard.Key) lanbrem.get(k + p * 6)).label = moh;
						}
					}

					((Keyboard.Key) lanbrem.get(30)).codes[0] = -542;
					((Keyboard.Key) lanbrem.get(30)).label = "\u21E9";
					if (pcMode) {
						((Keyboard.Key) oneKeyboard.getKeys().get(2)).label = "";
					}
				} else if (pst == 2) {
					for (int p = 0; p < 4; p++) {// adding the characters
						for (int l = 0; l < 4; l++) {
							String moh;
							int k;
							k = l + 8;
							((Keyboard.Key) lanbrem.get(k + p * 6)).codes[0] = -101 - (l + p * 4);
							if (key[l + p * 4][1] == ' ')
								moh = Character.toString(key[l + p * 4][0]);
							else if (key[l + p * 4][0] >= '☀' && key[l + p * 4][1] <= '⛿')
								moh = Character.toString(key[l + p * 4][0]) + Character.toString(key[l + p * 4][1]);
							else
								moh = Character.toString(key[l + p * 4][0]) + "  " + Character.toString(key[l + p * 4][1]);
							((Keyboard.Key) lanbrem.get(k + p * 6)).label = moh;
						}
					}

					((Keyboard.Key) lanbrem.get(29)).codes[0] = -542;
					((Keyboard.Key) lanbrem.get(29)).label = "\u21E9";

					if (pcMode) {
						((Keyboard.Key) oneKeyboard.getKeys().get(2)).label = "";
					}
				} else {
					for (int p = 0; p < 4; p++) {// adding the characters
						for (int l = 0; l < 4; l++) {
							String moh;
							int k;
							k = l + 10;
							((Keyboard.Key) lanbrem.get(k + p * 6)).codes[0] = -101 - (l + p * 4);
							if (key[l + p * 4][1] == ' ')
								moh = Character.toString(key[l + p * 4][0]);
							else if (key[l + p * 4][0] >= '☀' && key[l + p * 4][1] <= '⛿')
								moh = Character.toString(key[l + p * 4][0]) + Character.toString(key[l + p * 4][1]);
							else
								moh = Character.toString(key[l + p * 4][0]) + "  " + Character.toString(key[l + p * 4][1]);
							((Keyboard.Key) lanbrem.get(k + p * 6)).label = moh;
						}
					}

					((Keyboard.Key) lanbrem.get(31)).codes[0] = -542;
					((Keyboard.Key) lanbrem.get(31)).label = "\u21E9";

					if (pcMode) {
						((Keyboard.Key) oneKeyboard.getKeys().get(2)).label = "";
					}
				}
			}
		}
		// spc is cleared on every call, whichever layout was built.
		spc = 0;

		// This is called last, once every label and code on oneKeyboard has been set.
		oneKeyboard.changeKeyxwidth();
	}
}
