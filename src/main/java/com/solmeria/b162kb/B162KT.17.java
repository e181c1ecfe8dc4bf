package com.solmeria.b162kb;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

public class B162KT extends Activity {

	static boolean bMode;
	static int specMode;
	static boolean pendMode;
	static int LNG;
	static boolean VH;
	static boolean dsktp;
	static int btnw2;
	static int btnh2;
	static int btnw;
	static int btnh;
	static int min;

	private static int symMode;

	private boolean arnum;
	private boolean arsym;
	private boolean arctr;
	private boolean b16ys;
	private int btnsw2 = 50;
	private int btnsh2 = 50;
	private SharedPreferences.Editor editor;
	private SharedPreferences preferences;
	private String fstLng = "";
	private String sndLng = "";
	private String pndFst = "", pndSnd = "", prngFst = "", prngSnd = "", prngFst2 = "",
			prngSnd2 = "", prngFst3 = "", prngSnd3 = "";

	/**
	 * Edits the symbol-2 string for the set chosen by key, stored under ltrSym, ltrSym2 or
	 * ltrSym3, capped at 32 characters.
	 */
	private void symEdit(final int key) {

		final EditText input = new EditText(this);
		String pre;
		if (key < 19) {
			pre = "ltrSym";
		} else if (key < 29) {
			pre = "ltrSym2";
		} else {
			pre = "ltrSym3";
		}
		final String keyName = pre;
		Builder alertDialog = new Builder(this);
		alertDialog.setTitle("Input symbols for symbol 2 mode.");
		alertDialog.setView(input);
		String ltrSym = preferences.getString(keyName, "");
		if (ltrSym.equals("")) {
			input.setText("(){}[]<>@$^&;:'\"`~_|?\\×α☺☆♡♪  ");
		} else {
			input.setText(ltrSym);
		}
		alertDialog.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						String str = input.getText().toString();
						if (str.length() > 32) {
							str = str.substring(0, 32);
						}
						editor.putString(keyName, str);
						// The in-memory flag and the board change only after both commits succeed,
						// so a failed write leaves the old state in place.
						if (editor.commit()) {
							if (!str.equals("")) {
								editor.putBoolean("arsym", true);
								if (editor.commit()) {
									arsym = true;
									// While b16ys is set, changes are saved but not shown. The
									// user is told to return to Tutor instead.
									if (b16ys) {
										msgBox("This menu is to set \"Tutor\". Now, B16×2 Keyboard is up-front. "
												+ "To see the change, return to Tutor by press \"Game start\" . ");
									} else if ((key < 19) ? !VH
											: (key < 29) ? (VH && !dsktp)
											: dsktp) {
										TransNumSym(2);
										specMode = 1;
										symMode = 1;
										pendMode = false;
									}
								}
							} else {
								editor.putBoolean("arsym", false);
								if (editor.commit()) {
									arsym = true;
									if (b16ys) {
										msgBox("This menu is to set \"Tutor\". Now, B16×2 Keyboard is up-front. "
												+ "To see the change, return to Tutor by press \"Game start\" . ");
									} else if ((key < 19) ? !VH
											: (key < 29) ? (VH && !dsktp)
											: dsktp) {
										TransNumSym(2);
										specMode = 1;
										symMode = 1;
										pendMode = false;
									}
								}
							}
						}
					}
				});

		alertDialog.show();
	}

	private void cnumEdit() {

		final EditText input = new EditText(this);
		Builder alertDialog = new Builder(this);
		alertDialog.setTitle("Input numbers for number board.");
		alertDialog.setView(input);
		String cnum = preferences.getString("cnum", "");
		if (cnum.equals("")) {
			input.setText("1234567890");
		} else {
			input.setText(cnum);
		}
		alertDialog.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						String str = input.getText().toString();
						// Only the first 10 characters are kept.
						if (str.length() > 10) {
							str = str.substring(0, 10);
						}
						editor.putString("cnum", str);
						// The string and the flag go in one commit, so arctr is set only if both
						// were written.
						editor.putBoolean("arctr", true);
						if (editor.commit()) {
							arctr = true;
							ListCnum();
						}
					}
				});
		alertDialog.show();
	}

	private void numEdit(final int key) {
		final EditText input = new EditText(this);
		String pre;
		if (key < 19) {
			pre = "ltrNum";
		} else if (key < 29) {
			pre = "ltrNum2";
		} else {
			pre = "ltrNum3";
		}

		Builder alertDialog = new Builder(this);
		alertDialog.setTitle("Input numbers or symbols for symbol 1 mode.");
		alertDialog.setView(input);
		final String keyName = pre;
		String ltrNum = preferences.getString(keyName, "");
		if (ltrNum.equals("")) {
			input.setText("1 5 9 +/2 6 0 -%3 7 #,=!4 8 *.  ");
		} else {
			input.setText(ltrNum);
		}
		alertDialog.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						String str = input.getText().toString();
						if (str.length() > 32) {
							str = str.substring(0, 32);
						}
						editor.putString(keyName, str);
						if (editor.commit()) {
							if (!str.equals("")) {
								editor.putBoolean("arnum", true);
								if (editor.commit()) {
									arnum = true;
									if (b16ys) {
										msgBox("This menu is to set \"Tutor\". Now, B16×2 Keyboard is up-front. "
												+ "To see the change, return to Tutor by press \"Game start\" . ");
									} else if ((key < 19) ? !VH
											: (key < 29) ? (VH && !dsktp)
											: dsktp) {
										TransNumSym(1);
										symMode = 0;
										specMode = 1;
										pendMode = false;
									}
								}
							} else {
								editor.putBoolean("arnum", true);
								if (editor.commit()) {
									arnum = true;
									if (b16ys) {
										msgBox("This menu is to set \"Tutor\". Now, B16×2 Keyboard is up-front. "
												+ "To see the change, return to Tutor by press \"Game start\" . ");
									} else if ((key < 19) ? !VH
											: (key < 29) ? (VH && !dsktp)
											: dsktp) {
										TransNumSym(1);
										symMode = 0;
										specMode = 1;
										pendMode = false;
									}
								}
							}
						}
					}
				});

		alertDialog.show();
	}

	private void prngEdit(final int key) {
		final EditText input = new EditText(this);
		String type, pre, ppre;
		// A key ending in 1 edits the first-language arrangement, and any other key edits the
		// second. Below 19 uses set 1, below 29 uses set 2, and the rest use set 3.
		if (key % 10 == 1) {
			type = "1st";
			if (key < 19) {
				pre = "prngFst";
				ppre = "pndFst";
			} else if (key < 29) {
				pre = "prngFst2";
				ppre = "pndFst2";
			} else {
				pre = "prngFst3";
				ppre = "pndFst3";
			}
		} else {
			type = "2nd";
			if (key < 19) {
				pre = "prngSnd";
				ppre = "pndSnd";
			} else if (key < 29) {
				pre = "prngSnd2";
				ppre = "pndSnd2";
			} else {
				pre = "prngSnd3";
				ppre = "pndSnd3";
			}
		}
		Builder alertDialog = new Builder(this);
		alertDialog.setTitle("Configure your " + type
				+ " pendent arrangement for all-in-one screen.");
		alertDialog.setView(input);
		final String keyName = pre;
		String prng = preferences.getString(pre, "");
		// When the set 2 or 3 string is empty, fall back to the previous set's stored arrangement
		// by swapping or dropping the trailing digit: "prngFst3" reads "prngFst2", and "prngFst2"
		// reads "prngFst".
		if (prng.equals("") && (key > 19)) {
			String pName;
			if (key > 29) {
				pName = pre.substring(0, pre.length() - 1) + "2";
			} else {
				pName = pre.substring(0, pre.length() - 1);
			}
			prng = preferences.getString(pName, "");
		}
		// With no stored arrangement, build one from the stored pendent string. If that is empty
		// too, use the in-memory pndFst or pndSnd.
		if (prng.equals("")) {
			String ltrNum = preferences.getString(ppre, "");
			if (ltrNum.equals("")) {
				if (key % 10 == 1) {
					ltrNum = pndFst;
				} else {
					ltrNum = pndSnd;
				}
			}

			if (!(ltrNum.equals(""))) {
				List<String> ltrNums = new ArrayList<String>();

				// A run of four commas marks an entry that is itself a comma, and a pair marks a
				// literal comma inside an entry. Both are swapped for char 0 before splitting and
				// restored after. "a,,b" gives one entry "a,b"; "a,,,,b" gives "a" and ",b".
				String mystr = ltrNum.replace(",,,,", "," + Character.toString((char) 0));
				mystr = mystr.replace(",,", Character.toString((char) 0));
				String[] ltrNum2 = mystr.split(",");
				for (int i = 0; i < ltrNum2.length; i++) {
					ltrNum2[i] = ltrNum2[i].replace((char) 0, ',');
				}
				// Splitting an empty string still yields one empty element, so this guard keeps
				// the list empty instead.
				if (!mystr.equals("")) {
					for (int i = 0; i < ltrNum2.length; i++) {
						ltrNums.add(ltrNum2[i]);
					}
				}

				// Fill the first column top-down, then the second column bottom-up,
				// skipping the first character of each entry.
				char[][] keypad = new char[16][2];
				// The first character of each entry is dropped. The first 16 characters fill
				// column 0 from row 0 down, and the next 16 fill column 1 from row 15 up. With 20
				// characters, column 1 holds rows 15 to 12. Unset cells stay char 0, so the text
				// is always 32 characters, read row by row.
				int cnt = 0;
				int col = 0;
				for (int k = 0; k < ltrNums.size(); k++) {
					for (int b = 1; b < ltrNums.get(k).length(); b++) {
						if (cnt < 16) {
							keypad[cnt][0] = ltrNums.get(k).charAt(b);
							cnt++;
						} else if (cnt < 32) {
							col++;
							keypad[16 - col][1] = ltrNums.get(k).charAt(b);
							cnt++;
						} else {
							// This only leaves the inner loop; later entries break at once because
							// cnt stays 32.
							break;
						}
					}
				}
				String ltrNum3 = "";
				for (int i = 0; i < 16; i++) {
					for (int j = 0; j < 2; j++) {
						ltrNum3 = ltrNum3 + Character.toString(keypad[i][j]);
					}
				}
				input.setText(ltrNum3);
			}
		} else {
			input.setText(prng);
		}
		alertDialog.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						String str = input.getText().toString();
						if (str.length() > 32) {
							str = str.substring(0, 32);
						}
						if (!(str.equals(""))) {
							// Arrangements are stored in lower case.
							str = str.toLowerCase();
						}
						editor.putString(keyName, str);
						if (editor.commit()) {
							if (key % 10 == 1) {
								// The cached prng fields are reloaded only when the edited side is
								// active and set to "Mine". bMode false selects the first
								// language, and bMode true selects the second.
								if (bMode || !(fstLng.equals("Mine"))) {
									return;
								}
								prngFst = preferences.getString("prngFst", "");
								prngFst2 = preferences
										.getString("prngFst2", "");
								prngFst3 = preferences
										.getString("prngFst3", "");
							} else {
								if (!bMode || !(sndLng.equals("Mine"))) {
									return;
								}
								prngSnd = preferences.getString("prngSnd", "");
								prngSnd2 = preferences
										.getString("prngSnd2", "");
								prngSnd3 = preferences
										.getString("prngSnd3", "");
							}
							if (b16ys) {
								return;
							}
							if ((key < 19) ? !VH
									: (key < 29) ? (VH && !dsktp)
									: dsktp) {
								// In pendent mode the pendent board is rebuilt. Otherwise letters
								// are redrawn only when LNG is 4 and VH is set.
								if (pendMode) {
									TransPendent(true);
									return;
								} else {
									if ((LNG == 4) && VH) {
										specMode = 0;
										TransLetter();
									}
								}
							}
						}
					}
				});

		alertDialog.show();
	}

	private void myBtnDialog() {
		AlertDialog.Builder getImageFrom = new AlertDialog.Builder(this);
		final CharSequence[] opsChars = { "1. 16 key botton size",
				"2. 32 key botton size", "3. minimum menu button width" };
		getImageFrom.setTitle("My botton size");
		getImageFrom.setItems(opsChars,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialogInterface,
							int item) {
						switch (item) {
						case 0: {
							myBtnDialog1();
							break;
						}
						case 1: {
							myBtnDialog2();
							break;
						}
						case 2: {
							myMinDialog();
							break;
						}
						}
					}
				});
		getImageFrom.show();
	}

	private void myMinDialog() {
		final EditText input = new EditText(this);
		Builder alertDialog = new Builder(this);
		alertDialog.setTitle("Input your own minimum menu button width:");
		alertDialog.setView(input);
		input.setText(Long.toString(preferences.getInt("mymin", 44)));
		alertDialog.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// Keep at most 3 characters and treat anything that is not all digits as
						// 0, so parseInt cannot throw. Then clamp to 10..80: "5" becomes 10, and
						// "1234" becomes "123", then 80.
						String str = input.getText().toString().trim();
						if (str.length() > 3) {
							str = str.substring(0, 3);
						}
						int mymin;
						if (!str.matches("\\d+")) {
							mymin = 0;
						} else {
							mymin = Integer.parseInt(str);
						}
						if (mymin < 10) {
							mymin = 10;
						}
						if (mymin > 80) {
							mymin = 80;
						}
						editor.putInt("mymin", mymin);
						// The value is written to both "mymin", the dialog default, and "min", the
						// value in use.
						min = mymin;
						editor.putInt("min", min);
						if (editor.commit()) {
							if (b16ys) {
								msgBox("This menu is to set \"Tutor\". Now, B16×2 Keyboard is up-front. "
										+ "To see the change, return to Tutor by press \"Game start\" . ");
							} else {
								TransSpec(1);
								symMode = 0;
								specMode = 2;
							}
						}
					}
				});
		alertDialog.show();
	}

	private void myBtnDialog2() {
		final EditText input = new EditText(this);
		Builder alertDialog = new Builder(this);
		alertDialog.setTitle("Input your own 32 key button size (width,height):");
		alertDialog.setView(input);
		int w, h;
		// Without a stored size, the dialog shows btnsw2 and btnsh2, which start at 50.
		w = preferences.getInt("mybtnw2", btnsw2);
		h = preferences.getInt("mybtnh2", btnsh2);
		input.setText(Long.toString(w) + "," + Long.toString(h));
		alertDialog.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						String str = input.getText().toString();
						int w = 0;
						int h = 0;
						if (!(str.equals(""))) {
							// An empty input or a missing height leaves that value at 0, which the
							// clamp raises to 20. Each part keeps its first 3 characters:
							// "1000,abc" gives "100" and 0, so the size becomes 100 by 20.
							String[] strs = str.split(",");
							String ws = strs[0].trim();
							if (ws.length() > 3) {
								ws = ws.substring(0, 3);
							}
							if (!ws.matches("\\d+")) {
								ws = "0";
							}
							w = Integer.parseInt(ws);
							if (strs.length > 1) {
								String hs = strs[1].trim();
								if (hs.length() > 3) {
									hs = hs.substring(0, 3);
								}
								if (!hs.matches("\\d+")) {
									hs = "0";
								}
								h = Integer.parseInt(hs);
							}
						}
						// Width is clamped to 20..150 and height to 20..100.
						if (w < 20) {
							w = 20;
						}
						if (w > 150) {
							w = 150;
						}
						if (h < 20) {
							h = 20;
						}
						if (h > 100) {
							h = 100;
						}
						// The "my" keys keep the user's own size for the dialog. btnw2 and btnh2
						// are the values in use.
						editor.putInt("mybtnw2", w);
						editor.putInt("mybtnh2", h);
						btnw2 = w;
						btnh2 = h;
						editor.putInt("btnw2", btnw2);
						editor.putInt("btnh2", btnh2);
						if (editor.commit()) {
							if (b16ys) {
								msgBox("This menu is to set \"Tutor\". Now, B16×2 Keyboard is up-front. "
										+ "To see the change, return to Tutor by press \"Game start\" . ");
							} else {
								TransSpec(1);
								symMode = 0;
								specMode = 2;
							}
						}
					}
				});
		alertDialog.show();
	}

	private void myBtnDialog1() {
		final EditText input = new EditText(this);
		Builder alertDialog = new Builder(this);
		alertDialog
				.setTitle("Input your own 16 key button size (width,height):");
		alertDialog.setView(input);
		int w, h;
		w = preferences.getInt("mybtnw", 70);
		h = preferences.getInt("mybtnh", 70);
		input.setText(Long.toString(w) + "," + Long.toString(h));
		alertDialog.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						String str = input.getText().toString();
						int w = 0;
						int h = 0;
						if (!(str.equals(""))) {
							// The parsing and clamps are the same as in the 32-key dialog. The
							// result is stored under mybtnw/mybtnh and btnw/btnh, and the default
							// is 70 by 70.
							String[] strs = str.split(",");
							String ws = strs[0].trim();
							if (ws.length() > 3) {
								ws = ws.substring(0, 3);
							}
							if (!ws.matches("\\d+")) {
								ws = "0";
							}
							w = Integer.parseInt(ws);
							if (strs.length > 1) {
								String hs = strs[1].trim();
								if (hs.length() > 3) {
									hs = hs.substring(0, 3);
								}
								if (!hs.matches("\\d+")) {
									hs = "0";
								}
								h = Integer.parseInt(hs);
							}
						}
						if (w < 20) {
							w = 20;
						}
						if (w > 150) {
							w = 150;
						}
						if (h < 20) {
							h = 20;
						}
						if (h > 100) {
							h = 100;
						}
						editor.putInt("mybtnw", w);
						editor.putInt("mybtnh", h);
						btnw = w;
						btnh = h;
						editor.putInt("btnw", btnw);
						editor.putInt("btnh", btnh);
						if (editor.commit()) {
							if (b16ys) {
								msgBox("This menu is to set \"Tutor\". Now, B16×2 Keyboard is up-front. "
										+ "To see the change, return to Tutor by press \"Game start\" . ");
							} else {
								TransSpec(1);
								symMode = 0;
								specMode = 2;
							}
						}
					}
				});
		alertDialog.show();
	}

}
