/*
 * Holds a user's account state, most of it as text that typed getters parse on each call. Counters
 * and statuses go through Integer.parseInt and money or gold amounts through Double.parseDouble,
 * each returning 0 for null or empty text. Membership and visitor state are derived rather than
 * stored. getMemberStatus checks the stored flag against memberEnd and the current clock, and
 * isVisitor reads guestStatus.
 */
package com.solvetix.qing.zhun.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserInfo implements Serializable {

    private String userId;
    private String uuid;
    private String nikeName;
    private String guestStatus;
    private String currentGold;
    private String todayReceiveStatus;
    private String todayGold;
    private String currentLuckRotary;
    private String todayLuckRotary;
    private String todayCorrectAdCount;
    private String memberStatus;
    /**
     * Compared with System.currentTimeMillis in getMemberStatus, so it is read as epoch
     * milliseconds.
     */
    private long memberStart;
    private long memberEnd;
    private String signStatus;
    private String billDayCount;
    private String currentMoney;
    private String signMoney;
    private String iconPath;
    private String payStatus;
    private String payMoney;
    /**
     * Gson reads and writes this field under the JSON key phoNum rather than the field name.
     */
    @SerializedName("phoNum")
    private String phoneNum;
    private String alipayDrawout;
    private UserPushInfo pushInfo;
    private boolean isVisitor = false;

    /**
     * Integer getters like this one need whole-number text: "3" gives 3, while "3.0" or other text
     * makes parseInt throw NumberFormatException.
     */
    public int getAlipayDrawout() {
        return TextUtils.isEmpty(alipayDrawout) ? 0 : Integer.parseInt(alipayDrawout);
    }

    public int getBillDayCount() {
        return !TextUtils.isEmpty(billDayCount) ? Integer.parseInt(billDayCount) : 0;
    }

    /**
     * Decimal amount: "12.5" gives 12.5, and null or empty gives 0.
     */
    public double getCurrentGold() {
        return TextUtils.isEmpty(currentGold) ? 0 : Double.parseDouble(currentGold);
    }

    public int getCurrentLuckRotary() {
        return TextUtils.isEmpty(currentLuckRotary) ? 0 : Integer.parseInt(currentLuckRotary);
    }

    public double getCurrentMoney() {
        return TextUtils.isEmpty(currentMoney) ? 0 : Double.parseDouble(currentMoney);
    }

    public int getGuestStatus() {
        return TextUtils.isEmpty(guestStatus) ? 0 : Integer.parseInt(guestStatus);
    }

    public String getIconPath() {
        return iconPath;
    }

    public long getMemberEnd() {
        return memberEnd;
    }

    public long getMemberStart() {
        return memberStart;
    }

    /**
     * Returns "1" only when the stored status is exactly "1" and memberEnd is still in the future;
     * e.g. status "1" with memberEnd one hour ago gives "0". Any other stored value, null
     * included, gives "0", and the result can change over time with no setter called.
     */
    public String getMemberStatus() {
        if (!"1".equals(memberStatus)){
            return "0";
        }
        if (memberEnd > System.currentTimeMillis()){
            return "1";
        }
        return "0";
    }

    public String getNikeName() {
        return nikeName;
    }

    /**
     * Returned as raw text, unlike the parsed money getters.
     */
    public String getPayMoney() {
        return payMoney;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    /**
     * Returns the nested push settings object itself, which is null when none was set.
     */
    public UserPushInfo getPushInfo() {
        return pushInfo;
    }

    public double getSignMoney() {
        return TextUtils.isEmpty(signMoney) ? 0 : Double.parseDouble(signMoney);
    }

    public int getSignStatus() {
        return !TextUtils.isEmpty(signStatus) ? Integer.parseInt(signStatus) : 0;
    }

    public int getTodayCorrectAdCount() {
        return TextUtils.isEmpty(todayCorrectAdCount) ? 0 : Integer.parseInt(todayCorrectAdCount);
    }

    public double getTodayGold() {
        return TextUtils.isEmpty(todayGold) ? 0 : Double.parseDouble(todayGold);
    }

    public int getTodayLuckRotary() {
        return TextUtils.isEmpty(todayLuckRotary) ? 0 : Integer.parseInt(todayLuckRotary);
    }

    public int getTodayReceiveStatus() {
        return TextUtils.isEmpty(todayReceiveStatus)?0:Integer.parseInt(todayReceiveStatus);
    }

    public String getUserId() {
        return userId;
    }

    public String getUuid() {
        return uuid;
    }

    public void setAlipayDrawout(String alipayDrawout) {
        this.alipayDrawout = alipayDrawout;
    }

    public void setBillDayCount(String billDayCount) {
        this.billDayCount = billDayCount;
    }

    public void setCurrentGold(String currentGold) {
        this.currentGold = currentGold;
    }

    public void setCurrentLuckRotary(String currentLuckRotary) {
        this.currentLuckRotary = currentLuckRotary;
    }

    public void setCurrentMoney(String currentMoney) {
        this.currentMoney = currentMoney;
    }

    public void setGuestStatus(String guestStatus) {
        this.guestStatus = guestStatus;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public void setMemberEnd(long memberEnd) {
        this.memberEnd = memberEnd;
    }

    public void setMemberStart(long memberStart) {
        this.memberStart = memberStart;
    }

    /**
     * Stores only the raw flag; read membership through getMemberStatus, which also checks
     * memberEnd.
     */
    public void setMemberStatus(String memberStatus) {
        this.memberStatus = memberStatus;
    }

    public void setNikeName(String nikeName) {
        this.nikeName = nikeName;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setPushInfo(UserPushInfo pushInfo) {
        this.pushInfo = pushInfo;
    }

    public void setSignMoney(String signMoney) {
        this.signMoney = signMoney;
    }

    public void setSignStatus(String signStatus) {
        this.signStatus = signStatus;
    }

    public void setTodayCorrectAdCount(String todayCorrectAdCount) {
        this.todayCorrectAdCount = todayCorrectAdCount;
    }

    public void setTodayGold(String todayGold) {
        this.todayGold = todayGold;
    }

    public void setTodayLuckRotary(String todayLuckRotary) {
        this.todayLuckRotary = todayLuckRotary;
    }

    public void setTodayReceiveStatus(String todayReceiveStatus) {
        this.todayReceiveStatus = todayReceiveStatus;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * True when guestStatus is null, empty or parses to 0. Any other number gives false, and
     * non-numeric text throws NumberFormatException.
     */
    public boolean isVisitor() {
        return getGuestStatus() == 0;
    }

    public void setVisitor(boolean visitor) {
        isVisitor = visitor;
    }
}
