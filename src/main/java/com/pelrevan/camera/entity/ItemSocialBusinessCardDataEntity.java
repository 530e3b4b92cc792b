/*
 * Immutable entry of a name, a float running total and a long count for yesterday. The total is
 * returned only as formatted text.
 */
package com.pelrevan.camera.entity;

public class ItemSocialBusinessCardDataEntity {
    float countSum;
    long yesterdayCount;
    String name;

    public ItemSocialBusinessCardDataEntity(String name, float countSum, long yesterdayCount) {
        this.countSum = countSum;
        this.yesterdayCount = yesterdayCount;
        this.name = name;
    }

    /**
     * Totals of 10000 and above are divided by 10000 and shown with one decimal and a "w" suffix,
     * so 12345 gives "1.2w". Smaller totals round to a whole number, so 9999.6 gives "10000".
     * String.format uses the default locale, so the decimal separator can vary.
     */
    public String getCountSum() {
        if (countSum>=10000){
            return String.format("%.1fw",countSum / 10000);
        }
        return String.format("%.0f", countSum);
    }

    public long getYesterdayCount() {
        return yesterdayCount;
    }

    public String getName() {
        return name;
    }
}
