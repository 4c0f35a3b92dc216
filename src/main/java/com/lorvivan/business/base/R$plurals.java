/*
 * Holds one plurals resource id, for Resources.getQuantityString.
 */
package com.lorvivan.business.base;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131689472;
}
