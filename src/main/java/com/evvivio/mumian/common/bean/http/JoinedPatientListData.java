/*
 * Empty class with no fields or methods, so an instance holds no data.
 */
package com.evvivio.mumian.common.bean.http;

public class JoinedPatientListData {
}
