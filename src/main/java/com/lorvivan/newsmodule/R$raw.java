package com.lorvivan.newsmodule;

public final class R$raw {
    /**
     * Raw resource ID, opened with Resources.openRawResource, 0x7F100000.
     */
    public static final int beep = 2131755008;
}
