package com.pelrevan.camera.entity;

/**
 * One legend row of a pie chart: its colour (#RRGGBB), its name and its value as shown.
 */
public class TypeIdentifierEntity {
    private String color;
    private String name;
    private String value;

    public TypeIdentifierEntity(String color, String name, String value) {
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

    public String getValue() {
        return value;
    }
}
