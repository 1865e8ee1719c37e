/* Stand-in for the network base library (com.cloud.api), which no registry serves: base of the response beans. */
package com.cloud.api.bean;

import java.io.Serializable;

public class BaseBean implements Serializable {
}
