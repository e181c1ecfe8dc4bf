package com.solmeria.b162kb;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import java.util.ArrayList;

public class B162KT extends Activity {
    private static ArrayList<String> gusers = new ArrayList<>();
    private static int ln = 1;
    private static CharSequence csSview;
    private String ltrFst = "", ltrSnd = "", slocale;

    int v;
    int y;

    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    private FirebaseAnalytics mFirebaseAnalytics;
    private TextView sview;

    private void gameEditor(final int gameNum) {
        AlertDialog.Builder alert = new AlertDialog.Builder(B162KT.this);
        alert.setTitle("Configure your own letters of game " + gameNum + ".");

        final EditText input = new EditText(B162KT.this);
        alert.setView(input);
        String msg = preferences.getString("gltr" + gameNum, "");
        if (msg.equals(""))
            msg = GetGame(gameNum, GetGameLang());
        input.setText(msg);

        alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                String value = input.getText().toString();
                editor.putString("gltr" + gameNum, value);
                editor.commit();
            }
        });
        alert.show();
    }

    private void NextGame(int ntoGame) {
        initialize(1);
        ln = 1;

        String[] sagltrs = GetGame(ntoGame, GetGameLang()).split(",");

        for (int a = 0; a < sagltrs.length; ++a) {
            sagltrs[a] = sagltrs[a].replace('\u0000', ',');
        }

        gusers.clear();
        for (int a = 0; a < sagltrs.length; ++a) {
            gusers.add(sagltrs[a]);
        }

        setSview(gusers.get(0));

        editor.putInt("gltr", ntoGame);
        editor.commit();
        csSview = sview.getText();
    }

    private void NextLetter() {
        initialize(1);
        if (!gusers.isEmpty()) {
            if (ln < gusers.size()) {
                ln = ln + 1;
            } else {
                ln = 1;
            }
            setSview(gusers.get(ln - 1));
        } else setSview("");

        csSview = sview.getText();
    }

    //Game letter
    private void NextGame1(int ntoGame) {
        initialize(1);
        ln = 1;

        final String msg = preferences.getString("gltr" + ntoGame, "");

        if (!msg.equals("")) {

            String sym = Character.toString('\u0000');

            // Doubled commas stand for a literal comma inside a letter
            String am = msg.replace(",,,,", "," + sym)
                    .replace(",,", sym);

            String[] sagltrs = am.split(",");

            for (int a = 0; a < sagltrs.length; ++a) {
                sagltrs[a] = sagltrs[a].replace('\u0000', ',');
            }

            gusers.clear();
            for (int a = 0; a < sagltrs.length; ++a) {
                gusers.add(sagltrs[a]);
            }

            setSview(gusers.get(0));
        } else {
            gusers.clear();
            setSview("");
        }

        editor.putInt("gltr", ntoGame);
        editor.commit();
        csSview = sview.getText();
    }

    //GAME LETTER
    private void NextLetter1() {
        initialize(1);
        if (!gusers.isEmpty()) {
            if (ln < gusers.size()) ln = ln + 1;
            else ln = 1;

            setSview(gusers.get(ln - 1));
        } else setSview("");

        csSview = sview.getText();
    }

    private void setSview(CharSequence v) {
        sview.setText(" " + v + " ");
    }

    private void sndEvnt(int actCode) {
        String byItem = slocale + v + actCode + y + '_'
                + (ltrFst.length() > 2 ? ltrFst.substring(0, 3) : ltrFst) + "," +
                (ltrSnd.length() > 2 ? ltrSnd.substring(0, 3) : ltrSnd) + "," +
                (preferences.getString("pndFst", "").equals("") ? "" :
                        preferences.getString("pndFst", "").split(",")[0]) + "," +
                (preferences.getString("pndSnd", "").equals("") ? "" :
                        preferences.getString("pndSnd", "").split(",")[0]);
        Bundle bdl = new Bundle();
        if (actCode == 0) bdl.putString("KT시작", byItem);
        else if (actCode == 1) bdl.putString("lng1", byItem);
        else if (actCode == 2) bdl.putString("lng2", byItem);
        else if (actCode == 11) bdl.putString("edit1", byItem);
        else if (actCode == 12) bdl.putString("edit2", byItem);
        else if (actCode == 21) bdl.putString("pnd1", byItem);
        else if (actCode == 22) bdl.putString("pnd2", byItem);
        mFirebaseAnalytics.logEvent("KT", bdl);
    }
}
