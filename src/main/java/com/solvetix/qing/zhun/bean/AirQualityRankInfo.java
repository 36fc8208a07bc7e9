package com.solvetix.qing.zhun.bean;

import java.io.Serializable;

/**
 * A row of the air-quality rank list.
 */
public class AirQualityRankInfo implements Serializable {
}
