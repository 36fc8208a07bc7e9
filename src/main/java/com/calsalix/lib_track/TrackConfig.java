/*
 * Immutable holder of three device identifiers (imei, oaid, device id), created only through its
 * Builder. Each identifier not set on the builder stays null.
 */
package com.calsalix.lib_track;

/**
 * The device identifiers TrackManager sends in its headers.
 */
public class TrackConfig {

    private final String imei;
    private final String oaid;
    private final String deviceId;

    /**
     * The constructor is private, so build() is the only way to get an instance.
     */
    private TrackConfig(Builder builder) {
        this.imei = builder.imei;
        this.oaid = builder.oaid;
        this.deviceId = builder.deviceId;
    }

    public String getImei() {
        return imei;
    }

    public String getOaid() {
        return oaid;
    }

    public String getDeviceId() {
        return deviceId;
    }

    @Override
    public String toString() {
        // Prints every identifier value in full.
        return "TrackConfig{imei='" + imei + "', oaid='" + oaid + "', deviceId='" + deviceId + "'}";
    }

    /**
     * Each setter returns the builder for chaining, and a repeated call keeps the last value.
     * build() copies the current values into a new object, so later builder changes do not touch
     * configs already built.
     */
    public static class Builder {
        private String imei;
        private String oaid;
        private String deviceId;

        public Builder imei(String imei) {
            this.imei = imei;
            return this;
        }

        public Builder oaid(String oaid) {
            this.oaid = oaid;
            return this;
        }

        public Builder deviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public TrackConfig build() {
            return new TrackConfig(this);
        }
    }
}
