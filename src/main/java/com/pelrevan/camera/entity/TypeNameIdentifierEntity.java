package com.pelrevan.camera.entity;

/**
 * One legend row of a pie chart: its colour (#RRGGBB), its name and its count.
 */
public class TypeNameIdentifierEntity {
    private String color;
    private String name;
    private long value;

    public TypeNameIdentifierEntity(String color, String name, long value) {
        this.color = color;
        this.name = name;
        this.value = value;
    }

    public String getColor() {
        return color;
    }

    public String getName() {
        return name;
    }

    public long getValue() {
        return value;
    }
}
