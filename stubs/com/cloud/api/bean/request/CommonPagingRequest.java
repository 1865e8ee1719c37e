/* Stand-in for the network base library (com.cloud.api), which no registry serves: a request
 * that carries a page (pageNo from 1, pageSize); left unset, neither is sent. */
package com.cloud.api.bean.request;

public class CommonPagingRequest extends CommonRequest {
    private Integer pageNo;
    private Integer pageSize;

    public CommonPagingRequest() {
    }

    public CommonPagingRequest(int pageIndex, int pageSize) {
        this.pageNo = pageIndex;
        this.pageSize = pageSize;
    }
}
