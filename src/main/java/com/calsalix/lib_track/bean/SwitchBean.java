package com.calsalix.lib_track.bean;

/**
 * The ad switch: value "0" means ads off. advAllocation holds AdBean JSON, ykhAdvAllocation and
 * ksAdvAllocation AdMapDetailBean JSON; reportStatus "1" turns on show reports, a non-empty
 * reportIdStatus is the ad SDK's app id.
 */
public class SwitchBean {
    public String value;
    public String splashStatus;
    public String advAllocation;
    public String ykhAdvAllocation;
    public String ksAdvAllocation;
    public String reportStatus;
    public String reportIdStatus;

    @Override
    public String toString() {
        return "SwitchBean{value='" + value + "', splashStatus='" + splashStatus + "', reportStatus='" + reportStatus + "', reportIdStatus='" + reportIdStatus + "'}";
    }
}
