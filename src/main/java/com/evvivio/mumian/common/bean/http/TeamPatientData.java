/*
 * Wraps a list of TeamMember entries in a single read-only data field.
 */
package com.evvivio.mumian.common.bean.http;

import java.util.List;

public class TeamPatientData {
    private List<TeamMember> data;

    public List<TeamMember> getData() {
        return data;
    }
}
