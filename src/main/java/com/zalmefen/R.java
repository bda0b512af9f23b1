package com.zalmefen;

public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f040000;
        public static final int activity_vertical_margin=0x7f040001;
    }
    public static final class drawable {
        public static final int applogo=0x7f020000;
        public static final int back=0x7f020001;
        public static final int bg=0x7f020002;
        public static final int btn_add=0x7f020003;
        public static final int btn_bg=0x7f020004;
        public static final int btn_cf=0x7f020005;
        public static final int btn_enter=0x7f020006;
        public static final int btn_minus=0x7f020007;
        public static final int btn_next=0x7f020008;
        public static final int btn_ok=0x7f020009;
        public static final int btn_qx=0x7f02000a;
        public static final int btn_takepic=0x7f02000b;
        public static final int dic_21=0x7f02000c;
        public static final int dic_22=0x7f02000d;
        public static final int dic_23=0x7f02000e;
        public static final int dic_24=0x7f02000f;
        public static final int dic_25=0x7f020010;
        public static final int dic_26=0x7f020011;
        public static final int dic_29=0x7f020012;
        public static final int dic_30=0x7f020013;
        public static final int dic_31=0x7f020014;
        public static final int dic_32=0x7f020015;
        public static final int dic_33=0x7f020016;
        public static final int dic_34=0x7f020017;
        public static final int dic_35=0x7f020018;
        public static final int dic_36=0x7f020019;
        public static final int dic_37=0x7f02001a;
        public static final int dic_42=0x7f02001b;
        public static final int dic_45=0x7f02001c;
        public static final int dic_47=0x7f02001d;
        public static final int dic_49=0x7f02001e;
        public static final int dic_50=0x7f02001f;
        public static final int dic_51=0x7f020020;
        public static final int dic_53=0x7f020021;
        public static final int dic_60=0x7f020022;
        public static final int dic_61=0x7f020023;
        public static final int g1=0x7f020024;
        public static final int g10_20=0x7f020025;
        public static final int g2=0x7f020026;
        public static final int g20_30=0x7f020027;
        public static final int g30_40=0x7f020028;
        public static final int g40_50=0x7f020029;
        public static final int g50_60=0x7f02002a;
        public static final int g60_70=0x7f02002b;
        public static final int g6_10=0x7f02002c;
        public static final int head_01=0x7f02002d;
        public static final int head_02=0x7f02002e;
        public static final int head_03=0x7f02002f;
        public static final int head_04=0x7f020030;
        public static final int head_05=0x7f020031;
        public static final int head_06=0x7f020032;
        public static final int home_bg=0x7f020033;
        public static final int ic_launcher=0x7f020034;
        public static final int logo2=0x7f020035;
        public static final int m1=0x7f020036;
        public static final int m10_20=0x7f020037;
        public static final int m2=0x7f020038;
        public static final int m20_30=0x7f020039;
        public static final int m30_40=0x7f02003a;
        public static final int m40_50=0x7f02003b;
        public static final int m50_60=0x7f02003c;
        public static final int m60_70=0x7f02003d;
        public static final int m6_10=0x7f02003e;
        public static final int n_21=0x7f02003f;
        public static final int n_22=0x7f020040;
        public static final int n_25=0x7f020041;
        public static final int n_32=0x7f020042;
        public static final int n_35=0x7f020043;
        public static final int n_36=0x7f020044;
        public static final int n_45=0x7f020045;
        public static final int n_53=0x7f020046;
        public static final int n_61=0x7f020047;
        public static final int padding=0x7f020048;
        public static final int sex_man=0x7f020049;
        public static final int sex_man_on=0x7f02004a;
        public static final int sex_woman=0x7f02004b;
        public static final int sex_woman_on=0x7f02004c;
        public static final int shou=0x7f02004d;
        public static final int text=0x7f02004e;
        public static final int word=0x7f02004f;
        public static final int zxbj=0x7f020050;
    }
    public static final class id {
        public static final int action_settings=0x7f080010;
        public static final int back=0x7f080009;
        public static final int btn_cf=0x7f08000e;
        public static final int btn_man=0x7f080000;
        public static final int btn_next=0x7f080002;
        public static final int btn_sex=0x7f08000b;
        public static final int btn_woman=0x7f080001;
        public static final int cancel=0x7f080008;
        public static final int drawIV=0x7f080006;
        public static final int mytest=0x7f080003;
        public static final int photoImgBtn=0x7f08000a;
        public static final int previewSV=0x7f080005;
        public static final int share=0x7f08000d;
        public static final int ss=0x7f08000f;
        public static final int start=0x7f080004;
        public static final int takephoto=0x7f080007;
        public static final int txt_age=0x7f08000c;
    }
    public static final class layout {
        /** 选择性别
         */
        public static final int activity_choice=0x7f030000;
        /** 主页面
         */
        public static final int activity_main=0x7f030001;
        public static final int activity_pic=0x7f030002;
        public static final int activity_rect_photo=0x7f030003;
        /** 显示结果
         */
        public static final int activity_result=0x7f030004;
        public static final int activity_test=0x7f030005;
    }
    public static final class menu {
        public static final int choice=0x7f070000;
        public static final int main=0x7f070001;
        public static final int pic=0x7f070002;
        public static final int result=0x7f070003;
        public static final int test=0x7f070004;
    }
    public static final class string {
        public static final int action_settings=0x7f050002;
        public static final int app_name=0x7f050000;
        public static final int hello_world=0x7f050001;
        public static final int choice_title=0x7f050004;
        public static final int title_activity_choice=0x7f050003;
        public static final int string_result=0x7f050005;
        public static final int man=0x7f050006;
        public static final int woman=0x7f050007;
        public static final int take_photo_tip=0x7f050009;
        public static final int title_activity_pic=0x7f050008;
        public static final int title_activity_result=0x7f05000a;
        public static final int title_activity_test=0x7f05000b;
        public static final int errcode_success=0x7f05000c;
        public static final int errcode_cancel=0x7f05000d;
        public static final int errcode_deny=0x7f05000e;
        public static final int errcode_unknown=0x7f05000f;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f060000;
        public static final int AppTheme=0x7f060001;
    }
}
