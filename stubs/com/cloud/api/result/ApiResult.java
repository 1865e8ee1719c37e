/* Stand-in for the network base library (com.cloud.api), which no registry serves: a list answer,
 * paged as {list, pageNo, pageSize, pageCount, total} (unpaged lists carry just the list). */
package com.cloud.api.result;

import com.cloud.api.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class ApiResult<T> extends BaseBean {
    private List<T> list = new ArrayList<>();
    private int pageNo;
    private int pageCount;

    public List<T> getList() {
        return list;
    }

    /** The list under the name the list and detail screens read it by. */
    public List<T> getData() {
        return list;
    }

    public List<T> getRecords() {
        return list;
    }

    public void setData(List<T> list) {
        this.list = list;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageCount() {
        return pageCount;
    }
}
