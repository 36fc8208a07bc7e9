// Stand-in data (not part of the Baidu SDK): the small table of places that the stand-in POI search
// (PoiSearch) searches and from which the stand-in location client (LocationClient) takes its address
// fields. The hot cities and province capitals of the add-city screen, a few districts and some points
// of interest around them; real approximate coordinates (WGS-84 degrees).
package com.baidu.mapapi.search.poi;

import java.util.ArrayList;
import java.util.List;

public final class Places {
    /** kind (c city, d district, p point of interest) | name | province | city | district | address | lat | lng */
    private static final String[] ROWS = {
            "c|北京市|北京市|北京市|东城区|东长安街|39.9042|116.4074",
            "c|天津市|天津市|天津市|和平区||39.0842|117.2010",
            "c|上海市|上海市|上海市|黄浦区|人民大道|31.2304|121.4737",
            "c|重庆市|重庆市|重庆市|渝中区||29.5630|106.5516",
            "c|石家庄市|河北省|石家庄市|长安区||38.0428|114.5149",
            "c|太原市|山西省|太原市|杏花岭区||37.8706|112.5489",
            "c|呼和浩特市|内蒙古自治区|呼和浩特市|新城区||40.8426|111.7492",
            "c|沈阳市|辽宁省|沈阳市|沈河区||41.8057|123.4315",
            "c|长春市|吉林省|长春市|朝阳区||43.8171|125.3235",
            "c|哈尔滨市|黑龙江省|哈尔滨市|道里区||45.8038|126.5350",
            "c|南京市|江苏省|南京市|玄武区|北京东路|32.0603|118.7969",
            "c|杭州市|浙江省|杭州市|上城区|解放东路|30.2741|120.1551",
            "c|合肥市|安徽省|合肥市|蜀山区||31.8206|117.2272",
            "c|福州市|福建省|福州市|鼓楼区||26.0745|119.2965",
            "c|南昌市|江西省|南昌市|东湖区||28.6820|115.8579",
            "c|济南市|山东省|济南市|历下区||36.6512|117.1201",
            "c|郑州市|河南省|郑州市|中原区||34.7466|113.6254",
            "c|武汉市|湖北省|武汉市|江岸区|沿江大道|30.5928|114.3055",
            "c|长沙市|湖南省|长沙市|芙蓉区||28.2282|112.9388",
            "c|广州市|广东省|广州市|越秀区|府前路|23.1291|113.2644",
            "c|深圳市|广东省|深圳市|福田区|福中三路|22.5431|114.0579",
            "c|南宁市|广西壮族自治区|南宁市|青秀区||22.8170|108.3665",
            "c|海口市|海南省|海口市|龙华区||20.0440|110.1999",
            "c|成都市|四川省|成都市|锦江区||30.5728|104.0668",
            "c|贵阳市|贵州省|贵阳市|云岩区||26.6470|106.6302",
            "c|昆明市|云南省|昆明市|五华区||25.0389|102.7183",
            "c|拉萨市|西藏自治区|拉萨市|城关区||29.6520|91.1720",
            "c|西安市|陕西省|西安市|新城区||34.3416|108.9398",
            "c|兰州市|甘肃省|兰州市|城关区||36.0611|103.8343",
            "c|西宁市|青海省|西宁市|城中区||36.6171|101.7782",
            "c|银川市|宁夏回族自治区|银川市|兴庆区||38.4872|106.2309",
            "c|乌鲁木齐市|新疆维吾尔自治区|乌鲁木齐市|天山区||43.8256|87.6168",
            "c|台北市|台湾省|台北市|信义区||25.0330|121.5654",
            "c|香港特别行政区|香港特别行政区|香港特别行政区|油尖旺区||22.3193|114.1694",
            "c|澳门特别行政区|澳门特别行政区|澳门特别行政区|花地玛堂区||22.1987|113.5439",
            "d|海淀区|北京市|北京市|海淀区||39.9593|116.2981",
            "d|浦东新区|上海市|上海市|浦东新区||31.2213|121.5447",
            "d|天河区|广东省|广州市|天河区||23.1247|113.3612",
            "p|北京大学|北京市|北京市|海淀区|颐和园路5号|39.9869|116.3059",
            "p|中国国际贸易中心|北京市|北京市|朝阳区|建国门外大街1号|39.9087|116.4605",
            "p|人民公园|上海市|上海市|黄浦区|南京西路231号|31.2317|121.4706",
            "p|复旦大学|上海市|上海市|杨浦区|邯郸路220号|31.2989|121.5015",
            "p|中山大学|广东省|广州市|海珠区|新港西路135号|23.0966|113.2985",
            "p|天河城购物中心|广东省|广州市|天河区|天河路208号|23.1326|113.3226",
            "p|深圳市民中心|广东省|深圳市|福田区|福中三路|22.5440|114.0595",
            "p|武汉大学|湖北省|武汉市|武昌区|八一路299号|30.5379|114.3651",
            "p|南京大学|江苏省|南京市|鼓楼区|汉口路22号|32.0565|118.7797",
            "p|浙江大学|浙江省|杭州市|西湖区|浙大路38号|30.2636|120.1230",
    };

    public static final List<Place> ALL = new ArrayList<>();

    static {
        for (String row : ROWS) {
            String[] f = row.split("\\|", -1);
            ALL.add(new Place(f[0].charAt(0), f[1], f[2], f[3], f[4], f[5],
                    Double.parseDouble(f[6]), Double.parseDouble(f[7])));
        }
    }

    public static final class Place {
        public final char kind;
        public final String name, province, city, district, address;
        public final double lat, lng;

        Place(char kind, String name, String province, String city, String district, String address, double lat, double lng) {
            this.kind = kind;
            this.name = name;
            this.province = province;
            this.city = city;
            this.district = district;
            this.address = address;
            this.lat = lat;
            this.lng = lng;
        }

        /** Great-circle (haversine) distance in metres from this place to the given point. */
        public double distanceTo(double lat2, double lng2) {
            double dLat = Math.toRadians(lat2 - lat), dLng = Math.toRadians(lng2 - lng);
            double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat))
                    * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
            return 6371000.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        }
    }

    /** The place nearest to the point. */
    public static Place nearest(double lat, double lng) {
        // Any point takes the closest row however far away it lies, so the address LocationClient
        // builds from it can name a place hundreds of kilometres off, where the real SDK gives the
        // address of the fix itself.
        Place best = null;
        for (Place p : ALL) {
            if (best == null || p.distanceTo(lat, lng) < best.distanceTo(lat, lng)) {
                best = p;
            }
        }
        return best;
    }

    private Places() {
    }
}
