/*
 * Holds a reply envelope (code, message, success flag and a long time value) around a block of
 * fourteen numeric totals, and turns each total into display text when it is read. Each total is
 * stored as a float. Most setters take an int, while the credit, score and amount setters take a
 * float. Every total getter returns a String, not the number. At 10000 or more, after any scaling
 * a getter applies, the value is divided by 10000 and printed with one decimal and a trailing "w";
 * smaller values print as plain figures. No getter in this class returns a total as a number.
 */
package com.pelrevan.camera.entity;

public class SchoolStudyStatsEntity {
    private String code;
    private DataBean data;
    private String message;
    private boolean success;
    private long timeStamp;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    /**
     * Each getter formats at read time, so every call repeats the String.format work.
     * String.format uses the default locale, so in some locales the decimal separator is a comma,
     * as in "1,2w".
     */
    public static class DataBean {
        /**
         * A float holds whole numbers exactly only up to 16,777,216, so larger ints passed to the
         * int setters may be stored rounded.
         */
        private float amountSum;
        private float answerCount;
        private float askCount;
        private float courseCount;
        private float courseWareCount;
        private float creditSum;
        private float employeeCount;
        private float homeworkCount;
        private float orderCount;
        private float questionCount;
        private float scoreSum;
        private float studyCount;
        private float studyLengthTotal;
        private float teacherCount;

        /**
         * Example: 12345 becomes 1.2345 and prints "1.2w", 99999 prints "10.0w" because %.1f
         * rounds half up, and 9999 prints "9999". A negative value never takes the "w" branch, so
         * -50000 prints "-50000". The other count getters below follow this same rule.
         */
        public String getQuestionCount() {
            if (questionCount >=10000) {
                return String.format("%.1fw",(questionCount/10000));
            }else {
                return String.format("%.0f",questionCount);
            }
        }

        public void setQuestionCount(int questionCount) {
            this.questionCount = questionCount;
        }

        /**
         * Unlike the count getters, the lower branch keeps one decimal. For example, 12.34 prints
         * "12.3" and 25000 prints "2.5w".
         */
        public String getCreditSum() {
            if (creditSum >=10000) {
                return String.format("%.1fw",(creditSum/10000));
            }else {
                return String.format("%.1f",creditSum);
            }
        }

        public void setCreditSum(float creditSum) {
            this.creditSum = creditSum;
        }

        /**
         * The value is divided by 3600 before both the threshold test and the output, so the "w"
         * form starts at 36,000,000. For example, 7200 prints "2", 5400 gives 1.5 and prints "2"
         * under half-up rounding, and 54,000,000 prints "1.5w".
         */
        public String  getStudyLengthTotal() {
            if ((studyLengthTotal/3600) >=10000) {
                return String.format("%.1fw",(studyLengthTotal/3600)/10000);
            }else {
                return String.format("%.0f",(studyLengthTotal/3600));
            }
        }

        /**
         * The parameter is an int even though the field is a float, so a fractional value cannot
         * be passed in through this setter.
         */
        public void setStudyLengthTotal(int studyLengthTotal) {
            this.studyLengthTotal = studyLengthTotal;
        }

        public String getCourseWareCount() {
            if (courseWareCount >=10000) {
                return String.format("%.1fw",(courseWareCount/10000));
            }else {
                return String.format("%.0f",courseWareCount);
            }
        }

        public void setCourseWareCount(int courseWareCount) {
            this.courseWareCount = courseWareCount;
        }

        public String getOrderCount() {
            if (orderCount >=10000) {
                return String.format("%.1fw",(orderCount/10000));
            }else {
                return String.format("%.0f",orderCount);
            }
        }

        public void setOrderCount(int orderCount) {
            this.orderCount = orderCount;
        }

        public String getEmployeeCount() {
            if (employeeCount >=10000) {
                return String.format("%.1fw",(employeeCount/10000));
            }else {
                return String.format("%.0f",employeeCount);
            }
        }

        public void setEmployeeCount(int employeeCount) {
            this.employeeCount = employeeCount;
        }

        public String getTeacherCount() {
            if (teacherCount >=10000) {
                return String.format("%.1fw",(teacherCount/10000));
            }else {
                return String.format("%.0f",teacherCount);
            }
        }

        public void setTeacherCount(int teacherCount) {
            this.teacherCount = teacherCount;
        }

        public String getAskCount() {
            if (askCount >=10000) {
                return String.format("%.1fw",(askCount/10000));
            }else {
                return String.format("%.0f",askCount);
            }
        }

        public void setAskCount(int askCount) {
            this.askCount = askCount;
        }

        public String getHomeworkCount() {
            if (homeworkCount >=10000) {
                return String.format("%.1fw",(homeworkCount/10000));
            }else {
                return String.format("%.0f",homeworkCount);
            }
        }

        public void setHomeworkCount(int homeworkCount) {
            this.homeworkCount = homeworkCount;
        }

        public String getStudyCount() {
            if (studyCount >=10000) {
                return String.format("%.1fw",(studyCount/10000));
            }else {
                return String.format("%.0f",studyCount);
            }
        }

        public void setStudyCount(int studyCount) {
            this.studyCount = studyCount;
        }

        public String getAnswerCount() {
            if (answerCount >=10000) {
                return String.format("%.1fw",(answerCount/10000));
            }else {
                return String.format("%.0f",answerCount);
            }
        }

        public void setAnswerCount(int answerCount) {
            this.answerCount = answerCount;
        }

        public String getCourseCount() {
            if (courseCount >=10000) {
                return String.format("%.1fw",(courseCount/10000));
            }else {
                return String.format("%.0f",courseCount);
            }
        }

        public void setCourseCount(int courseCount) {
            this.courseCount = courseCount;
        }

        /**
         * This is the only total with a negative branch. For example, -25000 prints "-2.5w".
         * Exactly -10000 fails the strict test and falls through to "-10000.0", and 123.5 prints
         * "123.5".
         */
        public String getScoreSum() {
            if (scoreSum >=10000) {
                return String.format("%.1fw",(scoreSum/10000));
            }else if (scoreSum < -10000){
                return String.format("%.1fw",(scoreSum/10000));
            }else {
                return String.format("%.1f",scoreSum);
            }
        }

        public void setScoreSum(float scoreSum) {
            this.scoreSum = scoreSum;
        }

        /**
         * The value is divided by 100 before both the test and the output. For example, 5050
         * prints "50.5", and 1,500,000 becomes 15000 and prints "1.5w".
         */
        public String getAmountSum() {
            if ((amountSum/100) >=10000) {
                return String.format("%.1fw",((amountSum/100)/10000));
            }else {
                return String.format("%.1f",(amountSum/100));
            }
        }

        public void setAmountSum(float amountSum) {
            this.amountSum = amountSum;
        }
    }
}
