/*
 * An immutable entry of a name, a float value and a color int, all set in the constructor. Only
 * value and color have getters.
 */
package com.os.mdigs.bean;

public class PieDataEntity {
    private String name;

    private float value;

    private int color;

    public PieDataEntity(String name, float value, int color) {
        this.name = name;
        this.value = value;
        this.color = color;
    }

    public float getValue() {
        return value;
    }

    public int getColor() {
        return color;
    }
}
