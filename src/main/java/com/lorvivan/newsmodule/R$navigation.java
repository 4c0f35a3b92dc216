/*
 * Holds two consecutive integer identifiers, 2131623937 and 2131623938, one per named navigation
 * resource.
 */
package com.lorvivan.newsmodule;

public final class R$navigation {
    public static final int news_activist_nav = 2131623937;
    public static final int news_nav = 2131623938;
}
