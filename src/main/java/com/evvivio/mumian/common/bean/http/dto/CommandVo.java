/*
 * Holds one command string, set through its only method and never read in this class.
 */
package com.evvivio.mumian.common.bean.http.dto;

public class CommandVo {
    private String command;

    public void setCommand(String command) {
        this.command = command;
    }
}
