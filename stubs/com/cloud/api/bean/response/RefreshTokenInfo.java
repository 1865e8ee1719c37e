/* Stand-in for the network base library (com.cloud.api), which no registry serves: answer of a
 * token refresh (type only: nothing reads its members). */
package com.cloud.api.bean.response;

import com.cloud.api.bean.BaseBean;

public class RefreshTokenInfo extends BaseBean {
}
