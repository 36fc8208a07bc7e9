/*
 * Mutable set of request header values with chained setters, turned into headers by NetManager. It
 * serializes this object with Gson and adds one header for each field present, keyed by the field
 * name.
 */
package com.calsalix.lib_track.bean;

/**
 * The headers of every track request (field name = header name; unset fields are not sent).
 */
public class HeadConfig {
    /**
     * Field names are used as header names in NetManager's Gson serialization, so renaming a field
     * renames the header sent.
     */
    private String channel;
    private String androidVersionCode;
    private String osVersion;
    private String deviceId;
    private String imei;
    private String oaid;
    private String romValue;
    private String packageName;
    private String androidSysVersion;
    private String deviceType;

    /**
     * Each setter returns this same instance so calls chain; setting a field twice keeps the last
     * value.
     */
    public HeadConfig setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public HeadConfig setAndroidVersionCode(String androidVersionCode) {
        this.androidVersionCode = androidVersionCode;
        return this;
    }

    public HeadConfig setOsVersion(String osVersion) {
        this.osVersion = osVersion;
        return this;
    }

    public HeadConfig setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public HeadConfig setImei(String imei) {
        this.imei = imei;
        return this;
    }

    public HeadConfig setOaid(String oaid) {
        this.oaid = oaid;
        return this;
    }

    public HeadConfig setRomValue(String romValue) {
        this.romValue = romValue;
        return this;
    }

    public HeadConfig setPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }

    public HeadConfig setAndroidSysVersion(String androidSysVersion) {
        this.androidSysVersion = androidSysVersion;
        return this;
    }

    public HeadConfig setDeviceType(String deviceType) {
        this.deviceType = deviceType;
        return this;
    }

    @Override
    public String toString() {
        // Prints every field, device identifiers included.
        return "HeadConfig{channel='" + channel + "', androidVersionCode='" + androidVersionCode + "', osVersion='" + osVersion
                + "', deviceId='" + deviceId + "', imei='" + imei + "', oaid='" + oaid + "', romValue='" + romValue
                + "', packageName='" + packageName + "', androidSysVersion='" + androidSysVersion + "', deviceType='" + deviceType + "'}";
    }
}
