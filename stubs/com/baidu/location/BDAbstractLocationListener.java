// Stand-in for the Baidu location SDK (not on Maven Central): the listener LocationClient delivers to.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
