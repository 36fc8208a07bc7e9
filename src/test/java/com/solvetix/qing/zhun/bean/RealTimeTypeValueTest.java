/*
 * Checks how RealTimeTypeValue rates three kinds of reading. Humidity 75 gives BAD with a tip and
 * a percent unit. A level 4 wind is NORMAL while level 10 is BAD. An empty pressure reading still
 * rates BAD and yields the bare unit.
 */
package com.solvetix.qing.zhun.bean;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J19: the realtime details rate each value into a level, a tip and a unit text. */
@RunWith(RobolectricTestRunner.class)
public class RealTimeTypeValueTest {

    @Test
    public void ratesValuesByBand() {
        RealTimeTypeValue humidity = new RealTimeTypeValue("湿度", "75");
        assertEquals(RealTimeTypeValue.LEVEL.BAD, humidity.getLevel());
        assertEquals("空气潮湿", humidity.getTip());
        assertEquals("75%", humidity.getValueText());

        RealTimeTypeValue wind = new RealTimeTypeValue("风力", "东风4级");
        assertEquals(RealTimeTypeValue.LEVEL.NORMAL, wind.getLevel());
        assertEquals(RealTimeTypeValue.LEVEL.BAD, new RealTimeTypeValue("风力", "东北风10级").getLevel());

        // An empty value must not throw. The value text is then just the unit, "hPa".
        RealTimeTypeValue pressure = new RealTimeTypeValue("气压", "");
        assertEquals(RealTimeTypeValue.LEVEL.BAD, pressure.getLevel());
        assertEquals("hPa", pressure.getValueText());
    }
}
