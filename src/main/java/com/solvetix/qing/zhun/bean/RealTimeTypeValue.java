/*
 * Turns one weather reading, given as a type label and a text value, into a grade (LEVEL), a short
 * Chinese tip and a display text with a unit. Both constructors store their fields and then call
 * dealValue. dealValue picks a branch by the first of wind, visibility, pressure, UV, humidity or
 * temperature that type contains, and sets tip, level and, for the numeric types, valueText.
 * Nothing is recalculated later, so the getters only read what construction set. A type that
 * matches no branch leaves level and tip null.
 */
package com.solvetix.qing.zhun.bean;

import android.text.TextUtils;

public class RealTimeTypeValue {

    public enum LEVEL{
        GOOD,  //良好
        NORMAL,//普通
        BAD    //差
    }

    public String type;
    public int typeImage;
    public int bgImage;
    private LEVEL level;
    public String value;
    private String tip;

    /**
     * Value plus its unit, set only by the numeric branches or by setValueText; getValueText falls
     * back to value when this is empty.
     */
    private String valueText;


    /**
     * bgImage comes before typeImage in the parameter list, unlike the field order. dealValue runs
     * last so that it sees type and value already set.
     */
    public RealTimeTypeValue(String type, int bgImage, int typeImage, String value) {
        this.type = type;
        this.typeImage = typeImage;
        this.value = value;
        this.bgImage = bgImage;
        dealValue();
    }

    /**
     * Leaves bgImage and typeImage at 0.
     */
    public RealTimeTypeValue(String type,String value){
        this.type = type;
        this.value = value;
        dealValue();
    }

    /**
     * A null type throws NullPointerException at isEmpty. An empty type returns at once with
     * level, tip and valueText still null.
     */
    private void dealValue(){
        if (type.isEmpty()){
            return;
        }
        // Grades are matched as substrings of value. A value with a two-digit grade, or with none
        // of the 0–5 grade texts, is BAD.
        if (type.contains("风")){
            // Checked first because a two-digit grade such as "10级" also contains "0级" and would
            // otherwise land in the GOOD branch. (?s) lets . match line breaks, and a null value
            // throws here.
            if (value.matches("(?s).*\\d\\d级.*")){
                tip = "非常不舒适";
                level = LEVEL.BAD;
            }
            else if (value.contains("0级")){
                tip = "非常舒适";
                level = LEVEL.GOOD;
            }
            else if (value.contains("1级") || value.contains("2级") || value.contains("3级")){
                tip = "较舒适";
                level = LEVEL.GOOD;
            }
            else if (value.contains("4级") || value.contains("5级")){
                tip = "舒适度降低";
                level = LEVEL.NORMAL;
            }
            else {
                tip = "非常不舒适";
                level = LEVEL.BAD;
            }

        }
        else if (type.contains("能见度")){
            // An empty or null value counts as 0 and so grades BAD, while non-numeric text makes
            // parseDouble throw NumberFormatException out of the constructor. Example: "3.5" is
            // NORMAL and shows as "3.5km". Exactly 5 and exactly 10 are GOOD, and above 10 is also
            // GOOD but with a different tip.
            double val = 0;
            if (!TextUtils.isEmpty(value)) {
                val = Double.parseDouble(value);
            }
            if (val>=2 && val<5){
                tip = "视野一般";
                level = LEVEL.NORMAL;
            }
            else if (val<2){
                tip = "视野受限";
                level = LEVEL.BAD;
            }
            else if (val >=5 && val <= 10){
                tip = "视野良好";
                level = LEVEL.GOOD;
            }
            else{
                tip = "视野很好";
                level = LEVEL.GOOD;
            }
            valueText = value + "km";
        }
        else if(type.contains("气压")){
            // Bands: up to 995 is BAD, above 995 up to 1005 NORMAL, and above 1005 GOOD, with
            // 1005–1013 and above 1013 getting different tips. Example: "1010" is GOOD and shows
            // as "1010hPa"; an empty value counts as 0 and is BAD.
            double val = 0;
            if (!TextUtils.isEmpty(value)) {
                val = Double.parseDouble(value);
            }
            if (val<=985){
                tip = "舒适度较低";
                level = LEVEL.BAD;
            }
            else if (val > 985 && val <= 995){
                tip = "不太舒适";
                level = LEVEL.BAD;
            }
            else if (val > 995 && val <= 1005){
                tip = "较少舒适";
                level = LEVEL.NORMAL;
            }
            else if (val > 1005 && val <=1013){
                tip = "很舒适";
                level = LEVEL.GOOD;
            }
            else {
                tip = "较舒适";
                level = LEVEL.GOOD;
            }
            valueText = value + "hPa";
        }
        else if (type.contains("紫外线")){
            // Exact text match, so any other value, null included, is GOOD. No valueText is set,
            // so the raw value is shown.
            if ("强".equals(value)){
                tip = "需要防晒";
                level = LEVEL.BAD;
            }
            else if ("中等".equals(value)){
                tip = "需要防晒";
                level = LEVEL.NORMAL;
            }
            else {
                tip = "不需要防晒";
                level = LEVEL.GOOD;
            }
        }
        else if (type.contains("湿度")){
            // Below 40 is NORMAL, 40 to 60 inclusive GOOD, above 60 BAD; e.g. "65" is BAD and
            // shows as "65%".
            double val = 0;
            if (!TextUtils.isEmpty(value)) {
                val = Double.parseDouble(value);
            }

            if (val < 40){
                tip = "空气干燥";
                level = LEVEL.NORMAL;
            }
            else if(val>=40 && val <= 60){
                tip = "湿度适宜";
                level = LEVEL.GOOD;
            }
            else {
                tip = "空气潮湿";
                level = LEVEL.BAD;
            }
            valueText = value + "%";
        }
        else if (type.contains("气温")){
            // 20 to 26 inclusive is GOOD; 15 up to 20, or above 26 up to 30, is NORMAL; everything
            // else is BAD. Example: "28" is NORMAL and shows as "28°", and an empty value counts
            // as 0 and is BAD.
            double val = 0;
            if (!TextUtils.isEmpty(value)) {
                val = Double.parseDouble(value);
            }

            if ((val < 20 && val >= 15) || (val>26 && val<=30)){
                tip = "舒适度差";
                level = LEVEL.NORMAL;
            }
            else if (val >= 20 && val<= 26){
                tip = "舒适";
                level = LEVEL.GOOD;
            }
            else {
                tip = "舒适度很差";
                level = LEVEL.BAD;
            }
            valueText = value + "°";
        }
    }

    public LEVEL getLevel() {
        return level;
    }

    public String getTip() {
        return tip;
    }

    public String getValueText() {
        // Also returns value when setValueText was given null or empty text.
        if (TextUtils.isEmpty(valueText)){
            return value;
        }
        return valueText;
    }

    public void setValueText(String valueText) {
        this.valueText = valueText;
    }
}
