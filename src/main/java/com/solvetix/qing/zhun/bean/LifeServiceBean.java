package com.solvetix.qing.zhun.bean;

import com.solvetix.qing.zhun.R;

import java.io.Serializable;

/**
 * One tile of the life-service grid. type: 0 dressing, 3 UV, 5 cold, 8 comfort, 9 car washing.
 */
public class LifeServiceBean implements Serializable {

    private String content;
    private int type;
    private String skyconDesc;

    public LifeServiceBean(String content, int type, String skyconDesc) {
        this.content = content;
        this.type = type;
        this.skyconDesc = skyconDesc;
    }

    public String getContent() {
        return content;
    }

    public int getType() {
        return type;
    }

    /** The tile's icon, chosen by type; dressing and unknown types use the dressing icon. */
    public int getImageResourceId() {
        switch (type) {
            case 3:
                return R.drawable.life_service_uv;
            case 5:
                return R.drawable.life_service_cold;
            case 8:
                return R.drawable.life_service_comfort;
            case 9:
                return R.drawable.life_service_car_wash;
            default:
                return R.drawable.life_service_dress;
        }
    }
}
