/*
 * Stand-in for the fusion game SDK host's role data that the game submits.
 */
package com.xhhd.gamesdk.bean;

public class UserExtraData {

    private final int dataType;
    private final String roleID;
    private final String roleName;
    private final String roleLevel;
    private final String roleVIP;
    private final String serverID;
    private final String serverName;

    public UserExtraData(int dataType, String roleID, String roleName, String roleLevel,
                         String roleVIP, String serverID, String serverName) {
        this.dataType = dataType;
        this.roleID = roleID;
        this.roleName = roleName;
        this.roleLevel = roleLevel;
        this.roleVIP = roleVIP;
        this.serverID = serverID;
        this.serverName = serverName;
    }

    public int getDataType() {
        return dataType;
    }

    public String getRoleID() {
        return roleID;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public String getRoleVIP() {
        return roleVIP;
    }

    public String getServerID() {
        return serverID;
    }

    public String getServerName() {
        return serverName;
    }
}
