/*
 * Holds one raw resource id, openable with Resources.openRawResource.
 */
package com.lorvivan.business.base;

public final class R$raw {
    public static final int beep = 2131755008;
}
