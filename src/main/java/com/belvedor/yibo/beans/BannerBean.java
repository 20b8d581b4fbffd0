/*
 * Holds one banner entry of the analysis slider as five strings. Which fields are read depends on
 * value, as the class comment says.
 */
package com.belvedor.yibo.beans;

/**
 * Banner entry of the analysis slider. value "wap" opens unit (a JSON text with url,
 * share_url, is_login) in a web page titled hint; any other value routes to the step URI.
 */
public class BannerBean {

    private String hint;
    private String maxValue;
    private String step;
    /**
     * When value is "wap", unit is JSON text, not a plain unit.
     */
    private String unit;
    /**
     * Compared with "wap" to choose between the web page and the step URI.
     */
    private String value;

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(String maxValue) {
        this.maxValue = maxValue;
    }

    public String getStep() {
        return step;
    }

    public void setStep(String step) {
        this.step = step;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
