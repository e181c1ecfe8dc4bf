package com.solmeria.b162kb;

import android.app.Activity;
import java.util.List;

/**
 * Activity that keeps the keyboard layout state in static fields, shared by every instance.
 * ArrangeLetter writes the letter labels and key codes into oneKeyboard from that state.
 */
public class B162KT extends Activity {

	private B162Ktd oneKeyboard;
	/**
	 * Each row holds a pair of characters, and the method reads rows 0 to 15. In the desktop and
	 * VH layouts each half gets its own key; in the others both halves share one key.
	 */
	private char[][] key;
	/**
	 * Read as a flat companion to key: key[i][h] pairs with Hikey[i * 2 + h], so at least 32
	 * entries are read. A space or '\0' entry means no hint character.
	 */
	private char[] Hikey;
	/**
	 * When dsktp is false, this chooses the layouts driven by side2 over the ones driven by side
	 * and pst.
	 */
	static boolean VH;
	/**
	 * LNG selects the labelling rules. 1 and 2 have their own branches, and 4 adds the Hikey hint
	 * in the desktop and VH layouts. side picks the row width of the other layouts, and side2
	 * picks the VH arrangement.
	 */
	static int side,side2,specMode,LNG;
	/**
	 * pst picks where the letter block sits inside each row of the layout chosen by side.
	 */
	static int pst;
	/**
	 * capMode upper-cases labels only where the branches below apply it. Crightmode moves the
	 * block to the right for pst 1 when side is 3 or 4.
	 */
	static boolean Crightmode,capMode,pendMode,dsktp,tp;
	/**
	 * Katakana conversion is done through ttlKata only while this is set and LNG is 2.
	 */
	private static boolean KataMode;
	/**
	 * Fills the letter keys of oneKeyboard in place for the current layout, then exits. The key
	 * list must reach the highest index the chosen layout uses, or List.get throws. For example,
	 * the wide desktop layout needs index 45, and VH with side2 4 needs index 49.
	 */
	private void ArrangeLetter() {

	// l is the row of key being read. It is reassigned before every use.
	int l = 0;
	String stex = "";
	List<Keyboard.Key> keys = oneKeyboard.getKeys();

	// dsktp is tested first, so it wins over VH when both are set.
	if (dsktp) {
		if (!tp) {
			// Desktop layout: four rows of eight letter keys
			for (int i4 = 0; i4 < 4; i4++) {
				for (int i5 = 0; i5 < 8; i5++) {
					// There are ten keys per row with a two-key gap after the fourth letter. i5 0
					// to 3 map to keys 0 to 3 and i5 4 to 7 map to 6 to 9. For example, i4=1, i5=5
					// gives key 17.
					int pos = (i5 < 4 ? i5 : i5 + 2) + i4 * 10;
					// Codes run from -301 to -332 in row-major order: i4=1, i5=5 gives -314.
					keys.get(pos).codes[0] = -301 - (i5 + i4 * 8);
					keys.get(pos).label = "";
				}
			}
			// -1 means no '9' has been seen.
			int hika = -1;
			for (int i4 = 0; i4 < 4; i4++) {
				for (int half = 0; half < 2; half++) {
					for (int i5 = 0; i5 < 4; i5++) {
						l = i5 + i4 * 4;
						char c = key[l][half];
						// Katakana conversion takes priority over capMode, and only characters
						// strictly between U+3040 and U+30A0 are converted.
						if (LNG == 2 && c > '\u3040' && c < '\u30a0' && KataMode) {c = ttlKata(c);}
						else if (capMode) {c = Character.toUpperCase(c);}
						stex = Character.toString(c);
						// Arabic combining marks are padded with spaces
						if (c > '\u064a' && c < '\u0671') {stex = " " + stex + " ";}
						else if (LNG == 4 && !pendMode) {
							// The hint follows a backtick. The backtick is added even when there
							// is no hint, so every label of this kind has the same form.
							// Characters in the padded Arabic range never get a hint.
							char hi = Hikey[l * 2 + half];
							if (hi != ' ' && hi != '\0') {stex = stex + "`" + Character.toString(hi);}
							else {stex = stex + "`";}
						}
						// Each row of key fills two adjacent keys. i5 0, 1, 2 and 3 start at keys
						// 0, 2, 6 and 8, and half adds 0 or 1. For example, i4=1, i5=2, half=1
						// gives key 17.
						int pos = (i5 < 2 ? i5 : i5 + 1) * 2 + i4 * 10 + half;
						// Row 3 of this layout is remapped. The pair that would land on keys 36
						// and 37 goes instead to key 37 (code -329) and key 45 (code -330). Key 36
						// keeps the code -329 and blank label from the first loop. That loop must
						// therefore run first, or key 37 would end up with -330.
						if (pos == 36) {
							keys.get(37).codes[0] = -329;
							keys.get(37).label = stex;
						} else if (pos == 37) {
							keys.get(45).codes[0] = -330;
							// Key 45 shows its letter only when specMode is 0 and pendMode is set.
							// In every other case it keeps the code -330 but gets a blank label.
							if (specMode == 0 && pendMode) {keys.get(45).label = stex;}
							else {keys.get(45).label = "";}
						} else {
							keys.get(pos).label = stex;
						}
						// Only the position of a '9' is recorded here. If several cells hold '9',
						// the last one visited wins. hika stays -1 when none is found, and then no
						// key becomes the toggle.
						if (LNG == 2 && c == '9') {hika = pos;}
					}
				}
			}
			// The '9' placeholder becomes the hiragana/katakana toggle
			if (LNG == 2 && hika > -1) {
				// This runs after both loops, so -551 and "hika" replace the letter code and label
				// already written to that key.
				keys.get(hika).codes[0] = -551;
				keys.get(hika).label = "hika";
			}
		} else {
			// The narrow desktop layout first blanks keys 0 to 29, so no code or label from a
			// previous layout survives.
			for (int i4 = 0; i4 < 30; i4++) {
				keys.get(i4).codes[0] = 0;
				keys.get(i4).label = "";
			}
			// Keys 34 and 35 take the sixteenth pair, so they are blanked too. Keys 30 to 33 are
			// left untouched.
			keys.get(34).label = "";
			keys.get(35).label = "";
			int hika = -1;
			// Sixteen rows of two halves fill 32 keys in sequence.
			for (int i4 = 0; i4 < 16; i4++) {
				for (int half = 0; half < 2; half++) {
					char c = key[i4][half];
					if (LNG == 2 && c > '\u3040' && c < '\u30a0' && KataMode) {c = ttlKata(c);}
					else if (capMode) {c = Character.toUpperCase(c);}
					stex = Character.toString(c);
					if (c > '\u064a' && c < '\u0671') {stex = " " + stex + " ";}
					else if (LNG == 4 && !pendMode) {
						char hi = Hikey[i4 * 2 + half];
						if (hi != ' ' && hi != '\0') {stex = stex + "`" + Character.toString(hi);}
						else {stex = stex + "`";}
					}
					// The last pair sits four keys further on
					int pos = i4 < 15 ? i4 * 2 + half : i4 * 2 + 4 + half;
					keys.get(pos).label = stex;
					// The code follows the flat index, not the key position. The last pair, on
					// keys 34 and 35, gets -331 and -332.
					keys.get(pos).codes[0] = -301 - (i4 * 2 + half);
					if (LNG == 2 && c == '9') {hika = pos;}
				}
			}
			if (LNG == 2 && hika > -1) {
				keys.get(hika).codes[0] = -551;
				keys.get(hika).label = "hika";
			}
		}
	} else if (VH) {
		// This is the same two-block pattern as the desktop layout, but with no row-3 remap.
		if (side2 == 0 || side2 == 4 || side2 == 5) {
			// side2 4 shifts the whole block one row of ten. Its highest key is 49.
			int offset = side2 == 4 ? 10 : 0;
			for (int i4 = 0; i4 < 4; i4++) {
				for (int i5 = 0; i5 < 8; i5++) {
					int pos = (i5 < 4 ? i5 : i5 + 2) + i4 * 10 + offset;
					keys.get(pos).codes[0] = -301 - (i4 * 8 + i5);
					keys.get(pos).label = "";
				}
			}
			int hika = -1;
			for (int i4 = 0; i4 < 4; i4++) {
				for (int half = 0; half < 2; half++) {
					for (int i5 = 0; i5 < 4; i5++) {
						l = i4 * 4 + i5;
						char c = key[l][half];
						if (LNG == 2 && c > '\u3040' && c < '\u30a0' && KataMode) {c = ttlKata(c);}
						else if (capMode) {c = Character.toUpperCase(c);}
						stex = Character.toString(c);
						if (c > '\u064a' && c < '\u0671') {stex = " " + stex + " ";}
						else if (LNG == 4 && !pendMode) {
							char hi = Hikey[l * 2 + half];
							if (hi != ' ' && hi != '\0') {stex = stex + "`" + Character.toString(hi);}
							else {stex = stex + "`";}
						}
						// For example, i4=2, i5=3, half=0 with side2 4 gives 16 + 20 + 10 = key
						// 46.
						int pos = (i5 < 2 ? i5 : i5 + 1) * 2 + i4 * 10 + half + offset;
						keys.get(pos).label = stex;
						if (LNG == 2 && c == '9') {hika = pos;}
					}
				}
			}
			if (LNG == 2 && hika > -1) {
				keys.get(hika).codes[0] = -551;
				keys.get(hika).label = "hika";
			}
		} else if (side2 == 1 || side2 == 6 || side2 == 7) {
			// side2 6 shifts the block by ten keys; 1 and 7 start at key 0.
			int offset = side2 == 6 ? 10 : 0;
			for (int i4 = 0; i4 < 4; i4++) {
				for (int i5 = 0; i5 < 8; i5++) {
					// This block uses the eight keys 1 to 8 of each row, with no middle gap; keys
					// 0 and 9 of each row are not written.
					int pos = i5 + 1 + i4 * 10 + offset;
					keys.get(pos).codes[0] = -301 - (i4 * 8 + i5);
					keys.get(pos).label = "";
				}
			}
			int hika = -1;
			for (int i4 = 0; i4 < 4; i4++) {
				for (int half = 0; half < 2; half++) {
					for (int i5 = 0; i5 < 4; i5++) {
						l = i4 * 4 + i5;
						char c = key[l][half];
						if (LNG == 2 && c > '\u3040' && c < '\u30a0' && KataMode) {c = ttlKata(c);}
						else if (capMode) {c = Character.toUpperCase(c);}
						stex = Character.toString(c);
						if (c > '\u064a' && c < '\u0671') {stex = " " + stex + " ";}
						else if (LNG == 4 && !pendMode) {
							char hi = Hikey[l * 2 + half];
							if (hi != ' ' && hi != '\0') {stex = stex + "`" + Character.toString(hi);}
							else {stex = stex + "`";}
						}
						// For example, i4=0, i5=3, half=1 gives 6 + 1 + 1 = key 8, the last key of
						// the row.
						int pos = i5 * 2 + 1 + i4 * 10 + half + offset;
						keys.get(pos).label = stex;
						if (LNG == 2 && c == '9') {hika = pos;}
					}
				}
			}
			if (LNG == 2 && hika > -1) {
				keys.get(hika).codes[0] = -551;
				keys.get(hika).label = "hika";
			}
		} else if (side2 < 4 || side2 == 10 || side2 == 11) {
			// One row of 32 letters
			int offset = side2 == 11 ? 10 : (side2 == 2 || side2 == 10) ? 8 : 0;
			// For side2 2 and 10 every key from the offset to the end of the list is cleared. For
			// side2 3 and 11 only the 32 letter keys are cleared.
			int end = (side2 == 2 || side2 == 10) ? keys.size() : offset + 32;
			// Clearing comes first so that keys outside the 32 letters do not keep earlier codes.
			for (int i4 = offset; i4 < end; i4++) {
				keys.get(i4).codes[0] = 0;
				keys.get(i4).label = "";
			}
			// For example, with side2 11 the codes -301 to -332 go on keys 10 to 41.
			for (int i4 = 0; i4 < 32; i4++) {
				keys.get(i4 + offset).codes[0] = -301 - i4;
			}
			int hika = -1;
			for (int i4 = 0; i4 < 16; i4++) {
				for (int half = 0; half < 2; half++) {
					char c = key[i4][half];
					if (LNG == 2 && c > '\u3040' && c < '\u30a0' && KataMode) {c = ttlKata(c);}
					else if (capMode) {c = Character.toUpperCase(c);}
					stex = Character.toString(c);
					if (c > '\u064a' && c < '\u0671') {stex = " " + stex + " ";}
					else if (LNG == 4 && !pendMode) {
						char hi = Hikey[i4 * 2 + half];
						if (hi != ' ' && hi != '\0') {stex = stex + "`" + Character.toString(hi);}
						else {stex = stex + "`";}
					}
					// For example, i4=15, half=1 with offset 8 gives key 39.
					int pos = i4 * 2 + offset + half;
					keys.get(pos).label = stex;
					if (LNG == 2 && c == '9') {hika = pos;}
				}
			}
			if (LNG == 2 && hika > -1) {
				keys.get(hika).label = "hika";
				keys.get(hika).codes[0] = -551;
			}
			// Only side2 10 and 11 call ListCnum, and they call it after all letter codes and
			// labels are written.
			if (side2 == 10 || side2 == 11) {
				ListCnum();
			}
		} else {
			// Rows of nine keys with a gap in the middle
			int offset = side2 == 9 ? 0 : (side2 == 8 || side2 == 12) ? 6 : 10;
			for (int i4 = 0; i4 < 4; i4++) {
				for (int i5 = 0; i5 < 8; i5++) {
					// There are nine keys per row with key 4 left empty. i5 4 to 7 map to keys 5
					// to 8. For example, i4=2, i5=4 with offset 6 gives key 29.
					int pos = (i5 < 4 ? i5 : i5 + 1) + i4 * 9 + offset;
					keys.get(pos).codes[0] = -301 - (i4 * 8 + i5);
					keys.get(pos).label = "";
				}
			}
			int hika = -1;
			for (int i4 = 0; i4 < 4; i4++) {
				// gap is reset on each row and rises once at i5 == 2. That puts the two halves of
				// a row on either side of the empty middle key. If it were not reset it would
				// carry over between rows.
				int gap = 0;
				for (int i5 = 0; i5 < 4; i5++) {
					// From the third key on, each pair is pushed one place to the right to step
					// over the middle key.
					if (i5 == 2) {gap++;}
					for (int half = 0; half < 2; half++) {
						l = i4 * 4 + i5;
						char c = key[l][half];
						if (LNG == 2 && c > '\u3040' && c < '\u30a0' && KataMode) {c = ttlKata(c);}
						else if (capMode) {c = Character.toUpperCase(c);}
						stex = Character.toString(c);
						if (c > '\u064a' && c < '\u0671') {stex = " " + stex + " ";}
						else if (LNG == 4 && !pendMode) {
							char hi = Hikey[l * 2 + half];
							if (hi != ' ' && hi != '\0') {stex = stex + "`" + Character.toString(hi);}
							else {stex = stex + "`";}
						}
						// For example, i4=1, i5=3, half=0 with offset 0 and gap 1 gives 6 + 9 + 1
						// = key 16.
						int pos = i5 * 2 + i4 * 9 + half + gap + offset;
						keys.get(pos).label = stex;
						if (LNG == 2 && c == '9') {hika = pos;}
					}
				}
			}
			if (LNG == 2 && hika > -1) {
				keys.get(hika).codes[0] = -551;
				keys.get(hika).label = "hika";
			}
		}
	} else {
	
	// The remaining layouts put 16 keys in four rows of four, and each key shows both characters
	// of one key row. side sets the row width: 8 for side 0, 5 for 1 and 2, 7 for 3 and 4, 6 for 5
	// and above.
	switch (side)
	{	
	case 0:
		// pst 0 splits each row into two pairs at the outer ends. pst 1, pst 2 and the default
		// place four adjacent keys.
		switch (pst)
		{
		case 0:
			for (int i4 = 0; i4 < 4; i4++) {
				for (int i5 = 0; i5 < 4; i5++) {
					// With pst 0, keys 0 and 1 and keys 6 and 7 of each eight-key row take the
					// letters, and keys 2 to 5 are not written.
					if(i5<2){
					// The code is written before the label chain because the '9','9' branch below
					// overwrites it with -551. Reordering these steps would lose the toggle code.
					// Codes run from -101 to -116, one per key[l] row: i4=2, i5=3 gives -112.
					keys.get(i5 + i4 * 8).codes[0] = -101 - (i5
								+ i4 * 4);	
					
					// The letters on each one
					l=i5 + i4 * 4;
					// For LNG 1, a second character of '0' or one of the nine listed characters
					// means the key shows only its first character. Any other second character is
					// shown too.
					if (LNG == 1&&key[l][1]!='0'&&key[l][1]!='\u3132'&&key[l][1]!='\u3138'&&key[l][1]!='\u3143'&&key[l][1]!='\u3146'&&key[l][1]!='\u3149'&&key[l][1]!='\u3151'&&key[l][1]!='\u3155'&&key[l][1]!='\u315B'&&key[l][1]!='\u3160') {
						// A space as the first character is followed by two more spaces, giving a
						// three-space lead before the second character.
						if(key[l][0]==' '){
							stex = Character.toString(key[l][0])+"  "+  Character.toString(key[l][1]);}
						else if(key[l][1]=='@'){
							stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
						else{ stex = Character.toString(key[l][0])+  Character.toString(key[l][1]);}}
					else if (LNG == 1) {
						// The second character is left off this label, while the key code stays
						// the same.
						stex = Character.toString(key[l][0]);
					}			
			
					else if (LNG == 2 && key[l][0] == '9' && key[l][1] == '9') {
						// A '9','9' row is the hiragana/katakana toggle rather than a letter.
						keys.get(i5 + i4 * 8).codes[0] = -551;
						stex="hika";
					 }
					else if(LNG == 2 && (key[l][1]==' '||key[l][0]==key[l][1])){				
						// A row whose second character is a space, or repeats the first, shows one
						// character. Here ttlKata is applied with no range check.
						if(KataMode){stex = Character.toString(ttlKata(key[l][0]));}
						else{stex = Character.toString(key[l][0]);}
					}
					else if(LNG == 2 && key[l][0] == ' '&& key[l][1] =='\u3002'){
						// key[l][0] is a space here because of the condition above. The label is
						// four spaces followed by the second character after one more space.
						char asc=key[l][0];
				        if(KataMode){asc=ttlKata(asc);}
						stex = "   "+Character.toString(asc)+" "+Character.toString(key[l][1]);
					}
					else{
					// This covers every LNG not matched above. '@' gets a single space before it;
					// other pairs get two spaces, as in "a  b".
					if(key[l][1]=='@'){stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
					else {
					// capMode upper-cases both characters, as in "A  B". It applies only in this
					// last branch.
					if(capMode==false){stex = Character.toString(key[l][0])+"  "+Character.toString(key[l][1]);}
					else if(capMode==true){stex = Character.toString(Character.toUpperCase(key[l][0]))+"  "+Character.toString(Character.toUpperCase(key[l][1]));}
					}
					}
					keys.get(i5 + i4 * 8).label = stex;
				
				}
					
		else if(i5>=2){
					// For example, i4=3, i5=2 gives 2 + 4 + 24 = key 30 with code -115.
					keys.get(i5 +4+ i4 * 8).codes[0] = -101 - (i5
								+ i4 * 4);	
					
					// The letters on each one
					l=i5 + i4 * 4;
					if (LNG == 1&&key[l][1]!='0'&&key[l][1]!='\u3132'&&key[l][1]!='\u3138'&&key[l][1]!='\u3143'&&key[l][1]!='\u3146'&&key[l][1]!='\u3149'&&key[l][1]!='\u3151'&&key[l][1]!='\u3155'&&key[l][1]!='\u315B'&&key[l][1]!='\u3160') {
						if(key[l][0]==' '){
							stex = Character.toString(key[l][0])+"  "+  Character.toString(key[l][1]);}
						else if(key[l][1]=='@'){
							stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
						else{ stex = Character.toString(key[l][0])+  Character.toString(key[l][1]);}}
					else if (LNG == 1) {
						stex = Character.toString(key[l][0]);
					}			
			
					else if (LNG == 2 && key[l][0] == '9' && key[l][1] == '9') {
						keys.get(i5+4 + i4 * 8).codes[0] = -551;
						stex="hika";
					 }
					else if(LNG == 2 && (key[l][1]==' '||key[l][0]==key[l][1])){				
						if(KataMode){stex = Character.toString(ttlKata(key[l][0]));}
						else{stex = Character.toString(key[l][0]);}
					}
					else if(LNG == 2 && key[l][0] == ' '&& key[l][1] =='\u3002'){
						char asc=key[l][0];
				        if(KataMode){asc=ttlKata(asc);}
						stex = "   "+Character.toString(asc)+" "+Character.toString(key[l][1]);
					}					
					else{
					if(key[l][1]=='@'){stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
					else{
					if(capMode==false){stex = Character.toString(key[l][0])+"  "+Character.toString(key[l][1]);}
					else if(capMode==true){stex = Character.toString(Character.toUpperCase(key[l][0]))+"  "+Character.toString(Character.toUpperCase(key[l][1]));}	
					}
					}
					keys.get(i5 +4+ i4 * 8).label = stex;
			
				
				}
				}}
			break;
		case 1:
			for (int i4 = 0; i4 < 4; i4++) {
				for (int i5 = 0; i5 < 4; i5++) {
					// pst 1 uses the middle keys 2 to 5 of each eight-key row.
					keys.get(i5 +2+ i4 * 8).codes[0] = 0;	
					keys.get(i5 +2+ i4 * 8).label = "";
					keys.get(i5 +2+ i4 * 8).codes[0] = -101 - (i5
								+ i4 * 4);	
					
					// The letters on each one
					l=i4 * 4+i5;
					if (LNG == 1&&key[l][1]!='0'&&key[l][1]!='\u3132'&&key[l][1]!='\u3138'&&key[l][1]!='\u3143'&&key[l][1]!='\u3146'&&key[l][1]!='\u3149'&&key[l][1]!='\u3151'&&key[l][1]!='\u3155'&&key[l][1]!='\u315B'&&key[l][1]!='\u3160') {
						if(key[l][0]==' '){
							stex = Character.toString(key[l][0])+"  "+  Character.toString(key[l][1]);}
						else if(key[l][1]=='@'){
							stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
						else{ stex = Character.toString(key[l][0])+  Character.toString(key[l][1]);}}
					else if (LNG == 1) {
						stex = Character.toString(key[l][0]);
					}			
			
					else if (LNG == 2 && key[l][0] == '9' && key[l][1] == '9') {
						keys.get(i5 +2+ i4 * 8).codes[0] = -551;
						stex="hika";
					 }
					else if(LNG == 2 && (key[l][1]==' '||key[l][0]==key[l][1])){				
						if(KataMode){stex = Character.toString(ttlKata(key[l][0]));}
						else{stex = Character.toString(key[l][0]);}
					}
					else if(LNG == 2 && key[l][0] == ' '&& key[l][1] =='\u3002'){
						char asc=key[l][0];
				        if(KataMode){asc=ttlKata(asc);}
						stex = "   "+Character.toString(asc)+" "+Character.toString(key[l][1]);
					}					
					else{
					if(key[l][1]=='@'){stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
					else{
					if(capMode==false){stex = Character.toString(key[l][0])+"  "+Character.toString(key[l][1]);}
					else if(capMode==true){stex = Character.toString(Character.toUpperCase(key[l][0]))+"  "+Character.toString(Character.toUpperCase(key[l][1]));}
					}
					}
					keys.get(i5 +2+ i4 * 8).label = stex;
					 
				}
							}
			break;
		case 2:
			for (int i4 = 0; i4 < 4; i4++) {
				for (int i5 = 0; i5 < 4; i5++) {
					// pst 2 uses keys 0 to 3 of each eight-key row.
					keys.get(8 * i4 + i5).codes[0] = 0;	
					keys.get(8 * i4 + i5).label = "";
					keys.get(8 * i4 + i5).codes[0] = -101 - (i5+ i4 * 4);	
					
					// The letters on each one
					l=i4 * 4+i5;
					if (LNG == 1&&key[l][1]!='0'&&key[l][1]!='\u3132'&&key[l][1]!='\u3138'&&key[l][1]!='\u3143'&&key[l][1]!='\u3146'&&key[l][1]!='\u3149'&&key[l][1]!='\u3151'&&key[l][1]!='\u3155'&&key[l][1]!='\u315B'&&key[l][1]!='\u3160') {
						if(key[l][0]==' '){
							stex = Character.toString(key[l][0])+"  "+  Character.toString(key[l][1]);}
						else if(key[l][1]=='@'){
							stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
						else{ stex = Character.toString(key[l][0])+  Character.toString(key[l][1]);}}
					else if (LNG == 1) {
						stex = Character.toString(key[l][0]);
					}			
			
					else if (LNG == 2 && key[l][0] == '9' && key[l][1] == '9') {
						keys.get(8 * i4 + i5).codes[0] = -551;
						stex="hika";
					 }
					else if(LNG == 2 && (key[l][1]==' '||key[l][0]==key[l][1])){				
						if(KataMode){stex = Character.toString(ttlKata(key[l][0]));}
						else{stex = Character.toString(key[l][0]);}
					}
					else if(LNG == 2 && key[l][0] == ' '&& key[l][1] =='\u3002'){
						char asc=key[l][0];
				        if(KataMode){asc=ttlKata(asc);}
						stex = "   "+Character.toString(asc)+" "+Character.toString(key[l][1]);
					}					
					else{
					if(key[l][1]=='@'){stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
					else{
					if(capMode==false){stex = Character.toString(key[l][0])+"  "+Character.toString(key[l][1]);}
					else if(capMode==true){stex = Character.toString(Character.toUpperCase(key[l][0]))+"  "+Character.toString(Character.toUpperCase(key[l][1]));}
					}
					}
					keys.get(8 * i4 + i5).label = stex;
					 
				}
							}
			break;
		default:
			for (int i4 = 0; i4 < 4; i4++) {
				for (int i5 = 0; i5 < 4; i5++) {
					// Any other pst uses keys 4 to 7 of each eight-key row. The highest key is 31.
					keys.get(8 * i4 + i5+4).codes[0] = 0;	
					keys.get(8 * i4 + i5+4).label = "";
					keys.get(8 * i4 + i5+4).codes[0] = -101 - (i5+ i4 * 4);	
					
					// The letters on each one
					l=i4 * 4+i5;
					if (LNG == 1&&key[l][1]!='0'&&key[l][1]!='\u3132'&&key[l][1]!='\u3138'&&key[l][1]!='\u3143'&&key[l][1]!='\u3146'&&key[l][1]!='\u3149'&&key[l][1]!='\u3151'&&key[l][1]!='\u3155'&&key[l][1]!='\u315B'&&key[l][1]!='\u3160') {
						if(key[l][0]==' '){
							stex = Character.toString(key[l][0])+"  "+  Character.toString(key[l][1]);}
						else if(key[l][1]=='@'){
							stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
						else{ stex = Character.toString(key[l][0])+  Character.toString(key[l][1]);}}
					else if (LNG == 1) {
						stex = Character.toString(key[l][0]);
					}			
			
					else if (LNG == 2 && key[l][0] == '9' && key[l][1] == '9') {
						keys.get(8 * i4 + i5+4).codes[0] = -551;
						stex="hika";
					 }
					else if(LNG == 2 && (key[l][1]==' '||key[l][0]==key[l][1])){				
						if(KataMode){stex = Character.toString(ttlKata(key[l][0]));}
						else{stex = Character.toString(key[l][0]);}
					}
					else if(LNG == 2 && key[l][0] == ' '&& key[l][1] =='\u3002'){
						char asc=key[l][0];
				        if(KataMode){asc=ttlKata(asc);}
						stex = "   "+Character.toString(asc)+" "+Character.toString(key[l][1]);
					}					
					else{
					if(key[l][1]=='@'){stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
					else{
					if(capMode==false){stex = Character.toString(key[l][0])+"  "+Character.toString(key[l][1]);}
					else if(capMode==true){stex = Character.toString(Character.toUpperCase(key[l][0]))+"  "+Character.toString(Character.toUpperCase(key[l][1]));}
					}
					}
					keys.get(8 * i4 + i5+4).label = stex;
					 
				}
							}
			break;
		}
				break;
	case 1:
		// side 1 uses keys 1 to 4 of each five-key row, whatever pst is. This loop blanks all of
		// them before the labels are written.
		for (int i4 = 0; i4 < 4; i4++) {
			for (int i5 = 0; i5 < 4; i5++) {
				keys.get(5 * i4 + i5+1).codes[0] = 0;	
				keys.get(5 * i4 + i5+1).label = "";
			}
						}
		for (int i4 = 0; i4 < 4; i4++) {
			for (int i5 = 0; i5 < 4; i5++) {
				keys.get(5 * i4 + i5+1).codes[0] = -101 - (i5+ i4 * 4);
				l=i4 * 4+i5;
				if (LNG == 1&&key[l][1]!='0'&&key[l][1]!='\u3132'&&key[l][1]!='\u3138'&&key[l][1]!='\u3143'&&key[l][1]!='\u3146'&&key[l][1]!='\u3149'&&key[l][1]!='\u3151'&&key[l][1]!='\u3155'&&key[l][1]!='\u315B'&&key[l][1]!='\u3160') {
					if(key[l][0]==' '){
						// Here a leading space gets three spaces after it, one more than in the
						// other layouts.
						stex = Character.toString(key[l][0])+"   "+  Character.toString(key[l][1]);}
					else if(key[l][1]=='@'){
						stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
					else{ stex = Character.toString(key[l][0])+  Character.toString(key[l][1]);}}
				else if (LNG == 1) {
					stex = Character.toString(key[l][0]);
				}			
		
				else if (LNG == 2 && key[l][0] == '9' && key[l][1] == '9'){
					keys.get(5 * i4 + i5+1).codes[0] = -551;
					stex="hika";
				}
				else if (LNG == 2 && (key[l][1]==' '||key[l][0]==key[l][1])){				
					if(KataMode){stex = Character.toString(ttlKata(key[l][0]));}
					else{stex = Character.toString(key[l][0]);}
				}				
				else if(LNG == 2 && key[l][0] == ' '&& key[l][1] =='\u3002'){
					char asc=key[l][0];
			        if(KataMode){asc=ttlKata(asc);}
					stex = "   "+Character.toString(asc)+" "+Character.toString(key[l][1]);
				}					
				else{
				if(key[l][1]=='@'){stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
				else{
				if(capMode==false){stex = Character.toString(key[l][0])+"  "+Character.toString(key[l][1]);}
				else if(capMode==true){stex = Character.toString(Character.toUpperCase(key[l][0]))+"  "+Character.toString(Character.toUpperCase(key[l][1]));}
				}
				}
				keys.get(5 * i4 + i5+1).label = stex;
				 }
						}
			break;
	case 2:
		for (int i4 = 0; i4 < 4; i4++) {
			for (int i5 = 0; i5 < 4; i5++) {
				// side 2 uses keys 0 to 3 of each five-key row, whatever pst is. The highest key
				// is 18.
				keys.get(5 * i4 + i5).codes[0] = 0;
				keys.get(5 * i4 + i5).label = "";
			}
		}	
		for (int i4 = 0; i4 < 4; i4++) {
			for (int i5 = 0; i5 < 4; i5++) {
				keys.get(5 * i4 + i5).codes[0] = -101 - (i5+ i4 * 4);
				l=i4 * 4+i5;
				if (LNG == 1&&key[l][1]!='0'&&key[l][1]!='\u3132'&&key[l][1]!='\u3138'&&key[l][1]!='\u3143'&&key[l][1]!='\u3146'&&key[l][1]!='\u3149'&&key[l][1]!='\u3151'&&key[l][1]!='\u3155'&&key[l][1]!='\u315B'&&key[l][1]!='\u3160') {
					if(key[l][0]==' '){
						// As with side 1, the space-led label gets three spaces.
						stex = Character.toString(key[l][0])+"   "+  Character.toString(key[l][1]);}
					else if(key[l][1]=='@'){
						stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
					else{ stex = Character.toString(key[l][0])+  Character.toString(key[l][1]);}}
				else if (LNG == 1) {
					stex = Character.toString(key[l][0]);
				}			
		
				else if (LNG == 2 && key[l][0] == '9' && key[l][1] == '9') {
					keys.get(5 * i4 + i5).codes[0] = -551;
					stex="hika";
				 }
				else if (LNG == 2 && (key[l][1]==' '||key[l][0]==key[l][1])){				
					if(KataMode){stex = Character.toString(ttlKata(key[l][0]));}
					else{stex = Character.toString(key[l][0]);}
				}
				else if(LNG == 2 && key[l][0] == ' '&& key[l][1] =='\u3002'){
					char asc=key[l][0];
			        if(KataMode){asc=ttlKata(asc);}
					stex = "   "+Character.toString(asc)+" "+Character.toString(key[l][1]);
				}					
				else{
				if(key[l][1]=='@'){stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
				else{
				if(capMode==false){stex = Character.toString(key[l][0])+"  "+Character.toString(key[l][1]);}
				else if(capMode==true){stex = Character.toString(Character.toUpperCase(key[l][0]))+"  "+Character.toString(Character.toUpperCase(key[l][1]));}
				}
				}
				keys.get(5 * i4 + i5).label = stex;				
					 }
			
					}
		break;
	case 3:
		switch (pst)
		{
		case 0:
			// With side 3 and pst 0, keys 0 and 1 and keys 5 and 6 of each seven-key row take the
			// letters.
			for (int i4 = 0; i4 < 4; i4++) {
				for (int i5 = 0; i5 < 4; i5++) {
					if(i5<2){
					keys.get(i5 + i4 * 7).codes[0] = -101 - (i5
								+ i4 * 4);	
					
					// The letters on each one
					l=i5 + i4 * 4;
					if (LNG == 1&&key[l][1]!='0'&&key[l][1]!='\u3132'&&key[l][1]!='\u3138'&&key[l][1]!='\u3143'&&key[l][1]!='\u3146'&&key[l][1]!='\u3149'&&key[l][1]!='\u3151'&&key[l][1]!='\u3155'&&key[l][1]!='\u315B'&&key[l][1]!='\u3160') {
						if(key[l][0]==' '){
							stex = Character.toString(key[l][0])+"  "+  Character.toString(key[l][1]);}
						else if(key[l][1]=='@'){
							stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
						else{ stex = Character.toString(key[l][0])+  Character.toString(key[l][1]);}}
					else if (LNG == 1) {
						stex = Character.toString(key[l][0]);
					}			
			
					else if (LNG == 2 && key[l][0] == '9' && key[l][1] == '9') {
						keys.get(i5 + i4 * 7).codes[0] = -551;
						stex="hika";
					 }
					else if(LNG == 2 && (key[l][1]==' '||key[l][0]==key[l][1])){				
						if(KataMode){stex = Character.toString(ttlKata(key[l][0]));}
						else{stex = Character.toString(key[l][0]);}
					}
					else if(LNG == 2 && key[l][0] == ' '&& key[l][1] =='\u3002'){
						char asc=key[l][0];
				        if(KataMode){asc=ttlKata(asc);}
						stex = "   "+Character.toString(asc)+" "+Character.toString(key[l][1]);
					}					
					else{
					if(key[l][1]=='@'){stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
					else{
					if(capMode==false){stex = Character.toString(key[l][0])+"  "+Character.toString(key[l][1]);}
					else if(capMode==true){stex = Character.toString(Character.toUpperCase(key[l][0]))+"  "+Character.toString(Character.toUpperCase(key[l][1]));}
					}
					}
					keys.get(i5 + i4 * 7).label = stex;
				
				}
					
		else if(i5>=2){
					keys.get(i5 +3+ i4 * 7).codes[0] = -101 - (i5
								+ i4 * 4);	
					
					// The letters on each one
					l=i5 + i4 * 4;
					if (LNG == 1&&key[l][1]!='0'&&key[l][1]!='\u3132'&&key[l][1]!='\u3138'&&key[l][1]!='\u3143'&&key[l][1]!='\u3146'&&key[l][1]!='\u3149'&&key[l][1]!='\u3151'&&key[l][1]!='\u3155'&&key[l][1]!='\u315B'&&key[l][1]!='\u3160') {
						if(key[l][0]==' '){
							stex = Character.toString(key[l][0])+"  "+  Character.toString(key[l][1]);}
						else if(key[l][1]=='@'){
							stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
						else{ stex = Character.toString(key[l][0])+  Character.toString(key[l][1]);}}
					else if (LNG == 1) {
						stex = Character.toString(key[l][0]);
					}			
			
					else if (LNG == 2 && key[l][0] == '9' && key[l][1] == '9') {
						keys.get(i5+3 + i4 * 7).codes[0] = -551;
						stex="hika";
					 }
					else if(LNG == 2 && (key[l][1]==' '||key[l][0]==key[l][1])){				
						if(KataMode){stex = Character.toString(ttlKata(key[l][0]));}
						else{stex = Character.toString(key[l][0]);}
					}
					else if(LNG == 2 && key[l][0] == ' '&& key[l][1] =='\u3002'){
						char asc=key[l][0];
				        if(KataMode){asc=ttlKata(asc);}
						stex = "   "+Character.toString(asc)+" "+Character.toString(key[l][1]);
					}					
					else{
					if(key[l][1]=='@'){stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
					else{
					if(capMode==false){stex = Character.toString(key[l][0])+"  "+Character.toString(key[l][1]);}
					else if(capMode==true){stex = Character.toString(Character.toUpperCase(key[l][0]))+"  "+Character.toString(Character.toUpperCase(key[l][1]));}	
					}
					}
					keys.get(i5 +3+ i4 * 7).label = stex;
			
				
				}
				
				}}
			break;
		case 1:
			// When Crightmode is set, pst 1 uses keys 3 to 6 of each seven-key row; otherwise it
			// uses keys 0 to 3.
			if(Crightmode){
				for (int i4 = 0; i4 < 4; i4++) {
					for (int i5 = 0; i5 < 4; i5++) {
						keys.get(7 * i4 + i5+3).codes[0] = 0;	
						keys.get(7 * i4 + i5+3).label = "";
						keys.get(7 * i4 + i5+3).codes[0] = -101 - (i5
									+ i4 * 4);	
						
						// The letters on each one
						l=i4 * 4+i5;
						if (LNG == 1&&key[l][1]!='0'&&key[l][1]!='\u3132'&&key[l][1]!='\u3138'&&key[l][1]!='\u3143'&&key[l][1]!='\u3146'&&key[l][1]!='\u3149'&&key[l][1]!='\u3151'&&key[l][1]!='\u3155'&&key[l][1]!='\u315B'&&key[l][1]!='\u3160') {
							if(key[l][0]==' '){
								stex = Character.toString(key[l][0])+"  "+  Character.toString(key[l][1]);}
							else if(key[l][1]=='@'){
								stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
							else{ stex = Character.toString(key[l][0])+  Character.toString(key[l][1]);}}
						else if (LNG == 1) {
							stex = Character.toString(key[l][0]);
						}			
				
						else if (LNG == 2 && key[l][0] == '9' && key[l][1] == '9') {
							keys.get(7 * i4 + i5+3).codes[0] = -551;
							stex="hika";
						 }
						else if(LNG == 2 && (key[l][1]==' '||key[l][0]==key[l][1])){				
							if(KataMode){stex = Character.toString(ttlKata(key[l][0]));}
							else{stex = Character.toString(key[l][0]);}
						}
						else if(LNG == 2 && key[l][0] == ' '&& key[l][1] =='\u3002'){
							char asc=key[l][0];
					        if(KataMode){asc=ttlKata(asc);}
							stex = "   "+Character.toString(asc)+" "+Character.toString(key[l][1]);
						}					
						else{
						if(key[l][1]=='@'){stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
						else{
						if(capMode==false){stex = Character.toString(key[l][0])+"  "+Character.toString(key[l][1]);}
						else if(capMode==true){stex = Character.toString(Character.toUpperCase(key[l][0]))+"  "+Character.toString(Character.toUpperCase(key[l][1]));}
						}
						}
						keys.get(7 * i4 + i5+3).label = stex;	
					}
								}
			break;
			}
			else {
				for (int i4 = 0; i4 < 4; i4++) {
					for (int i5 = 0; i5 < 4; i5++) {
						keys.get(7 * i4 + i5).codes[0] = 0;	
						keys.get(7 * i4 + i5).label = "";
						keys.get(7 * i4 + i5).codes[0] = -101 - (i5
									+ i4 * 4);	
						
						// The letters on each one
						l=i4 * 4+i5;
						if (LNG == 1&&key[l][1]!='0'&&key[l][1]!='\u3132'&&key[l][1]!='\u3138'&&key[l][1]!='\u3143'&&key[l][1]!='\u3146'&&key[l][1]!='\u3149'&&key[l][1]!='\u3151'&&key[l][1]!='\u3155'&&key[l][1]!='\u315B'&&key[l][1]!='\u3160') {
							if(key[l][0]==' '){
								stex = Character.toString(key[l][0])+"  "+  Character.toString(key[l][1]);}
							else if(key[l][1]=='@'){
								stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
							else{ stex = Character.toString(key[l][0])+  Character.toString(key[l][1]);}}
						else if (LNG == 1) {
							stex = Character.toString(key[l][0]);
						}			
				
						else if (LNG == 2 && key[l][0] == '9' && key[l][1] == '9') {
							keys.get(7 * i4 + i5).codes[0] = -551;
							stex="hika";
						 }
						else if(LNG == 2 && (key[l][1]==' '||key[l][0]==key[l][1])){				
							if(KataMode){stex = Character.toString(ttlKata(key[l][0]));}
							else{stex = Character.toString(key[l][0]);}
						}
						else if(LNG == 2 && key[l][0] == ' '&& key[l][1] =='\u3002'){
							char asc=key[l][0];
					        if(KataMode){asc=ttlKata(asc);}
							stex = "   "+Character.toString(asc)+" "+Character.toString(key[l][1]);
						}					
						else{
						if(key[l][1]=='@'){stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
						else{
						if(capMode==false){stex = Character.toString(key[l][0])+"  "+Character.toString(key[l][1]);}
						else if(capMode==true){stex = Character.toString(Character.toUpperCase(key[l][0]))+"  "+Character.toString(Character.toUpperCase(key[l][1]));}
						}
						}
						keys.get(7 * i4 + i5).label = stex;	
					}			
					}
				}
			break;
		case 2:
			for (int i4 = 0; i4 < 4; i4++) {
				for (int i5 = 0; i5 < 4; i5++) {
					// pst 2 uses keys 0 to 3 of each seven-key row.
					keys.get(7 * i4 + i5).codes[0] = 0;	
					keys.get(7 * i4 + i5).label = "";
					keys.get(7 * i4 + i5).codes[0] = -101 - (i5
								+ i4 * 4);	
					
					// The letters on each one
					l=i4 * 4+i5;
					if (LNG == 1&&key[l][1]!='0'&&key[l][1]!='\u3132'&&key[l][1]!='\u3138'&&key[l][1]!='\u3143'&&key[l][1]!='\u3146'&&key[l][1]!='\u3149'&&key[l][1]!='\u3151'&&key[l][1]!='\u3155'&&key[l][1]!='\u315B'&&key[l][1]!='\u3160') {
						if(key[l][0]==' '){
							stex = Character.toString(key[l][0])+"  "+  Character.toString(key[l][1]);}
						else if(key[l][1]=='@'){
							stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
						else{ stex = Character.toString(key[l][0])+  Character.toString(key[l][1]);}}
					else if (LNG == 1) {
						stex = Character.toString(key[l][0]);
					}			
			
					else if (LNG == 2 && key[l][0] == '9' && key[l][1] == '9') {
						keys.get(7 * i4 + i5).codes[0] = -551;
						stex="hika";
					 }
					else if(LNG == 2 && (key[l][1]==' '||key[l][0]==key[l][1])){				
						if(KataMode){stex = Character.toString(ttlKata(key[l][0]));}
						else{stex = Character.toString(key[l][0]);}
					}
					else if(LNG == 2 && key[l][0] == ' '&& key[l][1] =='\u3002'){
						char asc=key[l][0];
				        if(KataMode){asc=ttlKata(asc);}
						stex = "   "+Character.toString(asc)+" "+Character.toString(key[l][1]);
					}					
					else{
					if(key[l][1]=='@'){stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
					else{
					if(capMode==false){stex = Character.toString(key[l][0])+"  "+Character.toString(key[l][1]);}
					else if(capMode==true){stex = Character.toString(Character.toUpperCase(key[l][0]))+"  "+Character.toString(Character.toUpperCase(key[l][1]));}
					}
					}
					keys.get(7 * i4 + i5).label = stex;	
				}			
				}
			break;
		default:
			for (int i4 = 0; i4 < 4; i4++) {
				for (int i5 = 0; i5 < 4; i5++) {
					// Any other pst uses keys 3 to 6 of each seven-key row. The highest key is 27.
					keys.get(7 * i4 + i5+3).codes[0] = 0;	
					keys.get(7 * i4 + i5+3).label = "";
					keys.get(7 * i4 + i5+3).codes[0] = -101 - (i5
								+ i4 * 4);	
					
					// The letters on each one
					l=i4 * 4+i5;
					if (LNG == 1&&key[l][1]!='0'&&key[l][1]!='\u3132'&&key[l][1]!='\u3138'&&key[l][1]!='\u3143'&&key[l][1]!='\u3146'&&key[l][1]!='\u3149'&&key[l][1]!='\u3151'&&key[l][1]!='\u3155'&&key[l][1]!='\u315B'&&key[l][1]!='\u3160') {
						if(key[l][0]==' '){
							stex = Character.toString(key[l][0])+"  "+  Character.toString(key[l][1]);}
						else if(key[l][1]=='@'){
							stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
						else{ stex = Character.toString(key[l][0])+  Character.toString(key[l][1]);}}
					else if (LNG == 1) {
						stex = Character.toString(key[l][0]);
					}			
			
					else if (LNG == 2 && key[l][0] == '9' && key[l][1] == '9') {
						keys.get(7 * i4 + i5+3).codes[0] = -551;
						stex="hika";
					 }
					else if(LNG == 2 && (key[l][1]==' '||key[l][0]==key[l][1])){				
						if(KataMode){stex = Character.toString(ttlKata(key[l][0]));}
						else{stex = Character.toString(key[l][0]);}
					}
					else if(LNG == 2 && key[l][0] == ' '&& key[l][1] =='\u3002'){
						char asc=key[l][0];
				        if(KataMode){asc=ttlKata(asc);}
						stex = "   "+Character.toString(asc)+" "+Character.toString(key[l][1]);
					}					
					else{
					if(key[l][1]=='@'){stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
					else{
					if(capMode==false){stex = Character.toString(key[l][0])+"  "+Character.toString(key[l][1]);}
					else if(capMode==true){stex = Character.toString(Character.toUpperCase(key[l][0]))+"  "+Character.toString(Character.toUpperCase(key[l][1]));}
					}
					}
					keys.get(7 * i4 + i5+3).label = stex;
					}
			
								}
			break;
		}
		
	
		break;
	case 4:
		switch (pst)
		{
		case 0:
			// side 4 is the seven-key layout shifted by six keys. With pst 0, row 0 uses keys 6,
			// 7, 11 and 12, and the highest key is 33.
			for (int i4 = 0; i4 < 4; i4++) {
				for (int i5 = 0; i5 < 4; i5++) {
					if(i5<2){
					keys.get(i5 + i4 * 7+6).codes[0] = -101 - (i5
								+ i4 * 4);	
					
					// The letters on each one
					l=i5 + i4 * 4;
					if (LNG == 1&&key[l][1]!='0'&&key[l][1]!='\u3132'&&key[l][1]!='\u3138'&&key[l][1]!='\u3143'&&key[l][1]!='\u3146'&&key[l][1]!='\u3149'&&key[l][1]!='\u3151'&&key[l][1]!='\u3155'&&key[l][1]!='\u315B'&&key[l][1]!='\u3160') {
						if(key[l][0]==' '){
							stex = Character.toString(key[l][0])+"  "+  Character.toString(key[l][1]);}
						else if(key[l][1]=='@'){
							stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
						else{ stex = Character.toString(key[l][0])+  Character.toString(key[l][1]);}}
					else if (LNG == 1) {
						stex = Character.toString(key[l][0]);
					}			
			
					else if (LNG == 2 && key[l][0] == '9' && key[l][1] == '9') {
						keys.get(i5 + i4 * 7+6).codes[0] = -551;
						stex="hika";
					 }
					else if(LNG == 2 && (key[l][1]==' '||key[l][0]==key[l][1])){				
						if(KataMode){stex = Character.toString(ttlKata(key[l][0]));}
						else{stex = Character.toString(key[l][0]);}
					}
					else if(LNG == 2 && key[l][0] == ' '&& key[l][1] =='\u3002'){
						char asc=key[l][0];
				        if(KataMode){asc=ttlKata(asc);}
						stex = "   "+Character.toString(asc)+" "+Character.toString(key[l][1]);
					}					
					else{
					if(key[l][1]=='@'){stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
					else{
					if(capMode==false){stex = Character.toString(key[l][0])+"  "+Character.toString(key[l][1]);}
					else if(capMode==true){stex = Character.toString(Character.toUpperCase(key[l][0]))+"  "+Character.toString(Character.toUpperCase(key[l][1]));}
					}
					}
					keys.get(i5 + i4 * 7+6).label = stex;
				
				}
					
		else if(i5>=2){
					keys.get(i5 +3+ i4 * 7+6).codes[0] = -101 - (i5
								+ i4 * 4);	
					
					// The letters on each one
					l=i5 + i4 * 4;
					if (LNG == 1&&key[l][1]!='0'&&key[l][1]!='\u3132'&&key[l][1]!='\u3138'&&key[l][1]!='\u3143'&&key[l][1]!='\u3146'&&key[l][1]!='\u3149'&&key[l][1]!='\u3151'&&key[l][1]!='\u3155'&&key[l][1]!='\u315B'&&key[l][1]!='\u3160') {
						if(key[l][0]==' '){
							stex = Character.toString(key[l][0])+"  "+  Character.toString(key[l][1]);}
						else if(key[l][1]=='@'){
							stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
						else{ stex = Character.toString(key[l][0])+  Character.toString(key[l][1]);}}
					else if (LNG == 1) {
						stex = Character.toString(key[l][0]);
					}			
			
					else if (LNG == 2 && key[l][0] == '9' && key[l][1] == '9') {
						keys.get(i5+3 + i4 * 7+6).codes[0] = -551;
						stex="hika";
					 }
					else if(LNG == 2 && (key[l][1]==' '||key[l][0]==key[l][1])){				
						if(KataMode){stex = Character.toString(ttlKata(key[l][0]));}
						else{stex = Character.toString(key[l][0]);}
					}
					else if(LNG == 2 && key[l][0] == ' '&& key[l][1] =='\u3002'){
						char asc=key[l][0];
				        if(KataMode){asc=ttlKata(asc);}
						stex = "   "+Character.toString(asc)+" "+Character.toString(key[l][1]);
					}					
					else{
					if(key[l][1]=='@'){stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
					else{
					if(capMode==false){stex = Character.toString(key[l][0])+"  "+Character.toString(key[l][1]);}
					else if(capMode==true){stex = Character.toString(Character.toUpperCase(key[l][0]))+"  "+Character.toString(Character.toUpperCase(key[l][1]));}	
					}
					}
					keys.get(i5 +3+ i4 * 7+6).label = stex;
			
				
				}
				
				}}
			break;
		case 1:
			if(Crightmode){
				for (int i4 = 0; i4 < 4; i4++) {
					for (int i5 = 0; i5 < 4; i5++) {
						// When Crightmode is set, pst 1 uses keys 9 to 12 of each row plus seven
						// times the row.
						keys.get(7 * i4 + i5+9).codes[0] = 0;	
						keys.get(7 * i4 + i5+9).label = "";
						keys.get(7 * i4 + i5+9).codes[0] = -101 - (i5
									+ i4 * 4);	
						
						// The letters on each one
						l=i4 * 4+i5;
						if (LNG == 1&&key[l][1]!='0'&&key[l][1]!='\u3132'&&key[l][1]!='\u3138'&&key[l][1]!='\u3143'&&key[l][1]!='\u3146'&&key[l][1]!='\u3149'&&key[l][1]!='\u3151'&&key[l][1]!='\u3155'&&key[l][1]!='\u315B'&&key[l][1]!='\u3160') {
							if(key[l][0]==' '){
								stex = Character.toString(key[l][0])+"  "+  Character.toString(key[l][1]);}
							else if(key[l][1]=='@'){
								stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
							else{ stex = Character.toString(key[l][0])+  Character.toString(key[l][1]);}}
						else if (LNG == 1) {
							stex = Character.toString(key[l][0]);
						}			
				
						else if (LNG == 2 && key[l][0] == '9' && key[l][1] == '9') {
							keys.get(7 * i4 + i5+9).codes[0] = -551;
							stex="hika";
						 }
						else if(LNG == 2 && (key[l][1]==' '||key[l][0]==key[l][1])){				
							if(KataMode){stex = Character.toString(ttlKata(key[l][0]));}
							else{stex = Character.toString(key[l][0]);}
						}
						else if(LNG == 2 && key[l][0] == ' '&& key[l][1] =='\u3002'){
							char asc=key[l][0];
					        if(KataMode){asc=ttlKata(asc);}
							stex = "   "+Character.toString(asc)+" "+Character.toString(key[l][1]);
						}					
						else{
						if(key[l][1]=='@'){stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
						else{
						if(capMode==false){stex = Character.toString(key[l][0])+"  "+Character.toString(key[l][1]);}
						else if(capMode==true){stex = Character.toString(Character.toUpperCase(key[l][0]))+"  "+Character.toString(Character.toUpperCase(key[l][1]));}
						}
						}
						keys.get(7 * i4 + i5+9).label = stex;	
					}
								}
			break;
			}
			else{
				for (int i4 = 0; i4 < 4; i4++) {
					for (int i5 = 0; i5 < 4; i5++) {
						// When Crightmode is clear, pst 1 uses keys 6 to 9 of each row plus seven
						// times the row.
						keys.get(i5+6+7 * i4).codes[0] = 0;	
						keys.get(i5+6+7 * i4).label = "";
						keys.get(i5+6+7 * i4).codes[0] = -101 - (i5
									+ i4 * 4);	
						
						// The letters on each one
						l=i4 * 4+i5;
						if (LNG == 1&&key[l][1]!='0'&&key[l][1]!='\u3132'&&key[l][1]!='\u3138'&&key[l][1]!='\u3143'&&key[l][1]!='\u3146'&&key[l][1]!='\u3149'&&key[l][1]!='\u3151'&&key[l][1]!='\u3155'&&key[l][1]!='\u315B'&&key[l][1]!='\u3160') {
							if(key[l][0]==' '){
								stex = Character.toString(key[l][0])+"  "+  Character.toString(key[l][1]);}
							else if(key[l][1]=='@'){
								stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
							else{ stex = Character.toString(key[l][0])+  Character.toString(key[l][1]);}}
						else if (LNG == 1) {
							stex = Character.toString(key[l][0]);
						}			
				
						else if (LNG == 2 && key[l][0] == '9' && key[l][1] == '9') {
							keys.get(i5+6+ 7 * i4).codes[0] = -551;
							stex="hika";
						 }
						else if(LNG == 2 && (key[l][1]==' '||key[l][0]==key[l][1])){				
							if(KataMode){stex = Character.toString(ttlKata(key[l][0]));}
							else{stex = Character.toString(key[l][0]);}
						}
						else if(LNG == 2 && key[l][0] == ' '&& key[l][1] =='\u3002'){
							char asc=key[l][0];
					        if(KataMode){asc=ttlKata(asc);}
							stex = "   "+Character.toString(asc)+" "+Character.toString(key[l][1]);
						}					
						else{
						if(key[l][1]=='@'){stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
						else{
						if(capMode==false){stex = Character.toString(key[l][0])+"  "+Character.toString(key[l][1]);}
						else if(capMode==true){stex = Character.toString(Character.toUpperCase(key[l][0]))+"  "+Character.toString(Character.toUpperCase(key[l][1]));}
						}
						}
						keys.get(i5+6+ 7 * i4).label = stex;	
					}
								}
			// Both branches of pst 1 end in their own break. Without them the switch would fall
			// through into case 2 and relabel keys 6 to 9 of each row a second time.
			break;	
			}
		case 2:
			for (int i4 = 0; i4 < 4; i4++) {
				for (int i5 = 0; i5 < 4; i5++) {
					// pst 2 uses keys 6 to 9 of each row plus seven times the row.
					keys.get(7 * i4 + i5+6).codes[0] = 0;	
					keys.get(7 * i4 + i5+6).label = "";
					keys.get(7 * i4 + i5+6).codes[0] = -101 - (i5
								+ i4 * 4);	
					
					// The letters on each one
					l=i4 * 4+i5;
					if (LNG == 1&&key[l][1]!='0'&&key[l][1]!='\u3132'&&key[l][1]!='\u3138'&&key[l][1]!='\u3143'&&key[l][1]!='\u3146'&&key[l][1]!='\u3149'&&key[l][1]!='\u3151'&&key[l][1]!='\u3155'&&key[l][1]!='\u315B'&&key[l][1]!='\u3160') {
						if(key[l][0]==' '){
							stex = Character.toString(key[l][0])+"  "+  Character.toString(key[l][1]);}
						else if(key[l][1]=='@'){
							stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
						else{ stex = Character.toString(key[l][0])+  Character.toString(key[l][1]);}}
					else if (LNG == 1) {
						stex = Character.toString(key[l][0]);
					}			
			
					else if (LNG == 2 && key[l][0] == '9' && key[l][1] == '9') {
						keys.get(7 * i4 + i5+6).codes[0] = -551;
						stex="hika";
					 }
					else if(LNG == 2 && (key[l][1]==' '||key[l][0]==key[l][1])){				
						if(KataMode){stex = Character.toString(ttlKata(key[l][0]));}
						else{stex = Character.toString(key[l][0]);}
					}
					else if(LNG == 2 && key[l][0] == ' '&& key[l][1] =='\u3002'){
						char asc=key[l][0];
				        if(KataMode){asc=ttlKata(asc);}
						stex = "   "+Character.toString(asc)+" "+Character.toString(key[l][1]);
					}					
					else{
					if(key[l][1]=='@'){stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
					else{
					if(capMode==false){stex = Character.toString(key[l][0])+"  "+Character.toString(key[l][1]);}
					else if(capMode==true){stex = Character.toString(Character.toUpperCase(key[l][0]))+"  "+Character.toString(Character.toUpperCase(key[l][1]));}
					}
					}
					keys.get(7 * i4 + i5+6).label = stex;	
				}			
				}
			break;
		default:
			for (int i4 = 0; i4 < 4; i4++) {
				for (int i5 = 0; i5 < 4; i5++) {
					// Any other pst uses keys 9 to 12 of each row plus seven times the row.
					keys.get(7 * i4 + i5+9).codes[0] = 0;	
					keys.get(7 * i4 + i5+9).label = "";
					keys.get(7 * i4 + i5+9).codes[0] = -101 - (i5
								+ i4 * 4);	
					
					// The letters on each one
					l=i4 * 4+i5;
					if (LNG == 1&&key[l][1]!='0'&&key[l][1]!='\u3132'&&key[l][1]!='\u3138'&&key[l][1]!='\u3143'&&key[l][1]!='\u3146'&&key[l][1]!='\u3149'&&key[l][1]!='\u3151'&&key[l][1]!='\u3155'&&key[l][1]!='\u315B'&&key[l][1]!='\u3160') {
						if(key[l][0]==' '){
							stex = Character.toString(key[l][0])+"  "+  Character.toString(key[l][1]);}
						else if(key[l][1]=='@'){
							stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
						else{ stex = Character.toString(key[l][0])+  Character.toString(key[l][1]);}}
					else if (LNG == 1) {
						stex = Character.toString(key[l][0]);
					}			
			
					else if (LNG == 2 && key[l][0] == '9' && key[l][1] == '9') {
						keys.get(7 * i4 + i5+9).codes[0] = -551;
						stex="hika";
					 }
					else if(LNG == 2 && (key[l][1]==' '||key[l][0]==key[l][1])){				
						if(KataMode){stex = Character.toString(ttlKata(key[l][0]));}
						else{stex = Character.toString(key[l][0]);}
					}
					else if(LNG == 2 && key[l][0] == ' '&& key[l][1] =='\u3002'){
						char asc=key[l][0];
				        if(KataMode){asc=ttlKata(asc);}
						stex = "   "+Character.toString(asc)+" "+Character.toString(key[l][1]);
					}					
					else{
					if(key[l][1]=='@'){stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
					else{
					if(capMode==false){stex = Character.toString(key[l][0])+"  "+Character.toString(key[l][1]);}
					else if(capMode==true){stex = Character.toString(Character.toUpperCase(key[l][0]))+"  "+Character.toString(Character.toUpperCase(key[l][1]));}
					}
					}
					keys.get(7 * i4 + i5+9).label = stex;	
				}			
				}
			break;
		}		
		break;	
	case 5:
		switch (pst)
		{
		case 0:
			// side 5 has six keys per row. With pst 0, keys 0 and 1 and keys 4 and 5 take the
			// letters.
			for (int i4 = 0; i4 < 4; i4++) {
				for (int i5 = 0; i5 < 4; i5++) {
					if(i5<2){
					keys.get(i5 + i4 * 6).codes[0] = -101 - (i5
								+ i4 * 4);	
					
					// The letters on each one
					l=i5 + i4 * 4;
					if (LNG == 1&&key[l][1]!='0'&&key[l][1]!='\u3132'&&key[l][1]!='\u3138'&&key[l][1]!='\u3143'&&key[l][1]!='\u3146'&&key[l][1]!='\u3149'&&key[l][1]!='\u3151'&&key[l][1]!='\u3155'&&key[l][1]!='\u315B'&&key[l][1]!='\u3160') {
						if(key[l][0]==' '){
							stex = Character.toString(key[l][0])+"  "+  Character.toString(key[l][1]);}
						else if(key[l][1]=='@'){
							stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
						else{ stex = Character.toString(key[l][0])+  Character.toString(key[l][1]);}}
					else if (LNG == 1) {
						stex = Character.toString(key[l][0]);
					}			
			
					else if (LNG == 2 && key[l][0] == '9' && key[l][1] == '9') {
						keys.get(i5 + i4 * 6).codes[0] = -551;
						stex="hika";
					 }
					else if(LNG == 2 && (key[l][1]==' '||key[l][0]==key[l][1])){				
						if(KataMode){stex = Character.toString(ttlKata(key[l][0]));}
						else{stex = Character.toString(key[l][0]);}
					}
					else if(LNG == 2 && key[l][0] == ' '&& key[l][1] =='\u3002'){
						char asc=key[l][0];
				        if(KataMode){asc=ttlKata(asc);}
						stex = "   "+Character.toString(asc)+" "+Character.toString(key[l][1]);
					}					
					else{
					if(key[l][1]=='@'){stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
					else{
					if(capMode==false){stex = Character.toString(key[l][0])+"  "+Character.toString(key[l][1]);}
					else if(capMode==true){stex = Character.toString(Character.toUpperCase(key[l][0]))+"  "+Character.toString(Character.toUpperCase(key[l][1]));}
					}
					}
					keys.get(i5 + i4 * 6).label = stex;
				
				}
					
		else if(i5>=2){
					keys.get(i5 +2+ i4 * 6).codes[0] = -101 - (i5
								+ i4 * 4);	
					
					// The letters on each one
					l=i5 + i4 * 4;
					if (LNG == 1&&key[l][1]!='0'&&key[l][1]!='\u3132'&&key[l][1]!='\u3138'&&key[l][1]!='\u3143'&&key[l][1]!='\u3146'&&key[l][1]!='\u3149'&&key[l][1]!='\u3151'&&key[l][1]!='\u3155'&&key[l][1]!='\u315B'&&key[l][1]!='\u3160') {
						if(key[l][0]==' '){
							stex = Character.toString(key[l][0])+"  "+  Character.toString(key[l][1]);}
						else if(key[l][1]=='@'){
							stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
						else{ stex = Character.toString(key[l][0])+  Character.toString(key[l][1]);}}
					else if (LNG == 1) {
						stex = Character.toString(key[l][0]);
					}			
			
					else if (LNG == 2 && key[l][0] == '9' && key[l][1] == '9') {
						keys.get(i5+2 + i4 * 6).codes[0] = -551;
						stex="hika";
					 }
					else if(LNG == 2 && (key[l][1]==' '||key[l][0]==key[l][1])){				
						if(KataMode){stex = Character.toString(ttlKata(key[l][0]));}
						else{stex = Character.toString(key[l][0]);}
					}
					else if(LNG == 2 && key[l][0] == ' '&& key[l][1] =='\u3002'){
						char asc=key[l][0];
				        if(KataMode){asc=ttlKata(asc);}
						stex = "   "+Character.toString(asc)+" "+Character.toString(key[l][1]);
					}					
					else{
					if(key[l][1]=='@'){stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
					else{
					if(capMode==false){stex = Character.toString(key[l][0])+"  "+Character.toString(key[l][1]);}
					else if(capMode==true){stex = Character.toString(Character.toUpperCase(key[l][0]))+"  "+Character.toString(Character.toUpperCase(key[l][1]));}	
					}
					}
					keys.get(i5 +2+ i4 * 6).label = stex;
			
				
				}
				
				}}
			break;
		case 1:
			for (int i4 = 0; i4 < 4; i4++) {
				for (int i5 = 0; i5 < 4; i5++) {
					// pst 1 blanks and fills keys 1 to 4 of each six-key row.
					keys.get(6 * i4 + i5+1).codes[0] = 0;	
					keys.get(6 * i4 + i5+1).label = "";
				}
							}
			for (int i4 = 0; i4 < 4; i4++) {
				for (int i5 = 0; i5 < 4; i5++) {
					keys.get(6 * i4 + i5+1).codes[0] = 0;
					keys.get(6 * i4 + i5+1).label = "";
					keys.get(6 * i4 + i5+1).codes[0] = -101 - (i5+ i4 * 4);
					l=i4 * 4+i5;
					if (LNG == 1&&key[l][1]!='0'&&key[l][1]!='\u3132'&&key[l][1]!='\u3138'&&key[l][1]!='\u3143'&&key[l][1]!='\u3146'&&key[l][1]!='\u3149'&&key[l][1]!='\u3151'&&key[l][1]!='\u3155'&&key[l][1]!='\u315B'&&key[l][1]!='\u3160') {
						if(key[l][0]==' '){
							stex = Character.toString(key[l][0])+"  "+  Character.toString(key[l][1]);}
						else if(key[l][1]=='@'){
							stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
						else{ stex = Character.toString(key[l][0])+  Character.toString(key[l][1]);}}
					else if (LNG == 1) {
						stex = Character.toString(key[l][0]);
					}			
			
					else if (LNG == 2 && key[l][0] == '9' && key[l][1] == '9') {
						keys.get(6 * i4 + i5+1).codes[0] = -551;
						stex="hika";
					 }
					else if(LNG == 2 && (key[l][1]==' '||key[l][0]==key[l][1])){				
						if(KataMode){stex = Character.toString(ttlKata(key[l][0]));}
						else{stex = Character.toString(key[l][0]);}
					}
					else if(LNG == 2 && key[l][0] == ' '&& key[l][1] =='\u3002'){
						char asc=key[l][0];
				        if(KataMode){asc=ttlKata(asc);}
						stex = "   "+Character.toString(asc)+" "+Character.toString(key[l][1]);
					}					
					else{
					if(key[l][1]=='@'){stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
					else{
					if(capMode==false){stex = Character.toString(key[l][0])+"  "+Character.toString(key[l][1]);}
					else if(capMode==true){stex = Character.toString(Character.toUpperCase(key[l][0]))+"  "+Character.toString(Character.toUpperCase(key[l][1]));}
					}
					}
					keys.get(6 * i4 + i5+1).label = stex; 
				}
							}
			break;
		case 2:
			for (int i4 = 0; i4 < 4; i4++) {
				for (int i5 = 0; i5 < 4; i5++) {
					// pst 2 uses keys 0 to 3 of each six-key row.
					keys.get(6 * i4 + i5).codes[0] = 0;
					keys.get(6 * i4 + i5).label = "";
				}
			}	
			for (int i4 = 0; i4 < 4; i4++) {
				for (int i5 = 0; i5 < 4; i5++) {
					keys.get(6 * i4 + i5).codes[0] = -101 - (i5+ i4 * 4);
					l=i4 * 4+i5;
					if (LNG == 1&&key[l][1]!='0'&&key[l][1]!='\u3132'&&key[l][1]!='\u3138'&&key[l][1]!='\u3143'&&key[l][1]!='\u3146'&&key[l][1]!='\u3149'&&key[l][1]!='\u3151'&&key[l][1]!='\u3155'&&key[l][1]!='\u315B'&&key[l][1]!='\u3160') {
						if(key[l][0]==' '){
							stex = Character.toString(key[l][0])+"  "+  Character.toString(key[l][1]);}
						else if(key[l][1]=='@'){
							stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
						else{ stex = Character.toString(key[l][0])+  Character.toString(key[l][1]);}}
					else if (LNG == 1) {
						stex = Character.toString(key[l][0]);
					}			
			
					else if (LNG == 2 && key[l][0] == '9' && key[l][1] == '9') {
						keys.get(6 * i4 + i5).codes[0] = -551;
						stex="hika";
					 }
					else if (LNG == 2 && (key[l][1]==' '||key[l][0]==key[l][1])){				
						if(KataMode){stex = Character.toString(ttlKata(key[l][0]));}
						else{stex = Character.toString(key[l][0]);}
					}
					else if(LNG == 2 && key[l][0] == ' '&& key[l][1] =='\u3002'){
						char asc=key[l][0];
				        if(KataMode){asc=ttlKata(asc);}
						stex = "   "+Character.toString(asc)+" "+Character.toString(key[l][1]);
					}					
					else{
					if(key[l][1]=='@'){stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
					else{
					if(capMode==false){stex = Character.toString(key[l][0])+"  "+Character.toString(key[l][1]);}
					else if(capMode==true){stex = Character.toString(Character.toUpperCase(key[l][0]))+"  "+Character.toString(Character.toUpperCase(key[l][1]));}
					}
					}
					keys.get(6 * i4 + i5).label = stex; 
				}
			}
			break;
		default:
			for (int i4 = 0; i4 < 4; i4++) {
				for (int i5 = 0; i5 < 4; i5++) {
					// Any other pst uses keys 2 to 5 of each six-key row. The highest key is 23.
					keys.get(6 * i4 + i5+2).codes[0] = 0;
					keys.get(6 * i4 + i5+2).label = "";
				}
			}				
			for (int i4 = 0; i4 < 4; i4++) {
				for (int i5 = 0; i5 < 4; i5++) {
					keys.get(6 * i4 + i5+2).codes[0] = -101 - (i5+ i4 * 4);
					l=i4 * 4+i5;
					if (LNG == 1&&key[l][1]!='0'&&key[l][1]!='\u3132'&&key[l][1]!='\u3138'&&key[l][1]!='\u3143'&&key[l][1]!='\u3146'&&key[l][1]!='\u3149'&&key[l][1]!='\u3151'&&key[l][1]!='\u3155'&&key[l][1]!='\u315B'&&key[l][1]!='\u3160') {
						if(key[l][0]==' '){
							stex = Character.toString(key[l][0])+"  "+  Character.toString(key[l][1]);}
						else if(key[l][1]=='@'){
							stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
						else{ stex = Character.toString(key[l][0])+  Character.toString(key[l][1]);}}
					else if (LNG == 1) {
						stex = Character.toString(key[l][0]);
					}			
			
					else if (LNG == 2 && key[l][0] == '9' && key[l][1] == '9') {
						keys.get(6 * i4 + i5+2).codes[0] = -551;
						stex="hika";
					 }
					else if (LNG == 2 && (key[l][1]==' '||key[l][0]==key[l][1])){				
						if(KataMode){stex = Character.toString(ttlKata(key[l][0]));}
						else{stex = Character.toString(key[l][0]);}
					}
					else if(LNG == 2 && key[l][0] == ' '&& key[l][1] =='\u3002'){
						char asc=key[l][0];
				        if(KataMode){asc=ttlKata(asc);}
						stex = "   "+Character.toString(asc)+" "+Character.toString(key[l][1]);
					}					
					else{
					if(key[l][1]=='@'){stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
					else{
					if(capMode==false){stex = Character.toString(key[l][0])+"  "+Character.toString(key[l][1]);}
					else if(capMode==true){stex = Character.toString(Character.toUpperCase(key[l][0]))+"  "+Character.toString(Character.toUpperCase(key[l][1]));}
					}
					}
					keys.get(6 * i4 + i5+2).label = stex; 
				}
			}
			break;
		}	
		break;	
	default:
		switch (pst)
		{
		case 0:
			// The default side is the six-key layout shifted by eight keys. With pst 0, row 0 uses
			// keys 8, 9, 12 and 13.
			for (int i4 = 0; i4 < 4; i4++) {
				for (int i5 = 0; i5 < 4; i5++) {
					if(i5<2){
					keys.get(i5 + i4 * 6+8).codes[0] = -101 - (i5
								+ i4 * 4);	
					
					// The letters on each one
					l=i5 + i4 * 4;
					if (LNG == 1&&key[l][1]!='0'&&key[l][1]!='\u3132'&&key[l][1]!='\u3138'&&key[l][1]!='\u3143'&&key[l][1]!='\u3146'&&key[l][1]!='\u3149'&&key[l][1]!='\u3151'&&key[l][1]!='\u3155'&&key[l][1]!='\u315B'&&key[l][1]!='\u3160') {
						if(key[l][0]==' '){
							stex = Character.toString(key[l][0])+"  "+  Character.toString(key[l][1]);}
						else if(key[l][1]=='@'){
							stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
						else{ stex = Character.toString(key[l][0])+  Character.toString(key[l][1]);}}
					else if (LNG == 1) {
						stex = Character.toString(key[l][0]);
					}			
			
					else if (LNG == 2 && key[l][0] == '9' && key[l][1] == '9') {
						keys.get(i5 + i4 * 6+8).codes[0] = -551;
						stex="hika";
					 }
					else if(LNG == 2 && (key[l][1]==' '||key[l][0]==key[l][1])){				
						if(KataMode){stex = Character.toString(ttlKata(key[l][0]));}
						else{stex = Character.toString(key[l][0]);}
					}
					else if(LNG == 2 && key[l][0] == ' '&& key[l][1] =='\u3002'){
						char asc=key[l][0];
				        if(KataMode){asc=ttlKata(asc);}
						stex = "   "+Character.toString(asc)+" "+Character.toString(key[l][1]);
					}					
					else{
					if(key[l][1]=='@'){stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
					else{
					if(capMode==false){stex = Character.toString(key[l][0])+"  "+Character.toString(key[l][1]);}
					else if(capMode==true){stex = Character.toString(Character.toUpperCase(key[l][0]))+"  "+Character.toString(Character.toUpperCase(key[l][1]));}
					}
					}
					keys.get(i5 + i4 * 6+8).label = stex;
				
				}
					
		else if(i5>=2){
					keys.get(i5 +2+ i4 * 6+8).codes[0] = -101 - (i5
								+ i4 * 4);	
					
					// The letters on each one
					l=i5 + i4 * 4;
					if (LNG == 1&&key[l][1]!='0'&&key[l][1]!='\u3132'&&key[l][1]!='\u3138'&&key[l][1]!='\u3143'&&key[l][1]!='\u3146'&&key[l][1]!='\u3149'&&key[l][1]!='\u3151'&&key[l][1]!='\u3155'&&key[l][1]!='\u315B'&&key[l][1]!='\u3160') {
						if(key[l][0]==' '){
							stex = Character.toString(key[l][0])+"  "+  Character.toString(key[l][1]);}
						else if(key[l][1]=='@'){
							stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
						else{ stex = Character.toString(key[l][0])+  Character.toString(key[l][1]);}}
					else if (LNG == 1) {
						stex = Character.toString(key[l][0]);
					}			
			
					else if (LNG == 2 && key[l][0] == '9' && key[l][1] == '9') {
						keys.get(i5+2 + i4 * 6+8).codes[0] = -551;
						stex="hika";
					 }
					else if(LNG == 2 && (key[l][1]==' '||key[l][0]==key[l][1])){				
						if(KataMode){stex = Character.toString(ttlKata(key[l][0]));}
						else{stex = Character.toString(key[l][0]);}
					}
					else if(LNG == 2 && key[l][0] == ' '&& key[l][1] =='\u3002'){
						char asc=key[l][0];
				        if(KataMode){asc=ttlKata(asc);}
						stex = "   "+Character.toString(asc)+" "+Character.toString(key[l][1]);
					}					
					else{
					if(key[l][1]=='@'){stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
					else{
					if(capMode==false){stex = Character.toString(key[l][0])+"  "+Character.toString(key[l][1]);}
					else if(capMode==true){stex = Character.toString(Character.toUpperCase(key[l][0]))+"  "+Character.toString(Character.toUpperCase(key[l][1]));}	
					}
					}
					keys.get(i5 +2+ i4 * 6+8).label = stex;
			
				
				}
				}}
			break;
		case 1:
			for (int i4 = 0; i4 < 4; i4++) {
				for (int i5 = 0; i5 < 4; i5++) {
					// pst 1 uses keys 9 to 12 of each row plus six times the row. These keys are
					// not cleared before being written.
					keys.get(6 * i4 + i5+9).codes[0] = -101 - (i5
								+ i4 * 4);	
					
					// The letters on each one
					l=i4 * 4+i5;
					if (LNG == 1&&key[l][1]!='0'&&key[l][1]!='\u3132'&&key[l][1]!='\u3138'&&key[l][1]!='\u3143'&&key[l][1]!='\u3146'&&key[l][1]!='\u3149'&&key[l][1]!='\u3151'&&key[l][1]!='\u3155'&&key[l][1]!='\u315B'&&key[l][1]!='\u3160') {
						if(key[l][0]==' '){
							stex = Character.toString(key[l][0])+"  "+  Character.toString(key[l][1]);}
						else if(key[l][1]=='@'){
							stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
						else{ stex = Character.toString(key[l][0])+  Character.toString(key[l][1]);}}
					else if (LNG == 1) {
						stex = Character.toString(key[l][0]);
					}			
			
					else if (LNG == 2 && key[l][0] == '9' && key[l][1] == '9') {
						keys.get(6 * i4 + i5+9).codes[0] = -551;
						stex="hika";
					 }
					else if(LNG == 2 && (key[l][1]==' '||key[l][0]==key[l][1])){				
						if(KataMode){stex = Character.toString(ttlKata(key[l][0]));}
						else{stex = Character.toString(key[l][0]);}
					}
					else if(LNG == 2 && key[l][0] == ' '&& key[l][1] =='\u3002'){
						char asc=key[l][0];
				        if(KataMode){asc=ttlKata(asc);}
						stex = "   "+Character.toString(asc)+" "+Character.toString(key[l][1]);
					}					
					else{
					if(key[l][1]=='@'){stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
					else{
					if(capMode==false){stex = Character.toString(key[l][0])+"  "+Character.toString(key[l][1]);}
					else if(capMode==true){stex = Character.toString(Character.toUpperCase(key[l][0]))+"  "+Character.toString(Character.toUpperCase(key[l][1]));}
					}
					}
					keys.get(6 * i4 + i5+9).label = stex; 
				}
							}
			break;
		case 2:
			for (int i4 = 0; i4 < 4; i4++) {
				for (int i5 = 0; i5 < 4; i5++) {
					// pst 2 uses keys 8 to 11 of each row plus six times the row.
					keys.get(6 * i4 + i5+8).codes[0] = -101 - (i5+ i4 * 4);
					l=i4 * 4+i5;
					if (LNG == 1&&key[l][1]!='0'&&key[l][1]!='\u3132'&&key[l][1]!='\u3138'&&key[l][1]!='\u3143'&&key[l][1]!='\u3146'&&key[l][1]!='\u3149'&&key[l][1]!='\u3151'&&key[l][1]!='\u3155'&&key[l][1]!='\u315B'&&key[l][1]!='\u3160') {
						if(key[l][0]==' '){
							stex = Character.toString(key[l][0])+"  "+  Character.toString(key[l][1]);}
						else if(key[l][1]=='@'){
							stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
						else{ stex = Character.toString(key[l][0])+  Character.toString(key[l][1]);}}
					else if (LNG == 1) {
						stex = Character.toString(key[l][0]);
					}			
			
					else if (LNG == 2 && key[l][0] == '9' && key[l][1] == '9') {
						keys.get(6 * i4 + i5+8).codes[0] = -551;
						stex="hika";
					 }
					else if (LNG == 2 && (key[l][1]==' '||key[l][0]==key[l][1])){				
						if(KataMode){stex = Character.toString(ttlKata(key[l][0]));}
						else{stex = Character.toString(key[l][0]);}
					}
					else if(LNG == 2 && key[l][0] == ' '&& key[l][1] =='\u3002'){
						char asc=key[l][0];
				        if(KataMode){asc=ttlKata(asc);}
						stex = "   "+Character.toString(asc)+" "+Character.toString(key[l][1]);
					}					
					else{
					if(key[l][1]=='@'){stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
					else{
					if(capMode==false){stex = Character.toString(key[l][0])+"  "+Character.toString(key[l][1]);}
					else if(capMode==true){stex = Character.toString(Character.toUpperCase(key[l][0]))+"  "+Character.toString(Character.toUpperCase(key[l][1]));}
					}
					}
					keys.get(6 * i4 + i5+8).label = stex; 
				}
			}
			break;
		default:
			for (int i4 = 0; i4 < 4; i4++) {
				for (int i5 = 0; i5 < 4; i5++) {
					// Any other pst uses keys 10 to 13 of each row plus six times the row. The
					// highest key is 31.
					keys.get(6 * i4 + i5+10).codes[0] = -101 - (i5+ i4 * 4);
					l=i4 * 4+i5;
					if (LNG == 1&&key[l][1]!='0'&&key[l][1]!='\u3132'&&key[l][1]!='\u3138'&&key[l][1]!='\u3143'&&key[l][1]!='\u3146'&&key[l][1]!='\u3149'&&key[l][1]!='\u3151'&&key[l][1]!='\u3155'&&key[l][1]!='\u315B'&&key[l][1]!='\u3160') {
						if(key[l][0]==' '){
							stex = Character.toString(key[l][0])+"  "+  Character.toString(key[l][1]);}
						else if(key[l][1]=='@'){
							stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
						else{ stex = Character.toString(key[l][0])+  Character.toString(key[l][1]);}}
					else if (LNG == 1) {
						stex = Character.toString(key[l][0]);
					}			
			
					else if (LNG == 2 && key[l][0] == '9' && key[l][1] == '9') {
						keys.get(6 * i4 + i5+10).codes[0] = -551;
						stex="hika";
					 }
					else if (LNG == 2 && (key[l][1]==' '||key[l][0]==key[l][1])){				
						if(KataMode){stex = Character.toString(ttlKata(key[l][0]));}
						else{stex = Character.toString(key[l][0]);}
					}
					else if(LNG == 2 && key[l][0] == ' '&& key[l][1] =='\u3002'){
						char asc=key[l][0];
				        if(KataMode){asc=ttlKata(asc);}
						stex = "   "+Character.toString(asc)+" "+Character.toString(key[l][1]);
					}					
					else{
					if(key[l][1]=='@'){stex=Character.toString(key[l][0])+" "+Character.toString(key[l][1]);}
					else{
					if(capMode==false){stex = Character.toString(key[l][0])+"  "+Character.toString(key[l][1]);}
					else if(capMode==true){stex = Character.toString(Character.toUpperCase(key[l][0]))+"  "+Character.toString(Character.toUpperCase(key[l][1]));}
					}
					}
					keys.get(6 * i4 + i5+10).label = stex; 
				}
			}
			break;
		}	
		break;
	}
	}
		
	}
}
