// Stand-in for the Baidu search SDK (not on Maven Central): one page of a POI search answer.
// Nothing found: error RESULT_NOT_FOUND and no list (getAllPoi() null), as the real SDK answers.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class PoiResult extends SearchResult {
    public List<PoiInfo> allPoi;
    public int totalPoiNum, totalPageNum, currentPageNum, currentPageCapacity;

    public List<PoiInfo> getAllPoi() {
        return allPoi;
    }
}
