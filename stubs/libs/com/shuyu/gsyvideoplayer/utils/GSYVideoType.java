package com.shuyu.gsyvideoplayer.utils;

/** Stand-in for GSYVideoPlayer's render settings; this player renders on a texture. */
public class GSYVideoType {
    public static final int TEXTURE = 0;
    public static final int SUFRACE = 1;
    private static int renderType = TEXTURE;

    public static int getRenderType() {
        return renderType;
    }

    public static void setRenderType(int type) {
        renderType = type;
    }
}
