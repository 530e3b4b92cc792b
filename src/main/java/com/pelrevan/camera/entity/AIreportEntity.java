/*
 * Holds the AI report as nine metric groups: clue, clue pool, customer, view, advisory, call-on,
 * transfer, praise and save. Each group is an int total, an int added count and a String ratio,
 * named totalX, addX and ratioX, which matches the allnum, addnum and ratiorate shape of
 * AIDataBean. The class does no arithmetic: ratios are stored as text and never derived from the
 * totals, and there are no checks, so negative or inconsistent values are kept as given.
 */
package com.pelrevan.camera.entity;

/**
 * The AI report's figures, read from the cached JSON of /api/operate/getAiReport.
 */
public class AIreportEntity {

    /**
     * Ints default to 0 and Strings to null until set, so a group that was never filled reads as
     * zero totals with a null ratio; display code must null-check each ratio.
     */
    private int totalClue;
    private int addClue;
    /**
     * Stored as given text; nothing here parses it, so any numeric comparison must parse it first
     * and handle failure.
     */
    private String ratioClue;
    /**
     * Clue pool group: same total, added and ratio triple as the clue group above.
     */
    private int totalCluePool;
    private int addCluePool;
    private String ratioCluePool;
    /**
     * Customer group; its three values are set independently, so nothing keeps addCustomer at or
     * below totalCustomer.
     */
    private int totalCustomer;
    private int addCustomer;
    private String ratioCustomer;
    /**
     * View group, following the same total, added and ratio pattern.
     */
    private int totalView;
    private int addView;
    private String ratioView;
    /**
     * Advisory group, following the same pattern.
     */
    private int totalAdvisory;
    private int addAdvisory;
    private String ratioAdvisory;
    /**
     * Call-on group, following the same pattern.
     */
    private int totalCallOn;
    private int addCallOn;
    private String ratioCallOn;
    /**
     * Transfer group, following the same pattern.
     */
    private int totalTransfer;
    private int addTransfer;
    private String ratioTransfer;
    /**
     * Praise group, following the same pattern.
     */
    private int totalPraise;
    private int addPraise;
    private String ratioPraise;
    /**
     * Save group, the last of the nine; a new metric would need all three fields plus their six
     * accessors to keep the naming consistent.
     */
    private int totalSave;
    private int addSave;
    private String ratioSave;

    /**
     * Accessors are plain reads and writes with no validation or copying of any kind.
     */
    public int getTotalClue() {
        return totalClue;
    }

    public void setTotalClue(int totalClue) {
        this.totalClue = totalClue;
    }

    public int getAddClue() {
        return addClue;
    }

    public void setAddClue(int addClue) {
        this.addClue = addClue;
    }

    /**
     * Returns null when the ratio was never set.
     */
    public String getRatioClue() {
        return ratioClue;
    }

    public void setRatioClue(String ratioClue) {
        this.ratioClue = ratioClue;
    }

    public int getTotalCluePool() {
        return totalCluePool;
    }

    public void setTotalCluePool(int totalCluePool) {
        this.totalCluePool = totalCluePool;
    }

    public int getAddCluePool() {
        return addCluePool;
    }

    public void setAddCluePool(int addCluePool) {
        this.addCluePool = addCluePool;
    }

    public String getRatioCluePool() {
        return ratioCluePool;
    }

    public void setRatioCluePool(String ratioCluePool) {
        this.ratioCluePool = ratioCluePool;
    }

    public int getTotalCustomer() {
        return totalCustomer;
    }

    public void setTotalCustomer(int totalCustomer) {
        this.totalCustomer = totalCustomer;
    }

    public int getAddCustomer() {
        return addCustomer;
    }

    public void setAddCustomer(int addCustomer) {
        this.addCustomer = addCustomer;
    }

    public String getRatioCustomer() {
        return ratioCustomer;
    }

    public void setRatioCustomer(String ratioCustomer) {
        this.ratioCustomer = ratioCustomer;
    }

    public int getTotalView() {
        return totalView;
    }

    public void setTotalView(int totalView) {
        this.totalView = totalView;
    }

    public int getAddView() {
        return addView;
    }

    public void setAddView(int addView) {
        this.addView = addView;
    }

    public String getRatioView() {
        return ratioView;
    }

    public void setRatioView(String ratioView) {
        this.ratioView = ratioView;
    }

    public int getTotalAdvisory() {
        return totalAdvisory;
    }

    public void setTotalAdvisory(int totalAdvisory) {
        this.totalAdvisory = totalAdvisory;
    }

    public int getAddAdvisory() {
        return addAdvisory;
    }

    public void setAddAdvisory(int addAdvisory) {
        this.addAdvisory = addAdvisory;
    }

    public String getRatioAdvisory() {
        return ratioAdvisory;
    }

    public void setRatioAdvisory(String ratioAdvisory) {
        this.ratioAdvisory = ratioAdvisory;
    }

    public int getTotalCallOn() {
        return totalCallOn;
    }

    public void setTotalCallOn(int totalCallOn) {
        this.totalCallOn = totalCallOn;
    }

    public int getAddCallOn() {
        return addCallOn;
    }

    public void setAddCallOn(int addCallOn) {
        this.addCallOn = addCallOn;
    }

    public String getRatioCallOn() {
        return ratioCallOn;
    }

    public void setRatioCallOn(String ratioCallOn) {
        this.ratioCallOn = ratioCallOn;
    }

    public int getTotalTransfer() {
        return totalTransfer;
    }

    public void setTotalTransfer(int totalTransfer) {
        this.totalTransfer = totalTransfer;
    }

    public int getAddTransfer() {
        return addTransfer;
    }

    public void setAddTransfer(int addTransfer) {
        this.addTransfer = addTransfer;
    }

    public String getRatioTransfer() {
        return ratioTransfer;
    }

    public void setRatioTransfer(String ratioTransfer) {
        this.ratioTransfer = ratioTransfer;
    }

    public int getTotalPraise() {
        return totalPraise;
    }

    public void setTotalPraise(int totalPraise) {
        this.totalPraise = totalPraise;
    }

    public int getAddPraise() {
        return addPraise;
    }

    public void setAddPraise(int addPraise) {
        this.addPraise = addPraise;
    }

    public String getRatioPraise() {
        return ratioPraise;
    }

    public void setRatioPraise(String ratioPraise) {
        this.ratioPraise = ratioPraise;
    }

    public int getTotalSave() {
        return totalSave;
    }

    public void setTotalSave(int totalSave) {
        this.totalSave = totalSave;
    }

    public int getAddSave() {
        return addSave;
    }

    public void setAddSave(int addSave) {
        this.addSave = addSave;
    }

    public String getRatioSave() {
        return ratioSave;
    }

    public void setRatioSave(String ratioSave) {
        this.ratioSave = ratioSave;
    }
}
