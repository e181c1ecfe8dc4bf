package com.solmeria.keyboard;

public final class R {
    private R() {}

    public static final class attr {
        public static final int codes = 2130903250;
        public static final int horizontalGap = 2130903564;
        public static final int iconPreview = 2130903572;
        public static final int isModifier = 2130903595;
        public static final int isRepeatable = 2130903596;
        public static final int isSticky = 2130903597;
        public static final int keyBackground = 2130903628;
        public static final int keyEdgeFlags = 2130903629;
        public static final int keyHeight = 2130903630;
        public static final int keyIcon = 2130903631;
        public static final int keyLabel = 2130903632;
        public static final int keyOutputText = 2130903633;
        public static final int keyPreviewHeight = 2130903635;
        public static final int keyPreviewLayout = 2130903636;
        public static final int keyPreviewOffset = 2130903637;
        public static final int keyTextColor = 2130903638;
        public static final int keyTextSize = 2130903639;
        public static final int keyWidth = 2130903640;
        public static final int keyboardMode = 2130903642;
        public static final int keyboardViewStyle = 2130903643;
        public static final int labelTextSize = 2130903648;
        public static final int popupCharacters = 2130903909;
        public static final int popupKeyboard = 2130903910;
        public static final int popupLayout = 2130903911;
        public static final int rowEdgeFlags = 2130903941;
        public static final int shadowColor = 2130903956;
        public static final int shadowRadius = 2130903957;
        public static final int state_long_pressable = 2130904018;
        public static final int verticalCorrection = 2130904212;
        public static final int verticalGap = 2130904213;

        private attr() {}
    }

    public static final class bool {
        public static final int config_swipeDisambiguation = 2130968578;

        private bool() {}
    }

    public static final class color {
        public static final int candidate_background = 2131034155;
        public static final int candidate_normal = 2131034156;
        public static final int candidate_other = 2131034157;
        public static final int candidate_recommended = 2131034158;

        private color() {}
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131099729;
        public static final int activity_vertical_margin = 2131099730;

        private dimen() {}
    }

    public static final class drawable {
        public static final int canshape = 2131165313;
        public static final int canshape1 = 2131165314;
        public static final int canshape2 = 2131165315;
        public static final int ic_launcher = 2131165352;
        public static final int popshape = 2131165434;
        public static final int popshape1 = 2131165435;
        public static final int pqshape = 2131165436;
        public static final int pqshape1 = 2131165437;
        public static final int select = 2131165438;
        public static final int txtshape = 2131165442;

        private drawable() {}
    }

    public static final class id {
        public static final int KeyboardView = 2131230725;
        public static final int RelLayout = 2131230728;
        public static final int belowbutton = 2131230809;
        public static final int btn = 2131230813;
        public static final int closeButton = 2131230831;
        public static final int editText1 = 2131230876;
        public static final int editor2 = 2131230879;
        public static final int gameText = 2131230906;
        public static final int geditor1 = 2131230907;
        public static final int geditor2 = 2131230908;
        public static final int geditor3 = 2131230909;
        public static final int geditor4 = 2131230910;
        public static final int geditor5 = 2131230911;
        public static final int geditor6 = 2131230912;
        public static final int geditor7 = 2131230913;
        public static final int geditor8 = 2131230914;
        public static final int geng = 2131230915;
        public static final int guser = 2131230923;
        public static final int help = 2131230925;
        public static final int horizontalScrollView1 = 2131230931;
        public static final int keditor = 2131230947;
        public static final int keyboardView = 2131230948;
        public static final int linearLayout1 = 2131230958;
        public static final int margin = 2131230962;
        public static final int margin1 = 2131230963;
        public static final int margin2 = 2131230964;
        public static final int myKeyboard = 2131231023;
        public static final int myKeyboardView = 2131231024;
        public static final int mylKeyboard = 2131231025;
        public static final int mytKeyboard = 2131231026;
        public static final int nextbutton = 2131231035;
        public static final int start = 2131231133;
        public static final int stop = 2131231139;
        public static final int tgap = 2131231175;
        public static final int vibdu = 2131231200;

        private id() {}
    }

    public static final class layout {
        public static final int b16kt = 2131427356;
        public static final int b16kt1 = 2131427357;
        public static final int input = 2131427376;
        public static final int kbpreview = 2131427377;

        private layout() {}
    }

    public static final class menu {
        public static final int main = 2131558400;

        private menu() {}
    }

    public static final class raw {
        public static final int boon = 2131689472;
        public static final int bung = 2131689473;
        public static final int chuk = 2131689474;
        public static final int dung = 2131689475;
        public static final int hik = 2131689477;
        public static final int hwik = 2131689478;
        public static final int suk = 2131689479;
        public static final int tung = 2131689480;

        private raw() {}
    }

    public static final class string {
        public static final int app_name = 2131755036;
        public static final int btnsze = 2131755044;
        public static final int gcm_defaultSenderId = 2131755079;
        public static final int google_api_key = 2131755080;
        public static final int google_app_id = 2131755081;
        public static final int google_crash_reporting_api_key = 2131755082;
        public static final int google_storage_bucket = 2131755083;
        public static final int ime_name = 2131755086;
        public static final int mnuegditor = 2131755126;
        public static final int mnug1 = 2131755127;
        public static final int mnug2 = 2131755128;
        public static final int mnug3 = 2131755129;
        public static final int mnug4 = 2131755130;
        public static final int mnug5 = 2131755131;
        public static final int mnug6 = 2131755132;
        public static final int mnug7 = 2131755133;
        public static final int mnug8 = 2131755134;
        public static final int mnugeng = 2131755135;
        public static final int mnuguser = 2131755136;
        public static final int mnuhelp = 2131755137;
        public static final int mnuk1 = 2131755138;
        public static final int mnuk2 = 2131755139;
        public static final int mnukeditor = 2131755140;
        public static final int mnumargin = 2131755141;
        public static final int mnumargin1 = 2131755142;
        public static final int mnumargin2 = 2131755143;
        public static final int mnuneditor = 2131755144;
        public static final int mnup1 = 2131755145;
        public static final int mnup2 = 2131755146;
        public static final int mnuparrange1 = 2131755147;
        public static final int mnuparrange2 = 2131755148;
        public static final int mnuseditor = 2131755149;
        public static final int mnustart = 2131755150;
        public static final int mnustop = 2131755151;
        public static final int project_id = 2131755219;
        public static final int subsetting1 = 2131755227;
        public static final int tgap = 2131755228;
        public static final int vibdu = 2131755229;

        private string() {}
    }

    public static final class style {
        public static final int AppBaseTheme = 2131820555;
        public static final int AppTheme = 2131820556;
        public static final int KeyboardTheme = 2131820836;

        private style() {}
    }

    public static final class styleable {
        public static final int KeyboardViewPreviewState_state_long_pressable = 0;
        public static final int KeyboardView_keyBackground = 0;
        public static final int KeyboardView_keyPreviewHeight = 1;
        public static final int KeyboardView_keyPreviewLayout = 2;
        public static final int KeyboardView_keyPreviewOffset = 3;
        public static final int KeyboardView_keyTextColor = 4;
        public static final int KeyboardView_keyTextSize = 5;
        public static final int KeyboardView_keyboardViewStyle = 6;
        public static final int KeyboardView_labelTextSize = 7;
        public static final int KeyboardView_popupLayout = 8;
        public static final int KeyboardView_shadowColor = 9;
        public static final int KeyboardView_shadowRadius = 10;
        public static final int KeyboardView_verticalCorrection = 11;
        public static final int Keyboard_Key_codes = 0;
        public static final int Keyboard_Key_iconPreview = 1;
        public static final int Keyboard_Key_isModifier = 2;
        public static final int Keyboard_Key_isRepeatable = 3;
        public static final int Keyboard_Key_isSticky = 4;
        public static final int Keyboard_Key_keyEdgeFlags = 5;
        public static final int Keyboard_Key_keyIcon = 6;
        public static final int Keyboard_Key_keyLabel = 7;
        public static final int Keyboard_Key_keyOutputText = 8;
        public static final int Keyboard_Key_keyboardMode = 9;
        public static final int Keyboard_Key_popupCharacters = 10;
        public static final int Keyboard_Key_popupKeyboard = 11;
        public static final int Keyboard_Row_keyboardMode = 0;
        public static final int Keyboard_Row_rowEdgeFlags = 1;
        public static final int Keyboard_horizontalGap = 0;
        public static final int Keyboard_keyHeight = 1;
        public static final int Keyboard_keyWidth = 2;
        public static final int Keyboard_verticalGap = 3;
        public static final int[] Keyboard = {2130903564, 2130903630, 2130903640, 2130904213};
        public static final int[] KeyboardView = {2130903628, 2130903635, 2130903636, 2130903637, 2130903638,
                2130903639, 2130903643, 2130903648, 2130903911, 2130903956, 2130903957, 2130904212};
        public static final int[] KeyboardViewPreviewState = {2130904018};
        public static final int[] Keyboard_Key = {2130903250, 2130903572, 2130903595, 2130903596, 2130903597,
                2130903629, 2130903631, 2130903632, 2130903633, 2130903642, 2130903909, 2130903910};
        public static final int[] Keyboard_Row = {2130903642, 2130903941};

        private styleable() {}
    }

    public static final class xml {
        public static final int kb2num = 2131951616;
        public static final int kb2num1 = 2131951617;
        public static final int kb2num2 = 2131951618;
        public static final int kb2num3 = 2131951619;
        public static final int kb2num4 = 2131951620;
        public static final int kb2numt = 2131951621;
        public static final int kb2numt1 = 2131951622;
        public static final int kb2numt2 = 2131951623;
        public static final int kb3numt = 2131951624;
        public static final int kb3numt1 = 2131951625;
        public static final int kb3numt2 = 2131951626;
        public static final int kb3numta = 2131951627;
        public static final int kb4numb = 2131951628;
        public static final int kb4numb1 = 2131951629;
        public static final int kb4numb2 = 2131951630;
        public static final int kb4numt = 2131951631;
        public static final int kb4numt1 = 2131951632;
        public static final int kb4numt2 = 2131951633;
        public static final int kb5numb0 = 2131951634;
        public static final int kb5numb1 = 2131951635;
        public static final int kb5numb2 = 2131951636;
        public static final int kb5numt0 = 2131951637;
        public static final int kb5numt1 = 2131951638;
        public static final int kb5numt2 = 2131951639;
        public static final int kb6numb0 = 2131951640;
        public static final int kb6numb1 = 2131951641;
        public static final int kb6numb2 = 2131951642;
        public static final int kb6numt0 = 2131951643;
        public static final int kb6numt1 = 2131951644;
        public static final int kb6numt2 = 2131951645;
        public static final int kbnum = 2131951646;
        public static final int kbnum1 = 2131951647;
        public static final int kbnum2 = 2131951648;
        public static final int kbnumb = 2131951649;
        public static final int kbnumb1 = 2131951650;
        public static final int kbnumb2 = 2131951651;
        public static final int kbnumbb = 2131951652;
        public static final int kbnumbb1 = 2131951653;
        public static final int kbnumbb2 = 2131951654;
        public static final int kbnumbb3 = 2131951655;
        public static final int kbnumbb4 = 2131951656;
        public static final int kbnumbbb = 2131951657;
        public static final int kbnuml = 2131951658;
        public static final int kbnumlc = 2131951659;
        public static final int kbnumll = 2131951660;
        public static final int kbnumlr = 2131951661;
        public static final int kbnumt = 2131951662;
        public static final int kbnumt1 = 2131951663;
        public static final int kbnumt2 = 2131951664;
        public static final int kbnumtt = 2131951665;
        public static final int kbnumtt1 = 2131951666;
        public static final int kbnumtt2 = 2131951667;
        public static final int kbnumtt3 = 2131951668;
        public static final int kbnumtt4 = 2131951669;
        public static final int method = 2131951670;

        private xml() {}
    }
}
