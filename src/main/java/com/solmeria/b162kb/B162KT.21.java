package com.solmeria.b162kb;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.Html;
import android.view.ViewGroup;
import java.util.Locale;

// Builds the localized help text and shows it in a full-screen dialog.
public class B162KT extends Activity {
    /**
     * Holds the last dialog built, so a second help() call can tell whether one is already on
     * screen. It stays null until the first call.
     */
    private AlertDialog helpDialog;

    /**
     * Builds the help text for the current default language and shows it as HTML in an AlertDialog
     * stretched to the full window. It does nothing while the previous help dialog is still
     * showing.
     */
    private void help() {
        // A dialog that was built earlier but has since been dismissed fails isShowing(), so a
        // fresh one is built and replaces the old reference. The text is rebuilt on every such
        // call, so a language change made between calls shows up the next time.
        if (helpDialog == null || !helpDialog.isShowing()) {
            // lostr is the final HTML passed to the dialog. lostrj is a Japanese prefix that gets
            // placed in front of the English text.
            String lostr,lostrj;

            //// japanese //////////////////////////////
            if (Locale.getDefault().getLanguage().equals("ja")) {
                // For a "ja" locale this Japanese summary is prepended rather than substituted, so
                // Japanese users see it first and then the full English help. getLanguage()
                // returns the lowercase ISO 639 code, which is why the comparison is against "ja".
                lostrj = ""
                        + "<font size=3>"
                        + "<p><font color='#007799'>"
                        + "このアプリは、 「Tutor」と「Keyboard」で構成されます。これは前者です。"
                        + "</font></p>"
                        + "<p>"
                        + "<b>o 入力方法</b><br>"
                        + " - first letter : one tap <br>"
                        + " - second letter : double tap <br>"
                        + " - k + あ = か,  g +あ = が<br>"
                        + " - 大小文字間の変換 : [caps]"
                        + "</p>"
                        + "<p>"
                        + "<b>o 促音と拗音も 上記の式に基づいて" +
                        " 入力可能であるが、次のように" +
                        " 簡単に 入力します ; </b>"
                        + "<br><br>"
                        + " 16 key<br>"
                        + " : ん double tap = っ <br>"
                        + " : k + あ double tap  = きゃ,  z + う double tap  = じゅ <br><br>"
                        + " 32 key<br>"
                        + " : k + ゃ  = きゃ,  z + ゅ  = じゅ "
                        + "</p>"
                        + "<p><b>o あ自動入力"
                        + "</b><br>"
                        + "「Keyboard」にのみ該当。"
                        + "</p>"
                        + "<p><b>o 辞書の設定"
                        + "</b><br>"
                        + "「Keyboard」にのみ該当。"
                        + " </p>"
                        + "<p><b>o 述語の訓読で 漢字を入力する"
                        + "</b><br>"
                        + "「Keyboard」にのみ該当。"
                        + "</p>"
                        + "<p>o [hika]ボタンの one tapまたは long pressは、単一の文字または "
                        + "キーボード全体を "
                        + "ひらがなとカタカナで 相互に変換することです。"
                        + "</p>"
                        + "</font>";
            } else {
                // lostrj has to be definitely assigned on both branches before the concatenation
                // below can read it. With this value, other locales get the English text alone.
                lostrj = "";
            }

            //// all ////////////////////////////////////////////
            lostr = ""
                    + lostrj
                    + "<font size=3>"
                    + "<p>"
                    + "This app includes \"Tutor\" and \"Keyboard\". This is the former. To use the latter anywhere, it is necessary to set as default keyboard via [setKB]."
                    + " <br>"
                    + "<br>B16x2 keyboard has found out the optimum to human hand structure for mobile typing. "
                    + "<br>"
                    + "<br>The see-letter typing(typing seeing letters being typed instead of seeing keyboard) will be naturally possible in the future when there has happened the haptic tech to sense key location with only finger."
                    + " <br>"
                    + "<br>Even now, the see-letter typing is possible. To reach it, you need to (1)find and keep the optimum button size and x,y for your fingers and (2)fix your hand's position. You can set exact size or x y margin at Tutor and take them from Tutor to keyboard. "
                    + "<br>"
                    + "<br>If you are familiar with 16 key, you can naturally do with 32 key. At 32 key, you put gravity on the center two columns carrying first letters of 16 key, and slightly move outward for edge columns carrying second letters."
                    + "<br>"
                    + "<br>If you work with so wide screen, you can test 10-finger typing with 32 key. → see 17 below" +
                    "<br>"
                    + "<br>From this you can see the future Keyboard you can type fast in a consistent way anywhere from mobile to desktop.</p>"

                    + "<p><b>Input method for 16 key</b>"
                    + "<br>o method1 : "
                    + "<br>One tap for first letters, double-tap for second letters. "
                    + "<br>"
                    + "<br>o method2 : "
                    + "<br>The only difference is \"two tap\" for second letters. To input tt,ee,etc., one tap [→] in between. "
                    + "<br>"
                    + "<br>(comment) "
                    + "<br>Method1 is faster if mastered. Method2 is free from the burden of fast tapping, thus is a good alternative for beginners or with devices not suitable for double-tap. As your typing skill is up, you can change to method1 anytime. "
                    + "</p>"
                    + "<p><b>1.Menu keys</b>"
                    + "<br>Every mode can be reached in 1~2 press. "
                    + "<font color='#007799'>[1&↑]</font> button takes you symbol mode and special mode. "
                    + "<font color='#007799'>[a]</font> button switches between different languages in letter mode or gets back to letter mode from other modes. "
                    + "<font color='#007799'>[↵]</font> is Enter key. "
                    + "One tap or Long press "
                    + "<font color='#007799'>[caps]</font> is to switch the case of one letter or keyboard. In case of Hindi, [caps] can be used to see all pendent letters and be back."
                    + "</p>"
                    + "<p><b>Switch 16 key and 32 key</b>"
                    + "<br>As it goes, you will utilize 32 key. However, when you type a few words in an instant and not fine posture, 16 key can be better. Long press of [1&↑] can promptly switch between 16 key and 32 key. "
                    + "</p>"
                    + "<p><b>2.Menu keys in special mode</b>"
                    + "<br>On the first screen of special mode, <font color='#007799'>[&#225;]</font> is to send Russian accent(' : unicode 769). There are blue keys on the left. <font color='#007799'>[lang]</font> : set 1st or 2nd language, if 2nd language is used then [a] menu key switches to [a b]. Here, you can set dictionary at the keyboard(not here). <font color='#007799'>[btn]</font> : select kind of key, button size, and menu position. Or by long press, set key balloon in 32 key. <font color='#007799'>[margn]</font> : select margin or by long press, select keyboard color. <font color='#007799'>[mthd1]</font> : it switches to input method2 and toggles to [mthd2] or you can select time-gap for double-tap under mthd1. <font color='#007799'>[sound]</font> : select button sound, vibration and volume, or by long press, select background color. <font color='#007799'>[center]</font> : it makes keyboard centered and toggles to [split] or by long press at 16 key, select left, right. <font color='#007799'>[help]</font> : it shows this help. <font color='#007799'>[setKB]</font> : make it easier to set default keyboard,"
                    + "</p>"
                    + "<p><b>Number board / CandidateView Numbers</b>"
                    + "<br>According to button option, number board is shown in the center, at top or at bottom. At top/bottom menu (rarely used) on 16 key, you can input 0 and 9 by double tapping 4 and 8 each. Long-press of 1st number is to toggle to your numbers if any, or Hindi and Arabic numbers at each language."
                    + "<br><br>(This is only available to Keyboard, not here) If a Prediction is installed and selected, when it suggests no word, instead it shows numbers in case there is no Number Board. While suggesting words, you can promptly stop it to show numbers by tapping →. "
                    + "</p>"
                    + "<p><b>3.Adjust volume of button sound</b>"
                    + "<br>Firstly, you can adjust volume of button sound by setting system sound at phone settings. Secondly, you can additionally adjust it by [sound] at special mode. "
                    + "</p>"
                    + "<p><b>4.Capitalization/space</b>"
                    + "<br>At non-game mode, first letter is automatically capitalized, and space is automatically added just after period(.) in the end of letters. At non-letter mode, 3rd menu key can be used as space. "
                    + "</p>"
                    + "<p><b>5.Cursor/delete</b>"
                    + "<br>If you press "
                    + "[←],[→],[⇐] then you can send [Left], [Right], [Backspace] each. (Below may not be avaliable according to phone or app) If you long-press [←],[→] then you can send [Home],[End]. If you long press [↑],[↓] then you can send [PgUp],[PgDown]. "
                    + "</p>"
                    + "<p><b>Tip to fully utilize [⇐]</b>"
                    + "<br>If you switch to special mode, at the first screen \u21d0 deletes a word one by one, at the second screen it popups a menu and you can delete long letters including all letters.</p>"
                    + "<p><b>6.Button size/time-gap/vibrate duration/margin</b>"
                    + "<br>Through menu, you can input your own button size, time-gap for double-tap, "
                    + "<br>vibrate duration, and margin(left-right, below). "
                    + "</p>"
                    + "<p><b>7.Postition of menu key</b>"
                    + "<br>By [btn], you can select the position of menu key. "
                    + "<br><br>At 16 key, \"wearable left\" and \"wearable right\" show only in case of keyboard centered, not split. At wearable left and wearable right mode of 16 key, [←],[→] , [↵] are shown at special mode and you can use [1&↑] to play the role of 3rd menu key not existing at wearable left, wearable right mode. By long press [1&↑] at wearable left, wearable right mode, you can see all pendent letters at once at letter mode, and can switch to arabic or your own number/symbol at symbol 1 mode."
                    + "</p>"
                    + "<p><b>Key balloon</b>"
                    + "<br>By long press [btn], you can set key balloon in 32 key. Default is 'not show'. 'auto' is that it is shown in case of non-game mode. While key balloon works, every sound and vibration stop. "
                    + "<br><br>In slow typing, key balloon can be helpful to confirm pressing the wanted key. In fast typing, however, it can screen the next key. Therefore you are recommended to utilize sound or vibration to confirm pressing the key. "
                    + "</p>"
                    + "<p><b>8.Set language</b>"
                    + "<br>Through [lang] in special mode, you can set 1st language and 2nd language. Except English, Japanese and Korean, you would rather consider them as a good sample to find out your own best key letters arrangement than the best. "
                    + "<br>In case your 1st language is not English, you are strongly recommended to find out the best arrangement for your 1st language and then rearrange English as 2nd language as similar to your 1st language as possible. \"Japanese\" is a good sample. "
                    + "<br>Chinese, Kanji or Hanja can be inputted at keyboard(not here). "
                    + "</p>"
                    + "<p><b>9.Key editor</b>"
                    + "<br>Through key editor in menu, you can configure your own letter arrangement according as your system supports. (To input the language you want, you need to select the adequate language and keyboard, otherwise, at [Settings -> Language & input].) Input 99 for [hika]button of Japanese. If you press [OK], your data are saved and applied. "
                    + "<br><br>If 32 key does not have key letters, it automatically brings 16 key letters. If ten-finger typing2 does not have key letters, it brings 32 key or 16 key orderly. But the reveres are not available. "
                    + "<br><br>At 32 key, 30th and 31th keys are continuous spaces, combination of space and period, combination of space and comma or combination of space and ?, the keys are combined into one long button, which you need to double click to input the second letter. "
                    + "</p>"
                    + "<p><b>10.Pendent editor</b>"
                    + "<br>Here you can configure to input additional letters not included in key editor. This is basically for inputting associable pendent letters like diacritic letters, but can be utilized for inputting many letters without limit. You input a group of letters separated by comma(,) - a&#225,e&#233&#232&#235,u&#250&#252. If you want to include comma(,) in letters, you type two comma(,,) - so you type three comma(,,,) to include comma as last letter in the midst. You must four comma(,,,,) to include comma as first letter in the midst. In each group the first letter is a leading letter and the others are pendent letters. The leading letters must be included in 16 or 32 keys. Then if you input a leading letter in 16 or 32 keys, its pendent letters are displayed in the 3rd menu key one by one. If you press the key, the letter is written on the text screen and the next pendent letter orderly appears if any. To see all pendent letters at once, long-press 3rd menu key. To return back, you can one-tap as well as log-press it. In case of Hindi, [caps] can be used instead. "
                    + "<br><br>In case there are 3 or more pendent letters belonging to a leading letter, if you long press the leading letter in 16 keys or long press 3rd menu key then only its pendent letters show. In addition, they are shown in CandidatesView of keyboard(not here). "
                    + "</p>"
                    + "<p><b>11.Pendent arrangement</b>"
                    + "<br>Here you can directly arrange pendent letters shown in all-in-one screen.This function is useful in case there are a lot of alphabet like Hindi language."
                    + "</p>"
                    + "<p><b>12.Number or symbol editors</b>"
                    + "<br>For there being number board, you can configure your own numbers, at [Key editor / 3.Number board editor]. Long-press of 1st number is to toggle to your numbers if any, or Hindi and Arabic numbers at each language."
                    + "<br><br>At [Key editor] you can also configure your own symbols. In case there is no number board, you are to include numbers in [Symbol1 editior]. To toggle to your symbols, long-press 3rd menu key, respectively. "
                    + "</p>"
                    + "<p><b>13.Typing game</b>"
                    + "<br>Through [game start/stop] in menu, you can exercise typing. If game start, the letters you should type show on the top. [→] button in top right is to skip to next letter, [⇩] in top left is to go to next game. You can change the language by [To English/User Game]. You can configure your own letters of game in any languages you want at [Game editor]. Each game letter is separated by comma(,). If you want to include comma(,) in letters, you type two comma(,,). When each Game editor is blank at first, Hindi, Arabic, Vietnamese, Russian, Japanese, Korean, and English games are suggested in case phone's defulat language is Hindi, Arabic, Vietnamese, Russian, Japanese, Korean, and other languages, respectively."
                    + "<br><br>Among maker's games, English is intended for English-fastest."
                    + "</p>"
                    + "<p><b>14.To input Japanese</b>"
                    + "<br>k + あ = か, g + あ = が. "
                    + "One tap or long press of [Hika] is to switch between Hiragana and Katakana of one letter or the entire keyboard. "
                    + "One tap [caps] is to switch between big and small letter."
                    + "<br>Sokuon and Yōon can be input as above formula, but can be input faster as below ;"
                    + "<br><br>"
                    + " 16 key<br>"
                    + " : ん double tap = っ <br>"
                    + " : k + あ double tap  = きゃ,  z + う double tap  = じゅ <br><br>"
                    + " 32 key<br>"
                    + " : k + ゃ  = きゃ,  z + ゅ  = じゅ"
                    + " </p>"
                    + "<p><b>15.To auto-input あ</b>"
                    + "<br>If you long-press [&#225;], you can start/stop auto-input of あ. Under the auto mode, if there come continuous consonants, あ is auto added in between.</ul></p>"
                    + "<p><b>16.For word prediction or to input Kanji/Chinese/Hanja at the keyboard</b>"
                    + "<br>At the keyboard(not here), to get \"suggested words list\" at cadidate view, you can utilize various dictionaries like B16x2Chinese Dictionary, B16x2English Prediction, etc. "
                    + "</p>"
                    + "<p><b>17.Test or practice ten-finger typing</b>"
                    + "<br>You can test ten-finger typing by [btn] / 1.select kind of key /  5.ten finger typing1 or 6.ten finger typing2. Because both are similar in perfomance, the former is recommended to keep consistency. For testing it, put gravity on 3rd row. And you had better otherwise keep button height less than button width. Future physical keyboard shall keep button height slightly less than current qwerty keyboard to easily press 1st row from the gravity of 3rd row. The numbers can be repalced by pendent letters at languages having a lot of alphabet like Hindi. "
                    + "</p>"
                    +"<p>"
                    + "<b><i>"
                    + "B16×2 Keyboard - Tutor"
                    + "</i></b>"
                    +"</p>"
                    + "</font>";

            //// korean ///////////////////////////////////////
            if (Locale.getDefault().getLanguage().equals("ko")) {
                // A "ko" locale replaces lostr entirely, so the English help built above is
                // discarded and Korean users see only this text. Japanese and Korean can never
                // both apply, because the default locale has a single language. Any new section
                // added to the English text does not appear here unless it is also added in
                // Korean.
                lostr = ""
                        + "<font size=3>"
                        + "<p><font color='#007799'>"
                        + "이 앱을 설치하면 [B16×2 키보드]와  [B16×2 키보드 - 연습] 2개가 설치됩니다. 이것은 후자입니다. 전자를 어디에서든 활용하기 위해서는 [setKB]를 통해 기본 키보드로 설정할 필요가 있습니다."
                        + "</font> "
                        + "<br><br>이 키보드는 16키 + 32키 입니다. 좁은 화면에서는 16키를, 넓은 화면에서는 32키를 활용할 수 있습니다."
                        + "<br><br>"
                        + "o 입력방법 <br>"
                        + "o 방법1 : <br>"
                        + "첫번째 글자는 한번탭, 두번째 글자는 더블탭. <br><br>"
                        + "o 방법2 : <br>"
                        + "유일한 차이는 두번째 글자에 대해 두번탭. tt,ee등과 같이 같은 키일 때는 사이에 [→]를 한번탭."
                        + "<br><br>"
                        + "(코멘트) <br>"
                        + "숙달되면 1법이 빠르나, 2법은 빨리 태핑해야한다는 부담감에서 자유롭기 때문에 "
                        + " 초보자나 더블탭이 마땅치 않는 기기에 좋은 대안이 될 수 있습니다. 숙달된 후에는 언제든 1법으로 전환할 수 있습니다."
                        + "</p>"
                        + "<p><b>1.메뉴키들</b>"
                        + "<br>모든 모드는 1~2탭 안에 도달가능합니다. "
                        + "[a b]버튼은  다른 언어로 상호변환하거나  다른 모드에 있을 경우 문자모드로 복귀. "
                        + "[1&↑]버튼은 숫자/기호모드와 특수모드로 순차적으로 변환. "
                        + "[↵]은 [Enter]키이며, 영어에서 [caps]키를 한번 탭하면 한 문자 혹은 길게 누르면 키보드전체의 대소문자 변환가능."
                        + "</p>"
                        + "<p><b>2.특수모드에 있는 메뉴키들</b>"
                        + "<br>특수모드의 첫번째 화면에서, "
                        + "[&#225;]는 러시아액센트(' : 유니코드 769). "
                        + "왼쪽에 푸른색 메뉴키들이 있는데, "
                        + "<font color='#007799'>[lang]</font> : 1st or 2nd language 설정, "
                        + "2nd language를 사용하는 경우에는 [a]메뉴가 [a b]로 바뀜, 또한 키보드에서 사전설정(여기서는 안됨). "
                        + "<font color='#007799'>[btn]</font> : 키의 종류와 위치, button size를 설정, "
                        + "또한  길게 누르면 32키에서 글자 풍선 선택. "
                        + "<font color='#007799'>[margn]</font> : margin 선택, 또한  길게 누르면 키보드 색상 선택. "
                        + "<font color='#007799'>[mthd1]</font> : 입력방법중  1법 혹은 2법을 선택하고, 1법에서는  더블탭을 위한 time-gap 선택. "
                        + "<font color='#007799'>[sound]</font> : button sound 선택, 여기서 sound 대신 vibration 선택가능. "
                        + "<font color='#007799'>[center]</font> : 키보드의 split과 center를 선택, 또한 16키에서 길게 누르면 left, right 선택가능. "
                        + "<font color='#007799'>[help]</font> : 이 도움말 보기. "
                        + "</p>"
                        + "<p><b>3.언어설정</b>"
                        + "<br>특수모드의 [lang]을 통해 1st language와  2nd language를 설정할 수 있습니다. "
                        + "</p>"
                        + "<p><b>4.Key editor</b>"
                        + "<br>메뉴의  key editor를 통해, 자기 자신만의 문자배열을 구성할 수 있습니다. 한글에서는 자음끼리 모음끼리 바꿀 수 있으나 자음과 모음 상호교환은 잘 안되는 경우가 있습니다. "
                        + "</p>"
                        + "<p><b>5.Pendent editor</b>"
                        + "<br>여기서 key editor에 포함되지 않는 추가적인 문자를 입력하기 위한 구성을 할 수 있습니다. 이것은 기본적으로  첨자문자와 같은 연상되는 문자를 입력하기 위한 것이나, 제한없이 많은 문자를 입력하기 위한 용도로  활용될 수 있습니다. 문자의 그룹은 콤마(,)로 구분합니다. - a&#225,e&#233&#232&#235,u&#250&#252. 콤마(,)를 구분자가 아니라 문자로 포함하려면 콤마 두개(,,)를 입력합니다. - 따라서 중간에 마지막 문자로 콤마를 포함시키려면 콤마 세개(,,,)를 입력합니다. 각 그룹에서 처음문자는 leading letter 이고 나머지는 pendent letters입니다. leading letter들은 16키 안에 포함되어 있어야 합니다. 그러면 16키에서 leading letter를 치면 그에 딸린 pendent letter들이 3rd menu에 하나씩 나타납니다. 이 상태에서  3rd menu를 누르면 그 문자가 쳐지고 다음의 pendent letter가 있다면 순차적으로 나타납니다. 모든 pendent letters를 한번에 보려면 3rd menu를 길게 누릅니다. 원래대로 돌아가려면 3rd menu를 한번 또는 길게 누릅니다. "
                        + "</p>"
                        + "<p><b>6.Number editor/Symbol editor</b>"
                        + "<br>자기 자신만의 숫자판을 구성할 수 있습니다. 자신만의 숫자판으로 전환하려면 숫자모드(숫자/기호모드의 첫번째화면)에서 3rd menu를  길게 누릅니다. 자신의 숫자판이 없으면 아랍숫자가 기본으로 표시됩니다. 또한 자신만의 기호판을 구성할 수 있습니다.자신만의 기호판으로 전환하려면 기호모드(숫자/기호모드의 두번째화면)에서 3rd menu를 길게 누릅니다. 자신의 기호판이 없으면 아무런 변경이 없습니다."
                        + "</p>"
                        + "<p><b>7.button size/time-gap/vibrate duration/margin</b>"
                        + "<br>메뉴를 통해서, 자신만의  button size, time-gap, vibrate duration, 그리고 margin을 구성할 수 있습니다. "
                        + "</p>"
                        + "<p><b>8.Typing game</b>"
                        + "<br>메뉴의 [game start/stop]을 통해 타이핑게임을 할 수 있습니다. "
                        + "게임이 시작되면 문자가 상단에 표시됩니다. "
                        + "우상단에 있는 [→]버튼은 다음문자로 넘기는 것이고 "
                        + "좌상단에 있는 [⇩]버튼은 다음게임으로 넘기는 것입니다. "
                        + "[To English/User Game]을 통해 제작자가 만든 영어게임과 자신이 직접 만든 "
                        + "게임을 전환할 수 있습니다. [Game editor]를 통해서 자신이 직접 타이핑 게임을 만들 수 있습니다. "
                        + "각 게임은 콤마(,)로 구분되며 콤마(,)를 타이핑게임의 문자로 포함시키려면 콤마 2개(,,)를 씁니다. "
                        + "처음 각  Game editor가 비어 있을 때 제작자가 제시하는한글게임"
                        + "(언어에 따라 러시아어,일본어,영어 등)이 표시됩니다. "
                        + "그대로 [ok]할 수도 있고 자신이 직접 만들 수도 있습니다. "
                        + "</p>"
                        + "<p><b>9. 메뉴키의 위치</b>"
                        + "<br>특수모드에서 [btn]을 통해 메뉴키의 위치를 선택할 수 있습니다. "
                        + "<br><br>16키의 left,right는 오직 center에서만 나타나며, "
                        + "left,right에서는[←],[→], [↵]가 메뉴키에서 사라지는 대신 특수모드의 16키에 나타나며, "
                        + "[1&↑] 를 3rd menu 대신  사용하여 모든  pendent letter를 한꺼번에 표시하고, "
                        + "아랍숫자,자신만의 기호로 전환하는 등에 사용할 수 있습니다. "
                        + "</p>"
                        + "<p><b>10. 키보드 색상 선택</b>"
                        + "<br>특수모드에서 [margn]을 길게 누르면 키보드 색상을 선택할 수 있습니다.</p>"
                        + "<p><b>11.기타</b>"
                        + "<br>[←],[→],[⇐]은 각각 [Left], [Right], [Backspace]키이며, "
                        + "길게 누르면 각각 [Home],[End] 그리고 앞의 긴 문자를 선택 지울 수 있습니다. "
                        + "[↑],[↓]을 길게 누르면 [PgUp],[PgDown]입니다. "
                        + "(참고: [Home],[End],[PgUp],[PgDown]은 앱이나 상황에 따라 지원안 될 수도 있습니다.) "
                        + "게임모드가 아닐 때  첫글자 자동대문자로 되며  "
                        + "문장끝의 마침표뒤에 자동 공란이 추가됩니다. "
                        + "문자모드가 아닐 때 3rd menu는 공백문자로 활용될 수 있습니다. <br><br><font color='#007799'>"
                        + "영어로 된 보다 자세한 도움말을 보려면  폰의 기본언어를 영어로 바꾸면 영어 도움말을 볼 수 있습니다."
                        + "</font> "
                        +"</p>"
                        + "<p>"
                        + "<i>"
                        + "B16×2 키보드 - 연습"
                        + "</i></b>"
                        +"</p>"
                        + "</font>";
            }
            // The builder uses this activity as its context. Only a message is set, with no
            // buttons, so the dialog closes through the builder's default cancel behaviour, such
            // as the back key.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // The two-argument Html.fromHtml takes a flags value, and 0 is the legacy mode. That
            // mode puts blank lines between paragraphs and decodes numeric entities such as &#225;
            // into characters. This overload needs API level 24 or later.
            builder.setMessage(Html.fromHtml(lostr,0));
            // The new dialog is stored before show() so that the guard above sees it from the next
            // call onward.
            helpDialog = builder.create();
            helpDialog.getWindow();
            helpDialog.show();
            // The layout is set after show(). Setting it earlier can be overridden when the dialog
            // sizes its window while being shown. MATCH_PARENT for both dimensions lets the long
            // help text fill the screen.
            helpDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

}
