package com.wj.editimg.bean;

import java.util.List;

/**
 * The label styles the image editor offers, as assets/labels/labels.json lists them.
 */
public class labels {
    public List<TextConfig> labels;
}
