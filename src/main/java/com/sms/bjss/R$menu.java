/*
 * Holds the int ids of six menu resources, numbered consecutively from 2131558400 (0x7F0D0000) to
 * 0x7F0D0005.
 */
package com.sms.bjss;

public final class R$menu {
    public static final int em_context_contact_list = 2131558400;
    public static final int em_context_tab_contact = 2131558401;
    public static final int em_delete_contact = 2131558402;
    public static final int em_delete_message = 2131558403;
    public static final int em_remove_from_blacklist = 2131558404;
    public static final int menu_main = 2131558405;
}
