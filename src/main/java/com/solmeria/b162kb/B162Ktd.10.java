package com.solmeria.b162kb;

import android.inputmethodservice.Keyboard;
import java.util.List;

public class B162Ktd extends Keyboard {

  static float btnw;
  static boolean edge;
  static int nb;
  private int bws;
  private int mrgn;
  private int vw;
  /**
   * Widths and x positions are written straight into these Key objects. Keys 0-7 form the top row
   * of eight, keys 8-31 form four rows of six (row r starts at 8 + 6r), and key 32 is optional.
   * With fewer than 32 keys, get() throws IndexOutOfBoundsException.
   */
  List<Keyboard.Key> keys = getKeys();

  private void handleTop() {
    ARR = 11;
    nb = 9;

    // The cast truncates. With btnw = 100 the block is 600 px wide, giving 75 px cells in the row
    // of eight and 100 px cells in the rows of six.
    int space = (int) (btnw * 6.0F);

    // The fixed-size block is used only when it fits strictly inside the margins; an exact fit
    // takes the stretched layout below.
    if (this.vw - this.mrgn * 2 > space) {
      if (B162KT.pst == 0) { // top row split to both edges, four rows of six below
        for (int i = 0; i < 8; i++) {
          int fit = space / 8;
          // Each key loses bws on both sides, so the gap between neighbours is 2 * bws. With space
          // = 600 and bws = 4, a cell is 75 px and a key is 67 px.
          keys.get(i).width = fit - bws * 2;
        }
        keys.get(0).x = bws + this.mrgn;
        for (int i = 1; i < 4; i++) {
          keys.get(i).x = keys.get(i - 1).x + space / 8;
        }
        // The right half is placed from the right edge, so any leftover width stays as a gap in
        // the middle. With vw = 1000, mrgn = 10 and bws = 4, key 7 sits at x = 919, key 4 at 694
        // and key 0 at 14.
        keys.get(7).x = this.vw - this.mrgn - space / 8 + bws;
        for (int i = 1; i < 4; i++) {
          keys.get(7 - i).x = this.vw - this.mrgn - space / 8 * (i + 1) + bws;
        }
        for (int i = 8; i < 32; i++) {
          int fit = space / 6;
          keys.get(i).width = fit - bws * 2;
        }
        for (int i = 0; i < 4; i++) {
          keys.get(8 + i * 6).x = bws + this.mrgn;
          // Later rows take their offsets from row 0's keys (8, 9, ...), which are set in the
          // first pass, so every row lines up with row 0.
          keys.get(9 + i * 6).x = keys.get(8).x + space / 6;
          keys.get(10 + i * 6).x = keys.get(9).x + space / 6;
          keys.get(13 + i * 6).x = this.vw - this.mrgn - space / 6 + bws;
          keys.get(12 + i * 6).x = this.vw - this.mrgn - space / 6 * 2 + bws;
          keys.get(11 + i * 6).x = this.vw - this.mrgn - space / 6 * 3 + bws;
        }
      } else if (B162KT.pst == 1) { // centered block
        for (int i = 0; i < 8; i++) {
          int fit = space / 8;
          keys.get(i).width = fit - bws * 2;
        }
        // Half of the unused width goes on each side. With vw = 1000, mrgn = 10 and space = 600,
        // the offset is (980 - 600) / 2 = 190, so key 0 sits at x = 204.
        keys.get(0).x = (this.vw - this.mrgn * 2 - space) / 2 + bws + this.mrgn;
        for (int i = 1; i < 8; i++) {
          keys.get(i).x = keys.get(i - 1).x + space / 8;
        }
        for (int i = 8; i < 32; i++) {
          int fit = space / 6;
          keys.get(i).width = fit - bws * 2;
        }
        for (int i = 0; i < 4; i++) {
          keys.get(8 + i * 6).x = (this.vw - this.mrgn * 2 - space) / 2 + bws + this.mrgn;
          keys.get(9 + i * 6).x = keys.get(8).x + space / 6;
          keys.get(10 + i * 6).x = keys.get(9).x + space / 6;
          keys.get(11 + i * 6).x = keys.get(10).x + space / 6;
          keys.get(12 + i * 6).x = keys.get(11).x + space / 6;
          keys.get(13 + i * 6).x = keys.get(12).x + space / 6;
        }
      } else if (B162KT.pst == 2) { // block aligned to the left edge
        for (int i = 0; i < 8; i++) {
          int fit = space / 8;
          keys.get(i).width = fit - bws * 2;
        }
        keys.get(0).x = bws + this.mrgn;
        for (int i = 1; i < 8; i++) {
          keys.get(i).x = keys.get(i - 1).x + space / 8;
        }

        for (int i = 8; i < 32; i++) {
          int fit = space / 6;
          keys.get(i).width = fit - bws * 2;
        }
        for (int i = 0; i < 4; i++) {
          keys.get(8 + i * 6).x = bws + this.mrgn;
          keys.get(9 + i * 6).x = keys.get(8).x + space / 6;
          keys.get(10 + i * 6).x = keys.get(9).x + space / 6;
          keys.get(11 + i * 6).x = keys.get(10).x + space / 6;
          keys.get(12 + i * 6).x = keys.get(11).x + space / 6;
          keys.get(13 + i * 6).x = keys.get(12).x + space / 6;
        }
      } else { // block aligned to the right edge
        for (int i = 0; i < 20; i++) {
          int fit = space / 4;
          keys.get(i).width = fit - bws * 2;
        }
        for (int i = 0; i < 5; i++) {
          // The block's left edge is vw - mrgn - space, so its right edge meets the right margin.
          keys.get(i * 4).x = this.vw - this.mrgn - space + bws;
          keys.get(1 + i * 4).x = keys.get(0).x + space / 4;
          keys.get(2 + i * 4).x = keys.get(1).x + space / 4;
          keys.get(3 + i * 4).x = keys.get(2).x + space / 4;
        }
        for (int i = 0; i < 8; i++) {
          keys.get(i).width = space / 8 - bws * 2;
        }
        keys.get(0).x = this.vw - this.mrgn - space + bws;
        for (int i = 1; i < 8; i++) {
          keys.get(i).x = keys.get(i - 1).x + space / 8;
        }
        for (int i = 8; i < 32; i++) {
          int fit = space / 6;
          keys.get(i).width = fit - bws * 2;
        }
        for (int i = 0; i < 4; i++) {
          keys.get(8 + i * 6).x = this.vw - this.mrgn - space + bws;
          keys.get(9 + i * 6).x = keys.get(8).x + space / 6;
          keys.get(10 + i * 6).x = keys.get(9).x + space / 6;
          keys.get(11 + i * 6).x = keys.get(10).x + space / 6;
          keys.get(12 + i * 6).x = keys.get(11).x + space / 6;
          keys.get(13 + i * 6).x = keys.get(12).x + space / 6;
        }
      }
    } else {

      // From here on the view is no wider than the block, so cells come from the width inside the
      // margins instead of from btnw. With vw = 480 and mrgn = 0, fit8 = 60 and fit6 = 80.
      int fit8 = (this.vw - this.mrgn * 2) / 8;
      int fit6 = (this.vw - this.mrgn * 2) / 6;
      for (int i = 0; i < 8; i++) {
        keys.get(i).width = (this.vw - this.mrgn * 2) / 8 - bws * 2;
      }
      keys.get(0).x = bws + this.mrgn;
      for (int i = 1; i < 8; i++) {
        keys.get(i).x = keys.get(i - 1).x + (this.vw - this.mrgn * 2) / 8;
      }

      if ((fit6 - bws * 2) < fit8) { // six-per-row keys are narrower than eight-per-row cells
        for (int i = 8; i < 32; i++) {
          keys.get(i).width = fit6 - bws * 2;
        }
        for (int i = 0; i < 4; i++) {
          keys.get(8 + i * 6).x = bws + this.mrgn;
          keys.get(9 + i * 6).x = keys.get(8).x + fit6;
          keys.get(10 + i * 6).x = keys.get(9).x + fit6;
          keys.get(11 + i * 6).x = keys.get(10).x + fit6;
          keys.get(12 + i * 6).x = keys.get(11).x + fit6;
          keys.get(13 + i * 6).x = keys.get(12).x + fit6;
        }
      } else {
        // width left for each of four keys once two eight-per-row cells are taken
        float f = ((this.vw - this.mrgn * 2) - fit8 * 2) / 4;
        if (B162KT.pst == 0) { // wider keys in the middle of each row
          // The four narrower keys are capped at the fixed cell width (space / 6), and any surplus
          // is split between the two wider keys as fit42.
          if (f > space / 6) {
            // With avail = 1000 and space = 600: (1000 - 4 * 100) / 2 = 300, so two keys get 300
            // px and four get 100 px.
            int fit42 = (this.vw - this.mrgn * 2 - space / 6 * 4) / 2;
            for (int i = 0; i < 4; i++) {
              keys.get(8 + i * 6).width = space / 6 - bws * 2;
              keys.get(9 + i * 6).width = space / 6 - bws * 2;
              keys.get(10 + i * 6).width = fit42 - bws * 2;
              keys.get(11 + i * 6).width = fit42 - bws * 2;
              keys.get(12 + i * 6).width = space / 6 - bws * 2;
              keys.get(13 + i * 6).width = space / 6 - bws * 2;
              keys.get(8 + i * 6).x = bws + this.mrgn;
              keys.get(9 + i * 6).x = keys.get(8).x + space / 6;
              keys.get(10 + i * 6).x = keys.get(9).x + space / 6;
              keys.get(11 + i * 6).x = keys.get(10).x + fit42;
              keys.get(12 + i * 6).x = keys.get(11).x + fit42;
              keys.get(13 + i * 6).x = keys.get(12).x + space / 6;
            }
          } else {
            for (int i = 0; i < 4; i++) {
              // With vw = 480, mrgn = 0 and bws = 4: fit8 = 60 and f = 90, so the row is 4 * 90 +
              // 2 * 60 = 480 and the keys are 82 px and 52 px wide.
              keys.get(8 + i * 6).width = (int) (f - bws * 2);
              keys.get(9 + i * 6).width = (int) (f - bws * 2);
              keys.get(10 + i * 6).width = fit8 - bws * 2;
              keys.get(11 + i * 6).width = fit8 - bws * 2;
              keys.get(12 + i * 6).width = (int) (f - bws * 2);
              keys.get(13 + i * 6).width = (int) (f - bws * 2);
              keys.get(8 + i * 6).x = bws + this.mrgn;
              keys.get(9 + i * 6).x = (int) (keys.get(8).x + f);
              keys.get(10 + i * 6).x = (int) (keys.get(9).x + f);
              keys.get(11 + i * 6).x = keys.get(10).x + fit8;
              keys.get(12 + i * 6).x = keys.get(11).x + fit8;
              keys.get(13 + i * 6).x = (int) (keys.get(12).x + f);
            }
          }
        } else if (B162KT.pst == 1) { // wider keys at the outer edges
          if (f > space / 6) {
            int fit42 = (this.vw - this.mrgn * 2 - space / 6 * 4) / 2;
            for (int i = 0; i < 4; i++) {
              keys.get(8 + i * 6).width = fit42 - bws * 2;
              keys.get(9 + i * 6).width = space / 6 - bws * 2;
              keys.get(10 + i * 6).width = space / 6 - bws * 2;
              keys.get(11 + i * 6).width = space / 6 - bws * 2;
              keys.get(12 + i * 6).width = space / 6 - bws * 2;
              keys.get(13 + i * 6).width = fit42 - bws * 2;

              keys.get(8 + i * 6).x = bws + this.mrgn;
              keys.get(9 + i * 6).x = keys.get(8).x + fit42;
              keys.get(10 + i * 6).x = keys.get(9).x + space / 6;
              keys.get(11 + i * 6).x = keys.get(10).x + space / 6;
              keys.get(12 + i * 6).x = keys.get(11).x + space / 6;
              keys.get(13 + i * 6).x = keys.get(12).x + space / 6;
            }
          } else {
            for (int i = 0; i < 4; i++) {
              keys.get(8 + i * 6).width = (int) (fit8 - bws * 2);
              keys.get(9 + i * 6).width = (int) (f - bws * 2);
              keys.get(10 + i * 6).width = (int) (f - bws * 2);
              keys.get(11 + i * 6).width = (int) (f - bws * 2);
              keys.get(12 + i * 6).width = (int) (f - bws * 2);
              keys.get(13 + i * 6).width = (int) (fit8 - bws * 2);
              keys.get(8 + i * 6).x = bws + this.mrgn;
              keys.get(9 + i * 6).x = keys.get(8).x + fit8;
              keys.get(10 + i * 6).x = (int) (keys.get(9).x + f);
              keys.get(11 + i * 6).x = (int) (keys.get(10).x + f);
              keys.get(12 + i * 6).x = (int) (keys.get(11).x + f);
              keys.get(13 + i * 6).x = (int) (keys.get(12).x + f);
            }
          }
        } else if (B162KT.pst == 2) { // wider keys at the right end of each row
          if (f > space / 6) {
            int fit42 = (this.vw - this.mrgn * 2 - space / 6 * 4) / 2;
            for (int i = 0; i < 4; i++) {
              keys.get(8 + i * 6).width = space / 6 - bws * 2;
              keys.get(9 + i * 6).width = space / 6 - bws * 2;
              keys.get(10 + i * 6).width = space / 6 - bws * 2;
              keys.get(11 + i * 6).width = space / 6 - bws * 2;
              keys.get(12 + i * 6).width = fit42 - bws * 2;
              keys.get(13 + i * 6).width = fit42 - bws * 2;
              keys.get(8 + i * 6).x = bws + this.mrgn;
              keys.get(9 + i * 6).x = keys.get(8).x + space / 6;
              keys.get(10 + i * 6).x = keys.get(9).x + space / 6;
              keys.get(11 + i * 6).x = keys.get(10).x + space / 6;
              keys.get(12 + i * 6).x = keys.get(11).x + space / 6;
              keys.get(13 + i * 6).x = keys.get(12).x + fit42;
            }
          } else {
            for (int i = 0; i < 4; i++) {
              keys.get(8 + i * 6).width = (int) (f - bws * 2);
              keys.get(9 + i * 6).width = (int) (f - bws * 2);
              keys.get(10 + i * 6).width = (int) (f - bws * 2);
              keys.get(11 + i * 6).width = (int) (f - bws * 2);
              keys.get(12 + i * 6).width = fit8 - bws * 2;
              keys.get(13 + i * 6).width = fit8 - bws * 2;
              keys.get(8 + i * 6).x = bws + this.mrgn;
              keys.get(9 + i * 6).x = (int) (keys.get(8).x + f);
              keys.get(10 + i * 6).x = (int) (keys.get(9).x + f);
              keys.get(11 + i * 6).x = (int) (keys.get(10).x + f);
              keys.get(12 + i * 6).x = (int) (keys.get(11).x + f);
              keys.get(13 + i * 6).x = keys.get(12).x + fit8;
            }
          }
        } else { // wider keys at the left end of each row
          // nb is 10 only in this arrangement and 9 in every other. It is a static field, so the
          // value is shared by all instances.
          nb = 10;
          if (f > space / 6) {
            int fit42 = (this.vw - this.mrgn * 2 - space / 6 * 4) / 2;
            for (int i = 0; i < 4; i++) {
              keys.get(8 + i * 6).width = fit42 - bws * 2;
              keys.get(9 + i * 6).width = fit42 - bws * 2;
              keys.get(10 + i * 6).width = (int) (space / 6 - bws * 2);
              keys.get(11 + i * 6).width = (int) (space / 6 - bws * 2);
              keys.get(12 + i * 6).width = (int) (space / 6 - bws * 2);
              keys.get(13 + i * 6).width = (int) (space / 6 - bws * 2);
              keys.get(8 + i * 6).x = bws + this.mrgn;
              keys.get(9 + i * 6).x = keys.get(8).x + fit42;
              keys.get(10 + i * 6).x = keys.get(9).x + fit42;
              keys.get(11 + i * 6).x = (int) (keys.get(10).x + space / 6);
              keys.get(12 + i * 6).x = (int) (keys.get(11).x + space / 6);
              keys.get(13 + i * 6).x = (int) (keys.get(12).x + space / 6);
            }
          } else {
            for (int i = 0; i < 4; i++) {
              keys.get(8 + i * 6).width = fit8 - bws * 2;
              keys.get(9 + i * 6).width = fit8 - bws * 2;
              keys.get(10 + i * 6).width = (int) (f - bws * 2);
              keys.get(11 + i * 6).width = (int) (f - bws * 2);
              keys.get(12 + i * 6).width = (int) (f - bws * 2);
              keys.get(13 + i * 6).width = (int) (f - bws * 2);

              keys.get(8 + i * 6).x = bws + this.mrgn;
              keys.get(9 + i * 6).x = keys.get(8).x + fit8;
              keys.get(10 + i * 6).x = keys.get(9).x + fit8;
              keys.get(11 + i * 6).x = (int) (keys.get(10).x + f);
              keys.get(12 + i * 6).x = (int) (keys.get(11).x + f);
              keys.get(13 + i * 6).x = (int) (keys.get(12).x + f);
            }
          }
        }
      }
      // edge is set only when the view is not wider than the block. This method never sets it back
      // to false.
      edge = true;
    }

    // move an extra key out of view
    if (keys.size() > 32) {
      keys.get(32).width = 0;
      // A zero width plus an x position 50 px beyond the view width keeps the extra key off
      // screen.
      keys.get(32).x = this.vw + 50;
    }

  }
}
