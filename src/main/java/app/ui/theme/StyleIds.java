/*
 * Holds int style resource ids as public static final fields, grouped into window and dialog
 * themes, theme overlays for calls to action, chips, tabs and form widgets, text appearances and
 * text color overlays, corner shapes, and component styles. There are no methods, so callers read
 * the fields directly. Every field but TextAppearance_Zalvara_ButtonMedium_Bold is a compile-time
 * constant, which javac copies into each class that reads it. That one field is a blank final,
 * given its value in the static initializer at the end of the class when the class is first
 * initialized.
 */
package app.ui.theme;

/** Style resource ids of the Zalvara design system. */
public final class StyleIds {
  /**
   * The two window themes take adjacent ids, with the translucent variant one above the base:
   * 2132017922 and then 2132017923.
   */
  public static final int ZalvaraTheme = 2132017922;
  public static final int ZalvaraTheme_TranslucentWindow = 2132017923;

  /**
   * Among the primary call-to-action overlays, the ids rise in name order, not declaration order:
   * Filled 2132018902, Negative 2132018903, Outline 2132018904, Text 2132018905, Text_2
   * 2132018906. Negative is declared last here, but numerically it sits between Filled and
   * Outline.
   */
  public static final int ThemeOverlay_Zalvara_CTA_Primary_Filled = 2132018902;

  public static final int ThemeOverlay_Zalvara_CTA_Primary_Outline = 2132018904;

  public static final int ThemeOverlay_Zalvara_CTA_Primary_Text = 2132018905;

  public static final int ThemeOverlay_Zalvara_CTA_Primary_Text_2 = 2132018906;

  public static final int ThemeOverlay_Zalvara_CTA_Primary_Negative = 2132018903;

  public static final int ThemeOverlay_Zalvara_CTA_Tooltip = 2132018907;

  public static final int ThemeOverlay_Zalvara_CTA_VIP_Filled = 2132018908;

  /**
   * The circular filled overlays run from 2132018884 to 2132018890 in name order: Chat, Chat_2,
   * Close, Close_2, Connect, Phone, Phone_2. The declarations list Phone before Connect and Close,
   * so being near each other in this file says nothing about being near each other in number.
   */
  public static final int ThemeOverlay_Zalvara_CTA_Circular_Filled_Chat = 2132018884;

  public static final int ThemeOverlay_Zalvara_CTA_Circular_Filled_Chat_2 = 2132018885;

  public static final int ThemeOverlay_Zalvara_CTA_Circular_Filled_Phone = 2132018889;

  public static final int ThemeOverlay_Zalvara_CTA_Circular_Filled_Phone_2 = 2132018890;

  public static final int ThemeOverlay_Zalvara_CTA_Circular_Filled_Connect = 2132018888;

  public static final int ThemeOverlay_Zalvara_CTA_Circular_Filled_Close = 2132018886;

  public static final int ThemeOverlay_Zalvara_CTA_Circular_Filled_Close_2 = 2132018887;

  /**
   * The circular outline overlays continue straight on from the filled ones. Chat is 2132018891,
   * Close 2132018892, Connect through Connect_4 are 2132018893 to 2132018896, Phone through
   * Phone_4 are 2132018897 to 2132018900, and Video is 2132018901. Phone_4 is declared after
   * Connect_4, yet its id directly follows Phone_3.
   */
  public static final int ThemeOverlay_Zalvara_CTA_Circular_Outline_Chat = 2132018891;

  public static final int ThemeOverlay_Zalvara_CTA_Circular_Outline_Phone = 2132018897;

  public static final int ThemeOverlay_Zalvara_CTA_Circular_Outline_Phone_2 = 2132018898;

  public static final int ThemeOverlay_Zalvara_CTA_Circular_Outline_Phone_3 = 2132018899;

  public static final int ThemeOverlay_Zalvara_CTA_Circular_Outline_Connect = 2132018893;

  public static final int ThemeOverlay_Zalvara_CTA_Circular_Outline_Connect_2 = 2132018894;

  public static final int ThemeOverlay_Zalvara_CTA_Circular_Outline_Connect_3 = 2132018895;

  public static final int ThemeOverlay_Zalvara_CTA_Circular_Outline_Connect_4 = 2132018896;

  public static final int ThemeOverlay_Zalvara_CTA_Circular_Outline_Phone_4 = 2132018900;

  public static final int ThemeOverlay_Zalvara_CTA_Circular_Outline_Close = 2132018892;

  public static final int ThemeOverlay_Zalvara_CTA_Circular_Outline_Video = 2132018901;

  /**
   * The legacy overlays fill 2132018919 to 2132018925 in name order. BlueGreenBackgroundGradient
   * has the lowest id of the group even though it is declared second to last.
   */
  public static final int ThemeOverlay_Zalvara_Legacy_CTA_Connect_Filled = 2132018920;

  public static final int ThemeOverlay_Zalvara_Legacy_CTA_Connect_Outline = 2132018921;

  public static final int ThemeOverlay_Zalvara_Legacy_CTA_ZalvaraChatCtaGradient = 2132018924;

  public static final int ThemeOverlay_Zalvara_Legacy_CTA_SelectZalvaraGradient = 2132018923;

  public static final int ThemeOverlay_Zalvara_Legacy_CTA_RenewCtaGradient = 2132018922;

  public static final int ThemeOverlay_Zalvara_Legacy_CTA_BlueGreenBackgroundGradient = 2132018919;

  public static final int ThemeOverlay_Zalvara_Legacy_CTA_WhatsappCtaGradient = 2132018925;

  /**
   * The chip overlays fill 2132018912 to 2132018917 in name order: Action, Choice, Filter,
   * Input_1, Input_2, Input_Base. The base input overlay therefore has the highest id of its
   * group, not the lowest.
   */
  public static final int ThemeOverlay_Zalvara_Chip_Action_Base = 2132018912;

  public static final int ThemeOverlay_Zalvara_Chip_Input_Base = 2132018917;

  public static final int ThemeOverlay_Zalvara_Chip_Input_1 = 2132018915;

  public static final int ThemeOverlay_Zalvara_Chip_Input_2 = 2132018916;

  public static final int ThemeOverlay_Zalvara_Chip_Choice_Base = 2132018913;

  public static final int ThemeOverlay_Zalvara_Chip_Filter = 2132018914;

  /**
   * These three overlays (2132018930 to 2132018932) use the same Level1, Level2 and
   * Level2_Gradient suffixes as the TabLayout component styles further down (2132017528 to
   * 2132017530).
   */
  public static final int ThemeOverlay_Zalvara_TabLayout_Level1 = 2132018930;

  public static final int ThemeOverlay_Zalvara_TabLayout_Level2 = 2132018931;

  public static final int ThemeOverlay_Zalvara_TabLayout_Level2_Gradient = 2132018932;

  public static final int ThemeOverlay_Zalvara_AlertDialog = 2132018870;

  public static final int ThemeOverlay_Zalvara_AlertDialog_RoundedRectLarge = 2132018871;

  public static final int ThemeOverlay_Zalvara_AutoCompleteTextView = 2132018872;

  public static final int ThemeOverlay_Zalvara_CircularProgressIndicator = 2132018918;

  public static final int ThemeOverlay_Zalvara_LinearProgressIndicator = 2132018926;

  public static final int ThemeOverlay_Zalvara_Slider = 2132018928;

  public static final int ThemeOverlay_Zalvara_Switch = 2132018929;

  public static final int ThemeOverlay_Zalvara_Checkbox = 2132018911;

  public static final int ThemeOverlay_Zalvara_RadioButton = 2132018927;

  public static final int ThemeOverlay_Zalvara_CardView = 2132018910;

  public static final int ThemeOverlay_Zalvara_TextInputLayout = 2132018933;

  public static final int ThemeOverlay_Zalvara_Toolbar_Default = 2132018934;

  /**
   * Although it is declared among the overlays, this component id belongs to the component block
   * from 2132017486 to 2132017533. It falls between Component_Zalvara_Slider (2132017526) and
   * Component_Zalvara_TabLayout_Level1 (2132017528).
   */
  public static final int Component_Zalvara_Switch = 2132017527;

  /**
   * The two dialog styles sit just below the window themes (2132017922) and just above the three
   * alert dialog text and button ids declared near the end of the class.
   */
  public static final int ZalvaraDialog = 2132017920;

  public static final int ZalvaraDialog_RoundedRectLarge = 2132017921;

  /**
   * The base TextAppearance (2132018006) lies well below the TextAppearance_Zalvara block, which
   * starts at 2132018133. The two cannot be treated as one contiguous range.
   */
  public static final int TextAppearance = 2132018006;

  public static final int TextAppearance_Zalvara = 2132018133;

  /**
   * Each headline level takes four consecutive ids, in the order base, Bold, Medium, Regular.
   * HeadlineN therefore starts at 2132018163 + 4 × (N − 1). For example, Headline4 is 2132018163 +
   * 12 = 2132018175, and Headline6_Regular ends the run at 2132018186.
   */
  public static final int TextAppearance_Zalvara_Headline1 = 2132018163;

  public static final int TextAppearance_Zalvara_Headline1_Bold = 2132018164;

  public static final int TextAppearance_Zalvara_Headline1_Medium = 2132018165;

  public static final int TextAppearance_Zalvara_Headline1_Regular = 2132018166;

  public static final int TextAppearance_Zalvara_Headline2 = 2132018167;

  public static final int TextAppearance_Zalvara_Headline2_Bold = 2132018168;

  public static final int TextAppearance_Zalvara_Headline2_Medium = 2132018169;

  public static final int TextAppearance_Zalvara_Headline2_Regular = 2132018170;

  public static final int TextAppearance_Zalvara_Headline3 = 2132018171;

  public static final int TextAppearance_Zalvara_Headline3_Bold = 2132018172;

  public static final int TextAppearance_Zalvara_Headline3_Medium = 2132018173;

  public static final int TextAppearance_Zalvara_Headline3_Regular = 2132018174;

  public static final int TextAppearance_Zalvara_Headline4 = 2132018175;

  public static final int TextAppearance_Zalvara_Headline4_Bold = 2132018176;

  public static final int TextAppearance_Zalvara_Headline4_Medium = 2132018177;

  public static final int TextAppearance_Zalvara_Headline4_Regular = 2132018178;

  public static final int TextAppearance_Zalvara_Headline5 = 2132018179;

  public static final int TextAppearance_Zalvara_Headline5_Bold = 2132018180;

  public static final int TextAppearance_Zalvara_Headline5_Medium = 2132018181;

  public static final int TextAppearance_Zalvara_Headline5_Regular = 2132018182;

  public static final int TextAppearance_Zalvara_Headline6 = 2132018183;

  public static final int TextAppearance_Zalvara_Headline6_Bold = 2132018184;

  public static final int TextAppearance_Zalvara_Headline6_Medium = 2132018185;

  public static final int TextAppearance_Zalvara_Headline6_Regular = 2132018186;

  /**
   * The body sizes follow the same four-id pattern starting from 2132018136: Large, then Medium at
   * 2132018140, then Small at 2132018144. They are declared after the headlines but lie
   * numerically below them.
   */
  public static final int TextAppearance_Zalvara_BodyLarge = 2132018136;

  public static final int TextAppearance_Zalvara_BodyLarge_Bold = 2132018137;

  public static final int TextAppearance_Zalvara_BodyLarge_Medium = 2132018138;

  public static final int TextAppearance_Zalvara_BodyLarge_Regular = 2132018139;

  public static final int TextAppearance_Zalvara_BodyMedium = 2132018140;

  public static final int TextAppearance_Zalvara_BodyMedium_Bold = 2132018141;

  public static final int TextAppearance_Zalvara_BodyMedium_Medium = 2132018142;

  public static final int TextAppearance_Zalvara_BodyMedium_Regular = 2132018143;

  public static final int TextAppearance_Zalvara_BodySmall = 2132018144;

  public static final int TextAppearance_Zalvara_BodySmall_Bold = 2132018145;

  public static final int TextAppearance_Zalvara_BodySmall_Medium = 2132018146;

  public static final int TextAppearance_Zalvara_BodySmall_Regular = 2132018147;

  /**
   * Button stands alone at 2132018148. Each button size after it takes three ids (base, Bold,
   * Medium) with no Regular variant: Large starts at 2132018149, Medium at 2132018152, Small at
   * 2132018155 and XSmall at 2132018158.
   */
  public static final int TextAppearance_Zalvara_Button = 2132018148;

  public static final int TextAppearance_Zalvara_ButtonLarge = 2132018149;

  public static final int TextAppearance_Zalvara_ButtonLarge_Bold = 2132018150;

  public static final int TextAppearance_Zalvara_ButtonLarge_Medium = 2132018151;

  public static final int TextAppearance_Zalvara_ButtonMedium = 2132018152;

  /**
   * This field is left blank here and assigned in the static initializer, so it is not a
   * compile-time constant. Callers read it from this class at run time instead of having it copied
   * in, and it cannot serve as a switch case label or an annotation value. Its value, 2132018153,
   * falls between ButtonMedium (2132018152) and ButtonMedium_Medium (2132018154).
   */
  public static final int TextAppearance_Zalvara_ButtonMedium_Bold;

  public static final int TextAppearance_Zalvara_ButtonMedium_Medium = 2132018154;

  public static final int TextAppearance_Zalvara_ButtonSmall = 2132018155;

  public static final int TextAppearance_Zalvara_ButtonSmall_Bold = 2132018156;

  public static final int TextAppearance_Zalvara_ButtonSmall_Medium = 2132018157;

  public static final int TextAppearance_Zalvara_ButtonXSmall = 2132018158;

  public static final int TextAppearance_Zalvara_ButtonXSmall_Bold = 2132018159;

  public static final int TextAppearance_Zalvara_ButtonXSmall_Medium = 2132018160;

  /**
   * The three input text appearances pick up right after Headline6_Regular (2132018186), at
   * 2132018187 to 2132018189.
   */
  public static final int TextAppearance_Zalvara_InputLabel = 2132018187;

  public static final int TextAppearance_Zalvara_InputSupportingText = 2132018188;

  public static final int TextAppearance_Zalvara_InputText = 2132018189;

  /**
   * The six color overlays are consecutive, so TextColorN equals 2132018195 + N. For example,
   * TextColor4 is 2132018199.
   */
  public static final int TextAppearanceOverlay_TextColor1 = 2132018196;

  public static final int TextAppearanceOverlay_TextColor2 = 2132018197;

  public static final int TextAppearanceOverlay_TextColor3 = 2132018198;

  public static final int TextAppearanceOverlay_TextColor4 = 2132018199;

  public static final int TextAppearanceOverlay_TextColor5 = 2132018200;

  public static final int TextAppearanceOverlay_TextColor6 = 2132018201;

  /**
   * The shape ids rise in name order rather than by corner size: None 2132017924, ExtraSmall
   * 2132017925, Full 2132017926, Large 2132017927, Medium 2132017928, Small 2132017929. Comparing
   * these ids therefore does not rank corner sizes; Small has a higher id than Large.
   */
  public static final int Shape_None = 2132017924;

  public static final int Shape_Rounded_ExtraSmall = 2132017925;

  public static final int Shape_Rounded_Small = 2132017929;

  public static final int Shape_Rounded_Medium = 2132017928;

  public static final int Shape_Rounded_Large = 2132017927;

  public static final int Shape_Rounded_Full = 2132017926;

  public static final int Theme_Base_ZalvaraDesign = 2132018654;

  /**
   * The button component ids run from 2132017487 to 2132017512 in name order. Circular
   * (2132017488) sits between the base style and Large, and each size is followed by its Medium
   * and icon variants. For example, XLarge is 2132017507, XLarge_Medium is 2132017508 and
   * XLarge_WithRightIcon is 2132017512.
   */
  public static final int Component_Zalvara_Button = 2132017487;

  public static final int Component_Zalvara_Chip = 2132017519;

  public static final int Component_Zalvara_Chip_Checkable = 2132017520;

  public static final int Component_Zalvara_Checkbox = 2132017518;

  public static final int Component_Zalvara_Button_Large = 2132017489;

  public static final int Component_Zalvara_Button_Medium = 2132017495;

  public static final int Component_Zalvara_Button_Small = 2132017501;

  public static final int Component_Zalvara_Button_XLarge = 2132017507;

  public static final int Component_Zalvara_Button_Large_WithLeftIcon = 2132017493;

  public static final int Component_Zalvara_Button_Large_WithRightIcon = 2132017494;

  public static final int Component_Zalvara_Button_Medium_WithLeftIcon = 2132017499;

  public static final int Component_Zalvara_Button_Medium_WithRightIcon = 2132017500;

  public static final int Component_Zalvara_Button_Small_WithLeftIcon = 2132017505;

  public static final int Component_Zalvara_Button_Small_WithRightIcon = 2132017506;

  public static final int Component_Zalvara_Button_XLarge_WithLeftIcon = 2132017511;

  public static final int Component_Zalvara_Button_XLarge_WithRightIcon = 2132017512;

  public static final int Component_Zalvara_Button_Large_Medium = 2132017490;

  public static final int Component_Zalvara_Button_Small_Medium = 2132017502;

  public static final int Component_Zalvara_Button_XLarge_Medium = 2132017508;

  public static final int Component_Zalvara_Button_Medium_Medium = 2132017496;

  public static final int Component_Zalvara_Button_Large_Medium_WithLeftIcon = 2132017491;

  public static final int Component_Zalvara_Button_Large_Medium_WithRightIcon = 2132017492;

  public static final int Component_Zalvara_Button_Medium_Medium_WithLeftIcon = 2132017497;

  public static final int Component_Zalvara_Button_XLarge_Medium_WithLeftIcon = 2132017509;

  public static final int Component_Zalvara_Button_Medium_Medium_WithRightIcon = 2132017498;

  public static final int Component_Zalvara_Button_XLarge_Medium_WithRightIcon = 2132017510;

  public static final int Component_Zalvara_Button_Small_Medium_WithLeftIcon = 2132017503;

  public static final int Component_Zalvara_Button_Small_Medium_WithRightIcon = 2132017504;

  public static final int Component_Zalvara_TextField = 2132017531;

  public static final int Component_Zalvara_EditText = 2132017522;

  public static final int Component_Zalvara_RadioButton = 2132017524;

  public static final int Component_Zalvara_TabLayout_Level1 = 2132017528;

  public static final int Component_Zalvara_TabLayout_Level2 = 2132017529;

  public static final int Component_Zalvara_TabLayout_Level2_Gradient = 2132017530;

  public static final int Component_Zalvara_AlertDialog_CheckBox = 2132017486;

  public static final int Component_Zalvara_Slider = 2132017526;

  public static final int Component_Zalvara_RangeSlider = 2132017525;

  public static final int Component_Zalvara_CircularProgressIndicator = 2132017521;

  public static final int Component_Zalvara_LinearProgressIndicator = 2132017523;

  /**
   * As with the shapes, the card corner variants are numbered by name and not by size: ExtraSmall
   * 2132017514, Large 2132017515, Medium 2132017516, Small 2132017517.
   */
  public static final int Component_Zalvara_CardView = 2132017513;

  public static final int Component_Zalvara_CardView_WithCorner_ExtraSmall = 2132017514;

  public static final int Component_Zalvara_CardView_WithCorner_Small = 2132017517;

  public static final int Component_Zalvara_CardView_WithCorner_Medium = 2132017516;

  public static final int Component_Zalvara_CardView_WithCorner_Large = 2132017515;

  public static final int Component_Zalvara_Button_Circular = 2132017488;

  public static final int Component_Zalvara_TextInputLayout_AutoCompleteTextView = 2132017532;

  public static final int Component_Zalvara_Toolbar_Default = 2132017533;

  /**
   * This tooltip style lies above every overlay id in the class and differs from
   * ThemeOverlay_Zalvara_CTA_Tooltip (2132018907), so the two names cannot be swapped for each
   * other.
   */
  public static final int Widget_App_Tooltip = 2132018959;

  /**
   * The three ZalvaraAlertDialog ids count down in declaration order, from 2132017919 to
   * 2132017917. Each value in this class is distinct; two names sharing a number would point at
   * the same style.
   */
  public static final int ZalvaraAlertDialog_Title_Text = 2132017919;

  public static final int ZalvaraAlertDialog_Title_Body = 2132017918;

  public static final int ZalvaraAlertDialog_Button = 2132017917;

  static {
    // This initializer runs once, when the class is first initialized, for example on the first
    // read of this field. Reading any of the other fields does not trigger it, because their
    // values are already copied into the calling class.
    TextAppearance_Zalvara_ButtonMedium_Bold = 2132018153;
  }
}
