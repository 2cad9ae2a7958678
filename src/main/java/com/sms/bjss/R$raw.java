/*
 * Holds one raw resource id, 2131034112, which is 0x7F050000.
 */
package com.sms.bjss;

public final class R$raw {
    public static final int em_outgoing = 2131034112;
}
