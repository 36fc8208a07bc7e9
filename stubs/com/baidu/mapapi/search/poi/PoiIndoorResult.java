// Stand-in for the Baidu search SDK (not on Maven Central): the PoiIndoorResult type of the listener; the stand-in
// search makes no detail or indoor searches.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiIndoorResult extends SearchResult {
}
