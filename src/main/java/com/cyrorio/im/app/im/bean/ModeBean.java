/*
 * Stores an id and four independent boolean mode flags with no logic linking them, so any
 * combination, including several flags true at once, can be held. Values go in through the full
 * constructor or the setters and come out through getters prefixed getIs.
 */
package com.cyrorio.im.app.im.bean;

public class ModeBean {
    private Long id;
    private boolean isRealMode;
    private boolean isSubMode;
    private boolean isFlightMode;
    private boolean isTrainMode;

    /**
     * Leaves id null and all four flags false.
     */
    public ModeBean() {
    }

    public ModeBean(Long id, boolean isRealMode, boolean isSubMode, boolean isFlightMode, boolean isTrainMode) {
        this.id = id;
        this.isRealMode = isRealMode;
        this.isSubMode = isSubMode;
        this.isFlightMode = isFlightMode;
        this.isTrainMode = isTrainMode;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public boolean getIsRealMode() {
        return this.isRealMode;
    }

    public void setIsRealMode(boolean isRealMode) {
        this.isRealMode = isRealMode;
    }

    public boolean getIsSubMode() {
        return this.isSubMode;
    }

    public void setIsSubMode(boolean isSubMode) {
        this.isSubMode = isSubMode;
    }

    public boolean getIsFlightMode() {
        return this.isFlightMode;
    }

    public void setIsFlightMode(boolean isFlightMode) {
        this.isFlightMode = isFlightMode;
    }

    public boolean getIsTrainMode() {
        return this.isTrainMode;
    }

    public void setIsTrainMode(boolean isTrainMode) {
        this.isTrainMode = isTrainMode;
    }
}
