package com.example.bl_lib;

public final class R {
    private R() {}

    public static final class anim {
        public static final int fade_in = 0x7f03001c;

        public static final int fade_out = 0x7f03001d;

        public static final int slide_in_down = 0x7f03002e;

        public static final int slide_in_left = 0x7f03002f;

        public static final int slide_in_left2 = 0x7f030030;

        public static final int slide_in_right = 0x7f030031;

        public static final int slide_in_right2 = 0x7f030032;

        public static final int slide_in_top = 0x7f030033;

        public static final int slide_in_up = 0x7f030034;

        public static final int slide_out_down = 0x7f030035;

        public static final int slide_out_left = 0x7f030036;

        public static final int slide_out_left2 = 0x7f030037;

        public static final int slide_out_right = 0x7f030038;

        public static final int slide_out_right2 = 0x7f030039;

        public static final int slide_out_top = 0x7f03003a;

        public static final int slide_out_up = 0x7f03003b;

        public static final int stay = 0x7f03003c;

        private anim() {}
    }

    public static final class color {
        public static final int alert = 0x7f05001b;

        public static final int black = 0x7f050022;

        public static final int blue = 0x7f050023;

        public static final int blueDark = 0x7f050024;

        public static final int blueDark2 = 0x7f050025;

        public static final int blueGtadient = 0x7f050026;

        public static final int blueToast = 0x7f050027;

        public static final int green = 0x7f050062;

        public static final int grey = 0x7f050063;

        public static final int grey_100 = 0x7f050064;

        public static final int ic_launcher_background = 0x7f050067;

        public static final int offBox = 0x7f0502da;

        public static final int offText = 0x7f0502db;

        public static final int purple_200 = 0x7f0502e4;

        public static final int purple_500 = 0x7f0502e5;

        public static final int purple_700 = 0x7f0502e6;

        public static final int red = 0x7f0502e7;

        public static final int redToast = 0x7f0502e8;

        public static final int teal_200 = 0x7f0502f5;

        public static final int teal_700 = 0x7f0502f6;

        public static final int white = 0x7f0502f9;

        private color() {}
    }

    public static final class dimen {
        public static final int fab_margin = 0x7f060090;

        private dimen() {}
    }

    public static final class drawable {
        public static final int bg_spinner_fruit = 0x7f07007b;

        public static final int custom_alert = 0x7f070084;

        public static final int custom_button = 0x7f070085;

        public static final int custom_button2 = 0x7f070086;

        public static final int custom_button3 = 0x7f070087;

        public static final int custom_button4 = 0x7f070088;

        public static final int custom_button_bluetooth = 0x7f070089;

        public static final int custom_button_edit = 0x7f07008a;

        public static final int custom_button_hold = 0x7f07008b;

        public static final int custom_button_save = 0x7f07008c;

        public static final int custom_button_send = 0x7f07008d;

        public static final int custom_button_settings = 0x7f07008e;

        public static final int custom_checkbox = 0x7f07008f;

        public static final int custom_fab_delete = 0x7f070090;

        public static final int custom_fab_plus = 0x7f070091;

        public static final int custom_input = 0x7f070092;

        public static final int custom_input2 = 0x7f070093;

        public static final int custom_input3 = 0x7f070094;

        public static final int custom_switch_thumb = 0x7f070095;

        public static final int custom_switch_thumb2 = 0x7f070096;

        public static final int custom_switch_track = 0x7f070097;

        public static final int custom_switch_track2 = 0x7f070098;

        public static final int custom_switch_track3 = 0x7f070099;

        public static final int custom_switch_track_off = 0x7f07009a;

        public static final int custom_switch_track_on = 0x7f07009b;

        public static final int custom_widget_settings = 0x7f07009c;

        public static final int ic_add = 0x7f0700a2;

        public static final int ic_air = 0x7f0700a3;

        public static final int ic_air_2 = 0x7f0700a4;

        public static final int ic_arrow_down = 0x7f0700a6;

        public static final int ic_arrow_up = 0x7f0700a7;

        public static final int ic_back = 0x7f0700a8;

        public static final int ic_bluetooth = 0x7f0700a9;

        public static final int ic_check = 0x7f0700aa;

        public static final int ic_clean = 0x7f0700ab;

        public static final int ic_click = 0x7f0700ad;

        public static final int ic_close = 0x7f0700af;

        public static final int ic_cool = 0x7f0700b0;

        public static final int ic_day = 0x7f0700b1;

        public static final int ic_delete = 0x7f0700b2;

        public static final int ic_done2 = 0x7f0700b3;

        public static final int ic_down = 0x7f0700b4;

        public static final int ic_down2 = 0x7f0700b5;

        public static final int ic_download = 0x7f0700b6;

        public static final int ic_duck = 0x7f0700b7;

        public static final int ic_edit = 0x7f0700b8;

        public static final int ic_error = 0x7f0700b9;

        public static final int ic_gis = 0x7f0700ba;

        public static final int ic_goose = 0x7f0700bb;

        public static final int ic_hit = 0x7f0700bc;

        public static final int ic_hold = 0x7f0700bd;

        public static final int ic_hold2 = 0x7f0700be;

        public static final int ic_hum = 0x7f0700bf;

        public static final int ic_kur = 0x7f0700c1;

        public static final int ic_launcher_background = 0x7f0700c2;

        public static final int ic_launcher_foreground = 0x7f0700c3;

        public static final int ic_line = 0x7f0700c4;

        public static final int ic_list_type = 0x7f0700c5;

        public static final int ic_menu1 = 0x7f0700c9;

        public static final int ic_menu_2 = 0x7f0700ca;

        public static final int ic_motor = 0x7f0700cb;

        public static final int ic_number_foreground = 0x7f0700d0;

        public static final int ic_on_off = 0x7f0700d1;

        public static final int ic_pid = 0x7f0700d2;

        public static final int ic_plus = 0x7f0700d3;

        public static final int ic_quail = 0x7f0700d4;

        public static final int ic_revers = 0x7f0700d5;

        public static final int ic_setting = 0x7f0700d7;

        public static final int ic_telegram = 0x7f0700d8;

        public static final int ic_temp_egg = 0x7f0700d9;

        public static final int ic_timer = 0x7f0700da;

        public static final int ic_turkey = 0x7f0700db;

        public static final int ic_uncheck = 0x7f0700dc;

        public static final int ic_voice = 0x7f0700dd;

        public static final int ic_warning = 0x7f0700de;

        public static final int ic_widget_settings = 0x7f0700df;

        public static final int ic_wifi = 0x7f0700e0;

        public static final int round_primary = 0x7f070129;

        public static final int shape_topframe_image = 0x7f07012a;

        public static final int shape_topframe_layout = 0x7f07012b;

        public static final int shape_widget = 0x7f07012c;

        public static final int shape_widget_hold = 0x7f07012d;

        public static final int style_spinner = 0x7f07012e;

        public static final int text_color_widget = 0x7f070130;

        public static final int toast_background_done = 0x7f070131;

        public static final int toast_background_error = 0x7f070132;

        public static final int toast_background_warning = 0x7f070133;

        public static final int transparent_background = 0x7f070136;

        private drawable() {}
    }

    public static final class font {
        public static final int roboto_bold = 0x7f080000;

        public static final int roboto_regular = 0x7f080001;

        private font() {}
    }

    public static final class id {
        public static final int CustomToast = 0x7f090004;

        public static final int about = 0x7f09000f;

        public static final int alarm1 = 0x7f090049;

        public static final int alarm2 = 0x7f09004a;

        public static final int alarm3 = 0x7f09004b;

        public static final int alarm4 = 0x7f09004c;

        public static final int alarm5 = 0x7f09004d;

        public static final int alarm6 = 0x7f09004e;

        public static final int alarmBox1 = 0x7f09004f;

        public static final int alarmBox2 = 0x7f090050;

        public static final int alarmBox3 = 0x7f090051;

        public static final int alarmBox4 = 0x7f090052;

        public static final int alarmBox42 = 0x7f090053;

        public static final int alarmBox5 = 0x7f090054;

        public static final int alarmBox52 = 0x7f090055;

        public static final int alarmBox6 = 0x7f090056;

        public static final int alarmBox62 = 0x7f090057;

        public static final int alarmCheckBox1 = 0x7f090058;

        public static final int alarmCheckBox12 = 0x7f090059;

        public static final int alarmCheckBox2 = 0x7f09005a;

        public static final int alarmCheckBox22 = 0x7f09005b;

        public static final int alarmCheckBox3 = 0x7f09005c;

        public static final int alarmCheckBox32 = 0x7f09005d;

        public static final int alarmCheckBox4 = 0x7f09005e;

        public static final int alarmCheckBox42 = 0x7f09005f;

        public static final int alarmCheckBox5 = 0x7f090060;

        public static final int alarmCheckBox52 = 0x7f090061;

        public static final int alarmCheckBox6 = 0x7f090062;

        public static final int alarmCheckBox62 = 0x7f090063;

        public static final int alarmCheckBox7 = 0x7f090064;

        public static final int alarmCheckBox72 = 0x7f090065;

        public static final int alertImage = 0x7f090066;

        public static final int alertSave = 0x7f090067;

        public static final int alertText = 0x7f090068;

        public static final int alertText1 = 0x7f090069;

        public static final int alertText2 = 0x7f09006a;

        public static final int backGround = 0x7f09007b;

        public static final int bluetooth = 0x7f090082;

        public static final int bottomAppBar = 0x7f090084;

        public static final int bottomNavigationView = 0x7f090085;

        public static final int btnCansel = 0x7f09008a;

        public static final int btnCansel2 = 0x7f09008b;

        public static final int btnCansel3 = 0x7f09008c;

        public static final int btnCansel4 = 0x7f09008d;

        public static final int btnEdit = 0x7f09008e;

        public static final int btnEdit2 = 0x7f09008f;

        public static final int btnEdit3 = 0x7f090090;

        public static final int btnEdit4 = 0x7f090091;

        public static final int btnEditName = 0x7f090092;

        public static final int btnSave = 0x7f090093;

        public static final int btnSave2 = 0x7f090094;

        public static final int btnSave3 = 0x7f090095;

        public static final int btnSave4 = 0x7f090096;

        public static final int button = 0x7f090097;

        public static final int button2 = 0x7f090098;

        public static final int button3 = 0x7f090099;

        public static final int button4 = 0x7f09009a;

        public static final int button4Bot = 0x7f09009b;

        public static final int buttonHold = 0x7f09009c;

        public static final int buttonOnOff = 0x7f09009d;

        public static final int buttonPush = 0x7f09009f;

        public static final int buttonPush2 = 0x7f0900a0;

        public static final int buttonPush3 = 0x7f0900a1;

        public static final int buttonPushAlarm = 0x7f0900a2;

        public static final int buttonPushLinks = 0x7f0900a3;

        public static final int buttonSend = 0x7f0900a4;

        public static final int buttonSendParam = 0x7f0900a5;

        public static final int cancelButton = 0x7f0900a8;

        public static final int card_view = 0x7f0900aa;

        public static final int checkBox = 0x7f0900b4;

        public static final int checkBox12 = 0x7f0900b5;

        public static final int checkBox22 = 0x7f0900b6;

        public static final int checkBox32 = 0x7f0900b7;

        public static final int checkBox7 = 0x7f0900b8;

        public static final int checkBox72 = 0x7f0900b9;

        public static final int constraintLayout2 = 0x7f0900c7;

        public static final int cont2 = 0x7f0900c8;

        public static final int cont3 = 0x7f0900c9;

        public static final int cont4 = 0x7f0900ca;

        public static final int containerSW = 0x7f0900cc;

        public static final int conteiner = 0x7f0900cd;

        public static final int coordinatorLayout = 0x7f0900d3;

        public static final int d = 0x7f0900db;

        public static final int devices_recycler_view = 0x7f0900e8;

        public static final int edit1Help = 0x7f0900ff;

        public static final int editContainer = 0x7f090100;

        public static final int editContainer2 = 0x7f090101;

        public static final int editTextLinkServer = 0x7f090102;

        public static final int editTextLinkSocket = 0x7f090103;

        public static final int editTextLinkUpdate = 0x7f090104;

        public static final int editTextWifiName = 0x7f090105;

        public static final int editTextWifiPassword = 0x7f090106;

        public static final int edit_air1 = 0x7f090107;

        public static final int edit_air2 = 0x7f090108;

        public static final int edit_air3 = 0x7f090109;

        public static final int edit_air4 = 0x7f09010a;

        public static final int edit_air5 = 0x7f09010b;

        public static final int edit_air6 = 0x7f09010c;

        public static final int edit_cool1 = 0x7f09010d;

        public static final int edit_cool2 = 0x7f09010e;

        public static final int edit_cool3 = 0x7f09010f;

        public static final int edit_cool4 = 0x7f090110;

        public static final int edit_cool5 = 0x7f090111;

        public static final int edit_day1 = 0x7f090112;

        public static final int edit_day2 = 0x7f090113;

        public static final int edit_hum = 0x7f090114;

        public static final int edit_motor1 = 0x7f090115;

        public static final int edit_motor2 = 0x7f090116;

        public static final int edit_temp1 = 0x7f090118;

        public static final int edit_temp2 = 0x7f090119;

        public static final int edit_time1 = 0x7f09011a;

        public static final int expandedLayout = 0x7f090123;

        public static final int expandedLayout2 = 0x7f090124;

        public static final int expandedLayout3 = 0x7f090125;

        public static final int expandedLayout4 = 0x7f090126;

        public static final int floatingBtnAdd = 0x7f090135;

        public static final int floatingBtnAdd2 = 0x7f090136;

        public static final int floatingBtnAdd3 = 0x7f090137;

        public static final int floatingBtnAdd4 = 0x7f090138;

        public static final int floatingBtnBack = 0x7f090139;

        public static final int floatingBtnBl = 0x7f09013a;

        public static final int floatingBtnDelete = 0x7f09013b;

        public static final int floatingBtnDelete2 = 0x7f09013c;

        public static final int floatingBtnDelete3 = 0x7f09013d;

        public static final int floatingBtnDelete4 = 0x7f09013e;

        public static final int floatingBtnHold = 0x7f09013f;

        public static final int floatingBtnSetting = 0x7f090140;

        public static final int floatingBtnWifi = 0x7f090141;

        public static final int flow = 0x7f090142;

        public static final int home = 0x7f090151;

        public static final int horizontalScrollView = 0x7f090154;

        public static final int i = 0x7f090156;

        public static final int iconClick = 0x7f090158;

        public static final int iconHold = 0x7f090159;

        public static final int image = 0x7f09015e;

        public static final int image1 = 0x7f09015f;

        public static final int image2 = 0x7f090160;

        public static final int image22 = 0x7f090161;

        public static final int image3 = 0x7f090162;

        public static final int image33 = 0x7f090163;

        public static final int image4 = 0x7f090164;

        public static final int image44 = 0x7f090165;

        public static final int imageHelp = 0x7f090166;

        public static final int imageHelpLayout = 0x7f090167;

        public static final int imageView11 = 0x7f090168;

        public static final int imageView21 = 0x7f090169;

        public static final int imageView31 = 0x7f09016a;

        public static final int imageView41 = 0x7f09016b;

        public static final int imageView51 = 0x7f09016c;

        public static final int imageView61 = 0x7f09016d;

        public static final int imageViewBird = 0x7f09016e;

        public static final int imageViewIcon1 = 0x7f09016f;

        public static final int imageViewIcon2 = 0x7f090170;

        public static final int image_remove = 0x7f090171;

        public static final int layoutContainer = 0x7f09017e;

        public static final int layoutContainer2 = 0x7f09017f;

        public static final int layoutContainer3 = 0x7f090180;

        public static final int layoutContainer4 = 0x7f090181;

        public static final int linearLayout = 0x7f090188;

        public static final int linearLayout2 = 0x7f090189;

        public static final int linearLayout3 = 0x7f09018a;

        public static final int linearLayout4 = 0x7f09018b;

        public static final int linearLayout5 = 0x7f09018c;

        public static final int liner = 0x7f09018d;

        public static final int mac = 0x7f090191;

        public static final int myButton1 = 0x7f0901cd;

        public static final int myButton2 = 0x7f0901ce;

        public static final int myButton3 = 0x7f0901cf;

        public static final int myButton4 = 0x7f0901d0;

        public static final int myButton5 = 0x7f0901d1;

        public static final int name = 0x7f0901d2;

        public static final int overlay = 0x7f0901f8;

        public static final int p = 0x7f0901fa;

        public static final int pbSearch = 0x7f090204;

        public static final int placeholder = 0x7f090208;

        public static final int search = 0x7f090223;

        public static final int seekBar = 0x7f09022e;

        public static final int set = 0x7f090232;

        public static final int setAboutDevice = 0x7f090233;

        public static final int setAlarm = 0x7f090234;

        public static final int setBluetooth = 0x7f090235;

        public static final int setLinks = 0x7f090236;

        public static final int setWifi = 0x7f090237;

        public static final int setting = 0x7f090238;

        public static final int settings1 = 0x7f090239;

        public static final int settings2 = 0x7f09023a;

        public static final int settings3 = 0x7f09023b;

        public static final int settings4 = 0x7f09023c;

        public static final int settings5 = 0x7f09023d;

        public static final int settings6 = 0x7f09023e;

        public static final int spinner_fruits = 0x7f090250;

        public static final int spinner_reg = 0x7f090251;

        public static final int switch1 = 0x7f090267;

        public static final int switch1Help = 0x7f090268;

        public static final int switch1HelpLayout = 0x7f090269;

        public static final int switch2 = 0x7f09026a;

        public static final int switch3 = 0x7f09026b;

        public static final int switch4 = 0x7f09026c;

        public static final int switch5 = 0x7f09026d;

        public static final int switch6 = 0x7f09026e;

        public static final int switch7 = 0x7f09026f;

        public static final int switch999 = 0x7f090270;

        public static final int tableLayout1 = 0x7f090272;

        public static final int tableLayout2 = 0x7f090273;

        public static final int text1 = 0x7f090282;

        public static final int text1Help = 0x7f090283;

        public static final int text1Help1 = 0x7f090284;

        public static final int text1HelpEdit = 0x7f090285;

        public static final int text2 = 0x7f090286;

        public static final int text2Help = 0x7f090287;

        public static final int text2Help1 = 0x7f090288;

        public static final int text2Help2 = 0x7f090289;

        public static final int text2HelpEdit = 0x7f09028a;

        public static final int text2HelpEdit1 = 0x7f09028b;

        public static final int text2HelpEdit2 = 0x7f09028c;

        public static final int text2HelpText2 = 0x7f09028d;

        public static final int text3 = 0x7f09028e;

        public static final int text3Help = 0x7f09028f;

        public static final int text3Help2 = 0x7f090290;

        public static final int text3HelpEdit = 0x7f090291;

        public static final int text4 = 0x7f090292;

        public static final int text4Help = 0x7f090293;

        public static final int text4Help2 = 0x7f090294;

        public static final int text4HelpEdit = 0x7f090295;

        public static final int textBl = 0x7f090296;

        public static final int textCopyKey = 0x7f090297;

        public static final int textHold = 0x7f090299;

        public static final int textView = 0x7f09029e;

        public static final int textView1 = 0x7f09029f;

        public static final int textView10 = 0x7f0902a0;

        public static final int textView11 = 0x7f0902a1;

        public static final int textView12 = 0x7f0902a2;

        public static final int textView13 = 0x7f0902a3;

        public static final int textView14 = 0x7f0902a4;

        public static final int textView15 = 0x7f0902a5;

        public static final int textView16 = 0x7f0902a6;

        public static final int textView17 = 0x7f0902a7;

        public static final int textView18 = 0x7f0902a8;

        public static final int textView19 = 0x7f0902a9;

        public static final int textView2 = 0x7f0902aa;

        public static final int textView20 = 0x7f0902ab;

        public static final int textView21 = 0x7f0902ac;

        public static final int textView22 = 0x7f0902ad;

        public static final int textView23 = 0x7f0902ae;

        public static final int textView24 = 0x7f0902af;

        public static final int textView25 = 0x7f0902b0;

        public static final int textView26 = 0x7f0902b1;

        public static final int textView27 = 0x7f0902b2;

        public static final int textView28 = 0x7f0902b3;

        public static final int textView29 = 0x7f0902b4;

        public static final int textView3 = 0x7f0902b5;

        public static final int textView30 = 0x7f0902b6;

        public static final int textView31 = 0x7f0902b7;

        public static final int textView32 = 0x7f0902b8;

        public static final int textView33 = 0x7f0902b9;

        public static final int textView34 = 0x7f0902ba;

        public static final int textView35 = 0x7f0902bb;

        public static final int textView36 = 0x7f0902bc;

        public static final int textView37 = 0x7f0902bd;

        public static final int textView39 = 0x7f0902be;

        public static final int textView4 = 0x7f0902bf;

        public static final int textView40 = 0x7f0902c0;

        public static final int textView41 = 0x7f0902c1;

        public static final int textView42 = 0x7f0902c2;

        public static final int textView43 = 0x7f0902c3;

        public static final int textView44 = 0x7f0902c4;

        public static final int textView45 = 0x7f0902c5;

        public static final int textView5 = 0x7f0902c6;

        public static final int textView51 = 0x7f0902c7;

        public static final int textView52 = 0x7f0902c8;

        public static final int textView53 = 0x7f0902c9;

        public static final int textView54 = 0x7f0902ca;

        public static final int textView55 = 0x7f0902cb;

        public static final int textView6 = 0x7f0902cc;

        public static final int textView61 = 0x7f0902cd;

        public static final int textView62 = 0x7f0902ce;

        public static final int textView63 = 0x7f0902cf;

        public static final int textView64 = 0x7f0902d0;

        public static final int textView65 = 0x7f0902d1;

        public static final int textView777 = 0x7f0902d2;

        public static final int textView8 = 0x7f0902d3;

        public static final int textView9 = 0x7f0902d4;

        public static final int textViewHold1 = 0x7f0902d5;

        public static final int textViewHold2 = 0x7f0902d6;

        public static final int textViewHold4 = 0x7f0902d7;

        public static final int textViewM1 = 0x7f0902d8;

        public static final int textViewM3 = 0x7f0902d9;

        public static final int textViewM5 = 0x7f0902da;

        public static final int textViewMV2 = 0x7f0902db;

        public static final int textViewMW2 = 0x7f0902dc;

        public static final int textViewTopBar1 = 0x7f0902dd;

        public static final int textViewTopBar2 = 0x7f0902de;

        public static final int textViewW2 = 0x7f0902df;

        public static final int textViewtyjtyym = 0x7f0902e0;

        public static final int textViewtyjtyym2 = 0x7f0902e1;

        public static final int textWifi = 0x7f0902e2;

        public static final int toast_image = 0x7f0902f0;

        public static final int toast_text = 0x7f0902f1;

        public static final int top = 0x7f0902f3;

        public static final int view1 = 0x7f090304;

        public static final int view1Hold = 0x7f090305;

        public static final int view2 = 0x7f090306;

        public static final int view2Hold = 0x7f090307;

        public static final int view3 = 0x7f090308;

        public static final int view4 = 0x7f090309;

        public static final int view4Hold = 0x7f09030a;

        public static final int view5 = 0x7f09030b;

        public static final int view6 = 0x7f09030c;

        private id() {}
    }

    public static final class layout {
        public static final int activity_main = 0x7f0c001c;

        public static final int alert_hold = 0x7f0c001d;

        public static final int alert_name = 0x7f0c001e;

        public static final int alert_switch = 0x7f0c001f;

        public static final int custom_toast = 0x7f0c0021;

        public static final int device_item = 0x7f0c0031;

        public static final int fragment_1 = 0x7f0c0032;

        public static final int fragment_about = 0x7f0c0033;

        public static final int fragment_alarm = 0x7f0c0034;

        public static final int fragment_blank = 0x7f0c0035;

        public static final int fragment_device_selection = 0x7f0c0036;

        public static final int fragment_links = 0x7f0c0037;

        public static final int fragment_settings = 0x7f0c0038;

        public static final int fragment_widget1 = 0x7f0c0039;

        public static final int fragment_widget2 = 0x7f0c003a;

        public static final int fragment_widget3 = 0x7f0c003b;

        public static final int fragment_wifi = 0x7f0c003c;

        public static final int item_fruit = 0x7f0c003d;

        public static final int row_cricketer_1 = 0x7f0c0077;

        public static final int row_cricketer_2 = 0x7f0c0078;

        public static final int row_cricketer_3 = 0x7f0c0079;

        public static final int row_cricketer_4 = 0x7f0c007a;

        public static final int row_cricketer_help = 0x7f0c007b;

        public static final int row_cricketer_help2 = 0x7f0c007c;

        public static final int row_cricketer_help3 = 0x7f0c007d;

        public static final int row_cricketer_help4 = 0x7f0c007e;

        public static final int test = 0x7f0c0083;

        private layout() {}
    }

    public static final class menu {
        public static final int bottom_nav_menu = 0x7f0e0000;

        public static final int top_bar = 0x7f0e0001;

        private menu() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f0f0000;

        public static final int ic_launcher_foreground = 0x7f0f0001;

        public static final int ic_launcher_round = 0x7f0f0002;

        private mipmap() {}
    }

    public static final class string {
        public static final int app_name = 0x7f11001c;

        public static final int first_fragment_label = 0x7f11002d;

        public static final int hello_blank_fragment = 0x7f11002e;

        public static final int hello_first_fragment = 0x7f11002f;

        public static final int hello_second_fragment = 0x7f110030;

        public static final int next = 0x7f110098;

        public static final int previous = 0x7f11009e;

        public static final int second_fragment_label = 0x7f1100a3;

        public static final int title_activity_start = 0x7f1100a7;

        private string() {}
    }

    public static final class style {
        public static final int Theme_BL_LIB = 0x7f120221;

        public static final int Theme_BL_LIB_AppBarOverlay = 0x7f120222;

        public static final int Theme_BL_LIB_NoActionBar = 0x7f120223;

        public static final int Theme_BL_LIB_PopupOverlay = 0x7f120224;

        private style() {}
    }

    public static final class xml {
        public static final int backup_rules = 0x7f140000;

        public static final int data_extraction_rules = 0x7f140001;

        private xml() {}
    }
}
