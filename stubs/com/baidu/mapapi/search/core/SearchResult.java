// Stand-in for the Baidu search SDK (not on Maven Central): the base of every search answer.
package com.baidu.mapapi.search.core;

public class SearchResult {
    public enum ERRORNO { NO_ERROR, RESULT_NOT_FOUND }

    public ERRORNO error = ERRORNO.NO_ERROR;
    /** The server's status code; 0 when it answered. */
    public int status;
}
