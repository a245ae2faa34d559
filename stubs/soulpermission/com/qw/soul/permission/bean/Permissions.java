// Stand-in for com.qw.soul.permission.bean.Permissions of SoulPermission (not served by any
// registry here): the permission names one request asks for.
package com.qw.soul.permission.bean;

public class Permissions {

    private final String[] permissionNames;

    private Permissions(String[] permissionNames) {
        this.permissionNames = permissionNames;
    }

    public static Permissions build(String... permissionNames) {
        return new Permissions(permissionNames);
    }

    public String[] getPermissionsString() {
        return permissionNames;
    }
}
