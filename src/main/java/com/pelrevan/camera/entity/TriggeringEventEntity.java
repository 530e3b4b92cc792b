package com.pelrevan.camera.entity;

import java.util.List;

/**
 * The answer of operate/getItemTriggerCountList: the triggered events of an item.
 */
public class TriggeringEventEntity {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
        }
    }
}
