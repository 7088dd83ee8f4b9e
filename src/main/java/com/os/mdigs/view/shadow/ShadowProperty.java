package com.os.mdigs.view.shadow;

/**
 * What ShadowViewHelper draws: colour, blur radius and vertical offset (pixels).
 */
public class ShadowProperty {
    private int shadowColor;
    private int shadowRadius;
    private int shadowDy;

    public int getShadowColor() {
        return shadowColor;
    }

    public ShadowProperty setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
        return this;
    }

    public int getShadowRadius() {
        return shadowRadius;
    }

    public ShadowProperty setShadowRadius(int shadowRadius) {
        this.shadowRadius = shadowRadius;
        return this;
    }

    public int getShadowDy() {
        return shadowDy;
    }

    public ShadowProperty setShadowDy(int shadowDy) {
        this.shadowDy = shadowDy;
        return this;
    }

    /**
     * Room the shadow needs on each side of the view's content.
     */
    public int getShadowOffset() {
        // E.g. radius 10 and dy -4 give 14 on every side, top and bottom alike.
        return shadowRadius + Math.abs(shadowDy);
    }
}
