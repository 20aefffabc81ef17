// Stand-in for the ad service's banner size: the ad service is not rebuilt here. A width or
// height of -1 fills the parent, as a layout's MATCH_PARENT does.
package com.google.android.gms.ads;

public class AdSize {
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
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
