/*
 * Stand-in for the Lelink (hpplay) cast SDK's LelinkServiceInfo, which no registry serves; this
 * is not the real SDK. It describes one cast device; two infos are equal when their uid is.
 */

package com.hpplay.sdk.source.browse.api;

public class LelinkServiceInfo {
    private final String uid;
    private final String name;

    public LelinkServiceInfo(String uid, String name) {
        this.uid = uid;
        this.name = name;
    }

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LelinkServiceInfo)) {
            return false;
        }
        LelinkServiceInfo other = (LelinkServiceInfo) o;
        return uid == null ? other.uid == null : uid.equals(other.uid);
    }

    @Override
    public int hashCode() {
        return uid == null ? 0 : uid.hashCode();
    }

    @Override
    public String toString() {
        return "LelinkServiceInfo{uid='" + uid + "', name='" + name + "'}";
    }
}
