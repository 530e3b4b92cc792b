/*
 * Holds answer-sheet statistics as three nested plain beans. The top level carries counts, a long
 * timestamp-like value, a correct-answer string and two type strings. An AnswerstateBean carries
 * rates and a no-answer count, and its list holds ChoicearrBean entries, each a rate paired with a
 * count. There is no logic, validation or derived value here: every accessor reads or writes one
 * field, so the code that fills the beans decides units, ranges and how rates relate to counts.
 * All three levels implement Serializable so a whole tree can go through Java serialization, which
 * also needs the list held in choicearr to be a serializable implementation.
 */
package com.pelrevan.camera.websocket;

import java.io.Serializable;
import java.util.List;

public class AnswerSheetInfoEntity implements Serializable {

    private int answercount;
    /**
     * Null until setAnswerstate is called, so readers must check it before reaching the nested
     * rates or the choice list.
     */
    private AnswerstateBean answerstate;
    private int choicecount;
    private int choicetype;
    /**
     * Kept as a long with no unit or conversion applied here.
     */
    private long dateline;
    private String dtype;
    private int step;
    private int stucount;
    private String trueanswer;
    private String type;

    public int getAnswercount() {
        return answercount;
    }

    public void setAnswercount(int answercount) {
        this.answercount = answercount;
    }

    public AnswerstateBean getAnswerstate() {
        return answerstate;
    }

    public void setAnswerstate(AnswerstateBean answerstate) {
        this.answerstate = answerstate;
    }

    public int getChoicecount() {
        return choicecount;
    }

    public void setChoicecount(int choicecount) {
        this.choicecount = choicecount;
    }

    public int getChoicetype() {
        return choicetype;
    }

    public void setChoicetype(int choicetype) {
        this.choicetype = choicetype;
    }

    public long getDateline() {
        return dateline;
    }

    public void setDateline(long dateline) {
        this.dateline = dateline;
    }

    public String getDtype() {
        return dtype;
    }

    public void setDtype(String dtype) {
        this.dtype = dtype;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public int getStucount() {
        return stucount;
    }

    public void setStucount(int stucount) {
        this.stucount = stucount;
    }

    public String getTrueanswer() {
        return trueanswer;
    }

    public void setTrueanswer(String trueanswer) {
        this.trueanswer = trueanswer;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Declared static, so instances can be created without an enclosing AnswerSheetInfoEntity.
     */
    public static class AnswerstateBean implements Serializable{

        private double answerrate;
        private int noanswercount;
        private double noanswerrate;
        private double rightrate;
        /**
         * May be null when never set. The getter hands back the stored list itself, so changes
         * made through it change this bean.
         */
        private List<ChoicearrBean> choicearr;

        public double getAnswerrate() {
            return answerrate;
        }

        public void setAnswerrate(double answerrate) {
            this.answerrate = answerrate;
        }

        public int getNoanswercount() {
            return noanswercount;
        }

        public void setNoanswercount(int noanswercount) {
            this.noanswercount = noanswercount;
        }

        public double getNoanswerrate() {
            return noanswerrate;
        }

        public void setNoanswerrate(double noanswerrate) {
            this.noanswerrate = noanswerrate;
        }

        public double getRightrate() {
            return rightrate;
        }

        public void setRightrate(double rightrate) {
            this.rightrate = rightrate;
        }

        public List<ChoicearrBean> getChoicearr() {
            return choicearr;
        }

        public void setChoicearr(List<ChoicearrBean> choicearr) {
            this.choicearr = choicearr;
        }

        /**
         * Static like its parent class. Each entry pairs a double rate with an int count, and
         * nothing here ties the two together.
         */
        public static class ChoicearrBean implements Serializable{

            private double choicerate;
            private int count;

            public double getChoicerate() {
                return choicerate;
            }

            public void setChoicerate(double choicerate) {
                this.choicerate = choicerate;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }
        }
    }
}
