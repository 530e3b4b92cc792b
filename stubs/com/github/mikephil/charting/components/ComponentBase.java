// Stand-in for MPAndroidChart's ComponentBase (com.github.mikephil.charting.components): what every chart part shares.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {
    protected boolean enabled = true;
    protected float xOffset = 5f;
    protected float yOffset = 5f;
    protected float textSize = 10f;
    protected int textColor = Color.BLACK;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public float getXOffset() {
        return xOffset;
    }

    public void setXOffset(float xOffset) {
        this.xOffset = xOffset;
    }

    public float getYOffset() {
        return yOffset;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }

    /** In sp. */
    public float getTextSize() {
        return textSize;
    }

    /**
     * Stores the size as given; MPAndroidChart clamps it to 6 to 24 and converts it to pixels.
     */
    public void setTextSize(float size) {
        textSize = size;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int color) {
        textColor = color;
    }
}
