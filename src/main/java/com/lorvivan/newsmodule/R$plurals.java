/*
 * Holds a single integer identifier, 2131689472, for one named plurals resource.
 */
package com.lorvivan.newsmodule;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131689472;
}
