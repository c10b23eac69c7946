package com.fennelio.subnetcalculator;

public final class R {
    public static final class anim {
        public static final int animation=0x7f040000;
    }
    public static final class array {
        public static final int spinner_ipv6=0x7f070001;
        public static final int spinner_values=0x7f070000;
    }
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;
    }
    public static final class drawable {
        public static final int botton_shape_pressed=0x7f020000;
        public static final int botton_shape_released=0x7f020001;
        public static final int button_selector=0x7f020002;
        public static final int customedittext=0x7f020003;
        public static final int hollow_rectangle=0x7f020004;
        public static final int ic_launcher=0x7f020005;
        public static final int large=0x7f020006;
        public static final int logo=0x7f020007;
        public static final int slim_spinner_normal=0x7f020008;
        public static final int slim_spinner_pressed=0x7f020009;
        public static final int small=0x7f02000a;
        public static final int spinner_appearance=0x7f02000b;
        public static final int tab_selector=0x7f02000c;
        public static final int tabselectedcolor=0x7f02000d;
        public static final int tabunselectedcolor=0x7f02000e;
        public static final int xlarge=0x7f02000f;
        public static final int xlarge_1=0x7f020010;
    }
    public static final class id {
        public static final int LinearLayout1=0x7f0a0000;
        public static final int action_settings=0x7f0a002e;
        public static final int btn_calculate=0x7f0a0008;
        public static final int btn_ipv6_calculate=0x7f0a0025;
        public static final int et_ipSubnet=0x7f0a0006;
        public static final int et_ipv6=0x7f0a0023;
        public static final int imageView=0x7f0a002d;
        public static final int layout_result_ipv6=0x7f0a0013;
        public static final int layout_results=0x7f0a0009;
        public static final int ll1=0x7f0a0001;
        public static final int scrollView1=0x7f0a0005;
        public static final int sp_cidr=0x7f0a0007;
        public static final int sp_ipv6=0x7f0a0024;
        public static final int start_up_layout=0x7f0a002c;
        public static final int tab1=0x7f0a0002;
        public static final int tab2=0x7f0a0003;
        public static final int tab3=0x7f0a0004;
        public static final int tableRow1=0x7f0a000d;
        public static final int tableRow2=0x7f0a000a;
        public static final int tableRow3=0x7f0a0010;
        public static final int tableRow4=0x7f0a0014;
        public static final int tableRow5=0x7f0a0017;
        public static final int tableRow6=0x7f0a001a;
        public static final int tableRow7=0x7f0a001d;
        public static final int tableRow8=0x7f0a0020;
        public static final int textView1=0x7f0a0026;
        public static final int textView2=0x7f0a0028;
        public static final int textView3=0x7f0a002a;
        public static final int tv_block_size=0x7f0a0011;
        public static final int tv_block_size_result=0x7f0a0012;
        public static final int tv_broadcast_id=0x7f0a001e;
        public static final int tv_broadcast_id_result=0x7f0a001f;
        public static final int tv_first=0x7f0a0018;
        public static final int tv_first_host=0x7f0a0029;
        public static final int tv_first_result=0x7f0a0019;
        public static final int tv_hosts_no=0x7f0a000e;
        public static final int tv_hosts_no_result=0x7f0a000f;
        public static final int tv_last=0x7f0a001b;
        public static final int tv_last_host=0x7f0a002b;
        public static final int tv_last_result=0x7f0a001c;
        public static final int tv_no_of_hosts=0x7f0a0027;
        public static final int tv_subnet=0x7f0a0021;
        public static final int tv_subnet_id=0x7f0a0015;
        public static final int tv_subnet_id_result=0x7f0a0016;
        public static final int tv_subnet_mask=0x7f0a0022;
        public static final int tv_subnet_no=0x7f0a000b;
        public static final int tv_subnet_no_result=0x7f0a000c;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int ipv4=0x7f030001;
        public static final int ipv6=0x7f030002;
        public static final int start_up=0x7f030003;
    }
    public static final class menu {
        public static final int main=0x7f090000;
    }
    public static final class string {
        public static final int action_settings=0x7f060001;
        public static final int app_name=0x7f060000;
        public static final int blockSize=0x7f060007;
        public static final int broadcastId=0x7f06000b;
        public static final int btn_text=0x7f060004;
        public static final int cidr=0x7f060003;
        public static final int firstHost=0x7f060009;
        public static final int hello_world=0x7f060002;
        public static final int hostsNo=0x7f060006;
        public static final int lastHost=0x7f06000a;
        public static final int subnetId=0x7f060008;
        public static final int subnetMask=0x7f06000c;
        public static final int subnetNo=0x7f060005;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f080000;
        public static final int AppTheme=0x7f080001;
        public static final int headline=0x7f080002;
    }
}
