/*
 * Holds fixed integer identifiers, grouped into nested classes by kind, so other code can refer to
 * an entry by a symbolic name instead of a raw number. In every group except Styleable, the values
 * share the high byte 0x7f and a second-highest byte of the group's own: Attr 0x01, Drawable2
 * 0x02, Layout2 0x03, Anim 0x04, Style 0x05, Dimen 0x06, Array 0x07, String 0x08, Color2 0x09, Id
 * 0x0a and Mipmap 0x0b. Each group's lowest low-order part is zero. Styleable is the only group
 * where values flow between members: its arrays gather Attr values, and its int fields give the
 * position of each value inside its array. All the int fields are compile-time constants, so code
 * that reads them gets the value copied in when it is compiled, and it has to be recompiled to see
 * a changed value.
 */
package com.belvedor.yibo;

/**
 * Serves only as the outer name for the nested groups, so a reference reads
 * Resources2.<group>.<name>. The group part is what keeps equal simple names apart.
 * Drawable2.transparent is 0x7f02014F while Color2.transparent is 0x7f09005B. Id.update is
 * 2131362856 while Drawable2.update is 0x7f0201C3. Because each group owns a distinct
 * second-highest byte, a value on its own also shows which group it belongs to: 0x7f02014F carries
 * 0x02, and among these groups only Drawable2 uses 0x7f02.
 */
public final class Resources2 {
    
    /**
     * Pairs each component's attribute array with index constants. For an array named X, the int
     * X_a is the position in X that holds Attr.a, so X[X_a] equals Attr.a for every pair declared
     * here. Worked example: RoundProgressBar_textSize is 4, and RoundProgressBar[4] is
     * Attr.textSize, 0x7f010007. The arrays are built once, when Styleable is initialised, and the
     * same array object is shared by every reader. Reading only an index constant does not
     * initialise Styleable, because those ints are compile-time constants.
     */
    public static final class Styleable {

		/**
		 * Lists its two attributes as hex literals rather than as Attr references. 0x7f010000
		 * equals Attr.border_width and 0x7f010001 equals Attr.border_color, so these numbers must
		 * be changed by hand whenever those two Attr fields change. The other two arrays name Attr
		 * directly and follow such a change on recompilation. The two values ascend, like the
		 * entries of the other arrays.
		 */
		public static final int[] CircleImageView = { 0x7f010000, 0x7f010001 };
		/**
		 * Position of Attr.border_width inside CircleImageView: index 0, because 0x7f010000 is the
		 * first literal in the array.
		 */
		public static final int CircleImageView_border_width = 0;
		/**
		 * Position of Attr.border_color, 0x7f010001. The array has length 2, so 1 is its last
		 * valid index. A third attribute would need index 2, a new constant here, and a new
		 * literal at the end of the array.
		 */
		public static final int CircleImageView_border_color = 1;

		/**
		 * Uses the explicit new int[] form, which yields the same kind of array as the bare
		 * initializer above. Its single element is Attr.defaultTextType, 0x7f010002, the Attr
		 * value just after the two that CircleImageView uses.
		 */
		public static final int[] PayPasswordView = new int[] {
			Attr.defaultTextType
		};
        /**
         * The only valid index into PayPasswordView, since the array has length 1;
         * PayPasswordView[0] is 0x7f010002. Any other index fails with
         * ArrayIndexOutOfBoundsException when used.
         */
        public static final int PayPasswordView_defaultTextType=0;
        
        /**
         * Holds eight attributes in a fixed order, and their Attr values run 0x7f010003,
         * 0x7f010004 and so on up to 0x7f01000A without repeats, so the array is sorted ascending.
         * The eight index constants below mirror this order one for one. Moving an entry, or
         * inserting one anywhere but the end, shifts the position of every later entry, and each
         * affected constant must then be renumbered to keep RoundProgressBar[RoundProgressBar_x]
         * equal to Attr.x.
         */
        public static final int [] RoundProgressBar={
        	Attr.roundColor,
        	Attr.roundProgressColor,
        	Attr.roundWidth,
        	Attr.textColor,
        	Attr.textSize,
        	Attr.max,
        	Attr.textIsDisplayable,
        	Attr.style
        };
        
        /**
         * Index 0 holds Attr.roundColor, 0x7f010003, the lowest value in this array.
         */
        public static final int RoundProgressBar_roundColor=0;
        /**
         * Index 1 holds Attr.roundProgressColor, 0x7f010004, exactly one above the value at index
         * 0.
         */
        public static final int RoundProgressBar_roundProgressColor=1;
        /**
         * Index 2 holds Attr.roundWidth, 0x7f010005. At every position in this array, value =
         * 0x7f010003 + index; here 0x7f010003 + 2 = 0x7f010005.
         */
        public static final int RoundProgressBar_roundWidth=2;
        /**
         * Index 3 holds Attr.textColor, 0x7f010006. Attr declares textColor near its end, sorted
         * by name, but that order plays no part here: only the array's order fixes the index.
         */
        public static final int RoundProgressBar_textColor=3;
        /**
         * Index 4 holds Attr.textSize, 0x7f010007. Attr declares textSize last, yet it sits in the
         * middle of this array.
         */
        public static final int RoundProgressBar_textSize=4;
        /**
         * Index 5 holds Attr.max, 0x7f010008. Attr declares max fourth, which again shows that the
         * index follows the array and not Attr's order of declaration.
         */
        public static final int RoundProgressBar_max=5;
        /**
         * Index 6 holds Attr.textIsDisplayable, 0x7f010009, following the rule value = 0x7f010003
         * + 6.
         */
        public static final int RoundProgressBar_textIsDisplayable=6;
        /**
         * Index 7 is the last valid index of the eight-element array and holds Attr.style,
         * 0x7f01000A. It names an attribute, not an entry of the Style group, whose values all
         * carry 0x05 in the second-highest byte.
         */
        public static final int RoundProgressBar_style=7;
        
    }
    
    /**
     * Holds twenty-four values, 0x7f040000 through 0x7f040017, declared in ascending value order
     * with no gaps and no repeats. The next unused value in this group is therefore 0x7f040018.
     * Here, order by name and order by value coincide entry for entry.
     */
    public static final class Anim
    {
    	/**
    	 * common_loading takes the lowest Anim value, 0x7f040000. Like the first entry of each of
    	 * the other groups, its low-order part is zero.
    	 */
    	public static final int common_loading = 0x7f040000;
        public static final int fade_in = 0x7f040001;
        public static final int fade_out = 0x7f040002;
        public static final int listview_anim = 0x7f040003;
        public static final int pop_enter_anim = 0x7f040004;
        public static final int pop_exit_anim = 0x7f040005;
        public static final int pophidden_anim = 0x7f040006;
        public static final int popshow_anim = 0x7f040007;
        /**
         * push_bottom_in and push_buttom_out are used exactly as spelled, at 0x7f040008 and
         * 0x7f040009. They sort in that order because 'o' has a lower character code than 'u'.
         */
        public static final int push_bottom_in = 0x7f040008;
        public static final int push_buttom_out = 0x7f040009;
        /**
         * Hex digits continue past 9: scale_anim is 0x7f04000A, decimal 10 in the low part,
         * directly after 0x7f040009.
         */
        public static final int scale_anim = 0x7f04000A;
        public static final int slide_in_left = 0x7f04000B;
        public static final int slide_in_right = 0x7f04000C;
        public static final int slide_none = 0x7f04000D;
        public static final int slide_out_left = 0x7f04000E;
        public static final int slide_out_right = 0x7f04000F;
        /**
         * The seven umeng_-prefixed animations take 0x7f040010 to 0x7f040016 as one unbroken run.
         * update_loading_progressbar_anim ends the group at 0x7f040017.
         */
        public static final int umeng_fb_audio_play_anim = 0x7f040010;
        public static final int umeng_socialize_fade_in = 0x7f040011;
        public static final int umeng_socialize_fade_out = 0x7f040012;
        public static final int umeng_socialize_shareboard_animation_in = 0x7f040013;
        public static final int umeng_socialize_shareboard_animation_out = 0x7f040014;
        public static final int umeng_socialize_slide_in_from_bottom = 0x7f040015;
        public static final int umeng_socialize_slide_out_from_bottom = 0x7f040016;
        public static final int update_loading_progressbar_anim = 0x7f040017;
    }
    
    /**
     * Holds two values, 0x7f070000 and 0x7f070001, in declaration order; 0x7f070002 is the next
     * unused value in this group.
     */
    public static final class Array
    {
        public static final int umeng_fb_contact_key_array = 0x7f070000;
        public static final int umeng_fb_contact_type_array = 0x7f070001;
    }
    
    /**
     * Each constant here is an identifier with 0x09 in its second-highest byte, not a colour
     * number: a name built from hex digits does not carry those digits into its value. Values run
     * from 0x7f090000 up to 0x7f09007E. In nearly every case, a value follows the name's position
     * in character-code order. Declaration order departs from value order in two places, marked
     * below, so the highest value has to be found by scanning rather than read off the last entry.
     */
    public static final class Color2
    {
        public final static int all_tab = 0x7f090000;
        public final static int analyse_text_ring = 0x7f090001;
        public final static int bbb = 0x7f090002;
        public final static int betRed = 0x7f090003;
        public final static int bg_no_photo = 0x7f090004;
        public final static int bianhua = 0x7f090005;
        public final static int blue2  = 0x7f090006;
        public final static int c3 = 0x7f090007;
        public final static int charFu = 0x7f090008;
        public final static int charPing = 0x7f090009;
        public final static int charSheng = 0x7f09000A;
        /**
         * color_232323 holds 0x7f09000B, which is the twelfth value counting from 0x7f090000,
         * since 0x0B is 11. The digits in the name appear nowhere in the value; the same holds for
         * color_5c8aca (0x7f09000C) and color_aeaeae (0x7f09000D).
         */
        public final static int color_232323 = 0x7f09000B;
        public final static int color_5c8aca = 0x7f09000C;
        public final static int color_aeaeae = 0x7f09000D;
        public final static int confidence = 0x7f09000E;
        public final static int data_analyse_bg = 0x7f09000F;
        public final static int data_analyse_group = 0x7f090010;
        public final static int data_analyse_top = 0x7f090011;
        public final static int db = 0x7f090012;
        public final static int dc = 0x7f090013;
        public final static int dc2323 = 0x7f090014;
        public final static int de = 0x7f090015;
        public final static int dsafawef = 0x7f090016;
        public final static int e00101 = 0x7f090017;
        public final static int e33a38 =0x7f090018;
        public final static int e5 = 0x7f090019;
        public final static int e6 = 0x7f09001A;
        /**
         * The uneven spacing before the literals in these entries has no effect: eee is simply
         * 0x7f09001B, one above e6.
         */
        public final static int eee =    0x7f09001B;
        public final static int ef =   0x7f09001C;
        public final static int every_out_top =    0x7f09001D;
        public final static int everybg =  0x7f09001E;
        public final static int f14343 =  0x7f09001F;
        public final static int f5 =  0x7f090020;
        public final static int fc =  0x7f090021;
        public final static int flowsSub =  0x7f090022;
        public final static int footballoddsdown =0x7f090023;
        public final static int forecast_red =  0x7f090024;
        public final static int green3ac823 =    0x7f090025;
        public final static int green3bc824 =  0x7f090026;
        public final static int guidebtn = 0x7f090027;
        public final static int hong_s =    0x7f090028;
        public final static int hui_p = 0x7f090029;
        public final static int im_font_color_text_hint = 0x7f09002A;
        public final static int im_line_color = 0x7f09002B;
        public final static int im_social_dig_name_bg = 0x7f09002C;
        public final static int image_checked_bg = 0x7f09002D;
        public final static int jianbian1 = 0x7f09002E;
        /**
         * 0X is the same hex prefix as 0x in Java, so jianbian2 is 0x7f09002F, one above
         * jianbian1, and jianbian3 is 0x7f090030.
         */
        public final static int jianbian2 = 0X7f09002F;
        public final static int jianbian3 =  0X7f090030;
        public final static int jianbian4 =        0x7f090031;
        public final static int jifen =        0x7f090032;
        public final static int jifenpanhang = 0x7f090033;
        public final static int lan_f =  0x7f090034;
        public final static int liveBtnNotSelect =  0x7f090035;
        public final static int liveBtnSelect = 0x7f090036;
        /**
         * 0x7F090037 is equal to 0x7f090037, because the letter case of hex digits does not change
         * a literal's value; liveTextSelect follows at 0x7f090038.
         */
        public final static int liveTextNotSelect=  0x7F090037;
        public final static int liveTextSelect =0x7f090038;
        public final static int live_awayalignment =  0x7f090039;
        public final static int live_hostalignment = 0x7f09003A;
        public final static int matchGoneRed = 0x7f09003B;
        public final static int matchResultFu = 0x7f09003C;
        public final static int moxing = 0x7f09003D;
        /**
         * news_abstract_color holds 0x7f090040, yet it is declared between moxing (0x7f09003D) and
         * myWhite (0x7f09003E). By name it belongs after name_selector_color, and its value fits
         * there: 0x3F, then 0x40, then programForecast at 0x41. Only the declaration is out of
         * place.
         */
        public final static int news_abstract_color = 0x7f090040;
        public final static int myWhite = 0x7f09003E;
        public final static int name_selector_color =0x7f09003F;
        /**
         * programForecast picks up at 0x7f090041, one past the 0x7f090040 held by
         * news_abstract_color. 0x7f090040 is therefore taken even though it does not appear in
         * sequence above.
         */
        public final static int programForecast =0x7f090041;
        public final static int programSign =    0x7f090042;
        public final static int programTitle =  0x7f090043;
        public final static int rank_color =    0x7f090044;
        public final static int red_ball_ring = 0x7f090045;
        public final static int rede00000 =0x7f090046;
        public final static int result_red =   0x7f090047;
        public final static int rq_negative =   0x7f090048;
        public final static int rq_positive =   0x7f090049;
        public final static int social_textbackground =  0x7f09004A;
        public final static int social_textbackgroundpress =  0x7f09004B;
        public final static int social_timeline_background =  0x7f09004C;
        public final static int tab_bottom_color  =  0x7f09004D;
        public final static int tab_bottom_line_color = 0x7f09004E;
        public final static int tab_item_normal_color = 0x7f09004F;
        public final static int tab_item_press_color = 0x7f090050;
        public final static int tb_munion_item_force= 0x7f090051;
        public final static int text222 = 0x7f090052;
        public final static int text333 = 0x7f090053;
        public final static int text444 = 0x7f090054;
        public final static int text666 = 0x7f090055;
        public final static int text999 = 0x7f090056;
        public final static int today =   0x7f090057;
        public final static int top_btn_normal_color = 0x7f090058;
        public final static int top_btn_press_color = 0x7f090059;
        public final static int touming = 0x7f09005A;
        /**
         * transparent, transparent2, transparent3 and transparent99 take the four consecutive
         * values 0x7f09005B to 0x7f09005E. The digits in these names do not follow the values:
         * transparent99 is only three above transparent.
         */
        public final static int transparent = 0x7f09005B;
        public final static int transparent2 = 0x7f09005C;
        public final static int transparent3 = 0x7f09005D;
        public final static int transparent99 = 0x7f09005E;
        /**
         * The six umeng_fb_ colours take 0x7f09005F to 0x7f090064 in a row. The thirteen
         * umeng_socialize_ colours that follow continue without a gap, from 0x7f090065 to
         * 0x7f090071.
         */
        public final static int umeng_fb_audo_dialog_bg = 0x7f09005F;
        public final static int umeng_fb_gray = 0x7f090060;
        public final static int umeng_fb_lightblue = 0x7f090061;
        public final static int umeng_fb_line =  0x7f090062;
        public final static int umeng_fb_secondary_text_light =  0x7f090063;
        public final static int umeng_fb_white =  0x7f090064;
        public final static int umeng_socialize_color_group =  0x7f090065;
        public final static int umeng_socialize_comments_bg =  0x7f090066;
        public final static int umeng_socialize_divider =  0x7f090067;
        public final static int umeng_socialize_edit_bg =  0x7f090068;
        public final static int umeng_socialize_grid_divider_line =  0x7f090069;
        public final static int umeng_socialize_list_item_bgcolor =  0x7f09006A;
        public final static int umeng_socialize_list_item_textcolor =  0x7f09006B;
        public final static int umeng_socialize_text_friends_list =  0x7f09006C;
        public final static int umeng_socialize_text_share_content =  0x7f09006D;
        public final static int umeng_socialize_text_time =  0x7f09006E;
        public final static int umeng_socialize_text_title =  0x7f09006F;
        public final static int umeng_socialize_text_ucenter =  0x7f090070;
        public final static int umeng_socialize_ucenter_bg =  0x7f090071;
        public final static int unRq =  0x7f090072;
        public final static int weiZhongGray =  0x7f090073;
        public final static int yibolv =  0x7f090074;
        public final static int yibolv_bifen =  0x7f090075;
        public final static int yibolv_pressd =  0x7f090076;
        /**
         * zhongRed closes the name-ordered run at 0x7f090077. The seven entries after it form a
         * second batch, 0x7f090078 to 0x7f09007E. Their values follow their own name order
         * (btn_common_text lowest, subscribe_item_text_color highest), but they are declared in
         * mixed order, so 0x7f09007F is the lowest value above every Color2 entry.
         */
        public final static int zhongRed =  0x7f090077;
        public final static int select_odds_company_tab =  0x7f09007C;
        public final static int information_top_item_text_color = 0x7f09007A;
        public final static int name_selector_text= 0x7f09007B;
        public final static int subscribe_item_text_color= 0x7f09007E;
        public final static int select_tab = 0x7f09007D;
        /**
         * btn_common_text holds 0x7f090078, the lowest value of the trailing batch, although it is
         * declared second to last; date_tv_color, declared last, is one above it.
         */
        public final static int btn_common_text = 0x7f090078;
        public final static int date_tv_color = 0X7f090079;
        
    }
    
    /**
     * Values go from 0x7f020000 (about_us) to 0x7f02020F (zhong_red2). Entries are declared by
     * name, and each value follows its name's position in character-code order. Where a
     * declaration is misplaced, as in the two cases marked below, the value still matches the name
     * order and not the place of declaration, so the place where a new entry is inserted does not
     * by itself give its value.
     */
    public static final class Drawable2 {
        public static final int about_us = 0x7f020000;
        public static final int account = 0x7f020001;
        public static final int account_bg = 0x7f020002;
        public static final int account_bg_yibo = 0x7f020003;
        public static final int account_flow_no = 0x7f020004;
        public static final int activity_joined = 0x7f020005;
        public static final int activity_me = 0x7f020006;
        public static final int add_prize_bg = 0x7f020007;
        public static final int add_prize_default = 0x7f020008;
        public static final int analyse_normal = 0x7f020009;
        public static final int analyse_press = 0x7f02000A;
        public static final int arrow_down = 0x7f02000B;
        public static final int arrow_right = 0x7f02000C;
        public static final int arrow_white = 0x7f02000D;
        /**
         * ban_yuanjiao_white holds 0x7f020014 but is declared between arrow_white (0x7f02000D) and
         * attent_no (0x7f02000E). By character code it belongs between back_top (0x7f020013) and
         * basic_skin_icon_dot_gray (0x7f020015), and its value fills exactly that gap.
         */
        public static final int ban_yuanjiao_white = 0x7f020014;
        public static final int attent_no = 0x7f02000E;
        public static final int attent_yes = 0x7f02000F;
        public static final int attention = 0x7f020010;
        public static final int back = 0x7f020011;
        public static final int back_gray = 0x7f020012;
        public static final int back_top = 0x7f020013;
        public static final int basic_skin_icon_dot_gray = 0x7f020015;
        public static final int basketball_bg = 0x7f020016;
        public static final int btn_back_selector = 0x7f020017;
        public static final int btn_change_selector = 0x7f020018;
        public static final int btn_change_selector_enable = 0x7f020019;
        public static final int btn_color = 0x7f02001A;
        public static final int btn_fastbet = 0x7f02001B;
        public static final int btn_more_selector = 0x7f02001C;
        public static final int btn_odds_company_sort_selector = 0x7f02001D;
        public static final int btn_search_selector = 0x7f02001E;
        public static final int caiqiugirlcard = 0x7f02001F;
        public static final int calendar_pic = 0x7f020020;
        public static final int calendar_pic_green = 0x7f020021;
        /**
         * The extra spaces before the literal do not matter; cha is 0x7f020022, one above
         * calendar_pic_green.
         */
        public static final int cha =        0x7f020022;
        public static final int change_nikename = 0x7f020023;
        public static final int changechange = 0x7f020024;
        public static final int channel_glide_night = 0x7f020025;
        public static final int channel_jinli = 0x7f020026;
        public static final int channel_leftblock = 0x7f020027;
        public static final int channel_rightblock = 0x7f020028;
        public static final int channel_yingyongbao = 0x7f020029;
        public static final int checkbox = 0x7f02002A;
        public static final int checkbox1 = 0x7f02002B;
        public static final int checkbox2 = 0x7f02002C;
        public static final int checkbox_checked = 0x7f02002D;
        public static final int checkbox_normal = 0x7f02002E;
        public static final int checkbox_selector = 0x7f02002F;
        public static final int choice_video = 0x7f020030;
        public static final int circle_information = 0x7f020031;
        public static final int circle_post = 0x7f020032;
        public static final int clear_cache = 0x7f020033;
        public static final int clock_match_time = 0x7f020034;
        public static final int collect = 0x7f020035;
        public static final int collect_me = 0x7f020036;
        public static final int danguan =0x7f020037;
        public static final int data3 =0x7f020038;
        public static final int data4 =0x7f020039;
        public static final int data5 =0x7f02003A;
        public static final int data_analyse_top_view =0x7f02003B;
        public static final int data_analyse_top_view_1 =0x7f02003C;
        public static final int data_letf_btn_normal =0x7f02003D;
        public static final int data_letf_btn_press =0x7f02003E;
        public static final int data_right_btn_normal =0x7f02003F;
        public static final int data_right_btn_press =0x7f020040;
        public static final int default_head = 0x7f020041;
        public static final int default_hot = 0x7f020042;
        public static final int default_matching = 0x7f020043;
        public static final int default_over = 0x7f020044;
        public static final int default_ptr_rotate = 0x7f020045;
        public static final int default_team_icon = 0x7f020046;
        public static final int demo_social_sns_bg = 0x7f020047;
        public static final int dianqiu =  0x7f020048;
        public static final int donghua = 0x7f020049;
        public static final int dot_blue = 0x7f02004A;
        public static final int dot_focused = 0x7f02004B;
        public static final int dot_normal = 0x7f02004C;
        public static final int dot_red = 0x7f02004D;
        public static final int empty_photo = 0x7f02004E;
        public static final int euro_refresh = 0x7f02004F;
        public static final int europe = 0x7f020050;
        public static final int europe_normal = 0x7f020051;
        public static final int europe_press = 0x7f020052;
        public static final int exclamation_point = 0x7f020053;
        public static final int expand_arrow_down = 0x7f020054;
        public static final int expand_arrow_down_white = 0x7f020055;
        public static final int expand_arrow_up = 0x7f020056;
        public static final int expand_arrow_up_white = 0x7f020057;
        public static final int fav_collect = 0x7f020058;
        public static final int fav_collected = 0x7f020059;
        public static final int fb_default_dev_portrait = 0x7f02005A;
        public static final int fb_default_user_portrait = 0x7f02005B;
        public static final int fb_dev_reply_bg = 0x7f02005C;
        public static final int fb_input_bg = 0x7f02005D;
        public static final int fb_msg_tip = 0x7f02005E;
        public static final int fb_send_btn_bg = 0x7f02005F;
        public static final int fb_send_btn_pressed = 0x7f020060;
        public static final int fb_send_btn_unpressed = 0x7f020061;
        public static final int fb_user_reply_bg = 0x7f020062;
        public static final int feedback = 0x7f020063;
        public static final int forecast = 0x7f020064;
        public static final int goal = 0x7f020065;
        public static final int goal_kick = 0x7f020066;
        public static final int goal_own = 0x7f020067;
        public static final int grayplus = 0x7f020068;
        /**
         * guide1 to guide3 are 0x7f020069, 0x7f02006A and 0x7f02006B, so within this run the
         * trailing digit adds to 0x7f020068. The relation holds only for these three names.
         */
        public static final int guide1 = 0x7f020069;
        public static final int guide2 = 0x7f02006A;
        public static final int guide3 = 0x7f02006B;
        public static final int guide_back = 0x7f02006C;
        public static final int guide_back2 = 0x7f02006D;
        public static final int guide_circle_one = 0x7f02006E;
        public static final int guide_circle_two = 0x7f02006F;
        public static final int guide_first_ball = 0x7f020070;
        public static final int guide_first_calculator= 0x7f020071;
        public static final int guide_first_circle = 0x7f020072;
        public static final int guide_first_man = 0x7f020073;
        public static final int guide_first_text = 0x7f020074;
        public static final int guide_footbal_match_select_one = 0x7f020075;
        public static final int guide_footbal_match_select_two = 0x7f020076;
        public static final int guide_new_user = 0x7f020077;
        public static final int guide_next = 0x7f020078;
        public static final int guide_ok = 0x7f020079;
        public static final int guide_program = 0x7f02007A;
        public static final int guide_second_arrow  = 0x7f02007B;
        public static final int guide_second_circle  = 0x7f02007C;
        public static final int guide_second_man  = 0x7f02007D;
        public static final int guide_second_money  = 0x7f02007E;
        public static final int guide_second_pocket = 0x7f02007F;
        public static final int guide_second_text  = 0x7f020080;
        public static final int guide_third_circle  = 0x7f020081;
        public static final int guide_third_left  = 0x7f020082;
        public static final int guide_third_man_red = 0x7f020083;
        public static final int guide_third_man_yellow   = 0x7f020084;
        public static final int guide_third_right    = 0x7f020085;
        public static final int guide_third_text    = 0x7f020086;
        public static final int guide_third_ticket    = 0x7f020087;
        public static final int hong_yuan   = 0x7f020088;
        public static final int hui_yuan = 0x7f020089;
        public static final int huigou = 0x7f02008A;
        public static final int ic_launcher = 0x7f02008B;
        public static final int ic_launcher_yibo = 0x7f02008C;
        public static final int identitycard_front = 0x7f02008D;
        public static final int identitycard_reverse = 0x7f02008E;
        public static final int im_aio_image_fail_round = 0x7f02008F;
        public static final int im_distribute_comm_bg = 0x7f020090;
        public static final int im_ic_dig_tips = 0x7f020091;
        public static final int im_pub_no_image = 0x7f020092;
        public static final int im_selector_social_dig_name_bg = 0x7f020093;
        public static final int im_skin_icon_imageload_default = 0x7f020094;
        public static final int im_skin_icon_imageload_failed = 0x7f020095;
        public static final int im_snsimg = 0x7f020096;
        public static final int image_hotpromote = 0x7f020097;
        public static final int information_default = 0x7f020098;
        public static final int information_normal = 0x7f020099;
        public static final int information_press = 0x7f02009A;
        public static final int item_selector = 0x7f02009B;
        public static final int item_selector2 = 0x7f02009C;
        public static final int item_selector_circle = 0x7f02009D;
        public static final int iv_userimage_border = 0x7f02009E;
        public static final int jc_tuijian = 0x7f02009F;
        public static final int jianbg = 0x7f0200A0;
        public static final int jicaijilu = 0x7f0200A1;
        public static final int jijiangkaishi = 0x7f0200A2;
        public static final int jilu = 0x7f0200A3;
        public static final int jilu_me = 0x7f0200A4;
        public static final int jinbi_box = 0x7f0200A5;
        public static final int jinbi_gold = 0x7f0200A6;
        public static final int jinbi_guang = 0x7f0200A7;
        public static final int lan_yuan = 0x7f0200A8;
        public static final int langou = 0x7f0200A9;
        public static final int lianlian_logo =0x7f0200AA;
        public static final int live_dong_blue = 0x7f0200AB;
        public static final int live_dong_grey  = 0x7f0200AC;
        public static final int live_dong_huifang  = 0x7f0200AD;
        public static final int live_dong_red  = 0x7f0200AE;
        public static final int live_dong_zhibo  = 0x7f0200AF;
        public static final int live_dong_zhibo2  = 0x7f0200B0;
        public static final int live_player_projection  = 0x7f0200B1;
        public static final int ll_biankuang_blue  = 0x7f0200B2;
        public static final int ll_biankuang_grey  = 0x7f0200B3;
        public static final int ll_biankuang_grey_e5  = 0x7f0200B4;
        public static final int ll_biankuang_grey_ef  = 0x7f0200B5;
        public static final int ll_biankuang_grey_towpx  = 0x7f0200B6;
        public static final int ll_biankuang_grey_white  = 0x7f0200B7;
        public static final int ll_whitebg_linebbb  = 0x7f0200B8;
        public static final int ll_whitebg_lineblue  = 0x7f0200B9;
        public static final int ll_whitebg_linegrey  = 0x7f0200BA;
        /**
         * loading_01 to loading_12 take twelve consecutive values, 0x7f0200BB to 0x7f0200C6, so
         * loading_n equals 0x7f0200BA + n. For example, loading_05 is 0x7f0200BA + 5 = 0x7f0200BF,
         * and loading_10 is 0x7f0200BA + 10 = 0x7f0200C4. The two-digit suffixes keep
         * character-code order and numeric order the same across the whole run.
         */
        public static final int loading_01 = 0x7f0200BB;
        public static final int loading_02 = 0x7f0200BC;
        public static final int loading_03 = 0x7f0200BD;
        public static final int loading_04 = 0x7f0200BE;
        public static final int loading_05 = 0x7f0200BF;
        public static final int loading_06 = 0x7f0200C0;
        public static final int loading_07 = 0x7f0200C1;
        public static final int loading_08 = 0x7f0200C2;
        public static final int loading_09 = 0x7f0200C3;
        public static final int loading_10 = 0x7f0200C4;
        public static final int loading_11 = 0x7f0200C5;
        public static final int loading_12 = 0x7f0200C6;
        public static final int lottery_index = 0x7f0200C7;
        public static final int lvgou = 0x7f0200C8;
        public static final int magnifying_glass = 0x7f0200C9;
        public static final int me_bg_top_day = 0x7f0200CA;
        public static final int me_bg_top_night = 0x7f0200CB;
        public static final int me_normal = 0x7f0200CC;
        public static final int me_press = 0x7f0200CD;
        public static final int menu_more = 0x7f0200CE;
        public static final int menu_more_press = 0x7f0200CF;
        public static final int mima = 0x7f0200D0;
        public static final int news_tag_bg = 0x7f0200D1;
        public static final int next_guide = 0x7f0200D2;
        public static final int no_activity = 0x7f0200D3;
        public static final int no_attention = 0x7f0200D4;
        public static final int no_collect = 0x7f0200D5;
        public static final int no_data = 0x7f0200D6;
        public static final int no_event = 0x7f0200D7;
        public static final int no_zhenrong = 0x7f0200D8;
        public static final int notice = 0x7f0200D9;
        public static final int odds_company_guide = 0x7f0200DA;
        public static final int odds_company_sort = 0x7f0200DB;
        public static final int odds_company_sort_press = 0x7f0200DC;
        public static final int odds_conpany_blackblock = 0x7f0200DD;
        public static final int odds_down = 0x7f0200DE;
        public static final int odds_name_block = 0x7f0200DF;
        public static final int odds_name_whiteblock  = 0x7f0200E0;
        public static final int odds_up  = 0x7f0200E1;
        public static final int oddsdetail_block  = 0x7f0200E2;
        public static final int pay_delete_black  = 0x7f0200E3;
        public static final int pay_delete_white  = 0x7f0200E4;
        public static final int plan_normal  = 0x7f0200E5;
        public static final int plan_press   = 0x7f0200E6;
        public static final int player_change  = 0x7f0200E7;
        public static final int popup_cancel  = 0x7f0200E8;
        public static final int popup_close  = 0x7f0200E9;
        public static final int program  = 0x7f0200EA;
        public static final int program_guide  = 0x7f0200EB;
        public static final int progressbar_real_information  = 0x7f0200EC;
        public static final int push  = 0x7f0200ED;
        public static final int qq  = 0x7f0200EE;
        public static final int question_mark_blue  = 0x7f0200EF;
        public static final int question_mark_white  = 0x7f0200F0;
        public static final int quickmark  = 0x7f0200F1;
        public static final int real_information_plus  = 0x7f0200F2;
        public static final int real_information_tick  = 0x7f0200F3;
        public static final int red_card  = 0x7f0200F4;
        public static final int red_package_no  = 0x7f0200F5;
        public static final int red_package_redeem  = 0x7f0200F6;
        public static final int redpackage  = 0x7f0200F7;
        public static final int redpackge= 0x7f0200F8;
        /**
         * refresh1 holds 0x7f0200F9, directly after redpackge at 0x7f0200F8 and redpackage at
         * 0x7f0200F7, which are two different names with neighbouring values.
         */
        public static final int refresh1 = 0x7f0200F9;
        public static final int remen = 0x7f0200FA;
        public static final int result_normal = 0x7f0200FB;
        public static final int result_press = 0x7f0200FC;
        public static final int rotate_refresh = 0x7f0200FD;
        public static final int sanjiao = 0x7f0200FE;
        public static final int search = 0x7f0200FF;
        public static final int search2 = 0x7f020100;
        public static final int select_odds_down = 0x7f020101;
        public static final int select_odds_up = 0x7f020102;
        public static final int selected = 0x7f020103;
        public static final int selected_image = 0x7f020104;
        public static final int selectedno = 0x7f020105;
        public static final int selectedsucceess  = 0x7f020106;
        public static final int selector_adapter_item_bg = 0x7f020107;
        public static final int selector_checkbox = 0x7f020108;
        public static final int selector_guide_bg = 0x7f020109;
        public static final int selector_pay_delete = 0x7f02010A;
        public static final int selector_real_information_image = 0x7f02010B;
        public static final int selector_social_comment_bg = 0x7f02010C;
        public static final int selector_social_comment_click = 0x7f02010D;
        public static final int selector_social_commmentmore = 0x7f02010E;
        public static final int selector_social_fave_bg = 0x7f02010F;
        public static final int selector_social_favecomment_textcolor = 0x7f020110;
        public static final int selector_social_followbackground = 0x7f020111;
        public static final int selector_social_followtext = 0x7f020112;
        public static final int selector_user_withdrawbtn = 0x7f020113;
        public static final int setpush = 0x7f020114;
        public static final int setting = 0x7f020115;
        public static final int shan = 0x7f020116;
        public static final int shang_zan = 0x7f020117;
        public static final int shape_custom_pressed = 0x7f020118;
        public static final int shape_custom_unpressed = 0x7f020119;
        public static final int shape_footballodds_eee_background = 0x7f02011A;
        public static final int shape_footballodds_f5f5f5_background = 0x7f02011B;
        public static final int shape_footballodds_graydot = 0x7f02011C;
        public static final int shape_footballodds_reddot = 0x7f02011D;
        public static final int shape_footballodds_tvredbackground = 0x7f02011E;
        public static final int shape_guide_bg_defaut = 0x7f02011F;
        public static final int shape_guide_bg_focus = 0x7f020120;
        public static final int shape_guide_btn = 0x7f020121;
        public static final int shape_indicator_selected_oval = 0x7f020122;
        public static final int shape_indicator_selected_rect = 0x7f020123;
        public static final int shape_indicator_unselected_oval = 0x7f020124;
        public static final int shape_indicator_unselected_rect=0x7f020125;
        public static final int shape_realinformationupcardimage    = 0x7f020126;
        public static final int shape_realinformationupcardimage_black    = 0x7f020127;
        public static final int shape_social_buttun_background    = 0x7f020128;
        public static final int shape_social_group    = 0x7f020129;
        public static final int shape_social_mutualfollow    = 0x7f02012A;
        public static final int shape_social_official    = 0x7f02012B;
        public static final int shape_social_popup    = 0x7f02012C;
        public static final int shape_social_promote    = 0x7f02012D;
        public static final int shape_social_rule_background    = 0x7f02012E;
        public static final int shape_upimage    = 0x7f02012F;
        public static final int shape_usertopupmoney    = 0x7f020130;
        public static final int shape_userwithdraw_withdraw    = 0x7f020131;
        public static final int shape_userwithdraw_withdraw_blue    = 0x7f020132;
        public static final int share    = 0x7f020133;
        public static final int share_friend    = 0x7f020134;
        public static final int shareimage    = 0x7f020135;
        public static final int shipin    = 0x7f020136;
        public static final int shipin_donghua    = 0x7f020137;
        public static final int social_comment_blue=    0x7f020138;
        public static final int social_comment_white=    0x7f020139;
        public static final int social_default=    0x7f02013A;
        public static final int social_delete    = 0x7f02013B;
        public static final int social_fave_blue=    0x7f02013C;
        public static final int social_fave_white=    0x7f02013D;
        public static final int social_monkey=    0x7f02013E;
        public static final int subscribe_item_bg    = 0x7f02013F;
        public static final int subscribe_item_dashgap_bg    = 0x7f020140;
        public static final int subscribe_item_down_bg    = 0x7f020141;
        public static final int subscribe_item_text_color_night    = 0x7f020142;
        public static final int successfulupicon    = 0x7f020143;
        public static final int tab_left_normal    = 0x7f020144;
        public static final int tab_left_select    = 0x7f020145;
        public static final int tab_middle_normal=    0x7f020146;
        public static final int tab_right_normal= 0x7f020147;
        public static final int tab_right_select    = 0x7f020148;
        public static final int tags_line    = 0x7f020149;
        public static final int tb_munion_icon    = 0x7f02014A;
        public static final int tb_munion_item_selector = 0x7f02014B;
        public static final int text_record_color    = 0x7f02014C;
        public static final int thumb = 0x7f02014D;
        public static final int top_down_arrow = 0x7f02014E;
        public static final int transparent = 0x7f02014F;
        public static final int triangle = 0x7f020150;
        public static final int tuijian  = 0x7f020151;
        public static final int umeng_common_gradient_green= 0x7f020152;
        public static final int umeng_common_gradient_orange= 0x7f020153;
        public static final int umeng_common_gradient_red= 0x7f020154;
        public static final int umeng_fb_action_replay= 0x7f020155;
        public static final int umeng_fb_arrow_right= 0x7f020156;
        public static final int umeng_fb_audio_dialog_cancel= 0x7f020157;
        public static final int umeng_fb_audio_dialog_content= 0x7f020158;
        /**
         * umeng_fb_audio_play_01 to _03 are consecutive, 0x7f020159 to 0x7f02015B, and
         * umeng_fb_audio_play_bg follows at 0x7f02015C. The suffix number n maps to 0x7f020158 +
         * n.
         */
        public static final int umeng_fb_audio_play_01= 0x7f020159;
        public static final int umeng_fb_audio_play_02= 0x7f02015A;
        public static final int umeng_fb_audio_play_03= 0x7f02015B;
        public static final int umeng_fb_audio_play_bg= 0x7f02015C;
        public static final int umeng_fb_keyboard= 0x7f02015D;
        public static final int umeng_fb_record= 0x7f02015E;
        public static final int umeng_socialize_action_back= 0x7f02015F;
        public static final int umeng_socialize_action_back_normal= 0x7f020160;
        public static final int umeng_socialize_action_back_selected= 0x7f020161;
        public static final int umeng_socialize_at_button= 0x7f020162;
        public static final int umeng_socialize_at_normal= 0x7f020163;
        public static final int umeng_socialize_at_selected= 0x7f020164;
        public static final int umeng_socialize_bind_bg= 0x7f020165;
        public static final int umeng_socialize_button_blue= 0x7f020166;
        public static final int umeng_socialize_button_grey= 0x7f020167;
        public static final int umeng_socialize_button_grey_blue= 0x7f020168;
        public static final int umeng_socialize_button_login= 0x7f020169;
        public static final int umeng_socialize_button_login_normal= 0x7f02016A;
        public static final int umeng_socialize_button_login_pressed= 0x7f02016B;
        public static final int umeng_socialize_button_red= 0x7f02016C;
        public static final int umeng_socialize_button_red_blue= 0x7f02016D;
        public static final int umeng_socialize_button_white= 0x7f02016E;
        public static final int umeng_socialize_button_white_blue= 0x7f02016F;
        public static final int umeng_socialize_default_avatar= 0x7f020170;
        public static final int umeng_socialize_douban_off= 0x7f020171;
        public static final int umeng_socialize_douban_on= 0x7f020172;
        public static final int umeng_socialize_facebook= 0x7f020173;
        public static final int umeng_socialize_fetch_image= 0x7f020174;
        public static final int umeng_socialize_follow_check= 0x7f020175;
        public static final int umeng_socialize_follow_off= 0x7f020176;
        public static final int umeng_socialize_follow_on= 0x7f020177;
        public static final int umeng_socialize_google= 0x7f020178;
        public static final int umeng_socialize_light_bar_bg= 0x7f020179;
        public static final int umeng_socialize_light_bar_bg_pad= 0x7f02017A;
        public static final int umeng_socialize_location_ic= 0x7f02017B;
        public static final int umeng_socialize_location_off= 0x7f02017C;
        public static final int umeng_socialize_location_on= 0x7f02017D;
        public static final int umeng_socialize_nav_bar_bg= 0x7f02017E;
        public static final int umeng_socialize_nav_bar_bg_pad= 0x7f02017F;
        public static final int umeng_socialize_oauth_check= 0x7f020180;
        public static final int umeng_socialize_oauth_check_off= 0x7f020181;
        public static final int umeng_socialize_oauth_check_on= 0x7f020182;
        public static final int umeng_socialize_qq_off= 0x7f020183;
        public static final int umeng_socialize_qq_on= 0x7f020184;
        public static final int umeng_socialize_qzone_off= 0x7f020185;
        public static final int umeng_socialize_qzone_on= 0x7f020186;
        public static final int umeng_socialize_refersh= 0x7f020187;
        public static final int umeng_socialize_renren_off= 0x7f020188;
        public static final int umeng_socialize_renren_on= 0x7f020189;
        public static final int umeng_socialize_search_icon= 0x7f02018A;
        public static final int umeng_socialize_shape_solid_black= 0x7f02018B;
        public static final int umeng_socialize_shape_solid_grey= 0x7f02018C;
        public static final int umeng_socialize_share_music= 0x7f02018D;
        public static final int umeng_socialize_share_pic= 0x7f02018E;
        public static final int umeng_socialize_share_to_button= 0x7f02018F;
        public static final int umeng_socialize_share_transparent_corner= 0x7f020190;
        public static final int umeng_socialize_share_video= 0x7f020191;
        public static final int umeng_socialize_shareboard_item_background= 0x7f020192;
        public static final int umeng_socialize_sidebar_normal= 0x7f020193;
        public static final int umeng_socialize_sidebar_selected= 0x7f020194;
        public static final int umeng_socialize_sidebar_selector= 0x7f020195;
        public static final int umeng_socialize_sina_off= 0x7f020196;
        public static final int umeng_socialize_sina_on= 0x7f020197;
        public static final int umeng_socialize_title_back_bt= 0x7f020198;
        public static final int umeng_socialize_title_back_bt_normal= 0x7f020199;
        public static final int umeng_socialize_title_back_bt_selected= 0x7f02019A;
        public static final int umeng_socialize_title_right_bt= 0x7f02019B;
        public static final int umeng_socialize_title_right_bt_normal= 0x7f02019C;
        public static final int umeng_socialize_title_right_bt_selected= 0x7f02019D;
        public static final int umeng_socialize_title_tab_button_left= 0x7f02019E;
        public static final int umeng_socialize_title_tab_button_right= 0x7f02019F;
        public static final int umeng_socialize_title_tab_left_normal= 0x7f0201A0;
        public static final int umeng_socialize_title_tab_left_pressed= 0x7f0201A1;
        public static final int umeng_socialize_title_tab_right_normal= 0x7f0201A2;
        public static final int umeng_socialize_title_tab_right_pressed= 0x7f0201A3;
        public static final int umeng_socialize_twitter= 0x7f0201A4;
        public static final int umeng_socialize_tx_off= 0x7f0201A5;
        public static final int umeng_socialize_tx_on= 0x7f0201A6;
        public static final int umeng_socialize_wechat= 0x7f0201A7;
        public static final int umeng_socialize_wechat_gray= 0x7f0201A8;
        public static final int umeng_socialize_window_shadow_pad= 0x7f0201A9;
        public static final int umeng_socialize_wxcircle= 0x7f0201AA;
        public static final int umeng_socialize_wxcircle_gray= 0x7f0201AB;
        public static final int umeng_socialize_x_button= 0x7f0201AC;
        public static final int umeng_update_btn_check_off_focused_holo_light= 0x7f0201AD;
        public static final int umeng_update_btn_check_off_holo_light= 0x7f0201AE;
        public static final int umeng_update_btn_check_off_pressed_holo_light= 0x7f0201AF;
        public static final int umeng_update_btn_check_on_focused_holo_light= 0x7f0201B0;
        public static final int umeng_update_btn_check_on_holo_light= 0x7f0201B1;
        public static final int umeng_update_btn_check_on_pressed_holo_light= 0x7f0201B2;
        public static final int umeng_update_button_cancel_bg_focused= 0x7f0201B3;
        public static final int umeng_update_button_cancel_bg_normal= 0x7f0201B4;
        public static final int umeng_update_button_cancel_bg_selector= 0x7f0201B5;
        public static final int umeng_update_button_cancel_bg_tap= 0x7f0201B6;
        public static final int umeng_update_button_check_selector= 0x7f0201B7;
        public static final int umeng_update_button_close_bg_selector= 0x7f0201B8;
        public static final int umeng_update_button_ok_bg_focused= 0x7f0201B9;
        public static final int umeng_update_button_ok_bg_normal= 0x7f0201BA;
        public static final int umeng_update_button_ok_bg_selector= 0x7f0201BB;
        public static final int umeng_update_button_ok_bg_tap= 0x7f0201BC;
        /**
         * umeng_update_wifi_disable holds 0x7f0201C1 but is declared before
         * umeng_update_close_bg_normal (0x7f0201BD). The close, dialog and title entries take
         * 0x7f0201BD to 0x7f0201C0. The name wifi_disable sorts after title_bg, which is where its
         * value belongs, and unionpay then continues at 0x7f0201C2.
         */
        public static final int umeng_update_wifi_disable= 0x7f0201C1;
        public static final int umeng_update_close_bg_normal= 0x7f0201BD;
        public static final int umeng_update_close_bg_tap= 0x7f0201BE;
        public static final int umeng_update_dialog_bg= 0x7f0201BF;
        public static final int umeng_update_title_bg= 0x7f0201C0;
        /**
         * unionpay resumes the ordered run at 0x7f0201C2, one past the value held by the misplaced
         * umeng_update_wifi_disable.
         */
        public static final int unionpay= 0x7f0201C2;
        public static final int update= 0x7f0201C3;
        public static final int upimage_default= 0x7f0201C4;
        public static final int upimage_gray= 0x7f0201C5;
        public static final int upimagebackground= 0x7f0201C6;
        public static final int vip_call= 0x7f0201C7;
        public static final int wanchang= 0x7f0201C8;
        public static final int weibo= 0x7f0201C9;
        public static final int weituijian= 0x7f0201CA;
        public static final int weiwanchang_no_match= 0x7f0201CB;
        public static final int weixin= 0x7f0201CC;
        public static final int weizan= 0x7f0201CD;
        public static final int weizhong= 0x7f0201CE;
        public static final int weizhong_gray= 0x7f0201CF;
        public static final int weizhong_gray2= 0x7f0201D0;
        public static final int welcome_icon= 0x7f0201D1;
        public static final int welcome_item1= 0x7f0201D2;
        public static final int welcome_item2= 0x7f0201D3;
        public static final int wufangan= 0x7f0201D4;
        public static final int wuwangluo= 0x7f0201D5;
        public static final int xiaoxiang= 0x7f0201D6;
        public static final int xsearch_loading= 0x7f0201D7;
        public static final int xsearch_msg_pull_arrow_down= 0x7f0201D8;
        public static final int yellow_card= 0x7f0201D9;
        public static final int yellow_card2= 0x7f0201DA;
        public static final int yibo_donghua= 0x7f0201DB;
        public static final int yibo_video= 0x7f0201DC;
        public static final int yibo_video_donghua= 0x7f0201DD;
        public static final int yibo_video_donghua_1= 0x7f0201DE;
        public static final int yibo_welcome= 0x7f0201DF;
        public static final int yibo_welcome_item2= 0x7f0201E0;
        public static final int yiwanchang_no_match= 0x7f0201E1;
        public static final int yonghu= 0x7f0201E2;
        public static final int yuan_rq_negative= 0x7f0201E3;
        public static final int yuan_rq_positive= 0x7f0201E4;
        public static final int yuan_unrq= 0x7f0201E5;
        public static final int yuanjiao_999_btn_kuang= 0x7f0201E6;
        public static final int yuanjiao_bg_comment= 0x7f0201E7;
        public static final int yuanjiao_bg_umeng_updata= 0x7f0201E8;
        public static final int yuanjiao_bg_umeng_updata2= 0x7f0201E9;
        public static final int yuanjiao_blue_btn= 0x7f0201EA;
        public static final int yuanjiao_blue_btn_kuang= 0x7f0201EB;
        public static final int yuanjiao_blue_btn_kuang_chuanguan= 0x7f0201EC;
        public static final int yuanjiao_bottom= 0x7f0201ED;
        public static final int yuanjiao_dialog_offline= 0x7f0201EE;
        public static final int yuanjiao_ef= 0x7f0201EF;
        public static final int yuanjiao_f5_f5= 0x7f0201F0;
        public static final int yuanjiao_grey_btn= 0x7f0201F1;
        public static final int yuanjiao_huikuang= 0x7f0201F2;
        public static final int yuanjiao_huikuang_chuanguan= 0x7f0201F3;
        public static final int yuanjiao_huikuang_forfastbet= 0x7f0201F4;
        public static final int yuanjiao_huikuang_nostroke= 0x7f0201F5;
        public static final int yuanjiao_huikuang_red_redeem= 0x7f0201F6;
        public static final int yuanjiao_huise_btn= 0x7f0201F7;
        public static final int yuanjiao_new_message_btn= 0x7f0201F8;
        public static final int yuanjiao_red_btn= 0x7f0201F9;
        public static final int yuanjiao_search_bg= 0x7f0201FA;
        public static final int yuanjiao_search_bg_home= 0x7f0201FB;
        public static final int yuanjiao_search_btn= 0x7f0201FC;
        public static final int yuanjiao_search_btn2= 0x7f0201FD;
        public static final int yuanjiao_solidf9f9f9= 0x7f0201FE;
        public static final int yuanjiao_toast= 0x7f0201FF;
        public static final int yuanjiao_top= 0x7f020200;
        public static final int yuanjiao_wellcome_btn= 0x7f020201;
        public static final int yuanjiao_wellcome_btn2= 0x7f020202;
        public static final int yuanjiao_white_btn2= 0x7f020203;
        public static final int zan= 0x7f020204;
        public static final int zan_normal= 0x7f020205;
        public static final int zan_press= 0x7f020206;
        public static final int zhenrong_bg= 0x7f020207;
        public static final int zhenrongxian= 0x7f020208;
        public static final int zhibo= 0x7f020209;
        public static final int zhijiao_bbb_bai= 0x7f02020A;
        public static final int zhijiao_dc_bai= 0x7f02020B;
        public static final int zhijiao_input_nickname= 0x7f02020C;
        public static final int zhong= 0x7f02020D;
        public static final int zhong_red= 0x7f02020E;
        /**
         * zhong_red2 holds 0x7f02020F, the highest Drawable2 value, so 0x7f020210 is the lowest
         * value above the whole group.
         */
        public static final int zhong_red2= 0x7f02020F;

    }
    
    /**
     * Values here are written in decimal rather than hex, but they are built the same way. The
     * lowest, 2131361792 (tag_first), is 0x7f0a0000. The highest, 2131363364 (action_settings), is
     * 0x7f0a0000 + 1572 = 0x7f0a0624. Entries are sorted by name in character-code order, which
     * puts upper-case names such as FILL first, and numbered names sort as text, so imageView100
     * comes before imageView11. Values therefore jump around from one entry to the next.
     */
    public static final class Id {
        /**
         * FILL is 2131361798 = 0x7f0a0006, and STROKE is the next value up. The four tag_ entries,
         * isText and none lie just below, at 2131361792 to 2131361797.
         */
        public static final int FILL = 2131361798;
        public static final int STROKE = 2131361799;
        public static final int V_keyboardhide = 2131362103;
        /**
         * action_settings holds the highest Id value, 2131363364, even though it is declared
         * fourth. String also has an action_settings, at 0x7f080040, and only the group name tells
         * the two apart.
         */
        public static final int action_settings = 2131363364;
        public static final int activity_title = 2131362059;
        public static final int ad_image = 2131363108;
        public static final int adv_pager = 2131362669;
        public static final int app_logo = 2131362847;
        public static final int app_logo_province = 2131362848;
        /**
         * Id.app_name (2131362849) and String.app_name (0x7f080042) share a simple name; a
         * reference has to be qualified with its group.
         */
        public static final int app_name = 2131362849;
        public static final int app_name_title = 2131362846;
        public static final int app_need_size = 2131362852;
        public static final int app_progress = 2131362853;
        public static final int app_size = 2131362851;
        public static final int app_version = 2131362850;
        public static final int asset_grid = 2131361904;
        public static final int autoPlayImageView = 2131363357;
        public static final int awayLayout = 2131362733;
        public static final int beiShuSelectorView = 2131362788;
        public static final int betMultipleView = 2131362131;
        public static final int bonusName = 2131362039;
        public static final int border_iv = 2131362827;
        public static final int bt_cancle = 2131363063;
        public static final int bt_choiceVideoSource = 2131362019;
        public static final int btnAdd = 2131363236;
        public static final int btnAddRecord = 2131363117;
        public static final int btnClear = 2131362753;
        public static final int btnCommit = 2131362056;
        /**
         * btnKey1 to btnKey9 hold 2131362091 to 2131362099, so btnKeyN is 2131362090 + N, and
         * 2131362090 itself is ll_numberKey. That sum works only for 1 to 9. btnKey0 is
         * 2131362101, after button15 at 2131362100, and 2131362090 + 0 would give ll_numberKey
         * instead. btnKeyDelete and V_keyboardhide follow at 2131362102 and 2131362103.
         */
        public static final int btnKey0 = 2131362101;
        public static final int btnKey1 = 2131362091;
        public static final int btnKey2 = 2131362092;
        public static final int btnKey3 = 2131362093;
        public static final int btnKey4 = 2131362094;
        public static final int btnKey5 = 2131362095;
        public static final int btnKey6 = 2131362096;
        public static final int btnKey7 = 2131362097;
        public static final int btnKey8 = 2131362098;
        public static final int btnKey9 = 2131362099;
        public static final int btnKeyDelete = 2131362102;
        public static final int btnNext = 2131362757;
        public static final int btnSub = 2131363234;
        public static final int btn_All = 2131362155;
        /**
         * The three btn_BF_ runs form one block of 31 consecutive values: s1 to s13 are 2131362286
         * to 2131362298, p1 to p5 are 2131362299 to 2131362303, and f1 to f13 are 2131362304 to
         * 2131362316. Within a run the value follows the number in the name, e.g. btn_BF_f10 =
         * 2131362303 + 10 = 2131362313, even though text order lists f10 to f13 before f2.
         */
        public static final int btn_BF_f1 = 2131362304;
        public static final int btn_BF_f10 = 2131362313;
        public static final int btn_BF_f11 = 2131362314;
        public static final int btn_BF_f12 = 2131362315;
        public static final int btn_BF_f13 = 2131362316;
        public static final int btn_BF_f2 = 2131362305;
        public static final int btn_BF_f3 = 2131362306;
        public static final int btn_BF_f4 = 2131362307;
        public static final int btn_BF_f5 = 2131362308;
        public static final int btn_BF_f6 = 2131362309;
        public static final int btn_BF_f7 = 2131362310;
        public static final int btn_BF_f8 = 2131362311;
        public static final int btn_BF_f9 = 2131362312;
        /**
         * For the p run, btn_BF_pN = 2131362298 + N; p1 at 2131362299 sits one above s13, and p5
         * at 2131362303 one below f1.
         */
        public static final int btn_BF_p1 = 2131362299;
        public static final int btn_BF_p2 = 2131362300;
        public static final int btn_BF_p3 = 2131362301;
        public static final int btn_BF_p4 = 2131362302;
        public static final int btn_BF_p5 = 2131362303;
        /**
         * For the s run, btn_BF_sN = 2131362285 + N, and 2131362285 itself is textView140. s13 =
         * 2131362285 + 13 = 2131362298.
         */
        public static final int btn_BF_s1 = 2131362286;
        public static final int btn_BF_s10 = 2131362295;
        public static final int btn_BF_s11 = 2131362296;
        public static final int btn_BF_s12 = 2131362297;
        public static final int btn_BF_s13 = 2131362298;
        public static final int btn_BF_s2 = 2131362287;
        public static final int btn_BF_s3 = 2131362288;
        public static final int btn_BF_s4 = 2131362289;
        public static final int btn_BF_s5 = 2131362290;
        public static final int btn_BF_s6 = 2131362291;
        public static final int btn_BF_s7 = 2131362292;
        public static final int btn_BF_s8 = 2131362293;
        public static final int btn_BF_s9 = 2131362294;
        /**
         * btn_BQC_1 to btn_BQC_9 hold 2131362318 to 2131362326, so btn_BQC_n = 2131362317 + n.
         * textView44 sits at 2131362317 just below the run, and textView45 at 2131362327 just
         * above it.
         */
        public static final int btn_BQC_1 = 2131362318;
        public static final int btn_BQC_2 = 2131362319;
        public static final int btn_BQC_3 = 2131362320;
        public static final int btn_BQC_4 = 2131362321;
        public static final int btn_BQC_5 = 2131362322;
        public static final int btn_BQC_6 = 2131362323;
        public static final int btn_BQC_7 = 2131362324;
        public static final int btn_BQC_8 = 2131362325;
        public static final int btn_BQC_9 = 2131362326;
        public static final int btn_Five = 2131362156;
        /**
         * btn_QiuDui0 to btn_QiuDui5 hold 2131362444 to 2131362449, so the suffix n maps to
         * 2131362444 + n, starting from 0. ll_qiudui sits one below, at 2131362443.
         */
        public static final int btn_QiuDui0 = 2131362444;
        public static final int btn_QiuDui1 = 2131362445;
        public static final int btn_QiuDui2 = 2131362446;
        public static final int btn_QiuDui3 = 2131362447;
        public static final int btn_QiuDui4 = 2131362448;
        public static final int btn_QiuDui5 = 2131362449;
        /**
         * btn_ZJQ_1 to btn_ZJQ_8 hold 2131362277 to 2131362284, so btn_ZJQ_n = 2131362276 + n, and
         * 2131362276 is textView137. The run ends two below btn_BF_s1; textView140 takes the value
         * in between.
         */
        public static final int btn_ZJQ_1 = 2131362277;
        public static final int btn_ZJQ_2 = 2131362278;
        public static final int btn_ZJQ_3 = 2131362279;
        public static final int btn_ZJQ_4 = 2131362280;
        public static final int btn_ZJQ_5 = 2131362281;
        public static final int btn_ZJQ_6 = 2131362282;
        public static final int btn_ZJQ_7 = 2131362283;
        public static final int btn_ZJQ_8 = 2131362284;
        public static final int btn_apply = 2131362193;
        public static final int btn_asia = 2131361944;
        public static final int btn_back = 2131363119;
        public static final int btn_backTop = 2131362777;
        public static final int btn_betRecord = 2131362150;
        public static final int btn_bisaishuju = 2131361854;
        public static final int btn_cancel = 2131362429;
        public static final int btn_cancelPay = 2131362203;
        public static final int btn_dataAnalyse = 2131362238;
        public static final int btn_daxiao = 2131361946;
        public static final int btn_delete = 2131363089;
        public static final int btn_dismiss = 2131363307;
        public static final int btn_europe = 2131361942;
        public static final int btn_exchange = 2131363079;
        public static final int btn_filter = 2131362994;
        public static final int btn_footballFilterClear = 2131362158;
        public static final int btn_footballFilterSure = 2131362159;
        public static final int btn_getMa = 2131361830;
        public static final int btn_go = 2131361833;
        /**
         * btn_lianSai0 to btn_lianSai5 hold 2131362434 to 2131362439, i.e. 2131362434 + n.
         * ll_liansai sits one below, at 2131362433, and textView18 above, at 2131362440.
         */
        public static final int btn_lianSai0 = 2131362434;
        public static final int btn_lianSai1 = 2131362435;
        public static final int btn_lianSai2 = 2131362436;
        public static final int btn_lianSai3 = 2131362437;
        public static final int btn_lianSai4 = 2131362438;
        public static final int btn_lianSai5 = 2131362439;
        public static final int btn_line = 2131362995;
        public static final int btn_lingCaiJin = 2131362226;
        public static final int btn_makeProgram = 2131362792;
        /**
         * btn_money1 to btn_money3 are 2131362400 to 2131362402, and et_customMoney continues at
         * 2131362403 directly after them.
         */
        public static final int btn_money1 = 2131362400;
        public static final int btn_money2 = 2131362401;
        public static final int btn_money3 = 2131362402;
        public static final int btn_next = 2131361824;
        public static final int btn_nextGuide = 2131362163;
        public static final int btn_noMatchList = 2131362722;
        public static final int btn_nowIn = 2131362833;
        public static final int btn_oddsload = 2131362024;
        public static final int btn_over = 2131362233;
        public static final int btn_pay = 2131362192;
        public static final int btn_pick_photo = 2131362535;
        public static final int btn_playIntroduce = 2131362996;
        public static final int btn_red_directions = 2131363078;
        public static final int btn_refresh = 2131361888;
        public static final int btn_saiqianfenxi = 2131361853;
        public static final int btn_save = 2131363306;
        public static final int btn_show_login = 2131361969;
        public static final int btn_sure = 2131362079;
        public static final int btn_switch = 2131362351;
        public static final int btn_take_photo = 2131362534;
        public static final int btn_video = 2131362134;
        public static final int btn_wellCome = 2131362834;
        public static final int btn_wellCome_Login = 2131362832;
        public static final int btn_x = 2131363227;
        public static final int button = 2131362209;
        /**
         * button15 holds 2131362100, the value between btnKey9 (2131362099) and btnKey0
         * (2131362101).
         */
        public static final int button15 = 2131362100;
        public static final int button2 = 2131362228;
        public static final int button3 = 2131362205;
        public static final int button4 = 2131362225;
        public static final int button6 = 2131362328;
        public static final int button7 = 2131362329;
        public static final int button_more_columns = 2131362268;
        public static final int cancel_button = 2131362662;
        public static final int category_line = 2131362269;
        public static final int charViewJiaoZhan = 2131361994;
        public static final int charViewZhanJiAway = 2131362014;
        public static final int charViewZhanJiHost = 2131362005;
        public static final int checkBox = 2131362243;
        public static final int chuanGuanBtn = 2131362824;
        public static final int civ_header = 2131362803;
        public static final int click_down = 2131362865;
        public static final int click_down_img = 2131362866;
        public static final int click_upload = 2131362854;
        public static final int close = 2131362893;
        public static final int commentBtn = 2131363097;
        public static final int commentList = 2131362580;
        public static final int commentTv = 2131362844;
        public static final int confidenceView = 2131362610;
        public static final int container = 2131361894;
        public static final int contentTv = 2131362571;
        public static final int copyTv = 2131362663;
        public static final int customViewContainer = 2131362554;
        public static final int cv_percent = 2131362360;
        public static final int deleteTv = 2131362664;
        public static final int delete_button = 2131362083;
        public static final int dialog_pre_entry_close = 2131362670;
        public static final int digBtn = 2131363094;
        public static final int digCommentBody = 2131362575;
        public static final int dotGroupLayout = 2131363354;
        public static final int down_click_linearLayout = 2131362860;
        public static final int downlaod_progress_horizontal = 2131363027;
        public static final int download_app_name = 2131363025;
        public static final int download_app_version = 2131363026;
        public static final int download_layout = 2131363021;
        public static final int editText = 2131362564;
        public static final int etMultiple = 2131363235;
        public static final int et_Phone = 2131361826;
        public static final int et_YanZhengMa = 2131361829;
        public static final int et_amount = 2131362543;
        public static final int et_bankCardId = 2131362222;
        public static final int et_cardId = 2131361823;
        public static final int et_customMoney = 2131362403;
        public static final int et_identifynumber = 2131362368;
        public static final int et_name = 2131361818;
        public static final int et_newPassword = 2131361917;
        public static final int et_newPassword2 = 2131361919;
        public static final int et_nickname = 2131361922;
        public static final int et_oldPassword = 2131361915;
        public static final int et_password = 2131362242;
        public static final int et_password2 = 2131362259;
        public static final int et_personId = 2131361821;
        public static final int et_postcomment = 2131362357;
        public static final int et_redeemkey = 2131362065;
        public static final int et_report = 2131362494;
        public static final int et_search = 2131362232;
        public static final int et_wxId = 2131362533;
        public static final int favortListTv = 2131362583;
        public static final int fb_input_layout = 2131361937;
        public static final int fb_reply_content = 2131362658;
        public static final int fb_reply_date = 2131362659;
        public static final int fb_reply_item_view_line = 2131363160;
        public static final int fb_reply_item_view_tag = 2131363159;
        public static final int fb_reply_layout = 2131362655;
        public static final int fb_reply_list = 2131361936;
        public static final int fb_reply_progressBar = 2131362657;
        public static final int fb_reply_refresh = 2131361935;
        public static final int fb_reply_state_failed = 2131362656;
        public static final int fb_send_btn = 2131361938;
        public static final int fb_send_content = 2131361939;
        public static final int fg_odds = 2131362164;
        public static final int fg_social_main = 2131362492;
        public static final int finish = 2131362206;
        public static final int fl_guide = 2131362500;
        public static final int fl_left = 2131362373;
        public static final int fl_match_root = 2131362062;
        public static final int fl_nameblock = 2131362167;
        public static final int fl_right = 2131362380;
        /**
         * The fourteen getui_notification entries fill 2131362810 to 2131362823 with no gap.
         * getui_notification__style2_title, with two underscores, is a separate name from
         * getui_notification_style2 (2131362817) and holds 2131362818.
         */
        public static final int getui_notification__style2_title = 2131362818;
        public static final int getui_notification_bg = 2131362810;
        public static final int getui_notification_date = 2131362812;
        public static final int getui_notification_download_content = 2131362822;
        public static final int getui_notification_download_progressbar = 2131362823;
        public static final int getui_notification_icon = 2131362811;
        public static final int getui_notification_icon2 = 2131362813;
        public static final int getui_notification_style1 = 2131362814;
        public static final int getui_notification_style1_content = 2131362816;
        public static final int getui_notification_style1_title = 2131362815;
        public static final int getui_notification_style2 = 2131362817;
        public static final int getui_notification_style3 = 2131362819;
        public static final int getui_notification_style3_content = 2131362820;
        public static final int getui_notification_style4 = 2131362821;
        public static final int goldBoxView = 2131362153;
        public static final int gridViewChuanGuan = 2131362129;
        public static final int gridViewSeason = 2131362157;
        public static final int grid_item = 2131362826;
        public static final int gridview = 2131362577;
        public static final int gv_upimage = 2131362359;
        public static final int handicapView_RQSPF = 2131362702;
        public static final int handicapView_SPF = 2131362697;
        public static final int headIv = 2131362566;
        public static final int header = 2131362825;
        public static final int horizontalScrollViewAway = 2131361855;
        public static final int horizontalScrollViewHost = 2131362031;
        public static final int horizontalScrollView_awayplayer = 2131361873;
        public static final int horizontalScrollView_company = 2131362165;
        public static final int horizontalScrollView_hostplayer = 2131361878;
        public static final int hostLayout = 2131362731;
        /**
         * iv_image (2131363098) is declared among the ib_ names, outside character-code order; its
         * value sits beside commentBtn (2131363097) and root_view (2131363099), not beside the ib_
         * values.
         */
        public static final int iv_image = 2131363098;
        public static final int ib_collect = 2131362607;
        public static final int ib_collection = 2131362047;
        public static final int ib_head_img_url = 2131362969;
        public static final int ib_isAttent = 2131362724;
        public static final int ib_select = 2131362941;
        public static final int ib_user = 2131363310;
        public static final int ibtn_RqFu = 2131361966;
        public static final int ibtn_RqPing = 2131361964;
        public static final int ibtn_RqSheng = 2131361962;
        public static final int ibtn_donghua = 2131361940;
        public static final int ibtn_fu = 2131361958;
        public static final int ibtn_ping = 2131361956;
        public static final int ibtn_share = 2131361887;
        public static final int ibtn_sheng = 2131361954;
        public static final int im_news = 2131362895;
        public static final int im_pic = 2131363082;
        public static final int im_teamIcon = 2131362965;
        public static final int im_zan = 2131362898;
        public static final int image = 2131362903;
        public static final int imageButton = 2131362431;
        public static final int imageButton2 = 2131362441;
        public static final int imageButton3 = 2131362553;
        public static final int imageButton4 = 2131361827;
        public static final int imageButton5 = 2131362249;
        public static final int imageButton6 = 2131362251;
        public static final int imageButton7 = 2131362202;
        /**
         * The number in an imageView name does not show its position. imageView1 and imageView2
         * are 2131362114 and 2131362115, but imageView3 is 2131362508, and imageView100
         * (2131362254) is lower than imageView3. Text sorting also puts imageView10, imageView100
         * to imageView103 before imageView11.
         */
        public static final int imageView = 2131362558;
        public static final int imageView1 = 2131362114;
        public static final int imageView10 = 2131362458;
        public static final int imageView100 = 2131362254;
        public static final int imageView101 = 2131362461;
        public static final int imageView102 = 2131362257;
        public static final int imageView103 = 2131362354;
        public static final int imageView11 = 2131362526;
        public static final int imageView12 = 2131363249;
        public static final int imageView13 = 2131361805;
        public static final int imageView14 = 2131363254;
        public static final int imageView15 = 2131363335;
        public static final int imageView158 = 2131362487;
        public static final int imageView16 = 2131362459;
        public static final int imageView17 = 2131363337;
        public static final int imageView18 = 2131362273;
        public static final int imageView19 = 2131362972;
        public static final int imageView2 = 2131362115;
        public static final int imageView20 = 2131361908;
        public static final int imageView21 = 2131363086;
        public static final int imageView22 = 2131362990;
        public static final int imageView23 = 2131361911;
        public static final int imageView24 = 2131363338;
        public static final int imageView245 = 2131363340;
        public static final int imageView25 = 2131362561;
        public static final int imageView26 = 2131361914;
        public static final int imageView27 = 2131363246;
        public static final int imageView28 = 2131363329;
        public static final int imageView3 = 2131362508;
        public static final int imageView30 = 2131362759;
        public static final int imageView33 = 2131361800;
        public static final int imageView35 = 2131361931;
        public static final int imageView36 = 2131363287;
        public static final int imageView37 = 2131362221;
        public static final int imageView38 = 2131362395;
        public static final int imageView39 = 2131363342;
        public static final int imageView4 = 2131362635;
        public static final int imageView40 = 2131363344;
        public static final int imageView41 = 2131362404;
        public static final int imageView417 = 2131362486;
        public static final int imageView42 = 2131362482;
        public static final int imageView43 = 2131363345;
        public static final int imageView45 = 2131362109;
        public static final int imageView47 = 2131362478;
        public static final int imageView48 = 2131362483;
        public static final int imageView49 = 2131362900;
        public static final int imageView5 = 2131362512;
        public static final int imageView50 = 2131362761;
        public static final int imageView51 = 2131362763;
        public static final int imageView52 = 2131362765;
        public static final int imageView53 = 2131362771;
        public static final int imageView54 = 2131362769;
        public static final int imageView55 = 2131362773;
        public static final int imageView56 = 2131361885;
        public static final int imageView57 = 2131362767;
        public static final int imageView58 = 2131362479;
        public static final int imageView59 = 2131361802;
        public static final int imageView6 = 2131362515;
        public static final int imageView60 = 2131361928;
        public static final int imageView61 = 2131362105;
        public static final int imageView62 = 2131362720;
        public static final int imageView64 = 2131362993;
        public static final int imageView65 = 2131363347;
        public static final int imageView66 = 2131363349;
        public static final int imageView67 = 2131363331;
        public static final int imageView68 = 2131363350;
        public static final int imageView69 = 2131362463;
        public static final int imageView7 = 2131362428;
        public static final int imageView70 = 2131362466;
        public static final int imageView71 = 2131362467;
        public static final int imageView72 = 2131361808;
        public static final int imageView73 = 2131361811;
        public static final int imageView75 = 2131362470;
        public static final int imageView76 = 2131362471;
        public static final int imageView78 = 2131362474;
        public static final int imageView79 = 2131362475;
        public static final int imageView8 = 2131362519;
        public static final int imageView80 = 2131363332;
        public static final int imageView81 = 2131363323;
        public static final int imageView82 = 2131362605;
        public static final int imageView83 = 2131362647;
        public static final int imageView84 = 2131362550;
        public static final int imageView85 = 2131362613;
        public static final int imageView86 = 2131362614;
        public static final int imageView87 = 2131362991;
        public static final int imageView88 = 2131363311;
        public static final int imageView9 = 2131362522;
        public static final int imageView90 = 2131361934;
        public static final int imageView92 = 2131361973;
        public static final int imageView93 = 2131361981;
        public static final int imageView94 = 2131363326;
        public static final int imageView95 = 2131363327;
        public static final int imageView96 = 2131363318;
        public static final int imageView97 = 2131362073;
        public static final int imageView98 = 2131363321;
        public static final int imbtn_WeiXin = 2131362250;
        public static final int indicatorGroup_lib = 2131363359;
        public static final int isText = 2131361796;
        /**
         * iv_1 to iv_4 are not evenly spaced: iv_1 is 2131362975, but iv_2 is 2131362978, because
         * tv_text (2131362976) and tv_imageSize (2131362977) sit in between. iv_3 and iv_4 follow
         * at 2131362979 and 2131362980.
         */
        public static final int iv_1 = 2131362975;
        public static final int iv_2 = 2131362978;
        public static final int iv_3 = 2131362979;
        public static final int iv_4 = 2131362980;
        public static final int iv_awayIcon = 2131361841;
        public static final int iv_away_icon = 2131362600;
        public static final int iv_back = 2131362058;
        public static final int iv_bankImage = 2131362544;
        public static final int iv_bianHua = 2131361976;
        public static final int iv_channelImage = 2131362398;
        public static final int iv_close_left = 2131362378;
        public static final int iv_close_right = 2131362385;
        public static final int iv_comment = 2131362579;
        public static final int iv_curr_away = 2131362741;
        public static final int iv_curr_home = 2131362737;
        public static final int iv_curr_middle = 2131362739;
        public static final int iv_cursor = 2131362145;
        public static final int iv_donghua = 2131362727;
        public static final int iv_dxf_isDan = 2131362691;
        public static final int iv_fave = 2131362576;
        public static final int iv_first_ball = 2131362830;
        public static final int iv_first_calculator = 2131362829;
        public static final int iv_first_man = 2131362831;
        public static final int iv_fronttext_left = 2131362376;
        public static final int iv_fronttext_right = 2131362383;
        public static final int iv_group = 2131363091;
        public static final int iv_groupArrow = 2131362711;
        public static final int iv_groupTitle = 2131362712;
        public static final int iv_head = 2131362104;
        public static final int iv_header = 2131362802;
        public static final int iv_hostIcon = 2131361848;
        public static final int iv_host_icon = 2131362602;
        public static final int iv_img1 = 2131363264;
        public static final int iv_img2 = 2131363268;
        public static final int iv_index = 2131362709;
        public static final int iv_isDan = 2131363243;
        public static final int iv_left = 2131362374;
        public static final int iv_light = 2131363241;
        public static final int iv_line = 2131362984;
        public static final int iv_matchImg = 2131363286;
        public static final int iv_moXing = 2131361975;
        public static final int iv_newMessageHead = 2131362952;
        public static final int iv_noData = 2131362794;
        public static final int iv_oddsArrow = 2131363291;
        public static final int iv_quickMark = 2131362502;
        public static final int iv_redDot = 2131362151;
        public static final int iv_redSelect = 2131362547;
        public static final int iv_red_img = 2131362419;
        public static final int iv_refresh = 2131362061;
        public static final int iv_rf_isDan = 2131362683;
        public static final int iv_right = 2131362381;
        public static final int iv_second_arrow = 2131362835;
        public static final int iv_second_man = 2131362838;
        public static final int iv_second_money = 2131362837;
        public static final int iv_second_pocket = 2131362836;
        public static final int iv_select = 2131362947;
        public static final int iv_sf_isDan = 2131362677;
        public static final int iv_shoufa = 2131362559;
        public static final int iv_shuJu = 2131361974;
        public static final int iv_tabLineBasketball = 2131363272;
        public static final int iv_tabLineFootball = 2131363270;
        public static final int iv_third_man_red = 2131362840;
        public static final int iv_third_man_yellow = 2131362841;
        public static final int iv_third_third_left = 2131362842;
        public static final int iv_third_third_right = 2131362843;
        public static final int iv_third_ticket = 2131362839;
        public static final int iv_thumb = 2131362992;
        public static final int iv_titleArrow = 2131362230;
        public static final int iv_toPost = 2131362497;
        public static final int iv_user = 2131362585;
        public static final int iv_userimage = 2131362956;
        public static final int iv_video = 2131362595;
        public static final int iv_weiwanchang = 2131362987;
        public static final int iv_welcome = 2131362563;
        public static final int iv_xuPan = 2131363256;
        public static final int iv_yiwanchang = 2131362989;
        public static final int lay_nullList = 2131362064;
        public static final int lay_nullList_out = 2131362752;
        public static final int layoutContent = 2131363046;
        public static final int layoutTtile = 2131363040;
        public static final int layout_autoView = 2131363351;
        public static final int layout_bai = 2131362451;
        public static final int layout_match_status = 2131362597;
        public static final int layout_search = 2131362231;
        public static final int lin = 2131362581;
        public static final int lin_dig = 2131362578;
        public static final int line = 2131362725;
        /**
         * line1 to line5 and tv1 to tv6 interleave in steps of two: tvN = 2131363292 + 2N and
         * lineN = 2131363293 + 2N. So tv1 2131363294 < line1 2131363295 < tv2 2131363296, and so
         * on up to line5 2131363303 and tv6 2131363304.
         */
        public static final int line1 = 2131363295;
        public static final int line2 = 2131363297;
        public static final int line3 = 2131363299;
        public static final int line4 = 2131363301;
        public static final int line5 = 2131363303;
        public static final int linearLayout2 = 2131362599;
        public static final int linearLayout3 = 2131362730;
        public static final int linearLayout4 = 2131362695;
        public static final int linearLayout_dot = 2131363356;
        public static final int linkOrImgViewStub = 2131362572;
        public static final int listView = 2131361838;
        public static final int listViewBetting = 2131362125;
        public static final int listViewOrder = 2131362177;
        public static final int listViewRed = 2131362454;
        public static final int listViewSearch = 2131362452;
        public static final int listView_SearchRecord = 2131362450;
        public static final int listView_bigData = 2131361893;
        public static final int listView_common = 2131362235;
        public static final int listView_plan = 2131362793;
        public static final int listView_search = 2131362234;
        public static final int listView_season = 2131363064;
        public static final int listView_time = 2131362758;
        public static final int listView_tongji = 2131362806;
        public static final int ll_ChangeBtn = 2131361852;
        public static final int ll_Date = 2131361902;
        public static final int ll_JCC = 2131363334;
        public static final int ll_JiFenData = 2131361978;
        public static final int ll_JiaoZhan = 2131361988;
        public static final int ll_OtherPayList = 2131362086;
        public static final int ll_PayPassword = 2131362077;
        public static final int ll_RedPackageRedeem = 2131363339;
        public static final int ll_SPF = 2131361952;
        public static final int ll_aboutUs = 2131362476;
        public static final int ll_account = 2131363317;
        public static final int ll_accountInfor = 2131363316;
        public static final int ll_activity = 2131361816;
        public static final int ll_addPrize = 2131362194;
        public static final int ll_app_zan = 2131362472;
        public static final int ll_attention = 2131361929;
        public static final int ll_awayplayer = 2131361871;
        public static final int ll_back = 2131362057;
        public static final int ll_background = 2131363305;
        public static final int ll_balloon = 2131362555;
        public static final int ll_bankcard = 2131362117;
        public static final int ll_basketballForecast = 2131363248;
        public static final int ll_before = 2131362643;
        public static final int ll_beilv = 2131362022;
        public static final int ll_bestplayer = 2131361864;
        public static final int ll_bet = 2131362069;
        public static final int ll_betContent = 2131362910;
        public static final int ll_beyRed = 2131363315;
        public static final int ll_bigData = 2131361970;
        public static final int ll_bisaishuju = 2131361880;
        public static final int ll_bottom = 2131362046;
        public static final int ll_bouns = 2131362187;
        public static final int ll_btn_bisaishuju = 2131361948;
        public static final int ll_btns = 2131363244;
        public static final int ll_caiqr = 2131362560;
        public static final int ll_calendar = 2131362645;
        public static final int ll_centerTop = 2131363309;
        public static final int ll_changePassword = 2131362252;
        public static final int ll_changePayPassword = 2131362347;
        public static final int ll_change_headportrait = 2131361903;
        public static final int ll_child = 2131362917;
        public static final int ll_choicenessForecast = 2131363251;
        public static final int ll_clearCache = 2131362462;
        public static final int ll_collect = 2131361926;
        public static final int ll_collectList = 2131363333;
        public static final int ll_comment = 2131363096;
        public static final int ll_content = 2131362413;
        public static final int ll_cover = 2131362126;
        public static final int ll_curr_home = 2131362744;
        public static final int ll_cursor = 2131362144;
        public static final int ll_default = 2131361907;
        public static final int ll_detail = 2131362123;
        public static final int ll_divide = 2131363080;
        public static final int ll_donghua = 2131362604;
        public static final int ll_dot = 2131362671;
        public static final int ll_dt = 2131362356;
        public static final int ll_dxfNoSale = 2131362692;
        public static final int ll_edit = 2131362367;
        public static final int ll_explain = 2131362060;
        public static final int ll_fave = 2131363093;
        public static final int ll_feedback = 2131363341;
        public static final int ll_filter = 2131362154;
        public static final int ll_finish = 2131362388;
        public static final int ll_first = 2131361840;
        public static final int ll_follow = 2131362957;
        public static final int ll_follower = 2131362960;
        public static final int ll_footballForecast = 2131363245;
        public static final int ll_footer = 2131362746;
        public static final int ll_forecast = 2131363279;
        public static final int ll_forecastP = 2131363289;
        public static final int ll_forgetPwd = 2131362255;
        public static final int ll_forgotPwd = 2131362348;
        public static final int ll_future = 2131361986;
        public static final int ll_gailv = 2131363237;
        public static final int ll_guide = 2131362160;
        public static final int ll_guide_full = 2131362162;
        public static final int ll_guide_record = 2131362161;
        public static final int ll_head = 2131362967;
        public static final int ll_headViewMatch = 2131363260;
        public static final int ll_history = 2131362333;
        public static final int ll_hostplayer = 2131361876;
        public static final int ll_image = 2131362372;
        public static final int ll_initView = 2131362272;
        public static final int ll_init_time = 2131362174;
        public static final int ll_intentSeason = 2131362592;
        public static final int ll_issue = 2131362901;
        public static final int ll_kuang = 2131363004;
        public static final int ll_league = 2131363038;
        public static final int ll_liansai = 2131362433;
        public static final int ll_limit = 2131362352;
        public static final int ll_liveTime = 2131363282;
        public static final int ll_loading = 2131362796;
        public static final int ll_loginLayout = 2131362562;
        public static final int ll_loginSetting = 2131362427;
        public static final int ll_logout = 2131362488;
        public static final int ll_lottery = 2131363253;
        public static final int ll_matchEvent = 2131361881;
        public static final int ll_matchGroup = 2131363257;
        public static final int ll_matchTitle = 2131362674;
        public static final int ll_matchTopStatus = 2131362985;
        public static final int ll_more = 2131363084;
        public static final int ll_more_columns = 2131362267;
        public static final int ll_my = 2131362801;
        public static final int ll_myinformation = 2131362800;
        public static final int ll_mynopost = 2131362950;
        public static final int ll_newMessage = 2131362951;
        public static final int ll_next = 2131362648;
        public static final int ll_noFlow = 2131362540;
        public static final int ll_noMatchList = 2131362721;
        public static final int ll_noRecord = 2131361831;
        public static final int ll_noRedPackage = 2131362423;
        public static final int ll_noZhenRong = 2131362808;
        public static final int ll_noconversation = 2131362334;
        public static final int ll_notificationalert = 2131363118;
        public static final int ll_numberKey = 2131362090;
        public static final int ll_odds = 2131362734;
        public static final int ll_odds_company = 2131362166;
        public static final int ll_oddsinner = 2131362743;
        public static final int ll_other = 2131362484;
        public static final int ll_outer = 2131362355;
        public static final int ll_overMatch = 2131363261;
        public static final int ll_pay = 2131362068;
        public static final int ll_paySetting = 2131362425;
        public static final int ll_payStyle = 2131362074;
        public static final int ll_personId = 2131361819;
        public static final int ll_phone = 2131362111;
        public static final int ll_photo = 2131361909;
        public static final int ll_pinned_bottom = 2131362591;
        public static final int ll_pinned_top = 2131362723;
        public static final int ll_playerdetail = 2131361869;
        public static final int ll_post = 2131362496;
        public static final int ll_programCollect = 2131361932;
        public static final int ll_programList = 2131363265;
        public static final int ll_promote = 2131362569;
        public static final int ll_pwLogin = 2131362241;
        public static final int ll_qiudui = 2131362443;
        public static final int ll_qq = 2131362506;
        public static final int ll_rangQiu = 2131361960;
        public static final int ll_realinformation = 2131362116;
        public static final int ll_recharge = 2131363312;
        public static final int ll_record = 2131363328;
        public static final int ll_red = 2131362071;
        public static final int ll_redInfo = 2131362421;
        public static final int ll_redList = 2131362084;
        public static final int ll_redPackge = 2131363322;
        public static final int ll_refund = 2131362190;
        public static final int ll_rfNoSale = 2131362684;
        public static final int ll_root = 2131362124;
        public static final int ll_rqspfNoSale = 2131362685;
        public static final int ll_rule = 2131362954;
        public static final int ll_safeSet = 2131362460;
        public static final int ll_saiKuang = 2131361856;
        public static final int ll_saiqianfenxi = 2131361950;
        public static final int ll_screen_name = 2131362106;
        public static final int ll_searchBtn = 2131362778;
        public static final int ll_searchResult = 2131363081;
        public static final int ll_season_title = 2131362229;
        public static final int ll_selectRed = 2131362393;
        public static final int ll_setPayPwd = 2131362341;
        public static final int ll_setPush = 2131362456;
        public static final int ll_setting = 2131363346;
        public static final int ll_sfNoSale = 2131362678;
        public static final int ll_share = 2131362552;
        public static final int ll_share_friend = 2131362468;
        public static final int ll_shoufa = 2131362557;
        public static final int ll_spfNoSale = 2131362698;
        public static final int ll_switch = 2131362349;
        public static final int ll_tab = 2131362420;
        public static final int ll_table = 2131363293;
        public static final int ll_take_photos = 2131361912;
        public static final int ll_teamstatics = 2131361858;
        public static final int ll_text = 2131362369;
        public static final int ll_text_left = 2131362375;
        public static final int ll_text_right = 2131362382;
        public static final int ll_thirdAccount = 2131362396;
        public static final int ll_thirdbind = 2131362110;
        public static final int ll_time = 2131362726;
        public static final int ll_title = 2131362780;
        public static final int ll_tongJiJiaoZhan = 2131361998;
        public static final int ll_tongji = 2131361883;
        public static final int ll_topLayout = 2131362208;
        public static final int ll_topMatchView = 2131362133;
        public static final int ll_topView = 2131363308;
        public static final int ll_tv = 2131363062;
        public static final int ll_updateApp = 2131362480;
        public static final int ll_verifyFail = 2131362080;
        public static final int ll_verifyPayPwd = 2131362345;
        public static final int ll_videoplay = 2131362018;
        public static final int ll_view = 2131362067;
        public static final int ll_viewPage = 2131363355;
        public static final int ll_wait = 2131361905;
        public static final int ll_weibo = 2131362520;
        public static final int ll_weixin = 2131362513;
        public static final int ll_withdraw = 2131363313;
        public static final int ll_yanLogin = 2131362246;
        public static final int ll_zanLayout = 2131362897;
        public static final int ll_zhanJi = 2131361997;
        public static final int ll_zhong = 2131363240;
        public static final int loading = 2131363112;
        public static final int lv_MatchEvent = 2131361882;
        public static final int lv_OtherPayList = 2131362087;
        public static final int lv_RedList = 2131362085;
        public static final int lv_ZhanJiAway = 2131362017;
        public static final int lv_ZhanJiHost = 2131362008;
        public static final int lv_awayplayerstatistics_detail = 2131362749;
        public static final int lv_awayplayerstatistics_name = 2131362748;
        public static final int lv_bank = 2131362548;
        public static final int lv_bestplayer = 2131361867;
        public static final int lv_currentdetail = 2131362175;
        public static final int lv_futureMatch = 2131361987;
        public static final int lv_hostplayerstatistics_detail = 2131362751;
        public static final int lv_hostplayerstatistics_name = 2131362750;
        public static final int lv_jiFenAway = 2131361985;
        public static final int lv_jiFenHost = 2131361983;
        public static final int lv_payWayList = 2131362397;
        public static final int lv_peilv = 2131362023;
        public static final int lv_player = 2131361879;
        public static final int lv_player_a = 2131361874;
        public static final int lv_player_h = 2131361892;
        public static final int lv_player_name = 2131361877;
        public static final int lv_player_name_a = 2131361872;
        public static final int lv_player_name_h = 2131361891;
        public static final int lv_report = 2131362747;
        public static final int lv_social_followtimeline = 2131362775;
        public static final int lv_social_main_group = 2131362805;
        public static final int lv_social_timeline = 2131362499;
        public static final int lv_teamstatics = 2131361861;
        public static final int mColumnHorizontalScrollView = 2131362265;
        public static final int mPullListView_comment = 2131362211;
        public static final int mRadioGroup_content = 2131362266;
        public static final int mViewPager = 2131362270;
        public static final int m_background = 2131362845;
        public static final int main_gridView_item_photo = 2131362981;
        public static final int manage_app = 2131362862;
        public static final int maybe = 2131362867;
        public static final int maybe_list = 2131362868;
        public static final int moneySelectorView = 2131362782;
        public static final int more_category_text = 2131363103;
        public static final int multiImagView = 2131363360;
        public static final int myListView = 2131362043;
        public static final int my_category_tip_text = 2131363101;
        public static final int nameTv = 2131362567;
        public static final int navigation_layout = 2131362274;
        public static final int next_time = 2131362864;
        public static final int none = 2131361797;
        public static final int notification_background = 2131363008;
        public static final int notification_diffsize = 2131363018;
        public static final int notification_fullsize = 2131363017;
        public static final int notification_icon = 2131363010;
        public static final int notification_layout = 2131363009;
        public static final int notification_name = 2131363014;
        public static final int notification_right = 2131363011;
        public static final int notification_right_left = 2131363012;
        public static final int notification_right_top_left = 2131363013;
        public static final int notification_right_under_left = 2131363016;
        public static final int notification_update_icon = 2131363019;
        public static final int notification_update_text = 2131363020;
        public static final int notification_version = 2131363015;
        public static final int oddsRF_lost = 2131362687;
        public static final int oddsRF_win = 2131362688;
        public static final int oddsRQSPf_draw = 2131362704;
        public static final int oddsRQSPf_lost = 2131362705;
        public static final int oddsRQSPf_win = 2131362703;
        public static final int oddsSPf_draw = 2131362700;
        public static final int oddsSPf_lost = 2131362701;
        public static final int oddsSPf_win = 2131362699;
        public static final int oddsSf_lost = 2131362679;
        public static final int oddsSf_win = 2131362680;
        public static final int odds_DF = 2131362693;
        public static final int odds_XF = 2131362694;
        public static final int offline_tv = 2131362667;
        public static final int orderPicGridView = 2131362196;
        public static final int otherGridView = 2131363104;
        public static final int other_operation = 2131362861;
        public static final int payMoney = 2131362408;
        public static final int photo = 2131363090;
        public static final int photo_wall_grid = 2131363034;
        public static final int photo_wall_item_cb = 2131363036;
        public static final int photo_wall_item_photo = 2131363035;
        public static final int pop_layout = 2131362455;
        public static final int progressBar = 2131362549;
        public static final int progress_bar_parent = 2131363197;
        public static final int progress_frame = 2131363110;
        public static final int progress_indicator = 2131363233;
        public static final int promoter_frame = 2131363109;
        public static final int pullRefreshListViewAll = 2131362527;
        public static final int pullToRefreshExpandListView = 2131362528;
        public static final int pullToRefreshListView = 2131361837;
        public static final int pullToRefreshListView_home = 2131362776;
        public static final int pullToRefreshListView_social_history = 2131362491;
        public static final int pullToRefreshListView_social_relationship = 2131362493;
        public static final int pullToRefreshPinnedSectionListView = 2131362227;
        public static final int pull_refresh_scrollview = 2131362176;
        public static final int pull_to_load_footer_content = 2131363068;
        public static final int pull_to_load_footer_hint_textview = 2131363070;
        public static final int pull_to_load_footer_progressbar = 2131363069;
        public static final int pull_to_refresh_header_arrow = 2131363076;
        public static final int pull_to_refresh_header_content = 2131363071;
        public static final int pull_to_refresh_header_hint_textview = 2131363073;
        public static final int pull_to_refresh_header_progressbar = 2131363077;
        public static final int pull_to_refresh_header_text = 2131363072;
        public static final int pull_to_refresh_header_time = 2131363075;
        public static final int pull_to_refresh_last_update_time_text = 2131363074;
        public static final int pv_headimage = 2131362490;
        public static final int qq_arraw_iv = 2131362511;
        public static final int qq_ll = 2131362507;
        public static final int reLogin_button = 2131362668;
        public static final int rePayPwdView = 2131362344;
        /**
         * The four recommend groups repeat a block of six consecutive values. recommend_linN =
         * 2131362863 + 6N, followed by recommend_logoN (+1), rec_installN (+2), recommend_proN
         * (+3), statusN (+4) and recommendN (+5). For N = 3 this gives 2131362881, with status3 at
         * 2131362881 + 4 = 2131362885. close follows the last block at 2131362893.
         */
        public static final int rec_install1 = 2131362871;
        public static final int rec_install2 = 2131362877;
        public static final int rec_install3 = 2131362883;
        public static final int rec_install4 = 2131362889;
        public static final int recommend1 = 2131362874;
        public static final int recommend2 = 2131362880;
        public static final int recommend3 = 2131362886;
        public static final int recommend4 = 2131362892;
        public static final int recommend_lin1 = 2131362869;
        public static final int recommend_lin2 = 2131362875;
        public static final int recommend_lin3 = 2131362881;
        public static final int recommend_lin4 = 2131362887;
        public static final int recommend_logo1 = 2131362870;
        public static final int recommend_logo2 = 2131362876;
        public static final int recommend_logo3 = 2131362882;
        public static final int recommend_logo4 = 2131362888;
        public static final int recommend_pro1 = 2131362872;
        public static final int recommend_pro2 = 2131362878;
        public static final int recommend_pro3 = 2131362884;
        public static final int recommend_pro4 = 2131362890;
        public static final int rl_column = 2131362264;
        public static final int rl_outer = 2131362498;
        public static final int rl_pinned_top = 2131362589;
        public static final int rl_subscribe = 2131363105;
        public static final int rl_welcome = 2131362556;
        public static final int root_view = 2131363099;
        public static final int scrollView = 2131361839;
        public static final int scrollView2 = 2131362390;
        public static final int scrollView3 = 2131362781;
        public static final int scrollView4 = 2131362032;
        public static final int scrollView5 = 2131362216;
        public static final int scrollView6 = 2131362275;
        public static final int scrollView7 = 2131362501;
        public static final int scrollView8 = 2131362529;
        public static final int scrollView_ZhenRong = 2131362807;
        public static final int search02 = 2131362139;
        public static final int search_text = 2131363174;
        public static final int section = 2131363171;
        public static final int selected_iv = 2131362828;
        public static final int setPayPwdView = 2131362342;
        public static final int setup_app_name = 2131363029;
        public static final int setup_app_version = 2131363030;
        public static final int setup_icon = 2131363032;
        public static final int setup_layout = 2131363028;
        public static final int setup_message = 2131363031;
        public static final int setup_text = 2131363033;
        public static final int shade_left = 2131362028;
        public static final int shade_right = 2131362029;
        public static final int shijianLayout = 2131362732;
        public static final int sl_guide = 2131363007;
        public static final int slideBar = 2131363175;
        public static final int snsBtn = 2131362574;
        public static final int spfForecastView = 2131361968;
        public static final int status = 2131363022;
        public static final int status1 = 2131362873;
        public static final int status2 = 2131362879;
        public static final int status3 = 2131362885;
        public static final int status4 = 2131362891;
        public static final int status_img = 2131363023;
        public static final int status_msg = 2131363111;
        public static final int status_txt = 2131363024;
        public static final int subscribe_main_layout = 2131363100;
        public static final int sv_outer = 2131362366;
        public static final int tab_analyse = 2131362997;
        public static final int tab_euro = 2131363000;
        public static final int tab_image = 2131363005;
        public static final int tab_layout = 2131363003;
        public static final int tab_live = 2131362998;
        public static final int tab_me = 2131363002;
        public static final int tab_plan = 2131362999;
        public static final int tab_social = 2131363001;
        public static final int tab_text = 2131363006;
        /**
         * tag_first, tag_id, tag_img and tag_second hold the four lowest Id values, 2131361792 to
         * 2131361795, i.e. 0x7f0a0000 to 0x7f0a0003.
         */
        public static final int tag_first = 2131361792;
        public static final int tag_id = 2131361793;
        public static final int tag_img = 2131361794;
        public static final int tag_second = 2131361795;
        public static final int text = 2131362530;
        /**
         * textView holds 2131362107, and the numbered textView names, like the imageView ones,
         * sort as text and carry values unrelated to their numbers. textView1 is 2131362112 and
         * textView2 is 2131363288.
         */
        public static final int textView = 2131362107;
        public static final int textView1 = 2131362112;
        public static final int textView10 = 2131362432;
        public static final int textView100 = 2131362053;
        public static final int textView101 = 2131362686;
        public static final int textView102 = 2131362178;
        public static final int textView103 = 2131362127;
        public static final int textView104 = 2131362128;
        public static final int textView105 = 2131362130;
        public static final int textView106 = 2131362180;
        public static final int textView107 = 2131362184;
        public static final int textView108 = 2131362182;
        public static final int textView109 = 2131362204;
        public static final int textView11 = 2131361971;
        public static final int textView110 = 2131362651;
        public static final int textView111 = 2131362551;
        public static final int textView112 = 2131362754;
        public static final int textView113 = 2131362485;
        public static final int textView114 = 2131361832;
        public static final int textView115 = 2131363330;
        public static final int textView116 = 2131361806;
        public static final int textView117 = 2131361807;
        public static final int textView118 = 2131362336;
        public static final int textView119 = 2131362339;
        public static final int textView12 = 2131363343;
        public static final int textView120 = 2131362121;
        public static final int textView121 = 2131362653;
        public static final int textView122 = 2131362504;
        public static final int textView123 = 2131362042;
        public static final int textView124 = 2131362505;
        public static final int textView125 = 2131362681;
        public static final int textView126 = 2131362689;
        public static final int textView127 = 2131363053;
        public static final int textView128 = 2131363054;
        public static final int textView129 = 2131363055;
        public static final int textView13 = 2131362477;
        public static final int textView130 = 2131363056;
        public static final int textView131 = 2131362365;
        public static final int textView132 = 2131362364;
        public static final int textView133 = 2131362363;
        public static final int textView134 = 2131362244;
        public static final int textView135 = 2131362245;
        public static final int textView136 = 2131362271;
        public static final int textView137 = 2131362276;
        public static final int textView138 = 2131362082;
        public static final int textView139 = 2131362906;
        public static final int textView14 = 2131361921;
        public static final int textView140 = 2131362285;
        public static final int textView141 = 2131362217;
        public static final int textView142 = 2131361817;
        public static final int textView143 = 2131361820;
        public static final int textView144 = 2131361822;
        public static final int textView145 = 2131362219;
        public static final int textView146 = 2131361828;
        public static final int textView147 = 2131362426;
        public static final int textView148 = 2131362256;
        public static final int textView149 = 2131362391;
        public static final int textView15 = 2131361927;
        public static final int textView150 = 2131362350;
        public static final int textView151 = 2131361916;
        public static final int textView152 = 2131361918;
        public static final int textView154 = 2131362417;
        public static final int textView157 = 2131362394;
        public static final int textView159 = 2131362220;
        public static final int textView16 = 2131361951;
        public static final int textView161 = 2131362343;
        public static final int textView163 = 2131362346;
        public static final int textView165 = 2131362407;
        public static final int textView166 = 2131362405;
        public static final int textView168 = 2131362406;
        public static final int textView17 = 2131361906;
        public static final int textView18 = 2131362440;
        public static final int textView19 = 2131362601;
        public static final int textView2 = 2131363288;
        public static final int textView21 = 2131363348;
        public static final int textView22 = 2131362464;
        public static final int textView23 = 2131362719;
        public static final int textView24 = 2131362247;
        public static final int textView25 = 2131362442;
        public static final int textView26 = 2131362603;
        public static final int textView27 = 2131361843;
        public static final int textView28 = 2131362469;
        public static final int textView29 = 2131363247;
        public static final int textView3 = 2131363057;
        public static final int textView30 = 2131362473;
        public static final int textView31 = 2131362489;
        public static final int textView32 = 2131362606;
        public static final int textView33 = 2131362004;
        public static final int textView34 = 2131362608;
        public static final int textView35 = 2131361809;
        public static final int textView36 = 2131361810;
        public static final int textView37 = 2131362787;
        public static final int textView38 = 2131363051;
        public static final int textView39 = 2131362025;
        public static final int textView4 = 2131362457;
        public static final int textView40 = 2131363336;
        public static final int textView41 = 2131362033;
        public static final int textView42 = 2131362809;
        public static final int textView43 = 2131362760;
        public static final int textView44 = 2131362317;
        public static final int textView45 = 2131362327;
        public static final int textView46 = 2131362027;
        public static final int textView47 = 2131362030;
        public static final int textView48 = 2131362199;
        public static final int textView49 = 2131362768;
        public static final int textView5 = 2131363252;
        public static final int textView50 = 2131361801;
        public static final int textView51 = 2131363319;
        public static final int textView52 = 2131361803;
        public static final int textView53 = 2131361812;
        public static final int textView54 = 2131361813;
        public static final int textView55 = 2131361814;
        public static final int textView56 = 2131361815;
        public static final int textView57 = 2131363324;
        public static final int textView58 = 2131363314;
        public static final int textView59 = 2131361930;
        public static final int textView6 = 2131363250;
        public static final int textView60 = 2131362415;
        public static final int textView61 = 2131361834;
        public static final int textView62 = 2131362481;
        public static final int textView63 = 2131361910;
        public static final int textView64 = 2131362762;
        public static final int textView65 = 2131362764;
        public static final int textView66 = 2131362766;
        public static final int textView67 = 2131362772;
        public static final int textView68 = 2131362770;
        public static final int textView69 = 2131362774;
        public static final int textView7 = 2131363255;
        public static final int textView70 = 2131361897;
        public static final int textView71 = 2131362248;
        public static final int textView72 = 2131361920;
        public static final int textView73 = 2131361913;
        public static final int textView74 = 2131361901;
        public static final int textView75 = 2131361899;
        public static final int textView76 = 2131361895;
        public static final int textView77 = 2131361836;
        public static final int textView78 = 2131361898;
        public static final int textView79 = 2131361896;
        public static final int textView80 = 2131361900;
        public static final int textView81 = 2131362035;
        public static final int textView82 = 2131362037;
        public static final int textView83 = 2131361972;
        public static final int textView84 = 2131362362;
        public static final int textView85 = 2131363065;
        public static final int textView86 = 2131362650;
        public static final int textView87 = 2131362652;
        public static final int textView88 = 2131361835;
        public static final int textView89 = 2131363041;
        public static final int textView9 = 2131362430;
        public static final int textView90 = 2131363045;
        public static final int textView91 = 2131363042;
        public static final int textView92 = 2131363043;
        public static final int textView93 = 2131363044;
        public static final int textView94 = 2131362044;
        public static final int textView95 = 2131362051;
        public static final int textView96 = 2131362188;
        public static final int textView97 = 2131361980;
        public static final int textView98 = 2131361933;
        public static final int textView99 = 2131361979;
        public static final int text_item = 2131363107;
        public static final int timeTv = 2131362573;
        public static final int title = 2131363172;
        public static final int titleLayout = 2131361884;
        public static final int titleLayout1 = 2131362330;
        public static final int tl_issue = 2131362212;
        public static final int topGroup = 2131362707;
        public static final int topInnerView = 2131362140;
        /**
         * tv1 to tv6 are the even-step half of the interleaved run described with line1 to line5;
         * tv6 = 2131363292 + 12 = 2131363304 is the last, with no line6 after it.
         */
        public static final int tv1 = 2131363294;
        public static final int tv2 = 2131363296;
        public static final int tv3 = 2131363298;
        public static final int tv4 = 2131363300;
        public static final int tv5 = 2131363302;
        public static final int tv6 = 2131363304;
        public static final int tvNickname = 2131362108;
        public static final int tvPhone = 2131362113;
        public static final int tvQQ = 2131362509;
        public static final int tvQQFix = 2131362510;
        public static final int tvStatis_away = 2131363115;
        public static final int tvStatis_host = 2131363113;
        public static final int tvStatis_name = 2131363114;
        public static final int tvWeiBo = 2131362523;
        public static final int tvWeiBoFix = 2131362524;
        public static final int tvWeiXin = 2131362516;
        public static final int tvWeiXinFix = 2131362517;
        /**
         * tv_10m, tv_20m, tv_50m and tv_100m hold 2131362783 to 2131362786 in the order of the
         * number in the name, one above moneySelectorView (2131362782). Text order puts tv_100m
         * first. In the same way, tv_12b, tv_25b and tv_5moreb hold 2131362789 to 2131362791, one
         * above beiShuSelectorView (2131362788).
         */
        public static final int tv_100m = 2131362786;
        public static final int tv_10m = 2131362783;
        public static final int tv_12b = 2131362789;
        public static final int tv_20m = 2131362784;
        public static final int tv_25b = 2131362790;
        public static final int tv_50m = 2131362785;
        public static final int tv_5moreb = 2131362791;
        public static final int tv_AwayTitle = 2131361984;
        public static final int tv_Basketball = 2131361924;
        public static final int tv_BetMatchSize = 2131362755;
        public static final int tv_ChannelName = 2131362088;
        public static final int tv_Dan = 2131362938;
        public static final int tv_Date = 2131362590;
        public static final int tv_FlowsTime = 2131362911;
        public static final int tv_Football = 2131361923;
        public static final int tv_HostAway = 2131362925;
        public static final int tv_HostTitle = 2131361982;
        public static final int tv_JC = 2131362213;
        public static final int tv_JiaoZhanEndTime = 2131361996;
        public static final int tv_JiaoZhanHostName = 2131361989;
        public static final int tv_JiaoZhanStartTime = 2131361995;
        public static final int tv_LIVE = 2131362598;
        public static final int tv_RqFu = 2131361967;
        public static final int tv_RqNumber = 2131361961;
        public static final int tv_RqPing = 2131361965;
        public static final int tv_RqSheng = 2131361963;
        public static final int tv_SFC = 2131362214;
        public static final int tv_ShouYi = 2131363050;
        public static final int tv_Top_title = 2131362210;
        public static final int tv_VS = 2131361847;
        public static final int tv_ZhanAwayEndTime = 2131362016;
        public static final int tv_ZhanAwayStartTime = 2131362015;
        public static final int tv_ZhanHostEndTime = 2131362007;
        public static final int tv_ZhanHostStartTime = 2131362006;
        public static final int tv_ZhanJiawayTitle = 2131362009;
        public static final int tv_ZhanJihostTitle = 2131361999;
        public static final int tv_ZhuShu = 2131363049;
        public static final int tv_a_backboard = 2131362621;
        public static final int tv_account = 2131362337;
        public static final int tv_accountName = 2131362223;
        public static final int tv_accountNumber = 2131362224;
        public static final int tv_accountbalance = 2131362536;
        public static final int tv_active_open_info = 2131362531;
        public static final int tv_activityTitle = 2131361886;
        public static final int tv_ad = 2131362983;
        public static final int tv_ad_des = 2131363259;
        public static final int tv_ad_desc = 2131362418;
        public static final int tv_addPrize = 2131362913;
        public static final int tv_addPrizeDes = 2131362676;
        public static final int tv_addPrizeStatus = 2131362198;
        public static final int tv_amount = 2131362120;
        public static final int tv_apply_time = 2131362197;
        public static final int tv_arrow = 2131362119;
        public static final int tv_assist = 2131362622;
        public static final int tv_attribute = 2131362616;
        public static final int tv_attributename = 2131362632;
        public static final int tv_away = 2131362641;
        public static final int tv_awayCount = 2131362010;
        public static final int tv_awayFu = 2131362013;
        public static final int tv_awayName = 2131362909;
        public static final int tv_awayPing = 2131362012;
        public static final int tv_awayScore = 2131362940;
        public static final int tv_awaySheng = 2131362011;
        public static final int tv_away_name = 2131361842;
        public static final int tv_away_nameforpalyerstatics = 2131361870;
        public static final int tv_away_playername = 2131362615;
        public static final int tv_away_rank = 2131361844;
        public static final int tv_away_score = 2131362138;
        public static final int tv_awayname = 2131361889;
        public static final int tv_awaynameforbest = 2131361865;
        public static final int tv_awaynameforteamstatics = 2131361859;
        public static final int tv_awaynumber = 2131362631;
        public static final int tv_back = 2131362389;
        public static final int tv_bai = 2131363239;
        public static final int tv_balance = 2131362412;
        public static final int tv_balance_name = 2131362411;
        public static final int tv_bankName = 2131361825;
        public static final int tv_bankNumber = 2131362118;
        public static final int tv_basketball = 2131362148;
        public static final int tv_basketballHost = 2131362718;
        public static final int tv_benefit = 2131362539;
        public static final int tv_bestplayer = 2131361863;
        public static final int tv_betContent = 2131363048;
        public static final int tv_betDesc = 2131362181;
        public static final int tv_betInfor = 2131362038;
        public static final int tv_betMoney = 2131362034;
        public static final int tv_betName = 2131362675;
        public static final int tv_bet_match_id = 2131362593;
        public static final int tv_bigDataDesc = 2131361977;
        public static final int tv_bisaiyanqi = 2131362612;
        public static final int tv_block = 2131362627;
        public static final int tv_bonus = 2131362040;
        public static final int tv_bonusStatus = 2131362714;
        public static final int tv_bounsStatus = 2131362189;
        public static final int tv_btnfollow = 2131362963;
        public static final int tv_cacheSize = 2131362465;
        /**
         * tv_belvedor_index (2131363067) is declared among the tv_c names, outside character-code
         * order; its value sits beside textView85 (2131363065) and pull_to_load_footer_content
         * (2131363068).
         */
        public static final int tv_belvedor_index = 2131363067;
        public static final int tv_caiqrIndex = 2131362041;
        public static final int tv_calendar_data = 2131362646;
        public static final int tv_cancel = 2131362666;
        public static final int tv_cardId = 2131362545;
        public static final int tv_cashAccount = 2131363320;
        public static final int tv_chang = 2131362918;
        public static final int tv_changeLoginWay = 2131362240;
        public static final int tv_circle = 2131362261;
        public static final int tv_circlefrom = 2131362582;
        public static final int tv_clear = 2131363087;
        public static final int tv_clearAll = 2131362361;
        public static final int tv_close = 2131362049;
        public static final int tv_closeTime = 2131363061;
        public static final int tv_collect = 2131362048;
        public static final int tv_company_name = 2131362735;
        public static final int tv_content = 2131362660;
        public static final int tv_content1 = 2131362541;
        public static final int tv_content2 = 2131362542;
        public static final int tv_copy = 2131362665;
        public static final int tv_count = 2131362565;
        public static final int tv_creatTime = 2131362896;
        public static final int tv_createTime = 2131362974;
        public static final int tv_curr_away = 2131362740;
        public static final int tv_curr_home = 2131362736;
        public static final int tv_curr_middle = 2131362738;
        public static final int tv_data = 2131362904;
        public static final int tv_date = 2131362637;
        public static final int tv_de = 2131362409;
        public static final int tv_defen = 2131362930;
        public static final int tv_delete = 2131362661;
        public static final int tv_desc = 2131362672;
        public static final int tv_desc_str = 2131362710;
        public static final int tv_detail = 2131362715;
        public static final int tv_donghua = 2131362728;
        public static final int tv_extra_info = 2131362729;
        public static final int tv_fanamount = 2131362588;
        public static final int tv_fill = 2131362410;
        public static final int tv_finish = 2131362335;
        public static final int tv_fixPwd = 2131362253;
        public static final int tv_follow = 2131362958;
        public static final int tv_followamount = 2131362959;
        public static final int tv_follower = 2131362961;
        public static final int tv_followeramount = 2131362962;
        public static final int tv_followtime = 2131362587;
        public static final int tv_followtimline = 2131362797;
        public static final int tv_footbal = 2131362147;
        public static final int tv_footballHost = 2131362717;
        public static final int tv_foul = 2131362629;
        public static final int tv_freePayPwdMoney = 2131362353;
        public static final int tv_free_throw = 2131362625;
        public static final int tv_fu = 2131361959;
        public static final int tv_getMoreMessage = 2131362937;
        public static final int tv_group = 2131362798;
        public static final int tv_groupTitle = 2131362708;
        public static final int tv_group_name = 2131363092;
        public static final int tv_guoGuan = 2131362036;
        public static final int tv_guoGuanDesc = 2131362179;
        public static final int tv_handicap = 2131363242;
        public static final int tv_highestbonus = 2131362070;
        public static final int tv_host = 2131362638;
        public static final int tv_hostCount = 2131362000;
        public static final int tv_hostFu = 2131362003;
        public static final int tv_hostName = 2131362908;
        public static final int tv_hostPing = 2131362002;
        public static final int tv_hostScore = 2131362939;
        public static final int tv_hostSheng = 2131362001;
        public static final int tv_host_name = 2131361849;
        public static final int tv_host_nameforpalyerstatics = 2131361875;
        public static final int tv_host_playername = 2131362617;
        public static final int tv_host_rank = 2131361851;
        public static final int tv_host_score = 2131362135;
        public static final int tv_host_zhuduibiaozhi = 2131361850;
        public static final int tv_hostname = 2131361890;
        public static final int tv_hostnameforbest = 2131361866;
        public static final int tv_hostnameforteamstatics = 2131361860;
        public static final int tv_hostnumber = 2131362633;
        public static final int tv_identifynumber = 2131362371;
        public static final int tv_imageSize = 2131362977;
        public static final int tv_imageTitle = 2131363353;
        public static final int tv_init_away = 2131362173;
        public static final int tv_init_home = 2131362171;
        public static final int tv_init_middle = 2131362172;
        public static final int tv_itemName = 2131363083;
        public static final int tv_jiaoZhanCount = 2131361990;
        public static final int tv_jiaoZhanFu = 2131361993;
        public static final int tv_jiaoZhanPing = 2131361992;
        public static final int tv_jiaoZhanSheng = 2131361991;
        public static final int tv_jiaoZhanTitle = 2131362215;
        public static final int tv_jifen = 2131362920;
        public static final int tv_jinshichang = 2131362927;
        public static final int tv_joke = 2131362949;
        public static final int tv_kechang = 2131362933;
        public static final int tv_lackBalance = 2131362942;
        public static final int tv_last = 2131362640;
        public static final int tv_lastDay = 2131362644;
        public static final int tv_league = 2131362594;
        public static final int tv_left = 2131362377;
        public static final int tv_liansheng = 2131362928;
        public static final int tv_lingCaiJin = 2131362338;
        public static final int tv_live_attention = 2131362331;
        public static final int tv_live_basketball = 2131362237;
        public static final int tv_live_football = 2131362236;
        public static final int tv_lv = 2131362922;
        public static final int tv_matchBetId = 2131362907;
        public static final int tv_matchForecast = 2131363278;
        public static final int tv_matchId = 2131363047;
        public static final int tv_matchName = 2131362636;
        public static final int tv_matchNumber = 2131362713;
        public static final int tv_matchShan = 2131363285;
        public static final int tv_matchStatus = 2131363283;
        public static final int tv_matchTime = 2131363284;
        public static final int tv_matchTimes = 2131362696;
        public static final int tv_matchTitle = 2131363258;
        public static final int tv_matchVS = 2131363275;
        public static final int tv_match_date = 2131361845;
        public static final int tv_match_show = 2131363280;
        public static final int tv_match_status_desc = 2131362137;
        public static final int tv_match_status_time = 2131362136;
        public static final int tv_match_time = 2131362596;
        public static final int tv_match_time2 = 2131362716;
        public static final int tv_matchsText1 = 2131363263;
        public static final int tv_matchsText2 = 2131363267;
        public static final int tv_matchsTitle1 = 2131363262;
        public static final int tv_matchsTitle2 = 2131363266;
        public static final int tv_middle = 2131362422;
        public static final int tv_money = 2131362054;
        public static final int tv_more = 2131363085;
        public static final int tv_morePlay = 2131362706;
        public static final int tv_multiple = 2131362052;
        public static final int tv_mutualfollow = 2131362586;
        public static final int tv_myfollownumber = 2131362948;
        public static final int tv_name = 2131362370;
        public static final int tv_needPay = 2131362076;
        public static final int tv_newMessage = 2131362953;
        public static final int tv_newsText = 2131362894;
        public static final int tv_nextDay = 2131362649;
        public static final int tv_nickname = 2131362260;
        public static final int tv_nikeName = 2131362970;
        public static final int tv_noForecast = 2131362609;
        public static final int tv_noRed = 2131362424;
        public static final int tv_noSearch = 2131362453;
        public static final int tv_noVideo = 2131362020;
        public static final int tv_now_issue = 2131362902;
        public static final int tv_num = 2131363238;
        public static final int tv_number = 2131363106;
        public static final int tv_oddName = 2131363292;
        public static final int tv_odds = 2131363290;
        public static final int tv_official = 2131362568;
        public static final int tv_order = 2131362923;
        public static final int tv_orderFailTime = 2131362340;
        public static final int tv_orderId = 2131362200;
        public static final int tv_orderMoney = 2131362914;
        public static final int tv_orderResult = 2131362915;
        public static final int tv_orderStatus = 2131362185;
        public static final int tv_orderTime = 2131362183;
        public static final int tv_pai = 2131362921;
        public static final int tv_payMoney = 2131362218;
        public static final int tv_payStyle = 2131362075;
        public static final int tv_pay_name = 2131362945;
        public static final int tv_percent = 2131363281;
        public static final int tv_phone = 2131362089;
        public static final int tv_ping = 2131361957;
        public static final int tv_playername = 2131362618;
        public static final int tv_pre = 2131362639;
        public static final int tv_prize = 2131362055;
        public static final int tv_prizeDesc = 2131362195;
        public static final int tv_program = 2131362149;
        public static final int tv_programForecast = 2131363060;
        public static final int tv_programId = 2131362045;
        public static final int tv_programMoney = 2131363066;
        public static final int tv_programNum = 2131363059;
        public static final int tv_programSign = 2131363058;
        public static final int tv_program_describe = 2131362795;
        public static final int tv_program_id = 2131363052;
        public static final int tv_promote = 2131362570;
        public static final int tv_quota = 2131362399;
        public static final int tv_rangFen = 2131362682;
        public static final int tv_rangfen = 2131362026;
        public static final int tv_recharge = 2131362537;
        public static final int tv_red = 2131362546;
        public static final int tv_redAccount = 2131363325;
        public static final int tv_red_balance = 2131362416;
        public static final int tv_red_data = 2131362946;
        public static final int tv_red_name = 2131362944;
        public static final int tv_redeem = 2131362066;
        public static final int tv_redtime = 2131362745;
        public static final int tv_refundStatus = 2131362191;
        public static final int tv_refund_amount = 2131362201;
        public static final int tv_reply = 2131362971;
        public static final int tv_result = 2131362642;
        public static final int tv_right = 2131362384;
        public static final int tv_rule = 2131362955;
        public static final int tv_sai = 2131362919;
        public static final int tv_same = 2131362936;
        public static final int tv_score = 2131362620;
        public static final int tv_searchHot = 2131362779;
        public static final int tv_season = 2131363088;
        public static final int tv_selectRed = 2131362072;
        public static final int tv_shan = 2131361846;
        public static final int tv_sheng = 2131361955;
        public static final int tv_shengcha = 2131362929;
        public static final int tv_shenglv = 2131362924;
        public static final int tv_shifen = 2131362931;
        public static final int tv_shijian = 2131362141;
        public static final int tv_shot = 2131362623;
        public static final int tv_shot_3 = 2131362624;
        public static final int tv_showAllComment = 2131362584;
        public static final int tv_showText = 2131362756;
        public static final int tv_signleft = 2131362168;
        public static final int tv_signmiddle = 2131362169;
        public static final int tv_signright = 2131362170;
        public static final int tv_skip = 2131362258;
        public static final int tv_startlineup = 2131362619;
        public static final int tv_state = 2131362968;
        public static final int tv_status = 2131362905;
        public static final int tv_status_msg = 2131362966;
        public static final int tv_steal = 2131362626;
        public static final int tv_style_league = 2131363039;
        public static final int tv_style_time = 2131363037;
        public static final int tv_tabBasketball = 2131363271;
        public static final int tv_tabFootball = 2131363269;
        public static final int tv_taskAmount = 2131362964;
        public static final int tv_teamName = 2131362916;
        public static final int tv_teamstatics = 2131361857;
        public static final int tv_teanName1 = 2131363274;
        public static final int tv_teanName2 = 2131363277;
        public static final int tv_text = 2131362976;
        public static final int tv_textcounter = 2131362358;
        public static final int tv_ticketDetail = 2131362186;
        public static final int tv_time = 2131362122;
        public static final int tv_title = 2131362495;
        public static final int tv_toBet = 2131362414;
        public static final int tv_toEast = 2131362934;
        public static final int tv_toEastWest = 2131362926;
        public static final int tv_toPost = 2131363116;
        public static final int tv_toWest = 2131362935;
        public static final int tv_tongji = 2131362143;
        public static final int tv_topic = 2131362262;
        public static final int tv_totalMoney = 2131362392;
        public static final int tv_turnover = 2131362628;
        public static final int tv_type = 2131362912;
        public static final int tv_unbind = 2131362673;
        public static final int tv_unit = 2131362132;
        public static final int tv_upload = 2131362387;
        public static final int tv_verifyFail = 2131362081;
        public static final int tv_versionName = 2131361804;
        public static final int tv_weiwanchang = 2131362986;
        public static final int tv_withdraw = 2131362538;
        public static final int tv_wx_desc = 2131362532;
        public static final int tv_yiwanchang = 2131362988;
        public static final int tv_zanCount = 2131362899;
        public static final int tv_zero = 2131361953;
        public static final int tv_zhenrong = 2131362142;
        public static final int tv_zhu = 2131362050;
        public static final int tv_zhu1 = 2131363273;
        public static final int tv_zhu2 = 2131363276;
        public static final int tv_zhuchang = 2131362932;
        public static final int tv_zongFen = 2131362690;
        /**
         * The umeng_-prefixed ids lie between 2131363120 (umeng_socialize_switcher) and 2131363232
         * (umeng_update_id_ignore). A few other names share that span, such as
         * fb_reply_item_view_tag at 2131363159, section at 2131363171 and update_title at
         * 2131363225.
         */
        public static final int umeng_common_icon_view = 2131363134;
        public static final int umeng_common_notification = 2131363138;
        public static final int umeng_common_notification_controller = 2131363135;
        public static final int umeng_common_progress_bar = 2131363141;
        public static final int umeng_common_progress_text = 2131363140;
        public static final int umeng_common_rich_notification_cancel = 2131363137;
        public static final int umeng_common_rich_notification_continue = 2131363136;
        public static final int umeng_common_title = 2131363139;
        public static final int umeng_fb_action_collapse = 2131363148;
        public static final int umeng_fb_audio_dialog_count_down_tag_tv = 2131363146;
        public static final int umeng_fb_audio_dialog_count_down_tv = 2131363144;
        public static final int umeng_fb_audio_dialog_count_tv = 2131363145;
        public static final int umeng_fb_audio_dialog_layout = 2131363143;
        public static final int umeng_fb_container = 2131363142;
        public static final int umeng_fb_contact_spinner = 2131363155;
        public static final int umeng_fb_contact_title = 2131363147;
        public static final int umeng_fb_keyboard_tag_btn = 2131363161;
        public static final int umeng_fb_record_btn = 2131363162;
        public static final int umeng_fb_record_tag_btn = 2131363158;
        public static final int umeng_fb_reply_audio_duration = 2131363166;
        public static final int umeng_fb_reply_audio_layout = 2131363164;
        public static final int umeng_fb_reply_audio_play_anim = 2131363165;
        public static final int umeng_fb_reply_content = 2131363169;
        public static final int umeng_fb_reply_content_layout = 2131363163;
        public static final int umeng_fb_reply_date = 2131363167;
        public static final int umeng_fb_reply_item_view_line = 2131363154;
        public static final int umeng_fb_reply_item_view_tag = 2131363153;
        public static final int umeng_fb_reply_list = 2131363152;
        public static final int umeng_fb_resend = 2131363168;
        public static final int umeng_fb_send_btn = 2131363156;
        public static final int umeng_fb_send_content = 2131363157;
        public static final int umeng_fb_send_layout = 2131363150;
        public static final int umeng_fb_spinnerTarget = 2131363149;
        public static final int umeng_fb_swipe_container = 2131363151;
        public static final int umeng_fb_welcome_info = 2131363170;
        public static final int umeng_socialize_alert_body = 2131363178;
        public static final int umeng_socialize_alert_button = 2131363180;
        public static final int umeng_socialize_alert_footer = 2131363179;
        public static final int umeng_socialize_avatar_imv = 2131363125;
        public static final int umeng_socialize_bind_cancel = 2131363187;
        public static final int umeng_socialize_bind_douban = 2131363185;
        public static final int umeng_socialize_bind_no_tip = 2131363186;
        public static final int umeng_socialize_bind_qzone = 2131363181;
        public static final int umeng_socialize_bind_renren = 2131363184;
        public static final int umeng_socialize_bind_sina = 2131363183;
        public static final int umeng_socialize_bind_tel = 2131363182;
        public static final int umeng_socialize_first_area = 2131363190;
        public static final int umeng_socialize_first_area_title = 2131363189;
        public static final int umeng_socialize_follow = 2131363195;
        public static final int umeng_socialize_follow_check = 2131363196;
        public static final int umeng_socialize_follow_layout = 2131363201;
        public static final int umeng_socialize_full_alert_dialog_divider = 2131363193;
        public static final int umeng_socialize_full_alert_dialog_item_icon = 2131363127;
        public static final int umeng_socialize_full_alert_dialog_item_status = 2131363129;
        public static final int umeng_socialize_full_alert_dialog_item_text = 2131363128;
        public static final int umeng_socialize_line_serach = 2131363173;
        public static final int umeng_socialize_list_fds = 2131363122;
        public static final int umeng_socialize_list_fds_root = 2131363124;
        public static final int umeng_socialize_list_progress = 2131363123;
        public static final int umeng_socialize_list_recently_fds_root = 2131363121;
        public static final int umeng_socialize_location_ic = 2131363203;
        public static final int umeng_socialize_location_progressbar = 2131363204;
        public static final int umeng_socialize_platforms_lv = 2131363132;
        public static final int umeng_socialize_platforms_lv_second = 2131363133;
        public static final int umeng_socialize_post_fetch_image = 2131363211;
        public static final int umeng_socialize_progress = 2131363176;
        public static final int umeng_socialize_second_area = 2131363192;
        public static final int umeng_socialize_second_area_title = 2131363191;
        public static final int umeng_socialize_share_at = 2131363205;
        public static final int umeng_socialize_share_bottom_area = 2131363200;
        public static final int umeng_socialize_share_edittext = 2131363209;
        public static final int umeng_socialize_share_info = 2131363131;
        public static final int umeng_socialize_share_location = 2131363202;
        public static final int umeng_socialize_share_previewImg = 2131363206;
        public static final int umeng_socialize_share_previewImg_progressbar = 2131363208;
        public static final int umeng_socialize_share_previewImg_remove = 2131363207;
        public static final int umeng_socialize_share_root = 2131363198;
        public static final int umeng_socialize_share_titlebar = 2131363199;
        public static final int umeng_socialize_share_word_num = 2131363210;
        public static final int umeng_socialize_shareboard_image = 2131363212;
        public static final int umeng_socialize_shareboard_pltform_name = 2131363213;
        public static final int umeng_socialize_spinner_img = 2131363214;
        public static final int umeng_socialize_spinner_txt = 2131363215;
        public static final int umeng_socialize_switcher = 2131363120;
        public static final int umeng_socialize_text_view = 2131363126;
        public static final int umeng_socialize_tipinfo = 2131363177;
        public static final int umeng_socialize_title = 2131363130;
        public static final int umeng_socialize_title_bar_leftBt = 2131363216;
        public static final int umeng_socialize_title_bar_middleTv = 2131363217;
        public static final int umeng_socialize_title_bar_middle_tab = 2131363218;
        public static final int umeng_socialize_title_bar_rightBt = 2131363221;
        public static final int umeng_socialize_title_bar_rightBt_progress = 2131363222;
        public static final int umeng_socialize_title_middle_left = 2131363219;
        public static final int umeng_socialize_title_middle_right = 2131363220;
        public static final int umeng_socialize_titlebar = 2131363194;
        /**
         * update_title (2131363225) is declared inside the umeng_update_ run and its value sits
         * there too, between umeng_update_wifi_indicator (2131363224) and umeng_update_id_close
         * (2131363226).
         */
        public static final int umeng_update_content = 2131363228;
        public static final int umeng_update_frame = 2131363223;
        public static final int umeng_update_id_cancel = 2131363230;
        public static final int umeng_update_id_check = 2131363229;
        public static final int umeng_update_id_close = 2131363226;
        public static final int umeng_update_id_ok = 2131363231;
        public static final int umeng_update_id_ignore = 2131363232;
        public static final int umeng_update_wifi_indicator = 2131363224;
        public static final int update_title = 2131363225;
        /**
         * umeng_xp_ScrollView (2131363188) is declared after update_title, outside character-code
         * order; its value lies inside the umeng_socialize_ span, between
         * umeng_socialize_bind_cancel (2131363187) and umeng_socialize_first_area_title
         * (2131363189).
         */
        public static final int umeng_xp_ScrollView = 2131363188;
        public static final int up_button = 2131362503;
        public static final int update = 2131362856;
        public static final int update_msg = 2131362857;
        public static final int update_msg1 = 2131362858;
        public static final int update_msg2 = 2131362859;
        public static final int upload_status = 2131362855;
        public static final int urlBody = 2131363361;
        public static final int urlContentTv = 2131363363;
        public static final int urlImageIv = 2131363362;
        public static final int userGridView = 2131363102;
        public static final int user_portrait = 2131362654;
        public static final int v_asia = 2131361945;
        public static final int v_bestplayer = 2131361862;
        public static final int v_bisaishuju = 2131361949;
        public static final int v_block = 2131362742;
        public static final int v_bock = 2131362973;
        public static final int v_close_left = 2131362379;
        public static final int v_close_right = 2131362386;
        public static final int v_cuttingline = 2131363095;
        public static final int v_daxiao = 2131361947;
        public static final int v_delete = 2131362982;
        public static final int v_europe = 2131361943;
        public static final int v_line = 2131362943;
        public static final int v_playerdetail = 2131361868;
        public static final int v_saiqianfenxi = 2131361941;
        public static final int v_tool = 2131362799;
        public static final int verifyPayPwdView = 2131362078;
        public static final int viewPager = 2131361925;
        public static final int viewPager_lib = 2131363358;
        public static final int viewpager = 2131362239;
        public static final int viewpager_auto = 2131363352;
        public static final int viewpager_myattention = 2131362332;
        public static final int vp_circle = 2131362263;
        public static final int vp_image = 2131362207;
        public static final int vp_live_status = 2131362146;
        public static final int vp_socialmain = 2131362804;
        public static final int vwr_away = 2131362630;
        public static final int vwr_host = 2131362634;
        public static final int webView = 2131362063;
        public static final int weibo_arraow_iv = 2131362525;
        public static final int weibo_ll = 2131362521;
        public static final int weixin_arraow_iv = 2131362518;
        public static final int weixin_ll = 2131362514;
        public static final int wifi_download = 2131362863;
        public static final int xuPanViewPager = 2131362152;
        public static final int zhenRong_fragment = 2131362021;
        /**
         * zhongView (2131362611) is declared last but is not the highest value; 2131363364
         * (action_settings) is. The lowest value above the whole group is therefore 2131363365.
         */
        public static final int zhongView = 2131362611;
        

    }
    
    /**
     * Entries take 0x7f030000 to 0x7f03015D and are declared in value order, apart from exceptions
     * such as the swapped pair marked below. The blank lines inside the class leave the sequence
     * unbroken: activity_social_timeline_main_disanfang is 0x7f03005F, and
     * activity_successful_plan, after the blank line, is 0x7f030060.
     */
    public static final class Layout2 {
        public static final int activity_about_us = 0x7f030000;
        public static final int activity_activity = 0x7f030001;
        public static final int activity_add_bank_card = 0x7f030002;
        public static final int activity_add_bank_card2 = 0x7f030003;
        public static final int activity_add_bonus_record = 0x7f030004;
        public static final int activity_bank_card_list = 0x7f030005;
        public static final int activity_basketball_live_detail = 0x7f030006;
        public static final int activity_basketball_live_player_detail = 0x7f030007;
        public static final int activity_big_data_analyse_detail = 0x7f030008;
        public static final int activity_calendar_all = 0x7f030009;
        public static final int activity_calendar_select = 0x7f03000A;
        public static final int activity_change_head_portrait = 0x7f03000B;
        public static final int activity_change_head_way = 0x7f03000C;
        public static final int activity_change_login_password = 0x7f03000D;
        public static final int activity_change_nickname = 0x7f03000E;
        public static final int activity_change_pay_password = 0x7f03000F;
        public static final int activity_change_phone = 0x7f030010;
        public static final int activity_collect = 0x7f030011;
        public static final int activity_collect_list = 0x7f030012;
        public static final int activity_custom = 0x7f030013;
        public static final int activity_data_analyze_detail = 0x7f030014;
        public static final int activity_data_analyze_detail_basketball = 0x7f030015;
        public static final int activity_detail_plan = 0x7f030016;
        public static final int activity_euro_cup = 0x7f030017;
        public static final int activity_exchange_red_package = 0x7f030018;
        public static final int activity_fast_bet = 0x7f030019;
        public static final int activity_fill_personal_data = 0x7f03001A;
        public static final int activity_flows_detail = 0x7f03001B;
        public static final int activity_football_betting = 0x7f03001C;
        public static final int activity_football_live_detail = 0x7f03001D;
        public static final int activity_football_match = 0x7f03001E;
        public static final int activity_football_odds_details = 0x7f03001F;
        public static final int activity_football_order_detail = 0x7f030020;
        public static final int activity_football_order_detail_content = 0x7f030021;
        public static final int activity_football_order_detail_content_real = 0x7f030022;
        public static final int activity_fragment = 0x7f030023;
        public static final int activity_free_pay_money_list = 0x7f030024;
        public static final int activity_help = 0x7f030025;
        public static final int activity_imagezoomout = 0x7f030026;
        public static final int activity_imagezoomoutnodelete = 0x7f030027;
        public static final int activity_information_comment = 0x7f030028;
        public static final int activity_issue_select = 0x7f030029;
        public static final int activity_jc = 0x7f03002A;
        public static final int activity_jiaozhan_detail = 0x7f03002B;
        public static final int activity_jifen_detail = 0x7f03002C;
        public static final int activity_jifen_detail_basketball = 0x7f03002D;
        public static final int activity_lianlian_pay =0x7f03002E;
        public static final int activity_list_bet_record = 0x7f03002F;
        public static final int activity_list_bet_record_real = 0x7f030030;
        public static final int activity_list_data = 0x7f030031;
        public static final int activity_list_data_search = 0x7f030032;
        public static final int activity_list_flows_record = 0x7f030033;
        public static final int activity_listview_common = 0x7f030034;
        public static final int activity_live = 0x7f030035;
        public static final int activity_login = 0x7f030036;
        public static final int activity_login_password_setting = 0x7f030037;
        public static final int activity_login_set_password = 0x7f030038;
        public static final int activity_login_third_bindphone = 0x7f030039;
        public static final int activity_lottery_circle = 0x7f03003A;
        public static final int activity_lottery_information = 0x7f03003B;
        public static final int activity_lottery_match = 0x7f03003C;
        public static final int activity_main = 0x7f03003D;
        public static final int activity_match_forecast = 0x7f03003E;
        public static final int activity_more_play_football = 0x7f03003F;
        public static final int activity_my_attention = 0x7f030040;
        public static final int activity_my_time_line = 0x7f030041;
        public static final int activity_pay_order = 0x7f030042;
        public static final int activity_pay_password_view = 0x7f030043;
        public static final int activity_pay_setting = 0x7f030044;
        public static final int activity_plan = 0x7f030045;
        public static final int activity_post = 0x7f030046;
        public static final int activity_program_collect_data = 0x7f030047;
        public static final int activity_real_information = 0x7f030048;
        public static final int activity_real_ticket = 0x7f030049;
        public static final int activity_recharge = 0x7f03004A;
        public static final int activity_recharge_success = 0x7f03004B;
        public static final int activity_red_consume_detail = 0x7f03004C;
        public static final int activity_red_convert = 0x7f03004D;
        public static final int activity_red_detail = 0x7f03004E;
        public static final int activity_red_package = 0x7f03004F;
        public static final int activity_regesiter_binding_phone = 0x7f030050;
        public static final int activity_safety_setting = 0x7f030051;
        public static final int activity_search = 0x7f030052;
        public static final int activity_search_all = 0x7f030053;
        public static final int activity_select_red_list = 0x7f030054;
        public static final int activity_selectgroupdialog = 0x7f030055;
        public static final int activity_set_push = 0x7f030056;
        public static final int activity_setting = 0x7f030057;
        public static final int activity_social_headimage = 0x7f030058;
        public static final int activity_social_history_message = 0x7f030059;
        public static final int activity_social_main = 0x7f03005A;
        public static final int activity_social_myfollow = 0x7f03005B;
        public static final int activity_social_report = 0x7f03005C;
        public static final int activity_social_rule = 0x7f03005D;
        public static final int activity_social_timeline_main_detail = 0x7f03005E;
        public static final int activity_social_timeline_main_disanfang = 0x7f03005F;
       
        public static final int activity_successful_plan = 0x7f030060;
        public static final int activity_successfulapplyforawayqualification= 0x7f030061;
        public static final int activity_task_list = 0x7f030062;
        public static final int activity_teamzhanji_detail = 0x7f030063;
        public static final int activity_third_bind = 0x7f030064;
        public static final int activity_ticket_detail = 0x7f030065;
        public static final int activity_ticket_list = 0x7f030066;
        public static final int activity_unbind_bank_card = 0x7f030067;
        public static final int activity_unionpay = 0x7f030068;
        public static final int activity_upimage = 0x7f030069;
        public static final int activity_upimagedialog = 0x7f03006A;
        public static final int activity_user_account = 0x7f03006B;
        public static final int activity_user_recorddetail= 0x7f03006C;
        public static final int activity_user_withdraw = 0x7f03006D;
        public static final int activity_user_withdraw_successful = 0x7f03006E;
        public static final int activity_webview_animation = 0x7f03006F;
        public static final int activity_webview_focus = 0x7f030070;
        public static final int activity_webview_information = 0x7f030071;
        public static final int activity_welcome = 0x7f030072;
        public static final int activity_write_comment = 0x7f030073;
        public static final int adapter_circle_detail_item = 0x7f030074;
        public static final int adapter_circle_item = 0x7f030075;
        public static final int adapter_social_myfollow = 0x7f030076;
        public static final int basketball_listview_date_item = 0x7f030077;
        public static final int basketball_listview_item = 0x7f030078;
        public static final int basketball_live_best_player_item = 0x7f030079;
        public static final int basketball_live_player_name_item = 0x7f03007A;
        public static final int basketball_live_player_statis_item = 0x7f03007B;
        public static final int basketball_live_teamstatics_item = 0x7f03007C;
        public static final int big_data_analyse_item = 0x7f03007D;
        public static final int calendar_selector = 0x7f03007E;
        public static final int calendar_selector_whitebackgroud = 0x7f03007F;
       
        /**
         * collect_program_toast continues at 0x7f030080 after calendar_selector_whitebackgroud at
         * 0x7f03007F. Hex 0x7F plus one is 0x80, so the blank line between them does not mark a
         * gap.
         */
        public static final int collect_program_toast = 0x7f030080;
        public static final int custom_fb_dev_reply = 0x7f030081;
        public static final int custom_fb_user_reply = 0x7f030082;
        public static final int dialog_bank_mobile = 0x7f030083;
        public static final int dialog_circledelete = 0x7f030084;
        public static final int dialog_comment = 0x7f030085;
        public static final int dialog_copy = 0x7f030086;
        public static final int dialog_forgot_password = 0x7f030087;
        public static final int dialog_offline = 0x7f030088;
        public static final int dialog_popup = 0x7f030089;
        public static final int dialog_real_information = 0x7f03008A;
        public static final int dialog_rotateview = 0x7f03008B;
        public static final int dialog_stop_sale_lottery = 0x7f03008C;
        public static final int dialog_unbind_bank_card = 0x7f03008D;
        public static final int expandlistview_basketball_match_item_child = 0x7f03008E;
        public static final int expandlistview_football_match_item_child = 0x7f03008F;
        public static final int expandlistview_football_match_item_child_prize = 0x7f030090;
        public static final int expandlistview_football_match_item_group = 0x7f030091;
        public static final int expandlistview_football_match_item_group_prize = 0x7f030092;
        public static final int expandlistview_ticket_item_child = 0x7f030093;
        public static final int expandlistview_ticket_item_group = 0x7f030094;
        public static final int football_listview_date_item = 0x7f030095;
        public static final int football_listview_home_item2 = 0x7f030096;
        public static final int football_listview_item = 0x7f030097;
        public static final int football_listview_result_item = 0x7f030098;
        public static final int football_time_line_item = 0x7f030099;
        public static final int footballoddsadapter_item = 0x7f03009A;
        public static final int footballoddsdetailadapter_item = 0x7f03009B;
        public static final int footer_live = 0x7f03009C;
        public static final int footer_userwithdraw_addbankcard = 0x7f03009D;
        public static final int footer_userwithdraw_withdraw = 0x7f03009E;
        public static final int fragment_animation_webview = 0x7f03009F;
        public static final int fragment_basketball_live_statistics = 0x7f0300A0;
        public static final int fragment_basketball_statis = 0x7f0300A1;
        public static final int fragment_calander_all = 0x7f0300A2;
        public static final int fragment_data_analyzs_calander = 0x7f0300A3;
        public static final int fragment_focus = 0x7f0300A4;
        public static final int fragment_football_match_select = 0x7f0300A5;
        public static final int fragment_information = 0x7f0300A6;
        public static final int fragment_live_football = 0x7f0300A7;
        public static final int fragment_live_shijian = 0x7f0300A8;
        public static final int fragment_live_shijian_refresh = 0x7f0300A9;
        public static final int fragment_main_social_followtimeline = 0x7f0300AA;
        public static final int fragment_match_forecast = 0x7f0300AB;
        public static final int fragment_match_live = 0x7f0300AC;
        public static final int fragment_program_match_select = 0x7f0300AD;
        public static final int fragment_score_live_football_matches = 0x7f0300AE;
        public static final int fragment_sfc = 0x7f0300AF;
        public static final int fragment_social_main = 0x7f0300B0;
        public static final int fragment_social_main_group = 0x7f0300B1;
        public static final int fragment_tongji = 0x7f0300B2;
        public static final int fragment_user_center = 0x7f0300B3;
        public static final int fragment_zhenrong = 0x7f0300B4;
        public static final int getui_notification = 0x7f0300B5;
        public static final int gridview_chuanguan_item = 0x7f0300B6;
        public static final int gridview_header_change_head_portrait = 0x7f0300B7;
        public static final int gridview_item_change_head_portrait = 0x7f0300B8;
        public static final int gridview_item_upimage = 0x7f0300B9;
        public static final int gridview_season_item = 0x7f0300BA;
        public static final int guide_page_first_removable = 0x7f0300BB;
        public static final int guide_page_last = 0x7f0300BC;
        public static final int guide_page_second_removable = 0x7f0300BD;
        public static final int guide_page_third_removable = 0x7f0300BE;
        public static final int im_social_item_comment = 0x7f0300BF;
        public static final int im_social_item_comment_detail = 0x7f0300C0;
        public static final int increment_popup_dialog = 0x7f0300C1;
        public static final int informatino_list_item_type1 = 0x7f0300C2;
        
        /**
         * issue_selector continues at 0x7f0300C3 directly after informatino_list_item_type1 at
         * 0x7f0300C2, across the blank line.
         */
        public static final int issue_selector = 0x7f0300C3;
        public static final int item_pager_image = 0x7f0300C4;
        public static final int listview_adapter_item = 0x7f0300C5;
        public static final int listview_add_bonus_item = 0x7f0300C6;
        public static final int listview_bank_card_footer = 0x7f0300C7;
        public static final int listview_bank_card_item = 0x7f0300C8;
        public static final int listview_betting_item = 0x7f0300C9;
        public static final int listview_flows_record_item = 0x7f0300CA;
        public static final int listview_football_bet_record_item = 0x7f0300CB;
        public static final int listview_future_match_item = 0x7f0300CC;
        public static final int listview_jifen_item = 0x7f0300CD;
        public static final int listview_jifen_item_basketball = 0x7f0300CE;
        public static final int listview_jifen_item_basketball_detail = 0x7f0300CF;
        public static final int listview_new_message_footer = 0x7f0300D0;
        public static final int listview_order_item = 0x7f0300D1;
        public static final int listview_pay_list_item = 0x7f0300D2;
        public static final int listview_pay_list_noicon_item = 0x7f0300D3;
        public static final int listview_red_consume_detail_item = 0x7f0300D4;
        public static final int listview_red_list_item = 0x7f0300D5;
        public static final int listview_red_list_select_item = 0x7f0300D6;
        public static final int listview_setting_free_pay_pwd_money_list_item = 0x7f0300D7;
        public static final int listview_social_followamount_header = 0x7f0300D8;
        public static final int listview_social_mynofollower_footer = 0x7f0300D9;
        public static final int listview_social_mynopost_footer = 0x7f0300DA;
        public static final int listview_social_newinformation_header = 0x7f0300DB;
        public static final int listview_social_rule_header = 0x7f0300DC;
        public static final int listview_social_userinformation_header = 0x7f0300DD;
        public static final int listview_task_item = 0x7f0300DE;
        public static final int listview_teamzhanji_item = 0x7f0300DF;
        public static final int listview_ticket_detail_item = 0x7f0300E0;
        public static final int listview_user_account = 0x7f0300E1;
        public static final int listview_user_message_reply = 0x7f0300E2;
        public static final int listview_user_message_zan = 0x7f0300E3;
        public static final int listview_user_time_image1 = 0x7f0300E4;
        public static final int listview_user_time_image2 = 0x7f0300E5;
        public static final int listview_user_time_image3 = 0x7f0300E6;
        public static final int listview_user_time_image4 = 0x7f0300E7;
        public static final int listview_user_time_line_statistic_header = 0x7f0300E8;
        public static final int listview_user_time_text = 0x7f0300E9;
        public static final int listview_user_withdraw = 0x7f0300EA;
        public static final int listview_zhanji_item = 0x7f0300EB;
        
        /**
         * main_gridview_item continues at 0x7f0300EC after listview_zhanji_item at 0x7f0300EB,
         * across the blank line.
         */
        public static final int main_gridview_item = 0x7f0300EC;
        public static final int match_list_header = 0x7f0300ED;
        public static final int match_status = 0x7f0300EE;
        public static final int money_seletor = 0x7f0300EF;
        public static final int more_jingcai = 0x7f0300F0;
        public static final int navigationbar = 0x7f0300F1;
        public static final int navigationbar_item = 0x7f0300F2;
        public static final int new_user_guide = 0x7f0300F3;
        public static final int new_user_guide_program = 0x7f0300F4;
        public static final int notification_inc = 0x7f0300F5;
        public static final int photo_wall = 0x7f0300F6;
        public static final int photo_wall_item = 0x7f0300F7;
        /**
         * pinnedlistviewtopline holds 0x7f0300F9 and is declared before
         * pinnedlistview_calander_topview at 0x7f0300F8. The values follow character-code order,
         * where '_' (95) comes before 't' (116), so the value for _calander is the lower one.
         */
        public static final int pinnedlistviewtopline = 0x7f0300F9;
        public static final int pinnedlistview_calander_topview = 0x7f0300F8;
        public static final int plan_detail_item = 0x7f0300FA;
        public static final int plan_detail_item2 = 0x7f0300FB;
        public static final int plan_make_listview_item = 0x7f0300FC;
        public static final int player_item = 0x7f0300FD;
        public static final int popup_window = 0x7f0300FE;
        public static final int popupwindow_season = 0x7f0300FF;
        public static final int program_bonus_listview_item = 0x7f030100;
        public static final int program_collect_listview_item = 0x7f030101;
        public static final int pull_to_load_footer = 0x7f030102;
        public static final int pull_to_refresh_header = 0x7f030103;
        public static final int pull_to_refresh_header2 = 0x7f030104;
        public static final int red_package_popup = 0x7f030105;
        public static final int search_listview_item = 0x7f030106;
        public static final int search_record_listview_item = 0x7f030107;
        public static final int season_itemview = 0x7f030108;
        public static final int social_delete = 0x7f030109;
        public static final int social_imageview = 0x7f03010A;
        public static final int social_main_group_item = 0x7f03010B;
        public static final int social_sns_popupwindow = 0x7f03010C;
        public static final int social_timeline_like_item = 0x7f03010D;
        public static final int subscribe_activity = 0x7f03010E;
        public static final int subscribe_category_down_item = 0x7f03010F;
        public static final int subscribe_category_item = 0x7f030110;
        public static final int tb_munion_aditem = 0x7f030111;
        public static final int tb_munion_adview = 0x7f030112;
        public static final int team_statis_item = 0x7f030113;
        /**
         * title_style1 to title_style12 hold 0x7f030114 to 0x7f03011F in text order, not numeric
         * order: title_style1, 10, 11, 12, then 2 to 9. So title_style2 is 0x7f030118, above
         * title_style12 at 0x7f030117. Unlike the btn_BF_ runs in Id, the suffix number here says
         * nothing about the value.
         */
        public static final int title_style1 = 0x7f030114;
        public static final int title_style10 = 0x7f030115;
        public static final int title_style11 = 0x7f030116;
        public static final int title_style12 = 0x7f030117;
        public static final int title_style2 = 0x7f030118;
        public static final int title_style3 = 0x7f030119;
        public static final int title_style4 = 0x7f03011A;
        public static final int title_style5 = 0x7f03011B;
        public static final int title_style6 = 0x7f03011C;
        public static final int title_style7 = 0x7f03011D;
        public static final int title_style8 = 0x7f03011E;
        public static final int title_style9 = 0x7f03011F;
        public static final int umeng_bak_at_list = 0x7f030120;
        public static final int umeng_bak_at_list_item = 0x7f030121;
        public static final int umeng_bak_platform_item_simple = 0x7f030122;
        public static final int umeng_bak_platform_selector_dialog = 0x7f030123;
        public static final int umeng_common_download_notification = 0x7f030124;
        public static final int umeng_fb_activity_conversation = 0x7f030125;
        public static final int umeng_fb_audio_dialog = 0x7f030126;
        public static final int umeng_fb_contact = 0x7f030127;
        public static final int umeng_fb_contact_spinner = 0x7f030128;
        public static final int umeng_fb_fragment = 0x7f030129;
        public static final int umeng_fb_input_contact = 0x7f03012A;
        public static final int umeng_fb_input_conversation = 0x7f03012B;
        public static final int umeng_fb_input_conversation_audio = 0x7f03012C;
        public static final int umeng_fb_reply_item_audio = 0x7f03012D;
        public static final int umeng_fb_reply_item_text = 0x7f03012E;
        public static final int umeng_fb_welcome_item = 0x7f03012F;
        public static final int umeng_socialize_at_item = 0x7f030130;
        public static final int umeng_socialize_at_overlay = 0x7f030131;
        public static final int umeng_socialize_at_view = 0x7f030132;
        public static final int umeng_socialize_base_alert_dialog = 0x7f030133;
        public static final int umeng_socialize_base_alert_dialog_button = 0x7f030134;
        public static final int umeng_socialize_bind_select_dialog = 0x7f030135;
        public static final int umeng_socialize_composer_header = 0x7f030136;
        public static final int umeng_socialize_failed_load_page = 0x7f030137;
        public static final int umeng_socialize_full_alert_dialog = 0x7f030138;
        public static final int umeng_socialize_full_alert_dialog_item = 0x7f030139;
        public static final int umeng_socialize_full_curtain = 0x7f03013A;
        public static final int umeng_socialize_oauth_dialog = 0x7f03013B;
        public static final int umeng_socialize_post_share = 0x7f03013C;
        public static final int umeng_socialize_shareboard_item = 0x7f03013D;
        public static final int umeng_socialize_simple_spinner_item = 0x7f03013E;
        public static final int umeng_socialize_titile_bar = 0x7f03013F;
        public static final int umeng_update_dialog = 0x7f030140;
        public static final int user_withdraw_suceessful_linearlayout = 0x7f030141;
        public static final int user_withdraw_suceessful_linearlayout_withdraw = 0x7f030142;
        public static final int video_progress = 0x7f030143;
        public static final int view_bet_multiple = 0x7f030144;
        public static final int view_confidence_zhong = 0x7f030145;
        public static final int view_confidence_zhong2 = 0x7f030146;
        public static final int view_gold_box = 0x7f030147;
        public static final int view_handicap = 0x7f030148;
        public static final int view_home_add_head1 = 0x7f030149;
        public static final int view_home_add_head2 = 0x7f03014A;
        public static final int view_home_add_head_match = 0x7f03014B;
        public static final int view_jijiangshangxiant_layout = 0x7f03014C;
        public static final int view_match_forecast = 0x7f03014D;
        public static final int view_match_forecast_basketball = 0x7f03014E;
        public static final int view_null_list_layout = 0x7f03014F;
        public static final int view_null_list_layout2 = 0x7f030150;
        public static final int view_odds_button = 0x7f030151;
        public static final int view_odds_button2 = 0x7f030152;
        public static final int view_pay_password_table = 0x7f030153;
        public static final int view_pay_password_table_for_fastbet = 0x7f030154;
        public static final int view_popup_save_image = 0x7f030155;
        public static final int view_red_consume_detail_header = 0x7f030156;
        public static final int view_user_center = 0x7f030157;
        public static final int viewpager_auto = 0x7f030158;
        public static final int viewpager_auto_caiqr = 0x7f030159;
        public static final int viewpager_auto_caiqr_view = 0x7f03015A;
        public static final int viewpager_guide = 0x7f03015B;
        public static final int viewstub_imgbody = 0x7f03015C;
        /**
         * viewstub_urlbody holds 0x7f03015D, the highest Layout2 value, so 0x7f03015E is the
         * lowest value above the group.
         */
        public static final int viewstub_urlbody = 0x7f03015D;

    }
    
    /**
     * Holds a single value, 0x7f0b0000; its second-highest byte 0x0b is one above Id's 0x0a.
     */
    public static final class Mipmap {
        
        public static final int main = 0x7f0b0000;
    }
    
    /**
     * Inside Resources2 and its nested classes, the simple name String refers to this nested class
     * and shadows java.lang.String. Code added in this file that needs text has to write
     * java.lang.String. The values range from 0x7f080000 to 0x7f0800B5.
     */
    public static final class String {

        /**
         * UMAppUpdate through UMUpdateTitle take 0x7f080000 to 0x7f08000C, except UMUpdateCheck.
         * They are declared first because upper-case letters have lower character codes than
         * lower-case ones: 'U' is 85 and 'a' is 97.
         */
        public static final int UMAppUpdate = 0x7f080000;
        public static final int UMBreak_Network = 0x7f080001;
        public static final int UMDialog_InstallAPK = 0x7f080002;
        public static final int UMGprsCondition = 0x7f080003;
        public static final int UMIgnore = 0x7f080004;
        public static final int UMNewVersion = 0x7f080005;
        public static final int UMNotNow = 0x7f080006;
        public static final int UMTargetSize = 0x7f080007;
        public static final int UMToast_IsUpdating = 0x7f080008;
        /**
         * UMUpdateCheck holds 0x7f08003E, far from its neighbours UMToast_IsUpdating (0x7f080008)
         * and UMUpdateContent (0x7f080009). The UM run therefore has thirteen values, 0x00 to
         * 0x0C, without it.
         */
        public static final int UMUpdateCheck = 0x7f08003E;
        public static final int UMUpdateContent = 0x7f080009;
        public static final int UMUpdateNow = 0x7f08000A;
        public static final int UMUpdateSize = 0x7f08000B;
        public static final int UMUpdateTitle = 0x7f08000C;
        /**
         * Unable_to_connect_internet holds 0x7f08003F, one above UMUpdateCheck and two above the
         * last umeng_fb_ string (0x7f08003D).
         */
        public static final int Unable_to_connect_internet = 0x7f08003F;
        /**
         * action_settings is the first lower-case name and holds 0x7f080040. From here the values
         * rise with the names up to twoScreenshot at 0x7f080076, except for the umeng_ entries.
         */
        public static final int action_settings = 0x7f080040;
        public static final int addBonusDesc = 0x7f080041;
        /**
         * String.app_name is 0x7f080042; the Id group has its own app_name at 2131362849.
         */
        public static final int app_name = 0x7f080042;
        public static final int attention_successful = 0x7f080043;
        public static final int bankMobile = 0x7f080044;
        public static final int cancel_attention_successful = 0x7f080045;
        public static final int cancel_collect_successful = 0x7f080046;
        public static final int circle = 0x7f080047;
        public static final int collect_successful = 0x7f080048;
        public static final int com_facebook_loading = 0x7f080049;
        public static final int company = 0x7f08004A;
        public static final int contactUs = 0x7f08004B;
        public static final int copyRight = 0x7f08004C;
        public static final int currentVersion = 0x7f08004D;
        public static final int data_analyse = 0x7f08004E;
        public static final int enoughSize = 0x7f08004F;
        public static final int information = 0x7f080050;
        public static final int json_null = 0x7f080051;
        public static final int latest_image = 0x7f080052;
        public static final int lottery_plan = 0x7f080053;
        public static final int lottery_result = 0x7f080054;
        public static final int main_confirm = 0x7f080055;
        public static final int match_live = 0x7f080056;
        public static final int message_image_desc = 0x7f080057;
        public static final int phone = 0x7f080058;
        public static final int photo_album = 0x7f080059;
        public static final int picture_image_loading = 0x7f08005A;
        public static final int picture_load_image_failed = 0x7f08005B;
        public static final int picture_next_album = 0x7f08005C;
        public static final int picture_previous_album = 0x7f08005D;
        public static final int picture_save_fail = 0x7f08005E;
        public static final int picture_save_succeed = 0x7f08005F;
        public static final int pull_to_refresh_footer_hint_ready = 0x7f080060;
        public static final int pull_to_refresh_header_hint_loading = 0x7f080061;
        public static final int pull_to_refresh_header_hint_normal = 0x7f080062;
        public static final int pull_to_refresh_header_hint_normal2 = 0x7f080063;
        public static final int pull_to_refresh_header_hint_ready = 0x7f080064;
        public static final int pull_to_refresh_header_last_time = 0x7f080065;
        public static final int pull_to_refresh_network_error = 0x7f080066;
        public static final int pull_to_refresh_no_more_data = 0x7f080067;
        public static final int pull_to_refresh_pull_label = 0x7f080068;
        public static final int pull_to_refresh_refreshing_label = 0x7f080069;
        public static final int pull_to_refresh_release_label = 0x7f08006A;
        public static final int pull_to_refresh_tap_label = 0x7f08006B;
        public static final int pushmsg_center_load_more_ongoing_text = 0x7f08006C;
        public static final int pushmsg_center_no_more_msg = 0x7f08006D;
        public static final int pushmsg_center_pull_down_text = 0x7f08006E;
        public static final int pushmsg_center_pull_down_update_time = 0x7f08006F;
        public static final int pushmsg_center_pull_release_text = 0x7f080070;
        public static final int pushmsg_center_pull_up_text = 0x7f080071;
        public static final int qqq = 0x7f080072;
        public static final int retry_large_image = 0x7f080073;
        public static final int select_album = 0x7f080074;
        public static final int tb_munion_tip_download_prefix = 0x7f080075;
        public static final int twoScreenshot = 0x7f080076;
        /**
         * The umeng_common_ strings take 0x7f08000D to 0x7f08001A, directly after the UM run,
         * except umeng_common_icon, whose value is marked below.
         */
        public static final int umeng_common_action_cancel = 0x7f08000D;
        public static final int umeng_common_action_continue = 0x7f08000E;
        public static final int umeng_common_action_info_exist = 0x7f08000F;
        public static final int umeng_common_action_pause = 0x7f080010;
        public static final int umeng_common_download_failed = 0x7f080011;
        public static final int umeng_common_download_finish = 0x7f080012;
        public static final int umeng_common_download_notification_prefix = 0x7f080013;
        /**
         * umeng_common_icon holds 0x7f080077, one past twoScreenshot (0x7f080076), although it is
         * declared inside the umeng_common_ run.
         */
        public static final int umeng_common_icon = 0x7f080077;
        public static final int umeng_common_info_interrupt = 0x7f080014;
        public static final int umeng_common_network_break_alert = 0x7f080015;
        public static final int umeng_common_patch_finish = 0x7f080016;
        public static final int umeng_common_pause_notification_prefix = 0x7f080017;
        public static final int umeng_common_silent_download_finish = 0x7f080018;
        public static final int umeng_common_start_download_notification = 0x7f080019;
        public static final int umeng_common_start_patch_notification = 0x7f08001A;
        /**
         * umeng_example_home_btn_plus holds 0x7f080078, continuing after umeng_common_icon, and
         * umeng_socialize_back picks up at 0x7f080079.
         */
        public static final int umeng_example_home_btn_plus = 0x7f080078;
        /**
         * The thirty-five umeng_fb_ strings take 0x7f08001B to 0x7f08003D without a gap, right
         * after the umeng_common_ run.
         */
        public static final int umeng_fb_back = 0x7f08001B;
        public static final int umeng_fb_change_contact_title = 0x7f08001C;
        public static final int umeng_fb_contact_email = 0x7f08001D;
        public static final int umeng_fb_contact_info = 0x7f08001E;
        public static final int umeng_fb_contact_info_hint = 0x7f08001F;
        public static final int umeng_fb_contact_key_email = 0x7f080020;
        public static final int umeng_fb_contact_key_other = 0x7f080021;
        public static final int umeng_fb_contact_key_phone = 0x7f080022;
        public static final int umeng_fb_contact_key_qq = 0x7f080023;
        public static final int umeng_fb_contact_other = 0x7f080024;
        public static final int umeng_fb_contact_phone = 0x7f080025;
        public static final int umeng_fb_contact_qq = 0x7f080026;
        public static final int umeng_fb_contact_save = 0x7f080027;
        public static final int umeng_fb_count_down = 0x7f080028;
        public static final int umeng_fb_feedback = 0x7f080029;
        public static final int umeng_fb_no_record_permission = 0x7f08002A;
        public static final int umeng_fb_notification_content_formatter_multiple_msg = 0x7f08002B;
        public static final int umeng_fb_notification_content_formatter_single_msg = 0x7f08002C;
        public static final int umeng_fb_notification_ticker_text = 0x7f08002D;
        public static final int umeng_fb_press_speech = 0x7f08002E;
        public static final int umeng_fb_record_fail = 0x7f08002F;
        public static final int umeng_fb_record_time_short = 0x7f080030;
        public static final int umeng_fb_release_cancel = 0x7f080031;
        public static final int umeng_fb_release_send = 0x7f080032;
        public static final int umeng_fb_reply_content_default = 0x7f080033;
        public static final int umeng_fb_send = 0x7f080034;
        public static final int umeng_fb_send_fail = 0x7f080035;
        public static final int umeng_fb_sending = 0x7f080036;
        public static final int umeng_fb_slide_up_cancel = 0x7f080037;
        public static final int umeng_fb_time_minutes_ago = 0x7f080038;
        public static final int umeng_fb_time_pre_year_format = 0x7f080039;
        public static final int umeng_fb_time_right_now = 0x7f08003A;
        public static final int umeng_fb_time_this_year_format = 0x7f08003B;
        public static final int umeng_fb_title = 0x7f08003C;
        public static final int umeng_fb_write_contact_title = 0x7f08003D;
        /**
         * The fifty-four umeng_socialize_ strings take 0x7f080079 to 0x7f0800AE without a gap.
         */
        public static final int umeng_socialize_back = 0x7f080079;
        public static final int umeng_socialize_cancel_btn_str = 0x7f08007A;
        public static final int umeng_socialize_comment = 0x7f08007B;
        public static final int umeng_socialize_comment_detail = 0x7f08007C;
        public static final int umeng_socialize_content_hint = 0x7f08007D;
        public static final int umeng_socialize_friends = 0x7f08007E;
        public static final int umeng_socialize_img_des = 0x7f08007F;
        public static final int umeng_socialize_login = 0x7f080080;
        public static final int umeng_socialize_login_qq = 0x7f080081;
        public static final int umeng_socialize_msg_hor = 0x7f080082;
        public static final int umeng_socialize_msg_min = 0x7f080083;
        public static final int umeng_socialize_msg_sec = 0x7f080084;
        public static final int umeng_socialize_near_At = 0x7f080085;
        public static final int umeng_socialize_network_break_alert = 0x7f080086;
        public static final int umeng_socialize_send = 0x7f080087;
        public static final int umeng_socialize_send_btn_str = 0x7f080088;
        public static final int umeng_socialize_share = 0x7f080089;
        public static final int umeng_socialize_share_content = 0x7f08008A;
        public static final int umeng_socialize_text_add_custom_platform = 0x7f08008B;
        public static final int umeng_socialize_text_authorize = 0x7f08008C;
        public static final int umeng_socialize_text_choose_account = 0x7f08008D;
        public static final int umeng_socialize_text_comment_hint = 0x7f08008E;
        public static final int umeng_socialize_text_douban_key = 0x7f08008F;
        public static final int umeng_socialize_text_friend_list = 0x7f080090;
        public static final int umeng_socialize_text_loading_message = 0x7f080091;
        public static final int umeng_socialize_text_login_fail = 0x7f080092;
        public static final int umeng_socialize_text_qq_key = 0x7f080093;
        public static final int umeng_socialize_text_qq_zone_key = 0x7f080094;
        public static final int umeng_socialize_text_renren_key = 0x7f080095;
        public static final int umeng_socialize_text_sina_key = 0x7f080096;
        public static final int umeng_socialize_text_tencent_key = 0x7f080097;
        public static final int umeng_socialize_text_tencent_no_connection = 0x7f080098;
        public static final int umeng_socialize_text_tencent_no_install = 0x7f080099;
        public static final int umeng_socialize_text_tencent_oauth_login_fail = 0x7f08009A;
        public static final int umeng_socialize_text_tencent_version_no_match = 0x7f08009B;
        public static final int umeng_socialize_text_ucenter = 0x7f08009C;
        public static final int umeng_socialize_text_unauthorize = 0x7f08009D;
        public static final int umeng_socialize_text_visitor = 0x7f08009E;
        public static final int umeng_socialize_text_waitting = 0x7f08009F;
        public static final int umeng_socialize_text_waitting_message = 0x7f0800A0;
        public static final int umeng_socialize_text_waitting_qq = 0x7f0800A1;
        public static final int umeng_socialize_text_waitting_qzone = 0x7f0800A2;
        public static final int umeng_socialize_text_waitting_redirect = 0x7f0800A3;
        public static final int umeng_socialize_text_waitting_share = 0x7f0800A4;
        public static final int umeng_socialize_text_waitting_weixin = 0x7f0800A5;
        public static final int umeng_socialize_text_waitting_weixin_circle = 0x7f0800A6;
        public static final int umeng_socialize_text_waitting_yixin = 0x7f0800A7;
        public static final int umeng_socialize_text_waitting_yixin_circle = 0x7f0800A8;
        public static final int umeng_socialize_text_weixin_circle_key = 0x7f0800A9;
        public static final int umeng_socialize_text_weixin_key = 0x7f0800AA;
        public static final int umeng_socialize_tip_blacklist = 0x7f0800AB;
        public static final int umeng_socialize_tip_loginfailed = 0x7f0800AC;
        public static final int umeng_socialize_ucenter_login_title_guide = 0x7f0800AD;
        public static final int umeng_socialize_ucenter_login_title_platform = 0x7f0800AE;
        /**
         * userAgreement resumes the ordinary names at 0x7f0800AF. The group ends with
         * yibocopyRight at 0x7f0800B5, its highest value.
         */
        public static final int userAgreement = 0x7f0800AF;
        public static final int user_center = 0x7f0800B0;
        public static final int webUrl = 0x7f0800B1;
        public static final int weixin = 0x7f0800B2;
        public static final int xsearch_loading = 0x7f0800B3;
        public static final int yibocompany = 0x7f0800B4;
        public static final int yibocopyRight = 0x7f0800B5;

    }
    
    /**
     * Values run from 0x7f060000 to 0x7f060020. The entry holding 0x7f060000 is declared sixth, so
     * the first declaration does not give the lowest value.
     */
    public static final class Dimen {
        public static final int activity_horizontal_margin = 0x7f060001;
        public static final int activity_vertical_margin = 0x7f060002;
        public static final int alphabet_size = 0x7f060003;
        public static final int gudieview_heigh = 0x7f060004;
        public static final int gudieview_width = 0x7f060005;
        /**
         * padding_checkbox holds 0x7f060000, the lowest Dimen value, though it is declared after
         * gudieview_width (0x7f060005); activity_horizontal_margin, declared first, is 0x7f060001.
         */
        public static final int padding_checkbox = 0x7f060000;
        public static final int pciture_view_pager_margin = 0x7f060006;
        public static final int picture_action_bar_button_margin = 0x7f060007;
        public static final int picture_action_bar_height = 0x7f060008;
        public static final int picture_action_bar_page_index_text_size = 0x7f060009;
        public static final int picture_album_column_margin = 0x7f06000A;
        public static final int picture_album_item_title_height = 0x7f06000B;
        public static final int picture_album_text_margin = 0x7f06000C;
        public static final int picture_album_title_text_size = 0x7f06000D;
        public static final int picture_album_top_margin = 0x7f06000E;
        public static final int picture_album_view_margin = 0x7f06000F;
        public static final int picture_album_view_margin_bottom = 0x7f060010;
        public static final int picture_count_text_size = 0x7f060011;
        public static final int picture_loading_text_top_margin = 0x7f060012;
        public static final int picture_pull_to_refresh_footer_height = 0x7f060013;
        public static final int picture_pull_to_refresh_last_update_time_text_size = 0x7f060014;
        public static final int picture_pull_to_refresh_last_update_time_top_margin = 0x7f060015;
        public static final int picture_pull_to_refresh_loading_text_size = 0x7f060016;
        public static final int picture_reload_text_size = 0x7f060017;
        public static final int picture_user_guide_margin = 0x7f060018;
        public static final int umeng_fb_item_content_size = 0x7f060019;
        public static final int umeng_fb_item_height = 0x7f06001A;
        public static final int umeng_fb_item_line_height = 0x7f06001B;
        public static final int umeng_fb_item_time_size = 0x7f06001C;
        public static final int umeng_fb_record_btn_text_size = 0x7f06001D;
        public static final int umeng_fb_spinner_padding_left = 0x7f06001E;
        public static final int umeng_socialize_pad_window_height = 0x7f06001F;
        /**
         * umeng_socialize_pad_window_width holds 0x7f060020, the highest Dimen value, so
         * 0x7f060021 is the next unused one.
         */
        public static final int umeng_socialize_pad_window_width = 0x7f060020;

    }
    
    /**
     * Holds eleven values, 0x7f010000 to 0x7f01000A, with none skipped or repeated. They are
     * declared by name, but the values follow the order in which the attributes appear across the
     * Styleable arrays: CircleImageView's two (0x00, 0x01), PayPasswordView's one (0x02), then
     * RoundProgressBar's eight (0x03 to 0x0A). Styleable copies these values into its arrays, so
     * changing one here changes the matching array element on recompilation, except in
     * CircleImageView, which uses literals.
     */
    public static final class Attr {  
        /**
         * border_color is 0x7f010001, one above border_width, although it is declared first; it
         * matches CircleImageView[1].
         */
        public static final int border_color = 0x7f010001;
        /**
         * border_width is 0x7f010000, the lowest Attr value, and matches CircleImageView[0].
         */
        public static final int border_width = 0x7f010000;
        /**
         * defaultTextType is 0x7f010002, the single element of PayPasswordView.
         */
        public static final int defaultTextType=0x7f010002;
        /**
         * max is 0x7f010008, stored at RoundProgressBar[5].
         */
        public static final int max=0x7f010008;
        /**
         * roundColor is 0x7f010003, the first RoundProgressBar element, so RoundProgressBar's
         * values start directly after PayPasswordView's.
         */
        public static final int roundColor=0x7f010003;
        public static final int roundProgressColor=0x7f010004;
        public static final int roundWidth=0x7f010005;
        /**
         * style is 0x7f01000A, the highest Attr value and the last RoundProgressBar element, at
         * index 7. It is unrelated to the Style group and its 0x7f05 values.
         */
        public static final int style=0x7f01000A;
        /**
         * textColor is 0x7f010006, stored at RoundProgressBar[3].
         */
        public static final int textColor=0x7f010006;
        public static final int textIsDisplayable=0x7f010009;
        /**
         * textSize is 0x7f010007, stored at RoundProgressBar[4].
         */
        public static final int textSize=0x7f010007;
        
    }
    
    /**
     * Holds thirty-three values, 0x7f050000 to 0x7f050020. The upper-case names come first in
     * character-code order, but the values do not follow that order: the four lowest values belong
     * to AppBaseTheme, Caiqr_Theme, Theme_TransparencyDemo and UnionPayTransparencyDemo_Theme,
     * which are scattered through the upper-case block.
     */
    public static final class Style {

		/**
		 * AnimBottom, declared first, holds 0x7f050004, and AnimFade holds 0x7f050005. The values
		 * 0x00 to 0x03 belong to entries declared further down.
		 */
		public static final int AnimBottom = 0x7f050004;
		public static final int AnimFade = 0x7f050005;
		/**
		 * AppBaseTheme holds 0x7f050000, the lowest Style value, and Caiqr_Theme follows at
		 * 0x7f050001.
		 */
		public static final int AppBaseTheme = 0x7f050000;
		public static final int Caiqr_Theme = 0x7f050001;
		public static final int Custom_Progress = 0x7f050006;
		public static final int MyDialogStyleBottom = 0x7f050007;
		public static final int MyPayPwdDialogStyle = 0x7f050008;
		public static final int Theme_TransparencyDemo = 0x7f050002;
		public static final int Theme_UMDefault = 0x7f050009;
		public static final int Theme_UMDialog = 0x7f05000A;
		public static final int UmengFBSpeechStyle = 0x7f05000B;
		public static final int UnionPayTransparencyDemo_Theme = 0x7f050003;
		/**
		 * comment_dialog is the first lower-case name and holds 0x7f05000C, directly after
		 * UmengFBSpeechStyle at 0x7f05000B. From here, the values rise in declaration order.
		 */
		public static final int comment_dialog = 0x7f05000C;
		public static final int dialog = 0x7f05000D;
		public static final int mProgress_horizontal = 0x7f05000E;
		public static final int mypopwindow_anim_style = 0x7f05000F;
		public static final int social_pop_anim = 0x7f050010;
		/**
		 * style0 to style3 hold 0x7f050011 to 0x7f050014, so styleN = 0x7f050011 + N. They are
		 * Style entries and unrelated to Attr.style (0x7f01000A) and RoundProgressBar_style (7).
		 */
		public static final int style0 = 0x7f050011;
		public static final int style1 = 0x7f050012;
		public static final int style2 = 0x7f050013;
		public static final int style3 = 0x7f050014;
		public static final int top_category_scroll_view_item_text = 0x7f050015;
		public static final int umeng_socialize_action_bar_item_im = 0x7f050016;
		public static final int umeng_socialize_action_bar_item_tv = 0x7f050017;
		public static final int umeng_socialize_action_bar_itemlayout = 0x7f050018;
		public static final int umeng_socialize_dialog_anim_fade = 0x7f050019;
		public static final int umeng_socialize_dialog_animations = 0x7f05001A;
		public static final int umeng_socialize_divider = 0x7f05001B;
		public static final int umeng_socialize_edit_padding = 0x7f05001C;
		public static final int umeng_socialize_list_item = 0x7f05001D;
		public static final int umeng_socialize_popup_dialog = 0x7f05001E;
		public static final int umeng_socialize_popup_dialog_anim = 0x7f05001F;
		/**
		 * umeng_socialize_shareboard_animation holds 0x7f050020, the highest Style value, so
		 * 0x7f050021 is the next unused one.
		 */
		public static final int umeng_socialize_shareboard_animation = 0x7f050020;
		

	}

}
