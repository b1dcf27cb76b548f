package my_links.my_links_trial;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int animation_1 = 2130771980;

    public static int animation_2 = 2130771981;

    public static int animation_3 = 2130771982;

    public static int empty_hint_fade_in = 2130771999;

    public static int hint_pulse = 2130772001;
  }

  public static final class array {
    private array() {}

    public static int CountryCodes = 2130903040;
  }

  public static final class color {
    private color() {}

    public static int black = 2131099681;

    public static int blue = 2131099682;

    public static int blue_pressed = 2131099683;

    public static int blue_primary = 2131099684;

    public static int btn_blue = 2131099695;

    public static int btn_blue_pressed = 2131099696;

    public static int colorAccent = 2131099704;

    public static int colorPrimary = 2131099705;

    public static int colorPrimaryDark = 2131099706;

    public static int gradient_bottom = 2131099764;

    public static int gradient_center = 2131099765;

    public static int gradient_top = 2131099766;

    public static int green = 2131099767;

    public static int greenc = 2131099768;

    public static int jd_light = 2131099771;

    public static int jd_red = 2131099772;

    public static int philo_bg = 2131100249;

    public static int philo_btn_text = 2131100250;

    public static int philo_skip = 2131100251;

    public static int philo_subtitle = 2131100252;

    public static int philo_text = 2131100253;

    public static int philo_title = 2131100254;

    public static int purple_200 = 2131100263;

    public static int purple_500 = 2131100264;

    public static int purple_700 = 2131100265;

    public static int red = 2131100267;

    public static int redc = 2131100268;

    public static int teal_200 = 2131100281;

    public static int teal_700 = 2131100282;

    public static int text_body = 2131100286;

    public static int text_dark = 2131100287;

    public static int text_soft = 2131100288;

    public static int text_title = 2131100289;

    public static int white = 2131100292;

    public static int yellow = 2131100293;

    public static int yesno_text_selector = 2131100294;
  }

  public static final class dimen {
    private dimen() {}

    public static int activity_horizontal_margin = 2131165266;

    public static int activity_vertical_margin = 2131165267;

    public static int btn_corner_radius = 2131165271;

    public static int fab_margin = 2131165335;
  }

  public static final class drawable {
    private drawable() {}

    public static int accept = 2131230805;

    public static int add = 2131230806;

    public static int add_appl_text_48_48 = 2131230807;

    public static int add_media_streams_text_48_48 = 2131230808;

    public static int add_site_text_48_48 = 2131230809;

    public static int add_widget_text_48_48 = 2131230810;

    public static int append_appl = 2131230813;

    public static int append_appl_32_32 = 2131230814;

    public static int append_easyicon_net_32_32 = 2131230815;

    public static int append_easyicon_net_64 = 2131230816;

    public static int append_media_32_32 = 2131230817;

    public static int append_media_72 = 2131230818;

    public static int append_widget = 2131230819;

    public static int append_widget_32_32 = 2131230820;

    public static int background_splash = 2131230823;

    public static int background_splash_first = 2131230824;

    public static int bg_btn_continue = 2131230825;

    public static int bg_button_primary = 2131230826;

    public static int bg_card_white_stroked = 2131230827;

    public static int bg_chip_gray = 2131230828;

    public static int bg_empty_hint_card = 2131230829;

    public static int bg_image_pad = 2131230830;

    public static int bg_philo_card = 2131230831;

    public static int bg_rounded_black_border = 2131230832;

    public static int bg_tooltip_bubble = 2131230833;

    public static int bg_tooltip_tail = 2131230834;

    public static int bg_welcome_gradient = 2131230835;

    public static int bg_yesno_selector = 2131230836;

    public static int border_textview = 2131230837;

    public static int btn_bg_selector = 2131230838;

    public static int btn_bg_selector_disabled = 2131230839;

    public static int btn_blue_round = 2131230840;

    public static int btn_drawable_selector = 2131230845;

    public static int btn_green_round = 2131230846;

    public static int btn_primary_round = 2131230847;

    public static int btn_red_round = 2131230852;

    public static int btn_selector_shape = 2131230853;

    public static int btn_shape_capsule = 2131230854;

    public static int btn_shape_gradient = 2131230855;

    public static int btn_shape_round = 2131230856;

    public static int btn_shape_round_message = 2131230857;

    public static int btn_txt_selector = 2131230858;

    public static int btn_white_round = 2131230859;

    public static int btn_yellow_round = 2131230860;

    public static int button_normal = 2131230861;

    public static int easyicon_net_64 = 2131230886;

    public static int easyicon_net_72 = 2131230887;

    public static int email = 2131230888;

    public static int email_little = 2131230889;

    public static int en = 2131230890;

    public static int es = 2131230891;

    public static int facebookmessenger = 2131230892;

    public static int facebookmessenger_little = 2131230893;

    public static int folder2_32x32 = 2131230894;

    public static int folder_web_32x32 = 2131230895;

    public static int fon_derevo = 2131230896;

    public static int fon_derevo_48_48 = 2131230897;

    public static int fr = 2131230898;

    public static int happy = 2131230901;

    public static int ic_close_24 = 2131230903;

    public static int ic_launcher = 2131230905;

    public static int ic_launcher_background = 2131230906;

    public static int ic_search_blue = 2131230914;

    public static int ic_settings_big = 2131230915;

    public static int ic_settings_white_shadow = 2131230916;

    public static int icons_32_32 = 2131230917;

    public static int icons_48_48 = 2131230918;

    public static int icons_text_48_48 = 2131230919;

    public static int image208815 = 2131230920;

    public static int image266680 = 2131230921;

    public static int image396168 = 2131230922;

    public static int image533998 = 2131230923;

    public static int image544064 = 2131230924;

    public static int iptv01 = 2131230925;

    public static int iptv02 = 2131230926;

    public static int iptv03 = 2131230927;

    public static int iptv04 = 2131230928;

    public static int iptv05 = 2131230929;

    public static int iptv06 = 2131230930;

    public static int iptv07 = 2131230931;

    public static int iptv08 = 2131230932;

    public static int iptv09 = 2131230933;

    public static int iptv10 = 2131230934;

    public static int iptv11 = 2131230935;

    public static int is = 2131230936;

    public static int limudim = 2131230937;

    public static int music_72 = 2131230966;

    public static int music_72_little = 2131230967;

    public static int my_launcher = 2131230968;

    public static int my_launcher_big = 2131230969;

    public static int my_launcher_big_zastavka = 2131230970;

    public static int mylinksbannertv_1280_720 = 2131230971;

    public static int no_access_youtube = 2131230973;

    public static int otkrit_eng = 2131230986;

    public static int otkrit_rus = 2131230987;

    public static int otkrit_spain = 2131230988;

    public static int outline_settings_72 = 2131230989;

    public static int progresspink = 2131230990;

    public static int razmeri_zveta_i_shrifti_text_48_48 = 2131230991;

    public static int razmeri_zveta_ishrifti_32_32 = 2131230992;

    public static int razmeri_zveta_ishrifti_48x48 = 2131230993;

    public static int rounded_button = 2131230994;

    public static int ru = 2131230995;

    public static int s01 = 2131230996;

    public static int s02 = 2131230997;

    public static int s03 = 2131230998;

    public static int s04 = 2131230999;

    public static int s05 = 2131231000;

    public static int s06 = 2131231001;

    public static int s07 = 2131231002;

    public static int s08 = 2131231003;

    public static int s09 = 2131231004;

    public static int s10 = 2131231005;

    public static int s11 = 2131231006;

    public static int s12 = 2131231007;

    public static int s13 = 2131231008;

    public static int s14 = 2131231009;

    public static int sad = 2131231010;

    public static int search_box = 2131231011;

    public static int share_all_icons = 2131231012;

    public static int share_my_app_example = 2131231013;

    public static int shoutcast = 2131231014;

    public static int skype = 2131231015;

    public static int skype_little = 2131231016;

    public static int svetlaya_tema = 2131231017;

    public static int telephone = 2131231018;

    public static int telephone_little = 2131231019;

    public static int temnaya_tema = 2131231020;

    public static int title = 2131231023;

    public static int tvicon = 2131231026;

    public static int tvicon_little = 2131231027;

    public static int wallpaper_minus_32_32 = 2131231028;

    public static int wallpaper_minus_48_48 = 2131231029;

    public static int wallpaper_plus_32_32 = 2131231030;

    public static int wallpaper_plus_48_48 = 2131231031;

    public static int wallpaper_tema = 2131231032;

    public static int wallparer_minus_text_32_32 = 2131231033;

    public static int wallparer_plus_text_32_32 = 2131231034;

    public static int whatsapp = 2131231035;

    public static int whatsapp_little = 2131231036;

    public static int youtube = 2131231037;

    public static int youtube_liitle = 2131231038;

    public static int yy01 = 2131231039;

    public static int yy02 = 2131231040;

    public static int yy03 = 2131231041;

    public static int yy04 = 2131231042;

    public static int yy05 = 2131231043;

    public static int yy06 = 2131231044;

    public static int yy07 = 2131231045;

    public static int yy08 = 2131231046;

    public static int yy09 = 2131231047;

    public static int yy10 = 2131231048;

    public static int yy11 = 2131231049;

    public static int yy12 = 2131231050;

    public static int yy13 = 2131231051;

    public static int yy14 = 2131231052;

    public static int yy15 = 2131231053;

    public static int yy16 = 2131231054;

    public static int yy17 = 2131231055;

    public static int yy18 = 2131231056;

    public static int yy19 = 2131231057;
  }

  public static final class id {
    private id() {}

    public static int APPWIDGET_HOST_ID = 2131296257;

    public static int REQUEST_CREATE_APPWIDGET = 2131296264;

    public static int REQUEST_PICK_APPWIDGET = 2131296265;

    public static int RelativeLayout1 = 2131296266;

    public static int RelativeLayout3 = 2131296267;

    public static int TextView2 = 2131296275;

    public static int TextViewSearch = 2131296276;

    public static int action_settings = 2131296331;

    public static int blocked_message = 2131296360;

    public static int bottomBar = 2131296363;

    public static int btnContinue = 2131296373;

    public static int btn_lang_en = 2131296374;

    public static int btn_lang_es = 2131296375;

    public static int btn_lang_fr = 2131296376;

    public static int btn_lang_iw = 2131296377;

    public static int btn_lang_ru = 2131296378;

    public static int butto1HTML_Vertically_Mode = 2131296379;

    public static int button = 2131296380;

    public static int button0 = 2131296381;

    public static int button05 = 2131296382;

    public static int button07 = 2131296383;

    public static int button08 = 2131296384;

    public static int button09 = 2131296385;

    public static int button1 = 2131296386;

    public static int button10 = 2131296387;

    public static int button11 = 2131296388;

    public static int button110 = 2131296389;

    public static int button111 = 2131296390;

    public static int button112 = 2131296391;

    public static int button113 = 2131296392;

    public static int button12 = 2131296393;

    public static int button13 = 2131296394;

    public static int button14 = 2131296395;

    public static int button15 = 2131296396;

    public static int button16 = 2131296397;

    public static int button17 = 2131296398;

    public static int button18 = 2131296399;

    public static int button19 = 2131296400;

    public static int button1BBB = 2131296401;

    public static int button1HTML = 2131296402;

    public static int button1R = 2131296403;

    public static int button1_zastavka = 2131296404;

    public static int button2 = 2131296405;

    public static int button201 = 2131296406;

    public static int button2BBB = 2131296407;

    public static int button2R = 2131296408;

    public static int button2_zastavka = 2131296409;

    public static int button2full = 2131296410;

    public static int button2html = 2131296411;

    public static int button2htmlfull = 2131296412;

    public static int button3 = 2131296413;

    public static int button3BBB = 2131296414;

    public static int button3CCC = 2131296415;

    public static int button3R = 2131296416;

    public static int button3f = 2131296417;

    public static int button4 = 2131296418;

    public static int button4R = 2131296419;

    public static int button5 = 2131296420;

    public static int button6 = 2131296421;

    public static int button7 = 2131296422;

    public static int button8 = 2131296423;

    public static int button9 = 2131296424;

    public static int buttonContinue = 2131296425;

    public static int button_exit_screen = 2131296427;

    public static int button_parent_create = 2131296428;

    public static int button_parent_delete = 2131296429;

    public static int button_test_install_app = 2131296430;

    public static int buttonaddaudio = 2131296431;

    public static int buttonaddlinkphoto = 2131296432;

    public static int buttonaddphotos = 2131296433;

    public static int buttonaddwidgets = 2131296434;

    public static int buttonadjust = 2131296435;

    public static int buttonadjustheight = 2131296436;

    public static int buttonadjustwidth = 2131296437;

    public static int buttonapp0 = 2131296438;

    public static int buttonapp1 = 2131296439;

    public static int buttonapp2 = 2131296440;

    public static int buttonapp3 = 2131296441;

    public static int buttonapp4 = 2131296442;

    public static int buttonapp5 = 2131296443;

    public static int buttonapp6 = 2131296444;

    public static int buttonapp7 = 2131296445;

    public static int buttonapp8 = 2131296446;

    public static int buttonapp9 = 2131296447;

    public static int buttonappendlink = 2131296448;

    public static int buttonappendlinkcaption = 2131296449;

    public static int buttonappendlinklinkcaption = 2131296450;

    public static int buttonappendlinknegative = 2131296451;

    public static int buttonappendlinkpositive = 2131296452;

    public static int buttonappendnamecurrentscreen = 2131296453;

    public static int buttoncaptionselectscreen = 2131296454;

    public static int buttonfiltr = 2131296455;

    public static int buttonfiltrnew = 2131296456;

    public static int buttonnewscreen = 2131296457;

    public static int buttonoriginal = 2131296458;

    public static int buttonpastelink = 2131296459;

    public static int buttonreturncaption = 2131296460;

    public static int buttonreturncaptionsendlink = 2131296461;

    public static int buttonsavebistrienastroiki = 2131296462;

    public static int buttonsavecaption = 2131296463;

    public static int buttonsavecaptionlink = 2131296464;

    public static int buttonsavecaptionsendlink = 2131296465;

    public static int buttonssilkanaeglish = 2131296466;

    public static int buttonssilkanafrench = 2131296467;

    public static int buttonssilkanahebrew = 2131296468;

    public static int buttonssilkanarusskom = 2131296469;

    public static int buttonssilkanaspain = 2131296470;

    public static int buttontitlecaption = 2131296471;

    public static int buttontitlecaptionlink = 2131296472;

    public static int buttontitlecaptionsendlink = 2131296473;

    public static int buttonvsavel = 2131296474;

    public static int buttonwallpaper = 2131296475;

    public static int buttonwminus = 2131296476;

    public static int buttonwplus = 2131296477;

    public static int buttonz = 2131296478;

    public static int cardShareAll = 2131296483;

    public static int checkedTextView = 2131296495;

    public static int contentLayout = 2131296514;

    public static int continue_7_days = 2131296517;

    public static int days_left = 2131296528;

    public static int days_mail = 2131296529;

    public static int editMoiVozrast = 2131296564;

    public static int editText1 = 2131296565;

    public static int editTextPhone = 2131296566;

    public static int editTextTextEmailAddress = 2131296567;

    public static int editTextTextMultiLine = 2131296568;

    public static int editTextTextMultiLine2 = 2131296569;

    public static int editTextTextPersonName2 = 2131296570;

    public static int editTextcaption = 2131296571;

    public static int editTextcaptionlink = 2131296572;

    public static int editTextcaptionsendlink = 2131296573;

    public static int editTrebuiemiiVozrast = 2131296574;

    public static int editTrebuiemiiVozrastot = 2131296575;

    public static int editcaptionphoto = 2131296577;

    public static int editlinkphoto = 2131296578;

    public static int emoji = 2131296582;

    public static int empty_screen_hint_root = 2131296583;

    public static int empty_screen_howto_text = 2131296584;

    public static int empty_screen_howto_title = 2131296585;

    public static int empty_screen_icon = 2131296586;

    public static int empty_screen_more_text = 2131296587;

    public static int empty_screen_more_title = 2131296588;

    public static int empty_screen_subtitle = 2131296589;

    public static int empty_screen_title = 2131296590;

    public static int error_message = 2131296596;

    public static int export_screens_button = 2131296600;

    public static int filtr = 2131296606;

    public static int filtrnew = 2131296607;

    public static int hint = 2131296631;

    public static int hint_scroll = 2131296632;

    public static int hors = 2131296637;

    public static int imageView = 2131296645;

    public static int imagephoto = 2131296646;

    public static int imagephoto1 = 2131296647;

    public static int imgShareAll = 2131296648;

    public static int imgShareExample = 2131296649;

    public static int lang_title = 2131296660;

    public static int layoutbuttons1 = 2131296662;

    public static int license = 2131296666;

    public static int limudim_screen2_btn_back = 2131296668;

    public static int limudim_screen2_btn_try_share = 2131296669;

    public static int limudim_screen2_icon = 2131296670;

    public static int limudim_screen2_root = 2131296671;

    public static int limudim_screen2_text = 2131296672;

    public static int limudim_screen2_title = 2131296673;

    public static int limudim_screen3_2 = 2131296674;

    public static int limudim_screen3_btn_open_chrome = 2131296675;

    public static int limudim_screen3_btn_open_youtube = 2131296676;

    public static int limudim_screen3_icon = 2131296677;

    public static int limudim_screen3_root = 2131296678;

    public static int limudim_screen3_text = 2131296679;

    public static int limudim_screen3_title = 2131296680;

    public static int line1 = 2131296681;

    public static int line2 = 2131296682;

    public static int linear = 2131296684;

    public static int linear1 = 2131296685;

    public static int linear2 = 2131296686;

    public static int linear3 = 2131296687;

    public static int linear7 = 2131296688;

    public static int listview1 = 2131296691;

    public static int listviewbluetooth = 2131296692;

    public static int listviewbluetoothbutton = 2131296693;

    public static int longText = 2131296695;

    public static int m3uspinnerdropdown = 2131296697;

    public static int m3uspinnertext = 2131296698;

    public static int mivza_button = 2131296726;

    public static int overlay_container = 2131296783;

    public static int progressBar = 2131296799;

    public static int progressBar3 = 2131296800;

    public static int radioButtonChochuFeMale = 2131296804;

    public static int radioButtonChochuMale = 2131296805;

    public static int radioButtonEnglish = 2131296806;

    public static int radioButtonFeMale = 2131296807;

    public static int radioButtonHebrew = 2131296808;

    public static int radioButtonMale = 2131296809;

    public static int radioButtonRussian = 2131296810;

    public static int radioButtonSpain = 2131296811;

    public static int radioChochuGroup = 2131296812;

    public static int radioGroup = 2131296813;

    public static int reklama_message = 2131296816;

    public static int retry_button = 2131296817;

    public static int rootWelcome = 2131296823;

    public static int save_text = 2131296829;

    public static int scrollContent = 2131296834;

    public static int scrollView1 = 2131296838;

    public static int scrollView1Link = 2131296839;

    public static int scrollView2 = 2131296840;

    public static int scrollViewBBB = 2131296841;

    public static int scroll_hint_arrow = 2131296842;

    public static int scrollset = 2131296844;

    public static int someDrawable = 2131296874;

    public static int someDrawableFirst = 2131296875;

    public static int spinner_alex = 2131296879;

    public static int tabf1 = 2131296903;

    public static int table_zastavka_admob_niz = 2131296904;

    public static int table_zastavka_admob_verch = 2131296905;

    public static int tablerow_zastavka_admob_niz = 2131296906;

    public static int tablerow_zastavka_admob_verch = 2131296907;

    public static int tabreakzianiz = 2131296908;

    public static int tabrowreakzianiz = 2131296909;

    public static int tabrowtipsniz = 2131296910;

    public static int tabrowtipsverch = 2131296911;

    public static int tabrowverchreakzia = 2131296912;

    public static int tabtipsniz = 2131296913;

    public static int textView = 2131296938;

    public static int textView1 = 2131296939;

    public static int textView3 = 2131296940;

    public static int textViewdefis = 2131296941;

    public static int textViewot = 2131296942;

    public static int title = 2131296953;

    public static int title_text = 2131296956;

    public static int toggleYesNo = 2131296958;

    public static int tooltipContainer = 2131296959;

    public static int tooltipRoot = 2131296960;

    public static int tooltipTail = 2131296961;

    public static int tvAction = 2131296973;

    public static int tvExplain = 2131296974;

    public static int tvIntro = 2131296975;

    public static int tvShareAllCaption = 2131296976;

    public static int tvShareAllTitle = 2131296977;

    public static int tvStep = 2131296978;

    public static int tvTitle = 2131296979;

    public static int tvTooltipText = 2131296980;

    public static int txtAppearanceBody = 2131296981;

    public static int txtAppearanceTitle = 2131296982;

    public static int txtComfortBody = 2131296983;

    public static int txtComfortTitle = 2131296984;

    public static int txtFastAccessBody = 2131296985;

    public static int txtFastAccessTitle = 2131296986;

    public static int txtMultiScreensBody = 2131296987;

    public static int txtMultiScreensTitle = 2131296988;

    public static int txtShareBody = 2131296989;

    public static int txtShareTitle = 2131296990;

    public static int txtSubtitle = 2131296991;

    public static int txtTitle = 2131296992;

    public static int txtTrialBody = 2131296993;

    public static int txtTrialTitle = 2131296994;

    public static int txtVisionBody = 2131296995;

    public static int txtVisionTitle = 2131296996;

    public static int upgrade_button = 2131297001;

    public static int videoView1 = 2131297004;

    public static int warning_text = 2131297013;

    public static int webView_linkhtml = 2131297014;

    public static int webhtml = 2131297015;

    public static int webreakzia = 2131297016;

    public static int webtipdays = 2131297017;

    public static int webview_message_vichod = 2131297018;

    public static int welcomeScroll = 2131297019;

    public static int youtube_view = 2131297029;
  }

  public static final class layout {
    private layout() {}

    public static int activity_blocked = 2131492892;

    public static int activity_error = 2131492893;

    public static int activity_language = 2131492894;

    public static int activity_main = 2131492895;

    public static int activity_main0000 = 2131492896;

    public static int activity_main0000_old = 2131492897;

    public static int activity_main_activity_install_with_icons = 2131492898;

    public static int activity_privacy_politic = 2131492899;

    public static int activity_welcome = 2131492900;

    public static int appendlink = 2131492902;

    public static int bbb = 2131492903;

    public static int bluetotth_main = 2131492904;

    public static int changecaption = 2131492907;

    public static int changecaption_link = 2131492908;

    public static int changecaption_send_link = 2131492909;

    public static int custom_actionbar = 2131492910;

    public static int filter = 2131492927;

    public static int filter_new = 2131492928;

    public static int first_setting = 2131492929;

    public static int first_setting_title = 2131492930;

    public static int install_app = 2131492931;

    public static int layout = 2131492932;

    public static int layout2 = 2131492933;

    public static int layout3 = 2131492934;

    public static int limudim_screen_2 = 2131492935;

    public static int limudim_screen_3_1_youtube = 2131492936;

    public static int limudim_screen_3_2_youtube = 2131492937;

    public static int limudim_screen_4_1_browser = 2131492938;

    public static int limudim_screen_4_2_browser = 2131492939;

    public static int linkhtml = 2131492940;

    public static int linkphoto = 2131492941;

    public static int message_vichod = 2131492960;

    public static int multi_choice = 2131492991;

    public static int multi_choice1 = 2131492992;

    public static int multi_choice2 = 2131492993;

    public static int multi_choice3 = 2131492994;

    public static int my_spinner_dropdown_item = 2131492995;

    public static int my_spinner_m3u = 2131492996;

    public static int my_spinner_m3u_dropdown = 2131492997;

    public static int paireblutooth = 2131493013;

    public static int paireblutoothbutton = 2131493014;

    public static int photoview = 2131493015;

    public static int photoviewonlypic = 2131493016;

    public static int reakzia = 2131493017;

    public static int saveconfig = 2131493018;

    public static int savenewscreen = 2131493019;

    public static int search_links_new = 2131493020;

    public static int sendtointernet = 2131493024;

    public static int tips_day = 2131493042;

    public static int toggle_yes_no = 2131493043;

    public static int tooltip_bubble = 2131493044;

    public static int view_empty_screen_current_hint = 2131493045;

    public static int view_empty_screen_hint = 2131493046;

    public static int vvv = 2131493047;

    public static int youtube = 2131493048;

    public static int zastavka = 2131493049;
  }

  public static final class menu {
    private menu() {}

    public static int link_html = 2131558400;

    public static int main = 2131558401;

    public static int main_activity_install_with_icons = 2131558402;

    public static int splash = 2131558403;
  }

  public static final class string {
    private string() {}

    public static int Add_Links_Of_Contacts = 2131755008;

    public static int Address_of_site = 2131755009;

    public static int Already_Exists = 2131755010;

    public static int Already_Exists_Many_Links = 2131755011;

    public static int Append_All_Links_to_current_screen_succsessfully = 2131755012;

    public static int Append_Link_To_Another_Screen = 2131755013;

    public static int Append_Link_To_Another_Screen_Html_Many_Links = 2131755014;

    public static int Append_Link_To_Current_Screen = 2131755015;

    public static int Append_radio = 2131755016;

    public static int Append_sites = 2131755017;

    public static int Append_to_current_screen_succsessfully = 2131755018;

    public static int Append_widgets = 2131755019;

    public static int Application = 2131755020;

    public static int Apply_font = 2131755021;

    public static int Are_you_sure = 2131755022;

    public static int Are_you_sure_delete_screen = 2131755023;

    public static int Attention = 2131755024;

    public static int Audio1 = 2131755025;

    public static int Audio2 = 2131755026;

    public static int Audio3 = 2131755027;

    public static int Audio4 = 2131755028;

    public static int Audio5 = 2131755029;

    public static int Background = 2131755030;

    public static int Basic_settings = 2131755031;

    public static int Buffering = 2131755032;

    public static int Button_Continue_Text = 2131755033;

    public static int Button_Paste_Link_From_ClipBoard = 2131755034;

    public static int Buttons_form_of_launcher = 2131755035;

    public static int Cancel = 2131755036;

    public static int CaptionAudio1 = 2131755037;

    public static int CaptionAudio2 = 2131755038;

    public static int CaptionAudio3 = 2131755039;

    public static int CaptionAudio4 = 2131755040;

    public static int CaptionAudio5 = 2131755041;

    public static int CaptionMedia1 = 2131755042;

    public static int CaptionMedia10 = 2131755043;

    public static int CaptionMedia11 = 2131755044;

    public static int CaptionMedia12 = 2131755045;

    public static int CaptionMedia13 = 2131755046;

    public static int CaptionMedia14 = 2131755047;

    public static int CaptionMedia15 = 2131755048;

    public static int CaptionMedia16 = 2131755049;

    public static int CaptionMedia17 = 2131755050;

    public static int CaptionMedia18 = 2131755051;

    public static int CaptionMedia19 = 2131755052;

    public static int CaptionMedia2 = 2131755053;

    public static int CaptionMedia20 = 2131755054;

    public static int CaptionMedia21 = 2131755055;

    public static int CaptionMedia22 = 2131755056;

    public static int CaptionMedia23 = 2131755057;

    public static int CaptionMedia24 = 2131755058;

    public static int CaptionMedia25 = 2131755059;

    public static int CaptionMedia3 = 2131755060;

    public static int CaptionMedia4 = 2131755061;

    public static int CaptionMedia5 = 2131755062;

    public static int CaptionMedia6 = 2131755063;

    public static int CaptionMedia7 = 2131755064;

    public static int CaptionMedia8 = 2131755065;

    public static int CaptionMedia9 = 2131755066;

    public static int CaptionVideoChannel1 = 2131755067;

    public static int CaptionVideoChannel2 = 2131755068;

    public static int CaptionVideoChannel3 = 2131755069;

    public static int CaptionVideoChannel4 = 2131755070;

    public static int CaptionVideoChannel5 = 2131755071;

    public static int Caption_Append_Link = 2131755072;

    public static int Caption_Append_Link_Current_Screen = 2131755073;

    public static int Change_NameBefore_Send_Link_Html = 2131755074;

    public static int Change_place_widget = 2131755075;

    public static int Changing_caption = 2131755076;

    public static int Changing_caption_or_removing_from_screen = 2131755077;

    public static int Check = 2131755078;

    public static int Check_Link = 2131755079;

    public static int Check_all = 2131755080;

    public static int Choose_me = 2131755081;

    public static int Colors = 2131755082;

    public static int Colors_and_Shapes = 2131755083;

    public static int Colors_and_fonts = 2131755084;

    public static int Congratulations_Part1 = 2131755085;

    public static int Congratulations_Part1_Full = 2131755086;

    public static int Congratulations_Part2 = 2131755087;

    public static int Contact = 2131755088;

    public static int Contact_Whatsapp = 2131755089;

    public static int Continue = 2131755090;

    public static int Create_New_Empty_Screen = 2131755091;

    public static int Current_screen = 2131755092;

    public static int DOBAVIT = 2131755093;

    public static int DOBAVIT_FOTO_ILI_AVATAR = 2131755094;

    public static int Da = 2131755095;

    public static int Delete_File_M3u = 2131755096;

    public static int Delete_Screen = 2131755097;

    public static int Deleted = 2131755098;

    public static int Detail_Setting = 2131755099;

    public static int Divide_File_M3u = 2131755100;

    public static int Dlia_Sozdania_Novogo_Ekrana_Ssilok_Nazmite_Zdes = 2131755101;

    public static int Dnei = 2131755102;

    public static int DniaDozaverscheniaBesplatronoPerioda = 2131755103;

    public static int Enlarge_screen = 2131755104;

    public static int Enlarge_screen_V = 2131755105;

    public static int Error_no_suitable_application_found = 2131755106;

    public static int Extracting_a_direct_link_to_the_radio_station_from_files_of_type_M3U = 2131755107;

    public static int FIRST_EKRAN = 2131755108;

    public static int File_Etogo_Tipa_Nevozmozno_Otkrit_Prilozeniem = 2131755109;

    public static int Fon_Kartinka = 2131755110;

    public static int Font_Color = 2131755111;

    public static int Font_size_MINUS = 2131755112;

    public static int Font_size_PLUS = 2131755113;

    public static int From_folder_Download_loaded_screen_file = 2131755114;

    public static int Full_list = 2131755115;

    public static int Full_list_of_apps = 2131755116;

    public static int Full_settings = 2131755117;

    public static int GoToPlayMarket = 2131755118;

    public static int INSTRUCTION = 2131755119;

    public static int INSTRUCTION_PART1 = 2131755120;

    public static int INSTRUCTION_PART2 = 2131755121;

    public static int INSTRUCTION_PART3 = 2131755122;

    public static int IN_NEXT_LINE = 2131755123;

    public static int IPTV_SELECTED_LINK = 2131755124;

    public static int Icons = 2131755125;

    public static int Icons_MINUS = 2131755126;

    public static int Icons_bottom_PLUS = 2131755127;

    public static int Icons_left_PLUS = 2131755128;

    public static int Icons_right_PLUS = 2131755129;

    public static int Icons_top_PLUS = 2131755130;

    public static int Import_All_Links = 2131755131;

    public static int Import_Link = 2131755132;

    public static int Importirovana_uspeshno = 2131755133;

    public static int Instalation_Title = 2131755134;

    public static int Instalation_Title_Razmer = 2131755135;

    public static int Instr_Shout1 = 2131755136;

    public static int Instr_Shout10 = 2131755137;

    public static int Instr_Shout11 = 2131755138;

    public static int Instr_Shout12 = 2131755139;

    public static int Instr_Shout13 = 2131755140;

    public static int Instr_Shout14 = 2131755141;

    public static int Instr_Shout2 = 2131755142;

    public static int Instr_Shout3 = 2131755143;

    public static int Instr_Shout4 = 2131755144;

    public static int Instr_Shout5 = 2131755145;

    public static int Instr_Shout6 = 2131755146;

    public static int Instr_Shout7 = 2131755147;

    public static int Instr_Shout8 = 2131755148;

    public static int Instr_Shout9 = 2131755149;

    public static int Instr_You01 = 2131755150;

    public static int Instr_You02 = 2131755151;

    public static int Instr_You03 = 2131755152;

    public static int Instr_You04 = 2131755153;

    public static int Instr_You05 = 2131755154;

    public static int Instr_You06 = 2131755155;

    public static int Instr_You07 = 2131755156;

    public static int Instr_You08 = 2131755157;

    public static int Instr_You09 = 2131755158;

    public static int Instr_You10 = 2131755159;

    public static int Instr_You11 = 2131755160;

    public static int Instr_You12 = 2131755161;

    public static int Instr_You13 = 2131755162;

    public static int Instr_You14 = 2131755163;

    public static int Instr_You15 = 2131755164;

    public static int Instr_You16 = 2131755165;

    public static int Instr_You17 = 2131755166;

    public static int Instr_You18 = 2131755167;

    public static int Instr_You19 = 2131755168;

    public static int Instr_iptv01 = 2131755169;

    public static int Instr_iptv02 = 2131755170;

    public static int Instr_iptv03 = 2131755171;

    public static int Instr_iptv04 = 2131755172;

    public static int Instr_iptv05 = 2131755173;

    public static int Instr_iptv06 = 2131755174;

    public static int Instr_iptv07 = 2131755175;

    public static int Instr_iptv08 = 2131755176;

    public static int Instr_iptv09 = 2131755177;

    public static int Instr_iptv10 = 2131755178;

    public static int Instr_iptv11 = 2131755179;

    public static int Kanal_YouTube = 2131755180;

    public static int Konez_Zagruzki_Part1 = 2131755181;

    public static int Konez_Zagruzki_Part2 = 2131755182;

    public static int Konez_Zagruzki_Part3 = 2131755183;

    public static int Konez_Zagruzki_Part4 = 2131755184;

    public static int Konez_Zagruzki_Part5 = 2131755185;

    public static int Launcher = 2131755186;

    public static int Line_Width_Minus = 2131755187;

    public static int Line_Width_Plus = 2131755188;

    public static int Link = 2131755189;

    public static int Link_My_Links_Launcher = 2131755190;

    public static int List_IPTV_FILES = 2131755191;

    public static int List_IPTV_LINKS1 = 2131755192;

    public static int List_IPTV_LINKS2 = 2131755193;

    public static int List_IPTV_LINKS3 = 2131755194;

    public static int List_Screens = 2131755195;

    public static int List_form_Part1 = 2131755196;

    public static int List_form_Part2 = 2131755197;

    public static int List_form_This_is_a_full_list = 2131755198;

    public static int List_form_This_is_a_full_list_radio = 2131755199;

    public static int List_form_This_is_a_full_list_sites = 2131755200;

    public static int List_form_of_launcher = 2131755201;

    public static int Load_Screen = 2131755202;

    public static int Load_Screen_From_Internet = 2131755203;

    public static int Loading = 2131755204;

    public static int Loading_Import = 2131755205;

    public static int Lock_Screen = 2131755206;

    public static int Media1 = 2131755207;

    public static int Media10 = 2131755208;

    public static int Media11 = 2131755209;

    public static int Media12 = 2131755210;

    public static int Media13 = 2131755211;

    public static int Media14 = 2131755212;

    public static int Media15 = 2131755213;

    public static int Media16 = 2131755214;

    public static int Media17 = 2131755215;

    public static int Media18 = 2131755216;

    public static int Media19 = 2131755217;

    public static int Media2 = 2131755218;

    public static int Media20 = 2131755219;

    public static int Media21 = 2131755220;

    public static int Media22 = 2131755221;

    public static int Media23 = 2131755222;

    public static int Media24 = 2131755223;

    public static int Media25 = 2131755224;

    public static int Media3 = 2131755225;

    public static int Media4 = 2131755226;

    public static int Media5 = 2131755227;

    public static int Media6 = 2131755228;

    public static int Media7 = 2131755229;

    public static int Media8 = 2131755230;

    public static int Media9 = 2131755231;

    public static int Media_Part_1 = 2131755232;

    public static int Media_Part_2 = 2131755233;

    public static int Media_Part_3 = 2131755234;

    public static int Message_My_Links_Launcher = 2131755235;

    public static int Moi_Kontakti = 2131755236;

    public static int Moi_Kontakti_Koteret = 2131755238;

    public static int Moi_bluetooth = 2131755239;

    public static int My_E_Mail_for_questions = 2131755240;

    public static int My_Links_Player = 2131755241;

    public static int Nazmite_eshe_raz_dlia_vichoda = 2131755242;

    public static int Ne_DOBAVLIAT = 2131755243;

    public static int Net = 2131755244;

    public static int Net_Nuznich_Razreschenii = 2131755245;

    public static int New_password_inserted_and_parent_control_installed_successfully = 2131755246;

    public static int No = 2131755247;

    public static int Nose_Email_Screen_Html = 2131755248;

    public static int NotWorking = 2131755249;

    public static int Obrazez_s_oboiami = 2131755250;

    public static int Opublikovat_Ekran_v_Internete = 2131755251;

    public static int Oshibka_Otkriria_Faila = 2131755252;

    public static int Ostalos = 2131755253;

    public static int Otmenit_Smeschenie_zvetov_fona = 2131755254;

    public static int Oval = 2131755255;

    public static int PLEASE_WRITE_Internet_address = 2131755256;

    public static int PLEASE_WRITE_Internet_address1 = 2131755257;

    public static int PLEASE_WRITE_Internet_address_mediastream = 2131755258;

    public static int PLEASE_WRITE_Internet_address_mediastream1 = 2131755259;

    public static int PLEASE_WRITE_Internet_address_mediastream2 = 2131755260;

    public static int PLEASE_WRITE_Internet_address_mediastream3 = 2131755261;

    public static int PLEASE_WRITE_Internet_address_mediastream4 = 2131755262;

    public static int PLEASE_WRITE_Internet_address_mediastream4_kazar = 2131755263;

    public static int PLEASE_WRITE_NEW_CAPTION = 2131755264;

    public static int Parent_control_REMOVED_DELETED_succsessfully = 2131755265;

    public static int Pervii_Zapusk = 2131755266;

    public static int Pismo_Razrabotchiku = 2131755267;

    public static int Play_slideshow = 2131755268;

    public static int Playing_a_clip_in = 2131755269;

    public static int Please_enter_PASSWORD_of_parent_control = 2131755270;

    public static int Please_enter_new_PASSWORD_for_setting_parent_control = 2131755271;

    public static int Please_save_link_IPTV = 2131755272;

    public static int Please_wait = 2131755273;

    public static int Please_wait_Google_Disk = 2131755274;

    public static int Please_wait_shoutcast = 2131755275;

    public static int Please_wait_until_the_background = 2131755276;

    public static int Please_wait_youtube = 2131755277;

    public static int Please_write_link_IPTV = 2131755278;

    public static int Politika = 2131755279;

    public static int Povernut_na_45_gradusov = 2131755280;

    public static int Povorot_Ekrana = 2131755281;

    public static int Prepared = 2131755282;

    public static int Prilozenie_Ne_Ustanovleno = 2131755283;

    public static int Quit = 2131755284;

    public static int RadioOFF = 2131755285;

    public static int Razreshenia = 2131755286;

    public static int Rectangle = 2131755287;

    public static int Reduce_screen = 2131755288;

    public static int Reduce_screen_V = 2131755289;

    public static int Remove_Fon_Picture = 2131755290;

    public static int Remove_widget = 2131755291;

    public static int Removing_from_screen = 2131755292;

    public static int Rezim_Nastroiek = 2131755293;

    public static int SAVED_in_the_top_line_of_the_screen = 2131755294;

    public static int SAVE_APP = 2131755295;

    public static int SAVE_link = 2131755296;

    public static int Save = 2131755297;

    public static int Save_Address_Fon_Kartinka = 2131755298;

    public static int Save_File_M3u_Part1 = 2131755299;

    public static int Save_File_M3u_Part2 = 2131755300;

    public static int Save_Recommended_Link = 2131755301;

    public static int Save_and_end_instalation = 2131755302;

    public static int Saved = 2131755303;

    public static int Saved_screens = 2131755304;

    public static int Screen = 2131755305;

    public static int Screen_locked = 2131755306;

    public static int Screen_unlocked = 2131755307;

    public static int Search_for_another_links_on_the_current_screen_by_filter = 2131755308;

    public static int Search_link_in_screen = 2131755309;

    public static int Select_font = 2131755310;

    public static int Send_Link_Html = 2131755311;

    public static int Set_string_for_search = 2131755312;

    public static int Share_Link_Html = 2131755313;

    public static int Site = 2131755314;

    public static int Site1 = 2131755315;

    public static int Slide_duration = 2131755316;

    public static int Smeschat_zveta_fona = 2131755317;

    public static int Spisok_Ekranov_Download = 2131755318;

    public static int SrokIstek = 2131755319;

    public static int Ssilka = 2131755320;

    public static int Ssilka_lo_matima_le_HTML = 2131755321;

    public static int Standart_player = 2131755322;

    public static int Stroka_Nastroek = 2131755323;

    public static int Text_Sof_Html = 2131755324;

    public static int Text_Sof_Html1 = 2131755325;

    public static int Text_Sof_Html3 = 2131755326;

    public static int Text_Sof_Html3_FR = 2131755327;

    public static int Text_Sof_Html3_HEB = 2131755328;

    public static int Text_Sof_Html3_HEB_01 = 2131755329;

    public static int Text_Sof_Html3_HEB_1 = 2131755330;

    public static int Text_Sof_Html3_HEB_2 = 2131755331;

    public static int Text_Sof_Html3_HEB_3 = 2131755332;

    public static int Text_Sof_Html3_HEB_4 = 2131755333;

    public static int Text_Sof_Html3_HEB_5 = 2131755334;

    public static int Text_Sof_Html3_HEB_6 = 2131755335;

    public static int Text_Sof_Html3_RU = 2131755336;

    public static int Text_Sof_Html3_SP = 2131755337;

    public static int Text_Sof_Html5 = 2131755338;

    public static int Text_Sof_Html5_FR = 2131755339;

    public static int Text_Sof_Html5_HEB = 2131755340;

    public static int Text_Sof_Html5_RU = 2131755341;

    public static int Text_Sof_Html5_SP = 2131755342;

    public static int The_time_of_your = 2131755343;

    public static int This_link_does_not_pass_parental_control = 2131755345;

    public static int Tip_for_today = 2131755346;

    public static int To_SAVE_selected_colors = 2131755347;

    public static int To_SAVE_selected_font_attributes = 2131755348;

    public static int To_SAVE_selected_icons_attributes = 2131755349;

    public static int To_SAVE_you_changes_in_the_main_screen = 2131755350;

    public static int To_change_caption_or_remove_application = 2131755351;

    public static int To_return = 2131755352;

    public static int To_return_to_previous_screen = 2131755353;

    public static int To_save_IPTV = 2131755354;

    public static int To_save_address = 2131755355;

    public static int To_save_and_go_to_main_screen = 2131755356;

    public static int To_save_caption = 2131755357;

    public static int To_save_media_address = 2131755358;

    public static int Toast_Continue_Text = 2131755359;

    public static int Tuning_screen = 2131755360;

    public static int Tuning_screen_of_launcher = 2131755361;

    public static int UDALIT_FOTO_ILI_AVATAR = 2131755362;

    public static int Ubrat_Stroku_Nastroek = 2131755363;

    public static int Umenschit_razmer_ikonok = 2131755364;

    public static int Umenshit_Prozrachnost_Ekrana = 2131755365;

    public static int Umenshit_Razmer_Ikonok = 2131755366;

    public static int Umenshit_Razmer_Ikonok_V = 2131755367;

    public static int Uncheck_all = 2131755368;

    public static int Unlock_Screen = 2131755369;

    public static int Ustanovka_prilozenii = 2131755370;

    public static int Ustanovka_zakonchena_uspeshno = 2131755372;

    public static int Ustanovka_zakonchena_uspeshno_vazno = 2131755375;

    public static int Ustanovka_zakonchena_uspeshno_vazno3 = 2131755378;

    public static int Uvelichit_Prozrachnost_Ekrana = 2131755379;

    public static int Uvelichit_Razmer_Ikonok = 2131755380;

    public static int Uvelichit_Razmer_Ikonok_V = 2131755381;

    public static int Uvelichit_razmer_Ikonok = 2131755382;

    public static int Vernut_Stroku_Nastroek = 2131755383;

    public static int Vi_chotite_izmenit = 2131755384;

    public static int Vi_ne_Mozete_Udalit_Poslednii_Ekran = 2131755385;

    public static int Vibor_kartinki_Message = 2131755386;

    public static int Vibor_kartinki_Ne_Pochodit = 2131755387;

    public static int Vibor_kartinki_Podchodit = 2131755388;

    public static int Vibor_kartinki_Title = 2131755389;

    public static int Vibrat_obrazci_zvetov = 2131755390;

    public static int Vibrat_obrazci_zvetov_button = 2131755391;

    public static int VideoChannel1 = 2131755392;

    public static int VideoChannel2 = 2131755393;

    public static int VideoChannel3 = 2131755394;

    public static int VideoChannel4 = 2131755395;

    public static int VideoChannel5 = 2131755396;

    public static int Wait_Load_Contacts = 2131755397;

    public static int Wallpaper_MINUS = 2131755398;

    public static int Wallpaper_PLUS = 2131755399;

    public static int Widget_in_alone_string = 2131755400;

    public static int Yes = 2131755401;

    public static int You_can_check_MAXIMUM = 2131755402;

    public static int You_checked = 2131755403;

    public static int Zagruzat_iz_archiva = 2131755404;

    public static int Zagruzen_Drugoi_Ekran = 2131755405;

    public static int Zakonchit_Publikaziu = 2131755406;

    public static int action_settings = 2131755434;

    public static int add_missing_apps = 2131755435;

    public static int add_tint = 2131755436;

    public static int added_to_the_list_successfully = 2131755437;

    public static int added_to_the_list_successfullyold = 2131755438;

    public static int app_name = 2131755440;

    public static int app_name_nosaf = 2131755441;

    public static int app_nameb = 2131755442;

    public static int appications = 2131755445;

    public static int appications_from_MAXIMUM = 2131755446;

    public static int apply_color_code = 2131755447;

    public static int apps = 2131755448;

    public static int b3_settext = 2131755449;

    public static int b3_settextold = 2131755450;

    public static int b5_settext = 2131755451;

    public static int b5_settextold = 2131755452;

    public static int back_to_screen_menu = 2131755453;

    public static int background_themes = 2131755454;

    public static int bserversocket_settext = 2131755457;

    public static int bserversocket_settextfor = 2131755458;

    public static int button_continue = 2131755460;

    public static int button_extend_trial_once = 2131755461;

    public static int check_free_pro_promo = 2131755465;

    public static int choose_sizes_hint = 2131755467;

    public static int choose_theme_hint = 2131755468;

    public static int clear_palette = 2131755469;

    public static int color_picker = 2131755471;

    public static int contacts = 2131755490;

    public static int continue_button = 2131755491;

    public static int continue_without_limudim = 2131755492;

    public static int create_new_theme_screen = 2131755494;

    public static int dark_theme = 2131755495;

    public static int dasviazat = 2131755496;

    public static int decrease_transparency = 2131755497;

    public static int default_web_client_id = 2131755498;

    public static int deleted_successfuly = 2131755499;

    public static int dialog_ok = 2131755500;

    public static int emoji = 2131755501;

    public static int empty_screen_howto_text = 2131755502;

    public static int empty_screen_howto_title = 2131755503;

    public static int empty_screen_more_text = 2131755504;

    public static int empty_screen_more_title = 2131755505;

    public static int empty_screen_subtitle = 2131755506;

    public static int empty_screen_title_format = 2131755507;

    public static int empty_screen_title_format_current = 2131755508;

    public static int escheraz = 2131755510;

    public static int exit_training = 2131755511;

    public static int firebase_database_url = 2131755518;

    public static int first_screen_info = 2131755519;

    public static int font_decrease = 2131755520;

    public static int font_increase = 2131755521;

    public static int free_trial_my_links = 2131755522;

    public static int gcm_defaultSenderId = 2131755523;

    public static int get_pro = 2131755524;

    public static int google_api_key = 2131755525;

    public static int google_app_id = 2131755526;

    public static int google_crash_reporting_api_key = 2131755527;

    public static int google_storage_bucket = 2131755528;

    public static int gradient_radius = 2131755529;

    public static int gradient_sweep = 2131755530;

    public static int hello_world = 2131755531;

    public static int hint = 2131755533;

    public static int hint_gear = 2131755534;

    public static int hint_mode_explanation = 2131755535;

    public static int hint_mode_hint = 2131755536;

    public static int hint_mode_off = 2131755537;

    public static int hint_ok = 2131755538;

    public static int hint_search = 2131755539;

    public static int hl2_end = 2131755540;

    public static int hl2_start = 2131755541;

    public static int hl_end = 2131755542;

    public static int hl_gear_tap = 2131755543;

    public static int hl_menu_item = 2131755544;

    public static int hl_menu_items = 2131755545;

    public static int hl_start = 2131755546;

    public static int hl_yellow_word_1 = 2131755547;

    public static int hl_yellow_word_2 = 2131755548;

    public static int horiz_decrease = 2131755549;

    public static int horiz_increase = 2131755550;

    public static int how_add_links = 2131755551;

    public static int iamuzcina = 2131755552;

    public static int iazenscina = 2131755553;

    public static int icon_position_size = 2131755555;

    public static int icons_decrease_horiz = 2131755556;

    public static int icons_decrease_vert = 2131755557;

    public static int icons_increase_horiz = 2131755558;

    public static int icons_increase_vert = 2131755559;

    public static int in_the_TOP_LINE_of_the_screen = 2131755560;

    public static int increase_transparency = 2131755561;

    public static int kandnot = 2131755563;

    public static int license = 2131755565;

    public static int license_limited_msg = 2131755566;

    public static int light_theme = 2131755567;

    public static int limudim_can_experiment_more = 2131755568;

    public static int limudim_few_attempts = 2131755569;

    public static int limudim_float_1 = 2131755570;

    public static int limudim_float_10 = 2131755571;

    public static int limudim_float_109 = 2131755572;

    public static int limudim_float_11 = 2131755573;

    public static int limudim_float_110 = 2131755574;

    public static int limudim_float_12 = 2131755575;

    public static int limudim_float_120 = 2131755576;

    public static int limudim_float_13 = 2131755577;

    public static int limudim_float_14 = 2131755578;

    public static int limudim_float_2 = 2131755579;

    public static int limudim_float_3 = 2131755580;

    public static int limudim_float_4 = 2131755581;

    public static int limudim_float_5 = 2131755582;

    public static int limudim_float_6 = 2131755583;

    public static int limudim_float_7 = 2131755584;

    public static int limudim_float_8 = 2131755585;

    public static int limudim_float_9 = 2131755586;

    public static int limudim_msg_1 = 2131755587;

    public static int limudim_msg_10 = 2131755588;

    public static int limudim_msg_109 = 2131755589;

    public static int limudim_msg_11 = 2131755590;

    public static int limudim_msg_110 = 2131755591;

    public static int limudim_msg_12 = 2131755592;

    public static int limudim_msg_120 = 2131755593;

    public static int limudim_msg_13 = 2131755594;

    public static int limudim_msg_14 = 2131755595;

    public static int limudim_msg_2 = 2131755596;

    public static int limudim_msg_3 = 2131755597;

    public static int limudim_msg_4 = 2131755598;

    public static int limudim_msg_5 = 2131755599;

    public static int limudim_msg_6 = 2131755600;

    public static int limudim_msg_7 = 2131755601;

    public static int limudim_msg_8 = 2131755602;

    public static int limudim_msg_9 = 2131755603;

    public static int limudim_screen2_btn_back = 2131755604;

    public static int limudim_screen2_btn_try_share = 2131755605;

    public static int limudim_screen2_text = 2131755606;

    public static int limudim_screen2_title = 2131755607;

    public static int limudim_screen3_1_text = 2131755608;

    public static int limudim_screen3_2_text = 2131755609;

    public static int limudim_screen3_btn_back = 2131755610;

    public static int limudim_screen3_btn_open_chrome = 2131755611;

    public static int limudim_screen3_btn_open_youtube = 2131755612;

    public static int limudim_screen3_btn_repeat_training = 2131755613;

    public static int limudim_screen3_title = 2131755614;

    public static int limudim_screen4_1_text = 2131755615;

    public static int limudim_screen4_2_text = 2131755616;

    public static int line1 = 2131755617;

    public static int line2 = 2131755618;

    public static int link_ekrani = 2131755619;

    public static int link_nastroiki = 2131755620;

    public static int list_tel = 2131755621;

    public static int long_intro = 2131755622;

    public static int menu_language = 2131755658;

    public static int moivozrast = 2131755659;

    public static int nazmitekontakti = 2131755701;

    public static int nesviazat = 2131755702;

    public static int netadvertisize = 2131755703;

    public static int netconnect = 2131755704;

    public static int netgeo = 2131755705;

    public static int netscan = 2131755706;

    public static int not_installed_warning = 2131755707;

    public static int nvsh_ustroistvo = 2131755708;

    public static int our_mail = 2131755716;

    public static int perechod_pro = 2131755722;

    public static int poiskstart = 2131755723;

    public static int poiskstop = 2131755724;

    public static int poslatotvet = 2131755725;

    public static int poslatpriglashenie = 2131755726;

    public static int poslesopr = 2131755727;

    public static int poznmuzcina = 2131755728;

    public static int poznzenscina = 2131755729;

    public static int pro_left = 2131755730;

    public static int pro_license_limited_msg = 2131755731;

    public static int project_id = 2131755732;

    public static int qa_move_down = 2131755733;

    public static int qa_move_up = 2131755734;

    public static int qa_title = 2131755735;

    public static int remove_icons = 2131755738;

    public static int remove_tint = 2131755739;

    public static int repeat_first_steps = 2131755740;

    public static int restart = 2131755741;

    public static int save_screens_for_pro = 2131755749;

    public static int save_screens_for_pro_pro = 2131755750;

    public static int save_to_palette = 2131755751;

    public static int scnd_remm = 2131755752;

    public static int screen_size = 2131755753;

    public static int scroll_down = 2131755754;

    public static int set_home_screen = 2131755756;

    public static int share_action = 2131755757;

    public static int share_examples_caption = 2131755758;

    public static int share_examples_title = 2131755759;

    public static int share_explain = 2131755760;

    public static int share_intro = 2131755761;

    public static int share_title = 2131755762;

    public static int spisokblut = 2131755763;

    public static int spisokkont = 2131755764;

    public static int step_2 = 2131755766;

    public static int stp_poisk = 2131755767;

    public static int stp_poisk_p = 2131755768;

    public static int sviazat = 2131755769;

    public static int sviazneudal = 2131755770;

    public static int sviazsdelt = 2131755771;

    public static int sviazsochr = 2131755772;

    public static int sviazudal = 2131755773;

    public static int sviazuze = 2131755774;

    public static int sviazvopr = 2131755775;

    public static int telo_voprosa_razrabotchiku = 2131755776;

    public static int tema_voprosa_razrabotchiku = 2131755777;

    public static int title = 2131755778;

    public static int title_activity_link_html = 2131755779;

    public static int title_activity_splash = 2131755780;

    public static int training_continue_instruction = 2131755782;

    public static int trebvozrast = 2131755783;

    public static int trebvozrastdo = 2131755784;

    public static int trebvozrastot = 2131755785;

    public static int trial_expired_text = 2131755786;

    public static int trial_expired_title = 2131755787;

    public static int trial_extension_title = 2131755788;

    public static int trial_extension_used = 2131755789;

    public static int trial_left = 2131755790;

    public static int unset_home_screen = 2131755791;

    public static int until = 2131755792;

    public static int vash_pseudonim = 2131755793;

    public static int vert_decrease = 2131755794;

    public static int vert_increase = 2131755795;

    public static int viitiizprilozenia = 2131755796;

    public static int vopros_razrabotchiku = 2131755797;

    public static int vsh_ustroistvo = 2131755798;

    public static int wallpaper = 2131755799;

    public static int welcome_appearance_body = 2131755801;

    public static int welcome_appearance_title = 2131755802;

    public static int welcome_button_continue = 2131755803;

    public static int welcome_comfort_body = 2131755804;

    public static int welcome_comfort_title = 2131755805;

    public static int welcome_fast_access_body = 2131755806;

    public static int welcome_fast_access_title = 2131755807;

    public static int welcome_multiscreens_body = 2131755808;

    public static int welcome_multiscreens_title = 2131755809;

    public static int welcome_share_body = 2131755810;

    public static int welcome_share_title = 2131755811;

    public static int welcome_subtitle = 2131755812;

    public static int welcome_subtitle_pro = 2131755813;

    public static int welcome_title = 2131755814;

    public static int welcome_trial_body = 2131755815;

    public static int welcome_trial_title = 2131755816;

    public static int welcome_vision_body = 2131755817;

    public static int welcome_vision_title = 2131755818;

    public static int welcome_warning = 2131755819;

    public static int zps_poisk = 2131755820;

    public static int zps_poisk_p = 2131755821;
  }

  public static final class style {
    private style() {}

    public static int AppBaseTheme = 2131820552;

    public static int AppTheme = 2131820553;

    public static int CircularProgress = 2131820818;

    public static int SplashTheme = 2131820922;
  }

  public static final class xml {
    private xml() {}

    public static int automotive_app_desc = 2131951616;

    public static int file_paths = 2131951617;

    public static int presets = 2131951619;
  }
}
