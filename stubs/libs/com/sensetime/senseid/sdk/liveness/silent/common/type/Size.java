package com.sensetime.senseid.sdk.liveness.silent.common.type;

/** Stand-in for the SenseID liveness SDK's frame size. */
public class Size {
    private final int width;
    private final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
