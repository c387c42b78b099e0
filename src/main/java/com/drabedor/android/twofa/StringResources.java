/*
 * Holds integer ids for string resources as a flat table of static fields, one per name, with no
 * methods and no logic. Callers read a field and pass the number to whatever resolves string
 * resources. Within each run of names the values rise by one in the same order as the names sort
 * byte by byte, so a line's position and its value move together. Every field is static and not
 * final, so all readers share one mutable copy per class loader and the values are not inlined
 * into calling code.
 */
package com.drabedor.android.twofa;

/**
 * Declared final so it cannot be subclassed, but it declares no constructor, so it keeps the
 * implicit public one. An instance would carry no state, since every member is static, so code
 * reads the fields through the class name.
 */
public final class StringResources {
    /**
     * Not final, so these are not compile-time constants: they cannot serve as case labels in a
     * switch, and an assignment anywhere in the process changes the value every later reader sees.
     * The abc_ run is contiguous from 2132017158 through 2132017184, 27 names, so its first value
     * plus 26 gives its last.
     */
    public static int abc_action_bar_home_description = 2132017158;
    public static int abc_action_bar_up_description = 2132017159;
    public static int abc_action_menu_overflow_description = 2132017160;
    public static int abc_action_mode_done = 2132017161;
    public static int abc_activity_chooser_view_see_all = 2132017162;
    public static int abc_activitychooserview_choose_application = 2132017163;
    public static int abc_capital_off = 2132017164;
    public static int abc_capital_on = 2132017165;
    public static int abc_menu_alt_shortcut_label = 2132017166;
    public static int abc_menu_ctrl_shortcut_label = 2132017167;
    public static int abc_menu_delete_shortcut_label = 2132017168;
    public static int abc_menu_enter_shortcut_label = 2132017169;
    public static int abc_menu_function_shortcut_label = 2132017170;
    public static int abc_menu_meta_shortcut_label = 2132017171;
    public static int abc_menu_shift_shortcut_label = 2132017172;
    public static int abc_menu_space_shortcut_label = 2132017173;
    public static int abc_menu_sym_shortcut_label = 2132017174;
    public static int abc_prepend_shortcut_label = 2132017175;
    public static int abc_search_hint = 2132017176;
    public static int abc_searchview_description_clear = 2132017177;
    public static int abc_searchview_description_query = 2132017178;
    public static int abc_searchview_description_search = 2132017179;
    public static int abc_searchview_description_submit = 2132017180;
    public static int abc_searchview_description_voice = 2132017181;
    public static int abc_shareactionprovider_share_with = 2132017182;
    public static int abc_shareactionprovider_share_with_application = 2132017183;
    public static int abc_toolbar_collapse_description = 2132017184;
    /**
     * The sequence jumps here from 2132017184 to 2132017324, and again by three to 2132017327 on
     * the next line. Ids from different runs therefore cannot be derived from one another by
     * adding a fixed offset, so look each one up by its field.
     */
    public static int bank_card_img_desc = 2132017324;
    public static int bank_img_desc = 2132017327;
    /**
     * Starts the drabedor2fa_ run, which stays contiguous up to 2132018455 at
     * drabedor2fa_zero_int_value: 2132018455 minus 2132018283 plus one gives 173 names. The
     * uppercase P in this name sorts before the lowercase a of drabedor2fa_account_change, which is
     * why it takes the lowest value in the run.
     */
    public static int drabedor2fa_Pin_Err1 = 2132018283;
    public static int drabedor2fa_Pin_Err2 = 2132018284;
    public static int drabedor2fa_Pin_Err3 = 2132018285;
    public static int drabedor2fa_account_change = 2132018286;
    public static int drabedor2fa_account_flagged = 2132018287;
    public static int drabedor2fa_alert_title = 2132018288;
    public static int drabedor2fa_balance = 2132018289;
    public static int drabedor2fa_bank_account_id_not_found = 2132018290;
    public static int drabedor2fa_blocked = 2132018291;
    public static int drabedor2fa_ca_not_enough_balance = 2132018292;
    public static int drabedor2fa_cancel = 2132018293;
    public static int drabedor2fa_cancelled = 2132018294;
    public static int drabedor2fa_change = 2132018295;
    public static int drabedor2fa_change_pin = 2132018296;
    public static int drabedor2fa_change_pin_title = 2132018297;
    public static int drabedor2fa_close = 2132018298;
    public static int drabedor2fa_close_card = 2132018299;
    public static int drabedor2fa_close_net_bank = 2132018300;
    public static int drabedor2fa_close_net_bank_ftu = 2132018301;
    public static int drabedor2fa_close_net_bank_land_screen = 2132018302;
    public static int drabedor2fa_confirm = 2132018303;
    public static int drabedor2fa_confirm_change = 2132018304;
    public static int drabedor2fa_confirm_disable = 2132018305;
    public static int drabedor2fa_confirm_enable = 2132018306;
    public static int drabedor2fa_confirm_image_reset = 2132018307;
    public static int drabedor2fa_confirm_pay = 2132018308;
    public static int drabedor2fa_continue = 2132018309;
    public static int drabedor2fa_enable_operation_deferred = 2132018310;
    public static int drabedor2fa_enroll_new_fingerprints = 2132018311;
    public static int drabedor2fa_enter_current_pin = 2132018312;
    public static int drabedor2fa_enter_new_pin = 2132018313;
    public static int drabedor2fa_enter_pin = 2132018314;
    /**
     * The numbered err_ names sort as text, not as numbers. So drabedor2fa_err_2500 gets
     * 2132018317, its suffixed forms _changePayPIN and _net_bank follow at 2132018318 and
     * 2132018319, and only then comes drabedor2fa_err_2501 at 2132018320. A name placed out of this
     * order breaks the rule that value order follows name order.
     */
    public static int drabedor2fa_err_1100 = 2132018315;
    public static int drabedor2fa_err_2003 = 2132018316;
    public static int drabedor2fa_err_2500 = 2132018317;
    public static int drabedor2fa_err_2500_changePayPIN = 2132018318;
    public static int drabedor2fa_err_2500_net_bank = 2132018319;
    public static int drabedor2fa_err_2501 = 2132018320;
    public static int drabedor2fa_err_2502_01 = 2132018321;
    public static int drabedor2fa_err_2506 = 2132018322;
    public static int drabedor2fa_err_2506_cards = 2132018323;
    public static int drabedor2fa_err_2507 = 2132018324;
    public static int drabedor2fa_err_2510 = 2132018325;
    public static int drabedor2fa_err_2510_01 = 2132018326;
    public static int drabedor2fa_err_2510_02 = 2132018327;
    public static int drabedor2fa_err_2511 = 2132018328;
    public static int drabedor2fa_err_2511_01 = 2132018329;
    public static int drabedor2fa_err_2511_net_bank = 2132018330;
    public static int drabedor2fa_err_2513 = 2132018331;
    public static int drabedor2fa_err_2514 = 2132018332;
    public static int drabedor2fa_err_2514_card = 2132018333;
    public static int drabedor2fa_err_2514_net_bank = 2132018334;
    public static int drabedor2fa_err_2515 = 2132018335;
    public static int drabedor2fa_err_2516 = 2132018336;
    public static int drabedor2fa_err_2518 = 2132018337;
    public static int drabedor2fa_err_2519_change = 2132018338;
    public static int drabedor2fa_err_2519_ftu = 2132018339;
    public static int drabedor2fa_err_2520 = 2132018340;
    public static int drabedor2fa_err_2520_01 = 2132018341;
    public static int drabedor2fa_err_2521 = 2132018342;
    public static int drabedor2fa_err_2521_2500 = 2132018343;
    public static int drabedor2fa_err_2521_2501 = 2132018344;
    public static int drabedor2fa_err_2524 = 2132018345;
    /**
     * drabedor2fa_err_bank_1001 follows err_2524 because b sorts after any digit.
     * drabedor2fa_error_title then follows it because the underscore in err_ sorts before the o in
     * error.
     */
    public static int drabedor2fa_err_bank_1001 = 2132018346;
    public static int drabedor2fa_error_title = 2132018347;
    public static int drabedor2fa_failed_retry = 2132018348;
    public static int drabedor2fa_fingerprint_description = 2132018349;
    public static int drabedor2fa_fingerprint_not_recognized = 2132018350;
    public static int drabedor2fa_fingerprint_success = 2132018351;
    public static int drabedor2fa_forgot_message = 2132018352;
    public static int drabedor2fa_forgot_message_1 = 2132018353;
    public static int drabedor2fa_forgot_message_confirm = 2132018354;
    public static int drabedor2fa_forgot_message_credit_debit = 2132018355;
    public static int drabedor2fa_forgot_pin = 2132018356;
    public static int drabedor2fa_forgot_pin_reason = 2132018357;
    public static int drabedor2fa_forgot_pin_title = 2132018358;
    public static int drabedor2fa_fp_api_missing = 2132018359;
    public static int drabedor2fa_fp_hardware_un_avail = 2132018360;
    public static int drabedor2fa_fp_permission_missing = 2132018361;
    public static int drabedor2fa_fp_toast_message = 2132018362;
    public static int drabedor2fa_fp_un_avail = 2132018363;
    public static int drabedor2fa_greater_int_value = 2132018364;
    public static int drabedor2fa_hint_enter_pin = 2132018365;
    public static int drabedor2fa_hint_for_lock = 2132018366;
    public static int drabedor2fa_icici_imobile = 2132018367;
    public static int drabedor2fa_incorrect_pay_pin_title = 2132018368;
    public static int drabedor2fa_init_blocked = 2132018369;
    public static int drabedor2fa_internal_error = 2132018370;
    public static int drabedor2fa_internal_server_error = 2132018371;
    public static int drabedor2fa_invalid_currency_exponent = 2132018372;
    public static int drabedor2fa_keyguard_fp_not_enrolled = 2132018373;
    public static int drabedor2fa_lblCreatePin = 2132018374;
    public static int drabedor2fa_lblCreatePinHeading = 2132018375;
    public static int drabedor2fa_lblCreatePinHeading_no_fp = 2132018376;
    public static int drabedor2fa_lblEnterOTP = 2132018377;
    public static int drabedor2fa_lblEnterPin = 2132018378;
    public static int drabedor2fa_lblForgotPin = 2132018379;
    public static int drabedor2fa_lblIsPinAlreadySetupMsg = 2132018380;
    public static int drabedor2fa_lblIsPinAlreadySetupMsg_fp = 2132018381;
    public static int drabedor2fa_lblOTP = 2132018382;
    public static int drabedor2fa_lblOr = 2132018383;
    public static int drabedor2fa_lblReEnterPin = 2132018384;
    public static int drabedor2fa_lblResend = 2132018385;
    /**
     * drabedor2fa_lblUseFingerPrint sits before drabedor2fa_lbl_change_account because the uppercase
     * U sorts before the underscore. The same byte-wise rule places every lblX name ahead of every
     * lbl_x name, for example lblCreatePin at 2132018374 before lbl_change_account at 2132018387.
     */
    public static int drabedor2fa_lblUseFingerPrint = 2132018386;
    public static int drabedor2fa_lbl_change_account = 2132018387;
    public static int drabedor2fa_lbl_change_account_desc = 2132018388;
    public static int drabedor2fa_lbl_continue_net_bank = 2132018389;
    public static int drabedor2fa_lbl_enable_fp = 2132018390;
    public static int drabedor2fa_lbl_enable_fp_pay = 2132018391;
    public static int drabedor2fa_lbl_fp_disabled = 2132018392;
    public static int drabedor2fa_lbl_pay_bank_app = 2132018393;
    public static int drabedor2fa_lbl_pay_use_fp = 2132018394;
    public static int drabedor2fa_lbl_pay_use_pay_pin = 2132018395;
    public static int drabedor2fa_lbl_payment_opt = 2132018396;
    public static int drabedor2fa_lbl_ptr_bank = 2132018397;
    public static int drabedor2fa_lbl_see_why = 2132018398;
    public static int drabedor2fa_less_bal = 2132018399;
    public static int drabedor2fa_less_bal_change_account = 2132018400;
    public static int drabedor2fa_merchant_disabled = 2132018401;
    public static int drabedor2fa_merchant_id_mismatch = 2132018402;
    public static int drabedor2fa_msg_lbl = 2132018403;
    public static int drabedor2fa_msg_toast = 2132018404;
    public static int drabedor2fa_new_fp_lbl = 2132018405;
    public static int drabedor2fa_new_fp_lbl1 = 2132018406;
    public static int drabedor2fa_new_fp_lbl2 = 2132018407;
    public static int drabedor2fa_new_fp_lbl3 = 2132018408;
    public static int drabedor2fa_new_fp_lbl4 = 2132018409;
    public static int drabedor2fa_no_balance = 2132018410;
    public static int drabedor2fa_not_enough_balance = 2132018411;
    public static int drabedor2fa_ok = 2132018412;
    public static int drabedor2fa_op_screen_close = 2132018413;
    public static int drabedor2fa_operation_failed = 2132018414;
    public static int drabedor2fa_otp_empty = 2132018415;
    public static int drabedor2fa_otp_exceeded = 2132018416;
    public static int drabedor2fa_otp_screen_close = 2132018417;
    public static int drabedor2fa_pay_pin_disabled = 2132018418;
    public static int drabedor2fa_pay_pin_setup_failed = 2132018419;
    public static int drabedor2fa_pay_pin_verification_exceeded = 2132018420;
    public static int drabedor2fa_pay_screen_close = 2132018421;
    public static int drabedor2fa_payment_failed = 2132018422;
    public static int drabedor2fa_payment_timeout = 2132018423;
    public static int drabedor2fa_phone_change = 2132018424;
    public static int drabedor2fa_phone_hash_mismatch = 2132018425;
    public static int drabedor2fa_pin_screen_close = 2132018426;
    public static int drabedor2fa_proceed = 2132018427;
    public static int drabedor2fa_progress_message_1 = 2132018428;
    public static int drabedor2fa_progress_message_2 = 2132018429;
    public static int drabedor2fa_public_key_expired = 2132018430;
    public static int drabedor2fa_reenter_new_pin = 2132018431;
    public static int drabedor2fa_resend_exceeded = 2132018432;
    public static int drabedor2fa_resend_msg = 2132018433;
    public static int drabedor2fa_reset_image_preference = 2132018434;
    public static int drabedor2fa_screen_close = 2132018435;
    public static int drabedor2fa_sdk_name = 2132018436;
    public static int drabedor2fa_set_up_code_timeout = 2132018437;
    public static int drabedor2fa_success = 2132018438;
    public static int drabedor2fa_timed_out = 2132018439;
    public static int drabedor2fa_timeout = 2132018440;
    public static int drabedor2fa_timestamp_old = 2132018441;
    public static int drabedor2fa_title_disable = 2132018442;
    public static int drabedor2fa_title_enable = 2132018443;
    public static int drabedor2fa_to_change_pin = 2132018444;
    public static int drabedor2fa_to_disable = 2132018445;
    public static int drabedor2fa_to_enable = 2132018446;
    public static int drabedor2fa_toolbar_title = 2132018447;
    public static int drabedor2fa_toolbar_title1 = 2132018448;
    public static int drabedor2fa_try_again = 2132018449;
    public static int drabedor2fa_txn_amount = 2132018450;
    public static int drabedor2fa_ultra_checkout_error = 2132018451;
    public static int drabedor2fa_unverified_customer = 2132018452;
    public static int drabedor2fa_use_sensor = 2132018453;
    public static int drabedor2fa_verification_exceeded = 2132018454;
    /**
     * Last value of the drabedor2fa_ run. Stepping one past it by offset gives 2132018456, a value
     * that no field in this class holds, so arithmetic on these ids can produce numbers this table
     * has no name for.
     */
    public static int drabedor2fa_zero_int_value = 2132018455;
    /**
     * Resumes at 2132018457, one past the gap that closes the drabedor2fa_ run.
     */
    public static int mk_progress_desc = 2132018457;
    /**
     * The ids jump again here to 2132018939, and then by 140 to 2132019079 on the next line, so
     * these last two stand apart from every run above.
     */
    public static int search_menu_title = 2132018939;
    /**
     * The largest value in the table, 2132019079, is 15464568 below Integer.MAX_VALUE. Adding a
     * larger offset to it in int arithmetic wraps around to a negative number rather than failing.
     */
    public static int status_bar_notification_info_overflow = 2132019079;
}
